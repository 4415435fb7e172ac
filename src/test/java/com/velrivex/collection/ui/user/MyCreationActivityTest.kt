/*
 * Checks MyCreationActivity for a seed user. The FreeTradeFragment on the first tab lists the two
 * goods they authored. After the moments radio button is pressed, a DcSquareFragment lists their
 * moments. Rows are read straight from the laid-out RecyclerViews after short idles.
 */
package com.velrivex.collection.ui.user

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.ui.main.discover.freetrade.FreeTradeFragment
import com.velrivex.collection.ui.square.DcSquareFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** My creations lists the goods I authored (goods/my_creation) and, on the second tab, my own moments. */
@RunWith(RobolectricTestRunner::class)
class MyCreationActivityTest {
    @After
    fun logOut() = UserPrefs.logout()

    @Test
    fun listsMyGoodsThenMyMoments() {
        AppTest.login("13800000002") // the seed author of goods 3 and 4 and moment 1
        val activity = Robolectric.buildActivity(MyCreationActivity::class.java).setup().get()
        // Finds the first attached fragment of the given class and its recyclerView; first throws
        // if no such fragment is attached yet.
        fun list(kind: Class<*>) = activity.supportFragmentManager.fragments.first { kind.isInstance(it) }
            .requireView().findViewById<RecyclerView>(R.id.recyclerView)

        val goods = list(FreeTradeFragment::class.java)
        AppTest.awaitUntil("creations") { goods.adapter!!.itemCount == 2 }
        // The adapter can count 2 before its rows are laid out; the idle lets child views exist so
        // their titles can be read.
        AppTest.idleFor(100)
        val titles = (0 until goods.childCount).map { goods.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString().trim() }
        // Both sides are sorted, so the order of the list does not matter.
        assertEquals(listOf("未来之城", "山海小兽").sorted(), titles.sorted())

        activity.findViewById<android.widget.RadioButton>(R.id.rb_moments).performClick()
        AppTest.idleFor(100)
        val moments = list(DcSquareFragment::class.java)
        AppTest.awaitUntil("my moments") { moments.adapter!!.itemCount > 0 }
        AppTest.idleFor(100)
        assertEquals("新作山海小兽上线了", moments.getChildAt(0).findViewById<TextView>(R.id.content).text.toString())
    }
}
