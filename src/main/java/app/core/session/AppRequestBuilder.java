/*
 * Glide request builder whose overrides each call the RequestBuilder method with the same
 * signature and cast the result back to AppRequestBuilder. A chain such as
 * load(uri).placeholder(id).override(200, 200) therefore keeps this type from start to end. No
 * override adds behaviour, and the class holds no state of its own: all option state lives in the
 * superclass. Instances come from AppRequestManager.as, which asBitmap, asDrawable and the other
 * typed entry points go through. The casts rely on the superclass returning this builder or a copy
 * of it, and clone relies on Object.clone keeping the runtime class.
 */
package app.core.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Stores the Glide instance, the owning request manager and the result class in the
     * superclass; transcodeClass is the type handed to targets, e.g. Bitmap.class for asBitmap.
     */
    public AppRequestBuilder(@NonNull Glide glide, @NonNull RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> apply(@NonNull BaseRequestOptions<?> o) {
        // Merges the options of o into this builder: a value set in o replaces the one already
        // here, and the others stay as they were.
        return (AppRequestBuilder<TranscodeType>) super.apply(o);
    }


    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> centerInside() {
        return (AppRequestBuilder<TranscodeType>) super.centerInside();
    }

    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy keeps its AppRequestBuilder class because Object.clone preserves the runtime
        // class, which is what makes this cast hold.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> decode(@NonNull Class<?> clazz) {
        return (AppRequestBuilder<TranscodeType>) super.decode(clazz);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        // Chooses whether source data, decoded results, both or neither are written to the disk
        // cache.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public AppRequestBuilder<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> error(@DrawableRes int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Uri uri) {
        return (AppRequestBuilder<TranscodeType>) super.load(uri);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable Object model) {
        // General model overload; the Uri and String overloads are typed shortcuts, and Glide
        // picks a model loader by the model's class.
        return (AppRequestBuilder<TranscodeType>) super.load(model);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> load(@Nullable String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @NonNull
    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalCircleCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCircleCrop();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> override(int overrideWidth, int overrideHeight) {
        // Width and height are pixel sizes that replace the size measured from the target view.
        return (AppRequestBuilder<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> placeholder(@DrawableRes int placeHolderResId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(placeHolderResId);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> priority(@NonNull Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <T> AppRequestBuilder<TranscodeType> set(@NonNull Option<T> option, @NonNull T value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> signature(@NonNull Key o) {
        return (AppRequestBuilder<TranscodeType>) super.signature(o);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> sizeMultiplier(@FloatRange(from = 0f, to = 1f) float sizeMultiplier) {
        // Scales the target size, e.g. 0.5 on a 400 by 300 target requests 200 by 150; the
        // annotation limits the value to 0 through 1.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean skipMemoryCache) {
        // true keeps the result out of the in-memory cache for both reads and writes; the disk
        // cache is governed separately by diskCacheStrategy.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skipMemoryCache);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        // The transformation is applied to decoded Bitmaps.
        return (AppRequestBuilder<TranscodeType>) super.transform(transformation);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @NonNull
    @Override
    @CheckResult
    public AppRequestBuilder<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        // Replaces any listener set earlier instead of adding another; the listener sees load
        // failures and ready resources of TranscodeType.
        return (AppRequestBuilder<TranscodeType>) super.listener(requestListener);
    }
}
