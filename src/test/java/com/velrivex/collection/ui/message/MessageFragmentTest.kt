/*
 * Hosts MessageFragment in a bare AppCompatActivity. The first test makes a new user follow the
 * logged-in one and checks the follow group's dot count. It then checks that tapping the group
 * starts MessageListActivity with type 3 and that the server's follow dot drops to 0. The second
 * test checks that a new user's list holds the seed system notices at positions 1 and 2. The
 * session is ended after each test.
 */
package com.velrivex.collection.ui.message

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import android.widget.TextView
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** The message tab counts new follows; opening the group lists them and reads them; below the groups, the system notices. */
@RunWith(RobolectricTestRunner::class)
class MessageFragmentTest {

    @After
    fun logOut() = UserPrefs.logout()

    private fun messageTab(): MessageFragment {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = MessageFragment.newInstance()
        // commitNow makes the fragment's view available as soon as this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun aNewFollowerShowsOnTheFollowGroupUntilItIsOpened() {
        AppTest.server
        val me = AppTest.login()
        // A second new user logs in and follows me.
        AppTest.login()
        runBlocking { RetrofitModule.extraApi.followUser(me.id) }
        // Logging back in as me makes the tab show my messages.
        AppTest.login(me.phone)

        val fragment = messageTab()
        val activity = fragment.requireActivity()
        val dot = { fragment.requireView().findViewById<TextView>(R.id.tv_follow_dot) }
        // The dot becomes visible once the counts arrive, showing one new follow.
        AppTest.awaitUntil("dots") { dot()?.visibility == View.VISIBLE }
        assertEquals("1", dot()!!.text.toString())

        fragment.requireView().findViewById<View>(R.id.ll_follow).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(MessageListActivity::class.java.name, started.component!!.className)
        // The follow group opens the message list with type 3.
        assertEquals(3, started.getIntExtra("type", 0))
        // The server's follow dot is polled until opening the group has marked the follows read.
        AppTest.awaitUntil("marked read") { runBlocking { RetrofitModule.mainApi.getMessageDots().data!!.follow } == 0 }
    }

    @Test
    fun aNewUsersTabListsTheSeedSystemNotices() {
        AppTest.login()
        val list = messageTab().requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // More than 2 items must be present so that positions 1 and 2 exist.
        AppTest.awaitUntil("notices") { list.adapter!!.itemCount > 2 }
        // Measuring and laying out the list creates the holders read below.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val titles = (1..2).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_tips_info).text.toString() }
        assertEquals(listOf("系统维护通知", "欢迎来到数字藏馆"), titles)
    }
}
