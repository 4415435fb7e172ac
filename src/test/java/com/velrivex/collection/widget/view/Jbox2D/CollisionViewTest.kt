package com.velrivex.collection.widget.view.Jbox2D

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The owners' avatars are balls that fall with the phone's tilt and stay on screen. */
@RunWith(RobolectricTestRunner::class)
class CollisionViewTest {

    @Test
    fun avatarsFallWithGravityAndStopAtTheBottom() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = CollisionView(activity)
        // a ball starts at a random x across the screen's width, so the view spans that width
        val width = activity.resources.displayMetrics.widthPixels
        activity.setContentView(view, FrameLayout.LayoutParams(width, 1000))
        val avatar = View(activity)
        view.addChild(avatar, FrameLayout.LayoutParams(60, 60))
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, 1000)
        shadowOf(Looper.getMainLooper()).idle()
        view.applyGravity(0f, 10f)

        val canvas = Canvas(Bitmap.createBitmap(width, 1000, Bitmap.Config.ARGB_8888))
        val startY = avatar.y
        repeat(30) { view.draw(canvas) }
        assertTrue("falls", avatar.y > startY + 50)
        // it bounces (restitution 0.8) but never leaves the view, then lies on the bottom
        repeat(2400) {
            view.draw(canvas)
            assertTrue("inside, y=${avatar.y}", avatar.y >= -2 && avatar.y + 60 <= 1000 + 2)
        }
        assertTrue("rests on the bottom, y=${avatar.y}", avatar.y + 60 >= 990)
    }
}
