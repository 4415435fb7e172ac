// Stand-in for YcCardView (com.zyp.cardview), a shadowed card layout that no registry here serves.
// The code uses it only as a layout root, so a FrameLayout does its job.
package com.zyp.cardview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YcCardView extends FrameLayout {
    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
