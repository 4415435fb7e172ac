// Stand-in for Sceneform's Node (com.google.ar.sceneform); a plain stand-in: a node in the scene
// tree, drawn by nothing (no AR renderer here).
package com.google.ar.sceneform;

public class Node extends NodeParent {
    private NodeParent parent;

    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }
}
