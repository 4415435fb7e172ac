/*
 * Adapts Glide to the picture selector's ImageEngine so the picker's album covers, grid cells,
 * previews and bitmaps all load through Glide. A lazily created shared instance is passed to the
 * selector in AvatarPicker.openGallery. Each loader first checks that the context can still take a
 * request and returns without loading otherwise, while pauseRequests and resumeRequests forward to
 * Glide's request manager for list scrolling.
 */
package app.download2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.interfaces.OnCallbackListener;
import com.luck.picture.lib.utils.ActivityCompatHelper;

public class GlideImageEngine  implements ImageEngine {
    public static GlideImageEngine instance;

    /**
     * Double-checked lazy creation: the outer check skips locking once the instance exists, and
     * the inner one stops two threads that both saw null from creating two instances.
     */
    public static GlideImageEngine getInstance() {
        if (null == instance) {
            synchronized (GlideImageEngine.class) {
                if (null == instance) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }
    /**
     * Use Glide to load Gallery Album cover
     *
     * @param context   Activity/Fragment context
     * @param url       resource url
     * @param imageView album cover
     */
    @Override
    public void loadAlbumCover(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Returns early when the picker's helper reports the context unusable, so no Glide request
        // is started for it.
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // The 0.5 size multiplier halves the 180x180 override, so the cover bitmap decodes at
        // about 90x90 and is cropped to fill.
        RequestBuilder<Bitmap> options = Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
                .sizeMultiplier(0.5f).placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder);
        options.into(new BitmapImageViewTarget(imageView) {
            @Override
            public void setResource(Bitmap resource) {
                // Wraps the bitmap in a drawable with an 8 px corner radius instead of setting it
                // on the view directly.
                RoundedBitmapDrawable circularBitmapDrawable  =
                        RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                circularBitmapDrawable.setCornerRadius(8);
                imageView.setImageDrawable(circularBitmapDrawable);
            }
        });
    }

    /**
     * Load image
     *
     * @param context   Activity/Fragment context
     * @param url       Cover url
     * @param imageView Image
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells always load at a fixed 200x200 cropped to fill, keeping thumbnails small
        // while the list scrolls.
        Glide.with(context).load(url).override(200, 200).centerCrop()
                .placeholder(com.luck.picture.lib.R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Load real image
     *
     * @param context   Activity/Fragment context
     * @param url       Cover url
     * @param imageView Image
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // With no override, the image loads at the view's own size for the full preview.
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Load image at most maxWidth by maxHeight (the picker's preview)
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Caps the decoded size at maxWidth by maxHeight.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /**
     * Load image bitmap
     *
     * @param context   Activity/Fragment context
     * @param url       Local Resource
     * @param maxWidth  Bitmap Maximum Width
     * @param maxHeight Bitmap Maximum Height
     */
    public void loadImageBitmap(@NonNull Context context, @NonNull String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Delivers through the callback rather than a view: the bitmap on success and null on
        // failure, so callers must handle null; clearing the target does nothing.
        Glide.with(context).asBitmap()
                .override(maxWidth, maxHeight)
                .load(url).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        if (callback != null) {
                            callback.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (callback != null) {
                            callback.onCall(null);
                        }
                    }
                });
    }


    /**
     * load list scroll
     */
    @Override
    public void pauseRequests(Context context) {
        // Stops this context's queued and in-flight loads while the list scrolls; resumeRequests
        // must follow or they stay paused.
        Glide.with(context).pauseRequests();
    }

    /**
     * load list scroll stops
     */
    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
