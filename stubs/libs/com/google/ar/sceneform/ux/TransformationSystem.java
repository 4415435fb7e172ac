// Stand-in for Sceneform's TransformationSystem (com.google.ar.sceneform.ux); a plain stand-in: it
// keeps which node is selected.
package com.google.ar.sceneform.ux;

public class TransformationSystem {
    private TransformableNode selectedNode;

    boolean selectNode(TransformableNode node) {
        selectedNode = node;
        return true;
    }
}
