package com.velrivex.collection.widget.view.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.TypedValue
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * A tab title drawn in textColor with the selected share of it drawn over in clipColor: the clip
 * sweeps across the text as the pager moves, so the selected title is wholly in clipColor.
 */
class MClipPagerTitleView(context: Context) : View(context), IPagerTitleView {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, resources.displayMetrics)
    }
    private val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, resources.displayMetrics).toInt()
    private var textColor = Color.BLACK
    private var clipPercent = 0f
    private var clipFromLeft = true

    var text: CharSequence = ""
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var clipColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    fun setTextColor(color: Int) {
        textColor = color
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = paint.measureText(text.toString()).toInt() + padding * 2
        val h = (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt() + padding
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val s = text.toString()
        val x = (width - paint.measureText(s)) / 2
        val y = height / 2f - (paint.fontMetrics.ascent + paint.fontMetrics.descent) / 2
        paint.color = textColor
        canvas.drawText(s, x, y, paint)
        if (clipPercent <= 0f) return
        canvas.save()
        val clipWidth = width * clipPercent
        if (clipFromLeft) canvas.clipRect(0f, 0f, clipWidth, height.toFloat())
        else canvas.clipRect(width - clipWidth, 0f, width.toFloat(), height.toFloat())
        paint.color = clipColor
        canvas.drawText(s, x, y, paint)
        canvas.restore()
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        clipFromLeft = !leftToRight
        clipPercent = enterPercent
        invalidate()
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        clipFromLeft = leftToRight
        clipPercent = 1f - leavePercent
        invalidate()
    }
}
