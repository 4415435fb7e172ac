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

/**
 * Every override calls super and casts the result, so chained calls keep the AppRequestOptions
 * type. Each cast relies on the inherited method returning an instance of this same class.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions signature(@NonNull Key o) {
        return (AppRequestOptions) super.signature(o);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        return (AppRequestOptions) super.sizeMultiplier(sizeMultiplier);
    }

    /**
     * This and the other short-named overrides below narrow the return type only and add no
     * behaviour of their own.
     */
    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions b0(boolean skipMemoryCache) {
        return (AppRequestOptions) super.b0(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions c0(@NonNull Transformation<Bitmap> transformation) {
        return (AppRequestOptions) super.c0(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions g0(boolean deepTransform) {
        return (AppRequestOptions) super.g0(deepTransform);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions apply(@NonNull BaseRequestOptions<?> o) {
        // Accepts any BaseRequestOptions, but the merged result keeps the AppRequestOptions type.
        return (AppRequestOptions) super.apply(o);
    }

    @NonNull
    @Override
    public AppRequestOptions c() {
        return (AppRequestOptions) super.c();
    }

    @CheckResult
    @Override
    public AppRequestOptions clone() {
        // Object.clone keeps the runtime class, so the copy is again an AppRequestOptions and the
        // cast holds.
        return (AppRequestOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions decode(@NonNull Class<?> clazz) {
        return (AppRequestOptions) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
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
    public AppRequestOptions i(@DrawableRes int resourceId) {
        return (AppRequestOptions) super.i(resourceId);
    }

    @NonNull
    @Override
    public AppRequestOptions M() {
        return (AppRequestOptions) super.M();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions N() {
        return (AppRequestOptions) super.N();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions O() {
        return (AppRequestOptions) super.O();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions P() {
        return (AppRequestOptions) super.P();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions override(int overrideWidth, int overrideHeight) {
        return (AppRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestOptions T(@DrawableRes int placeHolderResId) {
        return (AppRequestOptions) super.T(placeHolderResId);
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
        // The value must match the option's type parameter, which the compiler enforces.
        return (AppRequestOptions) super.set(option, value);
    }
}
