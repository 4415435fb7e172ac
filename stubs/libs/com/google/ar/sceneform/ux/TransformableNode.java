// Stand-in for Sceneform's TransformableNode (com.google.ar.sceneform.ux); a plain stand-in: a
// node that holds its renderable and can be selected (no gestures or renderer here).
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.Renderable;
import com.google.ar.sceneform.rendering.RenderableInstance;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
    }

    public RenderableInstance setRenderable(Renderable renderable) {
        return new RenderableInstance(renderable);
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }
}
