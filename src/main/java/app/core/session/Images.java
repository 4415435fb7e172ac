/*
 * Returns the process-wide Glide instance, which is created on the first call.
 */
package app.core.session;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class Images {

    @NonNull
    public static Glide getGlide(@NonNull Context cxt) {
        return Glide.get(cxt);
    }
}
