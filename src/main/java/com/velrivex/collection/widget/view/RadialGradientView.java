package com.velrivex.collection.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

public class RadialGradientView extends AppCompatTextView {
    public @ColorInt
    int[] gradientColors = new int[]{
            Color.parseColor("#AFE5FF"),Color.parseColor("#9088EB"),Color.parseColor("#8AADFE"),Color.parseColor("#BED6FF"),Color.parseColor("#DCBCFA"),Color.parseColor("#D3D6FF")
    };
    public Paint paint = null;
    public Shader shader = null;
    public int viewWidth;
    public int viewHeight;

    public RadialGradientView(Context context) {
        this(context, null);
    }

    public RadialGradientView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }
    @Override
    public void onDraw(Canvas canvas) {
        paint.setShader(shader);
        // A radius of half the height gives a pill shape, so a 40px tall view gets 20px corners.
        canvas.drawRoundRect(0, 0, viewWidth, viewHeight, viewHeight / 2f, viewHeight / 2f, paint);
        // The background is drawn before the text so the text stays on top.
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth= getMeasuredWidth();
        viewHeight= getMeasuredHeight();
        // The shader is built once, on the first measure with a non-zero width, and later size changes keep it. It is
        // centred 20px left of the top-right corner with a radius equal to the width. The colours
        // are spread evenly, and the edge colour fills the area beyond.
        if (shader == null && viewWidth > 0) {
            shader = new RadialGradient(viewWidth-20, 0, viewWidth, gradientColors, null, Shader.TileMode.CLAMP);
        }
    }
}
