/*
 * Draws the view's image clipped to a rounded rectangle that covers the whole view, and can fix
 * the view's height from its width. onDraw draws the corner mask into an offscreen layer and
 * switches the shared paint to SRC_IN. It then draws the drawable, scaled by scaleToFill to cover
 * the view from its top-left corner, so only pixels inside the mask remain. onMeasure derives the
 * height as width divided by aspectRatio whenever aspectRatio is non-zero.
 */
package com.velrivex.collection.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.scwang.smart.refresh.layout.util.SmartUtil;

public class RoundImageView extends AppCompatImageView {
    public enum RoundCorners {
        All, TOP, BOTTOM, LEFT, RIGHT
    }

    /**
     * Width divided by height; 0 leaves measuring to the superclass, otherwise a 300 px wide view
     * with ratio 1.5 is measured exactly 200 px high.
     */
    public float aspectRatio = 0;
    public int defaultRadius = SmartUtil.dp2px(8f);
    public int defaultDiameter = defaultRadius * 2;
    public RoundCorners cornerType = RoundCorners.All;
    public Paint paint;
    /**
     * Radius in pixels, used as both the x and y radius of all four corners of the mask in onDraw.
     */
    public int cornerRadius = SmartUtil.dp2px(8f);
    public Xfermode xfermode;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        // 设置画笔叠加模式
        xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    }

    /**
     * A BitmapDrawable hands back its own bitmap; any other drawable is rendered at its intrinsic
     * size, or at the view's size when that is zero or negative, and its bounds are overwritten by
     * setBounds here.
     */
    public final Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable){
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int w = (drawable.getIntrinsicWidth() <= 0)?getWidth():drawable.getIntrinsicWidth();
        int h = (drawable.getIntrinsicHeight() <= 0)?getHeight():drawable.getIntrinsicHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Taking the larger ratio makes the drawable cover both dimensions: a 200x100 view and a
     * 100x100 drawable give ratios 2 and 1, so bounds become 200x200 and the lower half falls
     * outside the layer.
     */
    public final Drawable scaleToFill(Drawable drawable) {
        float scaleX = getWidth() * 1f / drawable.getIntrinsicWidth();
        float scaleY = getHeight() * 1f / drawable.getIntrinsicHeight();
        float scale = Math.max(scaleX, scaleY);
        drawable.setBounds(0, 0, (int)(drawable.getIntrinsicWidth() * scale), (int)(drawable.getIntrinsicHeight() * scale));
        return drawable;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        int saveFlags = Canvas.ALL_SAVE_FLAG;
        // 将内容都绘制在bounds范围内，叠加的时候不会因为没有绘制导致缺失
        int count = canvas.saveLayer(0, 0, getWidth(), getHeight(), null, saveFlags);
        RectF rect = new RectF(0, 0, getWidth(), getHeight());
        // 绘制圆角矩形作为遮罩
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // Set only after the mask is drawn, so the next bitmap keeps just the pixels where the
        // rounded rect is already opaque.
        paint.setXfermode(xfermode);
        Drawable scaled = scaleToFill(getDrawable());
        // Bounds are copied before drawableToBitmap, which resets them to the unscaled size for
        // drawables that are not BitmapDrawables.
        RectF dst = new RectF(scaled.getBounds());
        Bitmap bitmap = drawableToBitmap(scaled);
        // With no intrinsic size the scale computed in scaleToFill is unusable, so the bitmap is
        // drawn at its own size instead.
        if (scaled.getIntrinsicWidth() <= 0 || scaled.getIntrinsicHeight() <= 0) {
            dst.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        // A null source rect draws the whole bitmap, stretched into dst.
        canvas.drawBitmap(bitmap, null, dst, paint);
        // 复位画笔
        paint.setXfermode(null);
        // 恢复画布
        canvas.restoreToCount(count);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (aspectRatio != 0) {
            int height = (int) (width / aspectRatio);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
