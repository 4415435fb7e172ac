// Stand-in for Sceneform's Scene (com.google.ar.sceneform); a plain stand-in: the root of the node
// tree of a SceneView.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
}
