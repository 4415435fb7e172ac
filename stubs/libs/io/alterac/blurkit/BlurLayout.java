// Stand-in for BlurKit's BlurLayout (io.alterac.blurkit), a layout that shows a live blur of what
// lies behind it. While started it redraws, a few times a second, a downscaled box-blurred snapshot
// of the window content under its bounds as its background.
package io.alterac.blurkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurLayout extends FrameLayout {
    private static final int DOWNSCALE = 8;
    private static final int RADIUS = 3;
    private static final long FRAME_MILLIS = 100;

    private Bitmap blurred;
    private boolean running;
    private boolean capturing;
    private int[] lockedOffset;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                updateBlur();
                postDelayed(this, FRAME_MILLIS);
            }
        }
    };

    public BlurLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void startBlur() {
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void pauseBlur() {
        running = false;
        removeCallbacks(frame);
    }

    /** Keeps the snapshot at the place the layout has now, even if the layout moves later. */
    public void lockView() {
        lockedOffset = offsetInRoot();
    }

    private int[] offsetInRoot() {
        View root = getRootView();
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        if (root instanceof ViewGroup && root != this) {
            ((ViewGroup) root).offsetDescendantRectToMyCoords(this, rect);
        }
        return new int[]{rect.left, rect.top};
    }

    private void updateBlur() {
        int w = getWidth() / DOWNSCALE;
        int h = getHeight() / DOWNSCALE;
        View root = getRootView();
        if (w <= 0 || h <= 0 || root == null || root == this || BlurKit.getInstance() == null) {
            return;
        }
        int[] offset = lockedOffset != null ? lockedOffset : offsetInRoot();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / DOWNSCALE, 1f / DOWNSCALE);
        canvas.translate(-offset[0], -offset[1]);
        capturing = true;
        try {
            root.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = BlurKit.getInstance().blur(bitmap, RADIUS);
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is drawn into the snapshot, this layout leaves itself out.
        if (capturing) {
            return;
        }
        if (blurred != null) {
            canvas.save();
            canvas.scale((float) getWidth() / blurred.getWidth(), (float) getHeight() / blurred.getHeight());
            canvas.drawBitmap(blurred, 0, 0, null);
            canvas.restore();
        }
        super.draw(canvas);
    }
}
