/*
 * Plain view, not a container, that paints one rounded rectangle in fillColor with a soft coloured
 * drop shadow. The paint and shadow are set once at construction, and each onDraw only applies the
 * current fill colour and the current rect and radius.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ShadowFrameLayout extends View {

    /**
     * Starts empty, so the rounded rect has zero size until its bounds are set; it is read as is
     * on every draw.
     */
    public RectF rect = new RectF();
    public Paint shadowPaint;

    public float cornerRadius = 0;
    public int fillColor = Color.WHITE;

    public ShadowFrameLayout(@NonNull Context context) {
        super(context);
        initPaint(context);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public ShadowFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    public final void initPaint(Context context) {
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint.setStyle(Paint.Style.FILL);
        // Blur radius and y offset go through UIUtil.dip2px with the context; the x offset is a raw -2.
        shadowPaint.setShadowLayer(UIUtil.dip2px(context, 5), -2, UIUtil.dip2px(context, 2), Color.parseColor("#D9CCF9"));

        // A shadow layer on a shape, as opposed to text, is drawn only by software rendering on
        // hardware-accelerated views, so the view uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The colour is applied per draw, so a changed fillColor shows after the next invalidate.
        shadowPaint.setColor(fillColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
    }
}
