/*
 * Builds a user with two followers and one followed user by logging in as different accounts in
 * turn. It then opens MainActivity's Mine tab as that user and checks the counts, coins, nickname
 * and level badge. AppTest.login switches the current session, so each followUser call is made by
 * whichever account logged in last.
 */
package com.velrivex.collection.ui.main.mine

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    /** The Mine tab of a logged-in user shows the level badge, fans / follows / likes and the coins as "0.00" from GET user. */
    @Test
    fun mineTabShowsTheUsersLevelCountsAndCoins() {
        AppTest.server
        val me = AppTest.login()
        // Each pass logs in a new user who follows me, which gives a fan count of 2.
        repeat(2) {
            AppTest.login()
            runBlocking { RetrofitModule.extraApi.followUser(me.id) }
        }
        val followed = AppTest.login()
        // Logging back in by my phone makes me the one who follows, giving a follow count of 1,
        // and makes the screen show my data.
        AppTest.login(me.phone)
        runBlocking { RetrofitModule.extraApi.followUser(followed.id) }

        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        main.findViewById<View>(R.id.item_my_page).performClick()
        // The main looper is idled so the tab switch completes before the text is read.
        shadowOf(Looper.getMainLooper()).idle()
        val text = { id: Int -> main.findViewById<TextView>(id).text.toString() }
        // A fan count of "2" is taken as the sign that GET user's result has been bound.
        AppTest.awaitUntil("GET user") { text(R.id.tvFansCount) == "2" }
        assertEquals("1", text(R.id.tvFollowCount))
        assertEquals("0", text(R.id.tvPraiseCount))
        assertEquals("0.00", text(R.id.tvCoinsCount))
        assertEquals(me.nickname, text(R.id.nickname))
        val badge = main.findViewById<ImageView>(R.id.tvUserLevel).drawable
        // The badge is checked by the resource it was created from: ic_empty_data.
        assertEquals(R.drawable.ic_empty_data, shadowOf(badge).createdFromResId)
        controller.destroy()
        UserPrefs.logout()
    }
}
