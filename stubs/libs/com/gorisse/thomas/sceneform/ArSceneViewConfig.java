// Stand-in for the scene-view settings of the maintained Sceneform fork (the app names them
// ArSceneViewConfig under an obfuscated package). A plain stand-in: the one setting the app uses.
package com.gorisse.thomas.sceneform;

public enum ArSceneViewConfig {
    DEFAULT
}
