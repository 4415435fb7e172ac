/*
 * Adapts an ARGltfActivity to java.util.function.Function, so code that takes a Function can route
 * failures to it; apply always returns null.
 */
package app.bridge.collection;

import com.velrivex.collection.ui.collection.ARGltfActivity;

import java.util.function.Function;

/**
 * Forwards a throwable to the activity's error handler.
 */
public final class ThrowableConsumer implements Function {
    public final ARGltfActivity activity;

    public ThrowableConsumer(ARGltfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object apply(Object throwable) {
        // The cast throws ClassCastException when the argument is not a Throwable.
        this.activity.handleError((Throwable) throwable);
        return null;
    }
}
