/*
 * Centres the drawable on the font's vertical midpoint. getSize widens the line's metrics enough
 * to hold the drawable around that midpoint, and draw moves the canvas to the same midpoint before
 * drawing, so the two methods must keep computing the same centre.
 */
package app.common.core.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan whose drawable sits centred on the text line instead of on the baseline or bottom.
 */
class CenterImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val bounds = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            // This is the midpoint relative to the baseline: with ascent -30 and descent 10, the
            // height is 40 and the centre is -10.
            val centre = fontFm.ascent + fontHeight / 2
            // The line grows only when the drawable is taller than the font; a shorter drawable
            // leaves ascent and descent as they are.
            fm.ascent = minOf(fontFm.ascent, centre - bounds.height() / 2)
            fm.descent = maxOf(fontFm.descent, centre + bounds.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return bounds.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val fm = paint.fontMetricsInt
        // This uses the same midpoint as getSize, taken from baseline y. Subtracting half the
        // drawable height gives the drawable's top edge.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
