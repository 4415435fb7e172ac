/*
 * Glide target for File resources that ignores every lifecycle callback and holds no request, so a
 * load into it only fetches the file and discards the result.
 */
package app.download2;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.File;

public class EmptyImageTarget implements Target<File> {
    @Override
    public void getSize(@NonNull SizeReadyCallback cb) {

        // Reporting SIZE_ORIGINAL for both dimensions asks Glide for the unscaled resource, and
        // calling back at once lets the load start without waiting for a layout.
        cb.onSizeReady(SIZE_ORIGINAL, SIZE_ORIGINAL);
    }


    @Override
    public void removeCallback(@NonNull SizeReadyCallback cb) {
    }

    @Override
    public void setRequest(@Nullable Request request) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Nullable
    @Override
    public Request getRequest() {
        // setRequest stores nothing, so this target always reports no current request.
        return null;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }

    /**
     * The fetched file is not used here.
     */
    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }
}
