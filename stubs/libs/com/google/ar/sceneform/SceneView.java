// Stand-in for Sceneform's SceneView (com.google.ar.sceneform); a plain stand-in: an empty view
// holding its scene and frame-rate setting (no renderer here).
package com.google.ar.sceneform;

import android.content.Context;
import android.view.View;

public class SceneView extends View {
    public enum FrameRate {
        FULL
    }

    private final Scene scene = new Scene();
    private FrameRate frameRateFactor = FrameRate.FULL;

    public SceneView(Context context) {
        super(context);
    }

    public Scene getScene() {
        return scene;
    }

    public FrameRate getFrameRateFactor() {
        return frameRateFactor;
    }

    public void setFrameRateFactor(FrameRate frameRateFactor) {
        this.frameRateFactor = frameRateFactor;
    }
}
