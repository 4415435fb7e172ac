// Stand-in for Sceneform's RenderableInstance (com.google.ar.sceneform.rendering); a plain
// stand-in: a renderable placed on a node. Its model animation is an empty one (no renderer here).
package com.google.ar.sceneform.rendering;

import android.animation.ValueAnimator;

public class RenderableInstance {
    private final Renderable renderable;

    public RenderableInstance(Renderable renderable) {
        this.renderable = renderable;
    }

    public ValueAnimator animate(boolean repeat) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(repeat ? ValueAnimator.INFINITE : 0);
        return animator;
    }
}
