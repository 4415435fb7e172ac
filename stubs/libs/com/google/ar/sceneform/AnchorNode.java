// Stand-in for Sceneform's AnchorNode (com.google.ar.sceneform); a plain stand-in: a node that
// keeps the ARCore anchor it sits on.
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;

public class AnchorNode extends Node {
    private final Anchor anchor;

    public AnchorNode(Anchor anchor) {
        this.anchor = anchor;
    }
}
