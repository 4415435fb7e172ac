/*
 * Adds BlindBoxFragment to a bare AppCompatActivity's content view and waits for its list to fill
 * from the test server. It then checks that the list holds a full page of 20 items and that the
 * first title is "wp" followed by digits.
 */
package com.velrivex.collection.ui.main.discover.box

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** A demo feed (nothing in the app navigates to it), hosted here in a plain activity, lists the wallpaper feed's items. */
@RunWith(RobolectricTestRunner::class)
class BlindBoxFragmentTest {

    @Test
    fun listsThePageOfTheWallpaperFeed() {
        AppTest.server
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val box = BlindBoxFragment()
        // commitNow creates the fragment's view before the next line, so requireView does not
        // throw.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, box).commitNow()
        val list = box.requireView().findViewById<RecyclerView>(R.id.rv)
        // idleFor(20) runs inside each poll so the loaded page can bind and lay out rows, because
        // childCount counts only laid-out rows.
        AppTest.awaitUntil("feed") { AppTest.idleFor(20); list.childCount > 0 }
        // The adapter must hold exactly 20 items.
        assertEquals(20, list.adapter!!.itemCount)
        val title = list.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString()
        assertTrue(title, title.matches(Regex("wp\\d+")))
        controller.pause().stop().destroy()
    }
}
