/*
 * FrameLayout whose background is a gradient running from its bottom-left corner to its top-right
 * corner, built once in the constructor. Both top corners share one radius and both bottom corners
 * share another. The radii come from XML attributes when they are given; otherwise top is 0 and
 * bottom is 14dp.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;

import com.velrivex.collection.R;

import app.util.DimenUtil;

//左下角为起始点(0,1),触顶点右上角(1,0)   y(轴向上为负,轴向下为正)
public class GradientViewGroup extends FrameLayout {

    public float topRadius = 0;
    public float bottomRadius = DimenUtil.dp2px(14.0F);

    public Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint paint = new Paint();

    public @ColorInt
    int[] gradientColors = new int[]{
            Color.parseColor("#D3D6FF"),Color.parseColor("#DCBCFA"),Color.parseColor("#BED6FF"),Color.parseColor("#8AADFE"),Color.parseColor("#9088EB"),Color.parseColor("#AFE5FF"),
    };
    /**
     * GradientDrawable reads these as four x/y pairs for top-left, top-right, bottom-right and
     * bottom-left, so entries 0 to 3 shape the top corners and entries 4 to 7 the bottom ones.
     */
    public final float cornerRadii[] = new float[8];

    public GradientViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        // Clears the flag that lets a ViewGroup skip its own drawing pass.
        setWillNotDraw(false);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientViewGroup);
            topRadius = a.getDimension(1, DimenUtil.dp2px(0.0F));
            bottomRadius = a.getDimension(0, DimenUtil.dp2px(14.0F));
            a.recycle();
        }
        // topRadius and bottomRadius are copied into the array only here, so changing them later
        // does not reshape the background.
        cornerRadii[0] = topRadius;
        cornerRadii[1] = topRadius;
        cornerRadii[2] = topRadius;
        cornerRadii[3] = topRadius;
        cornerRadii[4] = bottomRadius;
        cornerRadii[5] = bottomRadius;
        cornerRadii[6] = bottomRadius;
        cornerRadii[7] = bottomRadius;
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
        background.setCornerRadii(cornerRadii);
        setBackground(background);
    }
}
