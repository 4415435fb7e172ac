/*
 * Tests the notice list against the app's API, which the tests drive directly to create notices.
 * Each test posts content or follows as one account and acts on it from another. It then logs back
 * in as the receiving account and opens the list through MessageListActivity.start, as a caller
 * screen would. Two helpers do the shared work: open waits for the first page to reach the
 * adapter, and tapRow forces a layout so rows exist before it clicks one. The tests then check
 * which screen and extras a tap starts, and, for likes, that loading more fetches the remaining
 * notice without repeats.
 */
package com.velrivex.collection.ui.message

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.Message
import com.velrivex.collection.ui.square.SquareDetail2Activity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class MessageListActivityTest {

    /**
     * Runs after every test, so the session the last AppTest.login left in UserPrefs does not
     * carry into the next test.
     */
    @After
    fun logOut() = UserPrefs.logout()

    /** Opens the notices of [type] as the message tab does and waits for the first page. */
    private fun open(type: Int): Pair<MessageListActivity, BaseQuickAdapter<Message, *>> {
        // MessageListActivity.start needs a calling activity, so a bare AppCompatActivity plays
        // that part; the intent it starts is replayed next, carrying whatever extras start put in.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MessageListActivity.start(host, type)
        val activity = Robolectric.buildActivity(MessageListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // The adapter's element type cannot be checked at runtime, so the cast is unchecked; later
        // reads of data rely on the rows really being Message.
        @Suppress("UNCHECKED_CAST")
        val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view).adapter as BaseQuickAdapter<Message, *>
        // The first page arrives asynchronously, so the helper polls until the adapter holds at
        // least one notice; a type with no notices makes this wait time out rather than return an
        // empty list.
        AppTest.awaitUntil("notices") { adapter.data.isNotEmpty() }
        return activity to adapter
    }

    private fun tapRow(activity: MessageListActivity, position: Int) {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Robolectric does not lay out the list by itself, and without a size no view holders are
        // bound, so findViewHolderForAdapterPosition would return null and the !! would throw. The
        // 20000 px height leaves room for a whole page of rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** Like notices page by the oldest one shown (first_id); tapping one opens the liked moment. */
    @Test
    fun likeNoticesPageAndOpenTheMoment() {
        // The first login is the account that receives the notices; each later AppTest.login
        // switches the session to another account.
        val me = AppTest.login()
        // Posted while logged in as me, so the moment belongs to me; only its id is kept for the
        // like body and the final extra check.
        val moment = runBlocking { RetrofitModule.mainApi.postMoment(MomentsRequest(text = "被赞的动态")).data!!.id }
        val fan = AppTest.login()
        val like = { AppTest.json("""{"id":$moment,"type":"moment"}""") }
        // 21 like-and-unlike rounds give 21 notices; removing the like lets the next round like
        // again. 21 is one more than the first page of 20 asserted below, so loading more must
        // bring exactly one older notice.
        repeat(21) { runBlocking { RetrofitModule.mainApi.addLike(like()); RetrofitModule.mainApi.removeLike(like()) } } // each like is a notice
        AppTest.login(me.phone)
        // Type 1 is the like notices, per this test's own comment.
        val (activity, adapter) = open(1)
        // Of the 21 notices, the first page shows 20.
        assertEquals(20, adapter.data.size)
        tapRow(activity, 0)
        // The view holder is looked up again after the tap so the nickname check reads the row as
        // it is bound now.
        val row = activity.findViewById<RecyclerView>(R.id.recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(fan.nickname, row.findViewById<TextView>(R.id.tv_nickname).text.toString())
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(SquareDetail2Activity::class.java.name, started.component!!.className)
        // The extra's default of 0 makes a missing momentsId fail this comparison.
        assertEquals(moment, started.getIntExtra("momentsId", 0))

        // The pull-to-load-more fetches the page before the oldest notice shown.
        activity.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoLoadMore()
        AppTest.awaitUntil("older notices") { adapter.data.size == 21 }
        // Twenty-one distinct ids prove the second page added the one remaining notice and
        // repeated none of the first 20.
        assertEquals(21, adapter.data.map { it.id }.toSet().size)
    }

    /** Tapping a follow notice opens the follower's profile. */
    @Test
    fun aFollowNoticeOpensTheFollowersProfile() {
        val me = AppTest.login()
        val follower = AppTest.login()
        // Called while logged in as follower, so the follow goes from follower to me and produces
        // my notice.
        runBlocking { RetrofitModule.extraApi.followUser(me.id) }
        AppTest.login(me.phone)
        // Type 3 lists follow notices; only one exists, so row 0 is the follower's.
        val (activity, _) = open(3)
        tapRow(activity, 0)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalCenterActivity::class.java.name, started.component!!.className)
        // The profile screen gets the follower's id as the string extra userInfo.
        assertEquals(follower.id, started.getStringExtra("userInfo"))
    }
}
