/*
 * Checks that ImageSharedElementCallback, given the grid through setViewGroup, maps the shared
 * element "image_preview_trans" to the grid child at the position in the latest
 * ImagePositionEvent. For position 2 the entry holding images[0] is replaced by images[2]. For
 * position 1 the entry already holds images[1] and stays that view.
 */
package com.velrivex.collection.ui.image

import android.view.View
import android.widget.FrameLayout
import app.event.ImagePositionEvent
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The preview returns to the image it was closed on. */
@RunWith(RobolectricTestRunner::class)
class ImageSharedElementCallbackTest {

    @Test
    fun theReturningImageIsTheOneShownLast() {
        val context = RuntimeEnvironment.getApplication()
        val grid = FrameLayout(context)
        val images = List(3) { View(context).also { grid.addView(it) } }
        val callback = ImageSharedElementCallback().apply { setViewGroup(grid) }
        val name = "image_preview_trans"

        // The second value of the event is the index into the grid's children: 2 selects
        // images[2].
        callback.updatePosition(ImagePositionEvent(0, 2, "m1"))
        val moved = mutableMapOf<String, View>(name to images[0])
        callback.onMapSharedElements(mutableListOf(name), moved)
        assertSame(images[2], moved[name])

        callback.updatePosition(ImagePositionEvent(1, 1, "m1"))
        val same = mutableMapOf<String, View>(name to images[1])
        callback.onMapSharedElements(mutableListOf(name), same)
        assertSame(images[1], same[name])
    }
}
