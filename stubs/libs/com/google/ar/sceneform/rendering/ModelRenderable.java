// Stand-in for Sceneform's ModelRenderable (com.google.ar.sceneform.rendering); a plain stand-in:
// with no renderer here, loading a model always ends in an exception.
package com.google.ar.sceneform.rendering;

import android.content.Context;
import android.net.Uri;

import java.util.concurrent.CompletableFuture;

public class ModelRenderable extends Renderable {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Uri source;

        public Builder setSource(Context context, Uri source) {
            this.source = source;
            return this;
        }

        /**
         * Both flags are ignored in this stub, while Sceneform's builder uses them when it loads
         * the model.
         */
        public Builder setIsFilamentGltf(boolean isFilamentGltf) {
            return this;
        }

        public Builder setAsyncLoadEnabled(boolean asyncLoadEnabled) {
            return this;
        }

        public CompletableFuture<ModelRenderable> build() {
            CompletableFuture<ModelRenderable> future = new CompletableFuture<>();
            future.completeExceptionally(new UnsupportedOperationException("no 3D renderer here to load " + source));
            return future;
        }
    }
}
