/*
 * Draws the bitmap clipped to a rounded rectangle when a positive corner radius is set, and draws
 * it unchanged otherwise. onDraw paints a rounded mask into an offscreen layer, then lets the
 * superclass draw the bitmap through the drawable's own paint with an SRC_IN transfer mode.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CornerImageView extends AppCompatImageView {

    /**
     * Radius in pixels for both axes of every corner; 0 or below turns the mask off.
     */
    public float cornerRadius = 0; // 圆角大小
    public RectF cornerBounds = new RectF();
    public PorterDuffXfermode maskXfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);

    public CornerImageView(Context context) {
        super(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getCornerRadius(){
        return cornerRadius;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 校验drawable和半径
        Drawable drawable = getDrawable();

        // The mask relies on BitmapDrawable's paint, so other drawable types and a zero radius
        // take the plain draw path.
        if (drawable != null && drawable instanceof BitmapDrawable && cornerRadius > 0)
        {
            cornerBounds.set(drawable.getBounds());
            // Maps the bounds through the image matrix so the layer and the rounded rect sit where
            // the scaled bitmap is actually drawn.
            getImageMatrix().mapRect(cornerBounds);
            // The offscreen layer makes SRC_IN combine with the rounded rect alone rather than
            // with whatever the canvas already holds.
            int count = canvas.saveLayer(cornerBounds, null, Canvas.ALL_SAVE_FLAG);
            Paint paint = ((BitmapDrawable) drawable).getPaint();
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            Xfermode oldMode = paint.getXfermode();
            canvas.drawARGB(0, 0, 0, 0);
            canvas.drawRoundRect(cornerBounds, cornerRadius, cornerRadius, paint);
            paint.setXfermode(maskXfermode);
            super.onDraw(canvas);
            // The paint belongs to the drawable, so its old mode is restored before any later draw
            // uses it.
            paint.setXfermode(oldMode);
            canvas.restoreToCount(count);
        }
        else
        {
            super.onDraw(canvas);
        }
    }

    public void setCornerRadius(float cornerRadius){
        this.cornerRadius = cornerRadius;
    }
}
