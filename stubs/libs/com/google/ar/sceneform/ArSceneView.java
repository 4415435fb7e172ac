// Stand-in for Sceneform's ArSceneView (com.google.ar.sceneform); a plain stand-in: the scene view
// of an AR fragment, with no camera or AR session here.
package com.google.ar.sceneform;

import android.content.Context;

public class ArSceneView extends SceneView {
    public ArSceneView(Context context) {
        super(context);
    }
}
