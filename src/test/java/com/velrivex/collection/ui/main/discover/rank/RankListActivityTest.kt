/*
 * Logs in as buyer 1 and works out that buyer's place in today's consumption ranking straight from
 * the API. It then checks that RankListActivity shows the same place in the list row and in the
 * header, along with the amount. After recreating the activity it switches to the bonus ranking,
 * expects the authors' list, and expects the header to show the buyer as unranked. row() finds a
 * row by nickname in the adapter data, scrolls to it and reads its rank and value.
 */
package com.velrivex.collection.ui.main.discover.rank

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** Today's consumption ranking lists what buyers spent with my own place on top; the bonus ranking ranks authors. */
@RunWith(RobolectricTestRunner::class)
class RankListActivityTest {

    @After
    fun logOut() = UserPrefs.logout()

    @Test
    fun todaysRankingShowsMyPlaceAndBonusRanksAuthors() {
        val me = AppTest.buyer(1)
        // The place is the 1-based index of the buyer's user_id. If the buyer is missing,
        // indexOfFirst gives -1 and the place becomes 0.
        val place = runBlocking { RetrofitModule.extraApi.getRanks("today", "consumption").data!! }
            .ranks.indexOfFirst { it.user_id.toString() == me.id } + 1
        val controller = Robolectric.buildActivity(RankListActivity::class.java).setup()
        // This is a var because recreate() hands back a new activity instance.
        var ranks = controller.get()
        // This is a lambda so that, after recreate, it finds the RankFragment in the current
        // activity.
        val list = { ranks.supportFragmentManager.fragments.filterIsInstance<RankFragment>().first().requireView().findViewById<RecyclerView>(R.id.recyclerView) }
        fun row(name: String): Pair<String, String>? {
            val data = (list().adapter as com.velrivex.collection.ui.adapter.RankAdapter).data
            // row() returns null while the name isn't in the data or its holder isn't bound, so
            // awaitUntil keeps polling.
            val at = data.indexOfFirst { it.nickname == name }.takeIf { it >= 0 } ?: return null
            list().scrollToPosition(at)
            AppTest.idleFor(20)
            val view = list().findViewHolderForAdapterPosition(at)?.itemView ?: return null
            return view.findViewById<TextView>(R.id.itemQuestRankNum).text.toString() to view.findViewById<TextView>(R.id.itemQuestRankValue).text.toString()
        }

        AppTest.awaitUntil("my row") { row(me.nickname) != null }
        // The row shows the place and "9.90", while the header score below reads "990".
        assertEquals("$place" to "9.90", row(me.nickname))
        assertEquals("$place", ranks.findViewById<TextView>(R.id.rank_text).text.toString())
        assertEquals("990", ranks.findViewById<TextView>(R.id.score_text).text.toString())

        // After a rotation the pager's restored page takes the switch.
        ranks = controller.recreate().get()
        // The bonus switch is clicked on the recreated activity.
        ranks.findViewById<TextView>(R.id.rank_bonus_button).performClick()
        AppTest.awaitUntil("authors") { row("官方藏馆") != null }
        // "未上榜" in the header shows the buyer holds no place in the bonus ranking.
        assertEquals("未上榜", ranks.findViewById<TextView>(R.id.rank_text).text.toString())
        controller.pause().stop().destroy()
    }
}
