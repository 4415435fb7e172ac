// Stand-in for the scene-view set-up helper of the maintained Sceneform fork
// (com.gorisse.thomas.sceneform; the app names it SceneViewHelper under an obfuscated package).
// A plain stand-in: there is no renderer here to configure, so it does nothing.
package com.gorisse.thomas.sceneform;

import com.google.ar.sceneform.ArSceneView;

public final class SceneViewHelper {
    private SceneViewHelper() {
    }

    public static void configure(ArSceneView arSceneView, ArSceneViewConfig config) {
    }
}
