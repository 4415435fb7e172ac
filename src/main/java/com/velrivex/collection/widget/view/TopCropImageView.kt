/*
 * Draws the image only inside a strip along the bottom edge of the view and covers that strip with
 * a translucent white fill. onMeasure sizes the strip, by default to a height of a third of the
 * measured width. onDraw rebuilds the clip path from the same bounds before each draw, so the
 * image and the overlay share one rectangle.
 */
package com.velrivex.collection.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class TopCropImageView : AppCompatImageView {
    private val clipPath = Path()//路径
    private val clipBounds = RectF()//裁剪
    private var clipHeight = 0//裁剪高度值
    private var overlayPaint = Paint().apply {
        color = Color.WHITE//画笔颜色为白色
        alpha = 48//画笔透明度为48
        style = Paint.Style.FILL//画笔为充满
    }

    constructor(context: Context) : super(context) //创建时调用这里
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) //布局中使用时调用这里
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onDraw(canvas: Canvas?) {//重写
        // Reset drops rectangles added by onMeasure or earlier draws, so the path holds only the
        // current bounds.
        clipPath.reset()
        clipPath.addRect(clipBounds, Path.Direction.CW)
        canvas?.clipPath(clipPath)
        super.onDraw(canvas)
        // Drawn after the image so the tint lies on top of it, and still limited by the clip.
        canvas?.drawRect(clipBounds, overlayPaint)//画一个矩形
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {//重写
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Zero means no height was set, so the default applies: a measured width of 300 gives a
        // 100 px strip running from measuredHeight - 100 to the bottom.
        if (clipHeight == 0) {
            clipHeight = measuredWidth / 3
        }

        clipBounds.set(0F, (measuredHeight - clipHeight).toFloat(), measuredWidth.toFloat(), measuredHeight.toFloat())
        clipPath.addRect(clipBounds, Path.Direction.CW)
    }

    fun setClipHeight(height: Int) {
        this.clipHeight = height
        // Uses the current laid-out size, so the new height shows on the next draw.
        clipBounds.set(0F, (getHeight() - clipHeight).toFloat(), getWidth().toFloat(), getHeight().toFloat())
    }
}
