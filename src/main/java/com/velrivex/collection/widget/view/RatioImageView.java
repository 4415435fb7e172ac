/*
 * Image view that forces its height to the offered width divided by ratio when ratioEnabled is
 * true and ratio is non-zero; otherwise it measures as a normal ImageFilterView.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.velrivex.collection.R;

public class RatioImageView extends ImageFilterView {

    public boolean ratioEnabled = true;
    public float ratio = 0;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        // Index 0 turns the ratio on or off and index 1 sets it; the three-argument constructor
        // skips both and keeps the defaults.
        ratioEnabled = a.getBoolean(0, true);
        ratio = a.getFloat(1, ratio);
        a.recycle();
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (ratioEnabled && ratio != 0)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (parentWidth / ratio), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setRatio(float ratio)
    {
        this.ratio = ratio;
    }


}
