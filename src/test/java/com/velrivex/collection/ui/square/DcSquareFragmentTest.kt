/*
 * Exercises the square tab of MainActivity against the test server: paging of the moments list,
 * the picture preview, the row menu's delete and the like heart. Each test posts moments through
 * RetrofitModule.mainApi as the logged-in user. Then openSquare drives the real UI and returns the
 * DcSquareFragment and its adapter once the first page has arrived. row forces a layout of the
 * RecyclerView so that view holders exist before a row's views are clicked or read. The controller
 * kept in main is torn down after each test, together with the session.
 */
package com.velrivex.collection.ui.square

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.main.square.SquarePageFragment
import com.velrivex.collection.widget.dialog.MenuDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class DcSquareFragmentTest {
    /**
     * Set by openSquare so that tearDown can move the activity through pause, stop and destroy;
     * stays null if a test never opens the square.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun tearDown() {
        main?.pause()?.stop()?.destroy() // MainActivity and the lists subscribe to EventBus
        UserPrefs.logout()
    }

    /**
     * Posts as whoever is logged in at the time and returns the new moment's id; the !! fails the
     * test if the server sends no data.
     */
    private fun post(text: String): Int = runBlocking { RetrofitModule.mainApi.postMoment(MomentsRequest(text = text)).data!!.id }

    /** Opens the square tab of the main screen and waits for the first page of its "圈圈" list. */
    private fun openSquare(): Pair<DcSquareFragment, BaseQuickAdapter<DcMoments, *>> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        activity.findViewById<View>(R.id.item_square_page).performClick()
        // A lambda, so each call reads the child fragments afresh; it yields an empty list until a
        // SquarePageFragment is attached under the squareFragment tag.
        val pages = { (activity.supportFragmentManager.findFragmentByTag("squareFragment") as? SquarePageFragment)?.childFragmentManager?.fragments.orEmpty() }
        AppTest.awaitUntil("square page") { pages().any { it is DcSquareFragment && it.isResumed } }
        // Several child pages may exist, so the one picked is the DcSquareFragment that is
        // resumed.
        val square = pages().first { it is DcSquareFragment && it.isResumed } as DcSquareFragment
        @Suppress("UNCHECKED_CAST")
        val adapter = square.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<DcMoments, *>
        AppTest.awaitUntil("moments") { adapter.data.isNotEmpty() }
        assertTrue("the list is shown, not a status page", square.requireView().findViewById<View>(R.id.recyclerView).isShown)
        return square to adapter
    }

    private fun row(square: DcSquareFragment, position: Int): View {
        val list = square.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Measures the list and lays it out 1080 by 20000 pixels, tall enough that rows beyond the
        // first screen get view holders for findViewHolderForAdapterPosition.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The square lists the newest 20 moments; pulling up loads the next page after the last one shown. */
    @Test
    fun theSquarePagesByTheLastMomentShown() {
        AppTest.login()
        (1..21).forEach { post("第${it}条") }
        val (square, adapter) = openSquare()
        // The 21 posts are one more than a page, so the first page stops at 20 and the oldest
        // moment must come with the next page.
        assertEquals(20, adapter.data.size)
        // Newest first: the first page holds 第21条 down to 第2条.
        assertEquals((21 downTo 2).map { "第${it}条" }, adapter.data.map { it.text })
        assertEquals("第21条", row(square, 0).findViewById<TextView>(R.id.content).text.toString())

        var insertedAt = -1
        // Records where the loaded page is inserted, which shows it is appended after the rows and
        // does not replace the list.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { insertedAt = positionStart }
        })
        square.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        AppTest.awaitUntil("next page") { adapter.data.size > 20 }
        assertEquals("第1条", adapter.data[20].text)
        assertEquals("the next page is inserted after the rows shown", 20, insertedAt)
        // No id may appear twice, so the second page starts after the last moment shown instead of
        // overlapping it.
        assertEquals(adapter.data.size, adapter.data.map { it.id }.toSet().size)
    }

    /** Tapping the picture of a one-picture moment below the first row previews that picture. */
    @Test
    fun aOnePictureMomentPreviewsItsOwnPicture() {
        AppTest.login()
        // Each moment has a single picture. The moment posted second is shown first, so row 1
        // holds goods/1.png.
        listOf("goods/1.png", "goods/2.png").forEach { runBlocking { RetrofitModule.mainApi.postMoment(MomentsRequest(text = it, images = listOf(it))) } }
        val (square, _) = openSquare()
        row(square, 1).findViewById<View>(R.id.singleImage).performClick()
        val preview = shadowOf(square.requireActivity()).nextStartedActivity
        // The preview starts at index 0, the only picture of that moment, even though the row sits
        // at position 1.
        assertEquals(0, preview.getIntExtra("imageIndex", -1))
    }

    /** The row menu of one's own moment deletes it on the server and from the list. */
    @Test
    fun theRowMenuDeletesOwnMoment() {
        AppTest.login()
        val id = post("要删除的动态")
        val (square, adapter) = openSquare()
        assertEquals(id, adapter.data[0].id)

        // A long click opens MenuDialogFragment under the menu_dialog tag; the 100 ms idle lets
        // the fragment transaction run.
        row(square, 0).performLongClick()
        AppTest.idleFor(100)
        val menu = square.requireActivity().supportFragmentManager.findFragmentByTag("menu_dialog") as MenuDialogFragment
        val delete = menu.requireView().findViewById<View>(R.id.deleteText)
        // The delete entry is visible because the logged-in user wrote this moment.
        assertEquals(View.VISIBLE, delete.visibility)
        delete.performClick()
        AppTest.awaitUntil("deleted") { ShadowToast.getTextOfLatestToast() == "删除成功" }
        assertFalse(adapter.data.any { it.id == id })
        // Code 4 from getMoment shows that the server no longer has the moment.
        assertEquals(4, runBlocking { RetrofitModule.mainApi.getMoment(id).errorCode })
    }

    /** The heart on a square row likes the moment on the server, a second tap takes the like back. */
    @Test
    fun theRowHeartLikesAndUnlikes() {
        AppTest.login()
        val id = post("点赞我")
        // A second login, so the like comes from a user other than the author.
        AppTest.login()
        val (square, adapter) = openSquare()
        val count = { row(square, 0).findViewById<TextView>(R.id.tvFavorites).text.toString() }
        assertEquals("", count()) // no likes shows no number

        row(square, 0).findViewById<View>(R.id.ivFavorites).performClick()
        AppTest.awaitUntil("liked") { adapter.data[0].has_liked }
        assertEquals("1", count())
        // The server's copy is checked as well as the row, so a toggle made only on the screen
        // would fail here.
        runBlocking { RetrofitModule.mainApi.getMoment(id).data!! }.let { assertTrue(it.has_liked); assertEquals(1, it.likes_count) }

        row(square, 0).findViewById<View>(R.id.ivFavorites).performClick()
        AppTest.awaitUntil("unliked") { !adapter.data[0].has_liked }
        assertEquals("", count()) // no likes shows no number
        assertEquals(0, runBlocking { RetrofitModule.mainApi.getMoment(id).data!!.likes_count })
    }

    /** A like the server refuses (the moment is gone) changes neither the flag nor the count. */
    @Test
    fun aRefusedLikeChangesNothing() {
        val author = AppTest.login()
        val id = post("马上删除")
        AppTest.login()
        val (square, adapter) = openSquare()
        // Logs back in as the author to delete the moment through the API. The screen still shows
        // the row it loaded, so the next tap likes a moment the server no longer has.
        AppTest.login(author.phone)
        runBlocking { RetrofitModule.mainApi.deleteMoment(id) }

        row(square, 0).findViewById<View>(R.id.ivFavorites).performClick()
        AppTest.awaitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "网络错误" }
        // Neither the flag nor the count moved, so the adapter changes them only on an accepted
        // like.
        assertFalse(adapter.data[0].has_liked)
        assertEquals(0, adapter.data[0].likes_count)
    }
}
