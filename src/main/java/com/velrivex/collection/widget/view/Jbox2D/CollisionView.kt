package com.velrivex.collection.widget.view.Jbox2D

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.physics.PhysicsViewHelper
import org.jbox2d.common.Vec2

/**
 * Children are balls in a JBox2D world walled in by this view's edges: each frame the world steps
 * and every child follows its ball. applyGravity tilts the world (the owners screen feeds it the
 * accelerometer).
 */
class CollisionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val helper = PhysicsViewHelper()
    private val attached = HashSet<View>()

    init {
        setWillNotDraw(false)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // a new world: every child gets a ball in it
        helper.setSize(w, h)
        attached.clear()
        // after this layout pass, once the children have their sizes
        post { for (i in 0 until childCount) attach(getChildAt(i)) }
    }

    fun addChild(view: View, params: ViewGroup.LayoutParams) {
        addView(view, params)
        view.post {
            attach(view)
            invalidate()
        }
    }

    private fun attach(view: View) {
        if (view !in attached && helper.attachBody(view)) attached.add(view)
    }

    fun applyGravity(x: Float, y: Float) {
        helper.world.world?.gravity = Vec2(x, y)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (childCount == 0 || !helper.world.isReady) return
        helper.step()
        for (i in 0 until childCount) helper.syncView(getChildAt(i))
        postInvalidateOnAnimation()
    }
}
