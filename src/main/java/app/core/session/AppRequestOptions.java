/*
 * Final RequestOptions subclass used as the app's option type. Each override calls the
 * RequestOptions method with the same signature and casts the result to AppRequestOptions, so
 * option chains and clones keep this type. AppRequestManager.setRequestOptions uses apply to
 * convert any plain RequestOptions into one of these. AppRequestBuilder.apply accepts it like any
 * other options object.
 */
package app.core.session;

import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions signature(@NonNull Key o) {
        // The key becomes part of the cache key, so changing it, e.g. to a file's modification
        // time, makes older cached results miss.
        return (AppRequestOptions) super.signature(o);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        // Fraction of the target size to load, e.g. 0.25 loads a quarter of each dimension.
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * This and the other overrides below narrow the return type only and add no
     * behaviour of their own.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions skipMemoryCache(boolean skipMemoryCache) {
        return (AppRequestOptions) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions transform(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Copies only the options that are set on o over this object's values; this is how plain
        // RequestOptions are turned into this type.
        return (AppRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public AppRequestOptions centerCrop() {
        return (AppRequestOptions) super.centerCrop();
    }

    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is an AppRequestOptions and the cast
        // holds.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions decode(@NonNull Class<?> clazz) {
        // Forces decoding to the given resource class, e.g. Bitmap.class, ahead of the transcode
        // step.
        return (AppRequestOptions) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Picks which of source data and decoded results Glide writes to disk for this load.
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions error(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions optionalCenterCrop() {
        // The optional variants apply the crop only where a transformation is registered for the
        // resource type, and pass other types through without error.
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalCircleCrop() {
        return (AppRequestOptions) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        // Pixel width and height that replace the target's measured size.
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions placeholder(@DrawableRes int placeHolderResId) {
        return (AppRequestOptions) super.placeholder(placeHolderResId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions priority(@NonNull Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <T> AppRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        // The Option's type parameter ties the value to it, so a value of the wrong type fails at
        // compile time.
        return (AppRequestOptions) super.set(option, value);
    }
}
