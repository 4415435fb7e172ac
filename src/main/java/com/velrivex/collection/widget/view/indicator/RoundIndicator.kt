package com.velrivex.collection.widget.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * A rounded block of fillColor behind the selected tab title, sliding to the next title as the
 * pager scrolls.
 */
class RoundIndicator(context: Context) : View(context), IPagerIndicator {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    private var positions: List<PositionData> = emptyList()

    var roundRadius = 0f
        set(value) {
            field = value
            invalidate()
        }

    var fillColor = Color.WHITE
        set(value) {
            field = value
            invalidate()
        }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (positions.isEmpty()) return
        val current = positions[position.coerceIn(0, positions.size - 1)]
        val next = positions[(position + 1).coerceIn(0, positions.size - 1)]
        rect.set(
            current.mLeft + (next.mLeft - current.mLeft) * positionOffset,
            current.mTop.toFloat(),
            current.mRight + (next.mRight - current.mRight) * positionOffset,
            current.mBottom.toFloat()
        )
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (rect.isEmpty) return
        paint.color = fillColor
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }
}
