/*
 * Opens PersonalCenterActivity for another user the way the app does, from a host activity through
 * start. It then checks the name, the moments tab and the follow button. The author first posts a
 * moment through the API, and then a second fresh login views the profile, so the follow goes from
 * viewer to author. following asks the server for page 1 of the viewer's follow list, so each tap
 * is confirmed on the server as well as by the button text.
 */
package com.velrivex.collection.ui.user

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.ui.square.DcSquareFragment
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
class PersonalCenterActivityTest {
    /**
     * Kept so that tearDown can destroy the profile screen; null until the test builds it.
     */
    private var profile: ActivityController<PersonalCenterActivity>? = null

    @After
    fun tearDown() {
        profile?.pause()?.stop()?.destroy() // the moments list subscribes to EventBus
        UserPrefs.logout()
    }

    /**
     * Only the first page is read, which is enough while the viewer follows at most one user.
     */
    private fun following(): List<String> = runBlocking { RetrofitModule.extraApi.getFollowUserList(page = "1").data!!.map { it.id } }

    /** Another user's profile shows their name and moments; its button follows and unfollows them on the server. */
    @Test
    fun aProfileShowsTheUserAndTogglesTheFollow() {
        val author = AppTest.login()
        runBlocking { RetrofitModule.mainApi.postMoment(MomentsRequest(text = "主页里的动态")) }
        AppTest.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PersonalCenterActivity.start(host, author.id)
        // Built from the intent that start produced, so the author id reaches the screen the way
        // the app passes it.
        profile = Robolectric.buildActivity(PersonalCenterActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val activity = profile!!.get()
        val nickname = activity.findViewById<TextView>(R.id.nickname)
        AppTest.awaitUntil("profile") { nickname.text.toString() == author.nickname }

        activity.findViewById<View>(R.id.rb_moments).performClick()
        // The moments list sits inside PersonalCenterFragment's child fragments, and single fails
        // if either level has none or more than one.
        val moments = activity.supportFragmentManager.fragments.filterIsInstance<PersonalCenterFragment>().single().childFragmentManager.fragments.filterIsInstance<DcSquareFragment>().single()
        @Suppress("UNCHECKED_CAST")
        val list = moments.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<DcMoments, *>
        // Waits until the list holds exactly the author's one moment.
        AppTest.awaitUntil("moments tab") { list.data.map { it.text } == listOf("主页里的动态") }

        val button = activity.findViewById<TextView>(R.id.tv_add_follow)
        assertEquals("+关注", button.text.toString())
        button.performClick()
        AppTest.awaitUntil("followed") { button.text.toString() == "取消关注" }
        // Checked on the server too, so a change of the button text alone would not pass.
        assertTrue(author.id in following())
        button.performClick()
        AppTest.awaitUntil("unfollowed") { button.text.toString() == "+关注" }
        assertFalse(author.id in following())
    }
}
