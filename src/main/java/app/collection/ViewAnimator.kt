/*
 * Starts a view sliding downward in an endless linear loop.
 */
package app.collection

import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import app.util.DimenUtil

/**
 * 描述：view动画
 */
object ViewAnimator {

    /**
     * 开始动画
     */
    @JvmStatic
    fun startLoopAnimation(view: View) {
        // 向下位移 280
        val path = TranslateAnimation(1f, 1f, 0f, DimenUtil.dp2px(280F).toFloat());
        // Each 2000 ms cycle restarts at the top instead of reversing, so the view jumps back; x
        // stays shifted by 1 px.
        path.repeatCount = Animation.INFINITE
        path.repeatMode = Animation.RESTART
        path.interpolator = LinearInterpolator()
        path.duration = 2000
        view.startAnimation(path)
    }

}
