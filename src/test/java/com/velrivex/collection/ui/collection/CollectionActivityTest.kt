/*
 * Opens the user's gallery in CollectionActivity, finds the card of the one owned item, and taps
 * its room button twice. Through mainApi.getCollection it checks that the item's room_id moves to
 * the first room from getRoomList and then back to 0. Every gallery opened is recorded and torn
 * down after the test, and the user is then logged out so later tests start without a session.
 */
package com.velrivex.collection.ui.collection

import android.content.Intent
import android.view.View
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import testsupport.AppTest

/** My gallery lists my collections; an item's room button puts it into my room and takes it out again. */
@RunWith(RobolectricTestRunner::class)
class CollectionActivityTest {
    /**
     * Holds every controller built here, so close can pause, stop and destroy each one.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        // Reverse order tears down the most recently opened gallery first.
        opened.reversed().forEach { it.pause().stop().destroy() }
        UserPrefs.logout()
    }

    /** Opens my gallery as Mine's collection entry does (openType 1) and returns the card of my one item. */
    private fun myItem(): View {
        val gallery = Robolectric.buildActivity(CollectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollectionActivity::class.java).putExtra("openType", 1))
            .setup().also { opened += it }.get()
        val list = gallery.findViewById<RecyclerView>(R.id.recyclerView)
        // The card is the first list child that has a room_status view; as a lambda it rereads the
        // RecyclerView's current children on every poll.
        val card = { (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.room_status) != null } }
        // Each poll idles 20 ms so the list can load and lay out before it is checked again.
        AppTest.awaitUntil("my item") { AppTest.idleFor(20); card() != null }
        return card()!!
    }

    /**
     * single() fails unless the user owns exactly one collection; the test reads room_id 0 as
     * being in no room.
     */
    private fun roomOfMyItem() = runBlocking { RetrofitModule.mainApi.getCollection(userId = UserPrefs.userId).data!!.single().room_id }

    @Test
    fun anItemGoesIntoMyRoomAndOutAgain() {
        // The tests rely on the user owning exactly one collection after buyer(1).
        AppTest.buyer(1)
        val room = runBlocking { RetrofitModule.extraApi.getRoomList().data!!.first().id }

        val item = myItem()
        assertEquals("青瓷月光", item.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("放入藏馆", item.findViewById<TextView>(R.id.room_status).text.toString())
        item.findViewById<View>(R.id.layout_secondhand_goods).performClick()
        // Placement is confirmed on the server, not only on screen.
        AppTest.awaitUntil("placed") { roomOfMyItem() == room }

        // myItem opens a new gallery, so the label is read from a list loaded after the change.
        val placed = myItem()
        assertEquals("移出藏馆", placed.findViewById<TextView>(R.id.room_status).text.toString())
        placed.findViewById<View>(R.id.layout_secondhand_goods).performClick()
        AppTest.awaitUntil("taken out") { roomOfMyItem() == 0 }
    }
}
