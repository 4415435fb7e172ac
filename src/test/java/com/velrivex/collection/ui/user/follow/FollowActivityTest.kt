/*
 * Checks the follow and fans lists reached from the user's own profile screen, using two accounts
 * on the test server. The fan follows the user; the user then follows back and unfollows from the
 * fans list, and each change is read back from the server's follow list. Every activity controller
 * built along the way is kept in screens, so tearDown can pause, stop and destroy it before
 * logging out.
 */
package com.velrivex.collection.ui.user.follow

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.ui.user.PersonalCenterActivity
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
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class FollowActivityTest {
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() }
        UserPrefs.logout()
    }

    /**
     * Ids on page 1 of the follow list for whoever is logged in when it runs; the test calls it
     * only while logged in as me.
     */
    private fun following(): List<String> = runBlocking { RetrofitModule.extraApi.getFollowUserList(page = "1").data!!.map { it.id } }

    /** Taps [cell] of the user's own profile and returns the list screen it starts. */
    private fun fromOwnProfile(meId: String, cell: Int): Intent {
        // A bare host activity lets PersonalCenterActivity.start run; the intent it starts is then
        // used to build the profile screen.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PersonalCenterActivity.start(host, meId)
        val profile = Robolectric.buildActivity(PersonalCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        screens += profile
        // Waits until user_id shows text, meaning the profile has loaded, before the cell is
        // tapped.
        AppTest.awaitUntil("profile") { profile.get().findViewById<TextView>(R.id.user_id).text.isNotEmpty() }
        profile.get().findViewById<View>(cell).performClick()
        return shadowOf(profile.get()).nextStartedActivity
    }

    /** The profile's fans cell opens the fans list; a fan's row button follows back and unfollows on the server. */
    @Test
    fun theFansListFollowsBackAndUnfollows() {
        val me = AppTest.login()
        // Each login switches the session, so the follow below is made by fan, and the next login
        // returns to me.
        val fan = AppTest.login()
        runBlocking { RetrofitModule.extraApi.followUser(me.id) }
        AppTest.login(me.phone)
        // The follow cell starts the list with type 0, and the fans cell with type 1.
        assertEquals(0, fromOwnProfile(me.id, R.id.ll_follow).getIntExtra("type", -1))

        val intent = fromOwnProfile(me.id, R.id.ll_fans)
        assertEquals(1, intent.getIntExtra("type", -1))
        val activity = Robolectric.buildActivity(FollowActivity::class.java, intent).setup().also { screens += it }.get()
        AppTest.awaitUntil("fans page") { activity.supportFragmentManager.fragments.any { it is FansFragment && it.isResumed } }
        val fans = activity.supportFragmentManager.fragments.first { it is FansFragment && it.isResumed }
        val list = fans.requireView().findViewById<RecyclerView>(R.id.rv)
        AppTest.awaitUntil("fans") { list.adapter!!.itemCount == 1 }
        // Measures and lays out the list at 1080×2000 on every call so a view holder exists at
        // position 0, and finds the button again each time instead of keeping an old reference.
        val button = { list.measure(0, 0); list.layout(0, 0, 1080, 2000); list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_focus) }
        assertEquals(fan.nickname, list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("回关", button().text.toString())

        button().performClick()
        AppTest.awaitUntil("followed back") { button().text.toString() == "相互关注" }
        assertTrue(fan.id in following())
        button().performClick()
        AppTest.awaitUntil("unfollowed") { button().text.toString() == "回关" }
        assertFalse(fan.id in following())
    }
}
