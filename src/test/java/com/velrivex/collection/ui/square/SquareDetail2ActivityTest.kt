/*
 * Drives SquareDetail2Activity, the moment detail with a header row and a two-level comment list,
 * against the test server. momentWithThread uses two fresh logins to seed, through the API, a
 * moment and one comment with one reply. open starts the detail from a host activity with only the
 * moment id, then waits for the first-level comments. The adapter shows the moment as a header, so
 * row shifts data positions by the header count. The tests click hearts, menus and the input
 * dialog, and confirm each effect on the server as well as on the screen.
 */
package com.velrivex.collection.ui.square

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean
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
import org.robolectric.shadows.ShadowDialog
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class SquareDetail2ActivityTest {
    /**
     * Kept so that tearDown can destroy the detail screen; null when a test has not opened it.
     */
    private var detail: ActivityController<SquareDetail2Activity>? = null

    @After
    fun tearDown() {
        detail?.pause()?.stop()?.destroy() // the screen subscribes to EventBus
        UserPrefs.logout()
    }

    /**
     * A getter, so RetrofitModule.mainApi is read on each use.
     */
    private val api get() = RetrofitModule.mainApi

    /**
     * Posts a comment on momentId as the current user. A parent of 0 makes a first-level comment;
     * any other id makes a reply to that comment. The new comment's id is returned so it can be
     * passed back as a parent.
     */
    private fun comment(momentId: Int, text: String, parent: Int = 0): Int = runBlocking {
        api.postComment(AppTest.json("""{"target_id":$momentId,"target_type":1,"comment_id":$parent,"content":"$text","at_user":0}""")).data!!.id
    }

    /** A moment by a new user with one comment by another new user that has one reply. */
    private fun momentWithThread(): Int {
        AppTest.login()
        val id = runBlocking { api.postMoment(MomentsRequest(text = "详情里的动态")).data!!.id }
        AppTest.login()
        // The inner call runs first, and its id becomes the parent of the reply.
        comment(id, "楼中楼", comment(id, "第一条评论"))
        return id
    }

    /** Opens the detail the way a message row does (moment id only) and waits for its comments. */
    private fun open(momentId: Int, waitForComments: Boolean = true): SquareDetail2Activity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // start is given null and the id, as a message row would give them; the intent it starts
        // is then taken from the host's shadow and used to build the detail.
        SquareDetail2Activity.start(host, null, momentId)
        detail = Robolectric.buildActivity(SquareDetail2Activity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = detail!!.get()
        // the comment list gets its adapter once the moment has loaded
        if (waitForComments) AppTest.awaitUntil("comments") { list(activity).adapter != null && adapter(activity).data.any { it is FirstLevelBean } }
        return activity
    }

    private fun list(activity: SquareDetail2Activity) = activity.findViewById<RecyclerView>(R.id.recycler_view)

    @Suppress("UNCHECKED_CAST")
    private fun adapter(activity: SquareDetail2Activity) = list(activity).adapter as BaseQuickAdapter<Any, *>

    /** The view of data row [position] (the list has the moment as its header). */
    private fun row(activity: SquareDetail2Activity, position: Int): View {
        val list = list(activity)
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        // Adds headerLayoutCount, so position -1 reaches the header row that shows the moment and
        // position 0 reaches the first data row.
        return list.findViewHolderForAdapterPosition(position + adapter(activity).headerLayoutCount)!!.itemView
    }

    private fun sendThroughInputDialog(text: String) {
        // Takes the most recent dialog, which has to be the input dialog opened by the click just
        // before.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_text).setText(text)
        dialog.findViewById<View>(R.id.send_text).performClick()
    }

    /** The detail shows the moment, its first-level comments and, on "more", the replies. */
    @Test
    fun theDetailShowsTheMomentItsCommentsAndTheirReplies() {
        val activity = open(momentWithThread())
        assertEquals("详情里的动态", row(activity, -1).findViewById<TextView>(R.id.content).text.toString())
        assertEquals("第一条评论", (adapter(activity).data[0] as FirstLevelBean).content)
        // The text counts the one reply that momentWithThread seeded.
        assertEquals("展开1条回复", row(activity, 1).findViewById<TextView>(R.id.tv_more).text.toString())

        row(activity, 1).findViewById<View>(R.id.tv_more).performClick()
        // Replies load only after tv_more is clicked, and they appear in the same adapter as
        // SecondLevelBean items.
        AppTest.awaitUntil("replies") { adapter(activity).data.any { it is SecondLevelBean && it.content == "楼中楼" } }
    }

    /** A comment and a reply typed into the input dialog reach the server. */
    @Test
    fun aCommentAndAReplyAreSentThroughTheInputDialog() {
        val id = momentWithThread()
        // A third fresh user writes the comment and the reply in this test.
        AppTest.login()
        val activity = open(id)

        activity.findViewById<View>(R.id.et_comment).performClick()
        sendThroughInputDialog("我的评论")
        // A newly sent comment is placed at the top of the list, at data position 0.
        AppTest.awaitUntil("comment shown") { (adapter(activity).data[0] as? FirstLevelBean)?.content == "我的评论" }
        assertEquals("我的评论", runBlocking { api.getCommentList(id).data!!.first().content })

        val parent = adapter(activity).data.filterIsInstance<FirstLevelBean>().first { it.content == "第一条评论" }
        // Clicking a comment's text opens the input dialog for a reply to that comment. The row is
        // found by its data index, because the new comment has moved it down.
        row(activity, adapter(activity).data.indexOf(parent)).findViewById<View>(R.id.tv_content).performClick()
        sendThroughInputDialog("我的回复")
        // Waits on the server's reply list under the parent's id rather than on the screen.
        AppTest.awaitUntil("reply stored") {
            runBlocking { api.getReplyList(id, comment_id = parent.id).data!!.any { it.content == "我的回复" } }
        }
    }

    /** The long-press menu of one's own comment deletes it on the server; it stays gone when the next comment is sent. */
    @Test
    fun theLongPressMenuDeletesOwnComment() {
        val id = momentWithThread()
        // Sent as the commenter from momentWithThread, who is still logged in, so this comment is
        // the viewer's own and the newest one.
        val mine = comment(id, "说错了")
        val activity = open(id)
        assertEquals(mine, (adapter(activity).data[0] as FirstLevelBean).id)

        row(activity, 0).findViewById<View>(R.id.tv_content).performLongClick()
        // The long press shows a dialog whose RecyclerView holds the menu; the list(View) overload
        // only casts the view.
        val menu = list(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView))
        menu.measure(0, 0); menu.layout(0, 0, 1000, 1000)
        // The menu for one's own comment has two items, and the second one deletes the comment.
        assertEquals(2, menu.adapter!!.itemCount)
        menu.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        AppTest.awaitUntil("row removed") { adapter(activity).data.none { it is FirstLevelBean && it.id == mine } }
        assertFalse(runBlocking { api.getCommentList(id).data!!.any { it.id == mine } })

        activity.findViewById<View>(R.id.et_comment).performClick()
        sendThroughInputDialog("再说一次")
        AppTest.awaitUntil("comment shown") { (adapter(activity).data[0] as? FirstLevelBean)?.content == "再说一次" }
        // The deleted comment must not reappear once the next comment is shown.
        assertTrue(adapter(activity).data.none { it is FirstLevelBean && it.id == mine })
    }

    /** The hearts of the moment header and of a comment like them on the server, and the counts follow. */
    @Test
    fun theHeaderAndCommentHeartsLikeOnTheServer() {
        val id = momentWithThread()
        AppTest.login()
        val activity = open(id)

        // Position -1 is the header, so this is the moment's own heart.
        row(activity, -1).findViewById<View>(R.id.ivFavorites).performClick()
        AppTest.awaitUntil("moment liked") { row(activity, -1).findViewById<TextView>(R.id.tvFavorites).text.toString() == "1" }
        assertTrue(runBlocking { api.getMoment(id).data!!.has_liked })

        row(activity, 0).findViewById<View>(R.id.ll_like).performClick()
        AppTest.awaitUntil("comment liked") { row(activity, 0).findViewById<TextView>(R.id.tv_like_count).text.toString() == "1" }
        // first() is the seeded comment, since this viewer added none; isLike is the server's flag
        // for the viewer.
        assertTrue(runBlocking { api.getCommentList(id).data!!.first().isLike })
    }

    /** A moment the server no longer has (code 4) shows the empty state. */
    @Test
    fun aMissingMomentShowsTheEmptyState() {
        AppTest.login()
        // An id for which the server has no moment; waitForComments is off because the comment
        // list never fills.
        val activity = open(999_999, waitForComments = false)
        AppTest.awaitUntil("empty state") { activity.window.decorView.findViewWithText("暂无数据") != null }
    }

    private fun list(view: View): RecyclerView = view as RecyclerView

    /**
     * Searches the view tree for the text and returns the first match that is shown, so a hidden
     * view with the same text is ignored.
     */
    private fun View.findViewWithText(text: String): View? {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.firstOrNull { it.isShown }
    }
}
