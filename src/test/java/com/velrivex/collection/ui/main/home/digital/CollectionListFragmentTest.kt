package com.velrivex.collection.ui.main.home.digital

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** A demo feed (nothing in the app navigates to it), hosted here in a plain activity, shows the wallpaper feed's first page. */
@RunWith(RobolectricTestRunner::class)
class CollectionListFragmentTest {

    @Test
    fun theFirstPageIsShownNotAStatusPage() {
        AppTest.server
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val digital = CollectionListFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, digital).commitNow()
        val list = digital.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        AppTest.awaitUntil("feed") { AppTest.idleFor(20); list.adapter!!.itemCount > 0 }
        assertTrue("the list is shown, not a status page", list.isShown)
        controller.pause().stop().destroy()
    }
}
