/*
 * Top-level helpers switch view visibility, run fade and horizontal slide animations, and attach
 * one click handler to many views. The AnimationUtil object forwards to them with @JvmStatic so
 * Java can call them as static methods. Every helper takes a nullable view and does nothing when
 * it is null. Each animation sets the view's final visibility before it starts, and fillAfter
 * keeps the last animated frame applied after it ends.
 */
package app.util

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

fun show(view: View?) {
    view?.visibility = View.VISIBLE
}

fun hide(view: View?) {
    view?.visibility = View.GONE
}

/**
 * Alpha runs from 0 to 1 over duration milliseconds (500 by default), and the view ends at full
 * opacity.
 */
fun fadeIn(view: View?, duration: Long = 500) {
    view?.visibility = View.VISIBLE
    view?.let {
        val fadeIn = AlphaAnimation(0f, 1f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(fadeIn)
    }
}

/**
 * Mirror of fadeIn with alpha going from 1 to 0; INVISIBLE, unlike hide's GONE, keeps the view's
 * space in the layout.
 */
fun fadeOut(view: View?, duration: Long = 500) {
    view?.visibility = View.INVISIBLE
    view?.let {
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(fadeOut)
    }
}

/**
 * Offsets are fractions of the view's own size: X goes from -1 to 0 and Y stays 0. For example, a
 * view 300 px wide starts 300 px to the left of its place.
 */
fun slideInLeft(view: View?, duration: Long = 800) {
    view?.visibility = View.VISIBLE
    view?.let {
        val slideIn = TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(slideIn)
    }
}

/**
 * Reverse of slideInLeft: X goes from 0 to -1 widths, so the view ends one full width to the left.
 */
fun slideOutLeft(view: View?, duration: Long = 800) {
    view?.visibility = View.INVISIBLE
    view?.let {
        val slideOut = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(slideOut)
    }
}

/**
 * Same as slideInLeft, but X starts at 1, one full width to the right of the view's place.
 */
fun slideInRight(view: View?, duration: Long = 800) {
    view?.visibility = View.VISIBLE
    view?.let {
        val slideIn = TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(slideIn)
    }
}

/**
 * X goes from 0 to 1 widths, so the view ends one full width to the right.
 */
fun slideOutRight(view: View?, duration: Long = 800) {
    view?.visibility = View.INVISIBLE
    view?.let {
        val slideOut = TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF,0f,Animation.RELATIVE_TO_SELF,0f).apply {
            this.duration = duration
            fillAfter = true
        }
        it.startAnimation(slideOut)
    }
}



/**
 * The block receives the clicked view as an argument, and null entries in the array get no
 * listener.
 */
fun setClickListeners(views: Array<View?>, block: (View) -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener {
            block(it)
        }
    }
}

/**
 * One listener for several views; inside the block, this is the clicked view. Null entries are
 * skipped.
 */
fun setOnClickListener(vararg views: View?, block: View.() -> Unit) {
    views.forEach { view ->
        view?.setOnClickListener { it.block() }
    }
}

/**
 * JvmName keeps this apart from the vararg overload, because on the JVM both would have the same
 * array parameter signature.
 */
@JvmName("setOnClickListenerArray")
fun setOnClickListener(views: Array<out View?>, block: View.() -> Unit) {
    // The spread operator passes the array on as the vararg.
    setOnClickListener(*views, block = block)
}

/**
 * Java entry points that use each helper's default duration; slideIn and slideOut map to the
 * right-hand slides.
 */
object AnimationUtil {
    @JvmStatic fun show(view: View?) = app.util.show(view)
    @JvmStatic fun hide(view: View?) = app.util.hide(view)
    @JvmStatic fun fadeIn(view: View?) = app.util.fadeIn(view)
    @JvmStatic fun fadeOut(view: View?) = app.util.fadeOut(view)
    @JvmStatic fun slideIn(view: View?) = slideInRight(view)
    @JvmStatic fun slideOut(view: View?) = slideOutRight(view)

    @JvmStatic fun setOnClickListener(vararg views: View?, block: View.() -> Unit) =
        app.util.setOnClickListener(*views, block = block)

    @JvmStatic @JvmName("setOnClickListenerArray")
    fun setOnClickListener(views: Array<out View?>, block: View.() -> Unit) =
        app.util.setOnClickListener(*views, block = block)

    /** The block gets the clicked view as its argument. */
    @JvmStatic fun setClickListeners(vararg views: View?, block: (View) -> Unit) =
        app.util.setClickListeners(arrayOf(*views), block)
}
