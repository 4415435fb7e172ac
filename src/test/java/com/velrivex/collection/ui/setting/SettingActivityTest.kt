/*
 * Tests the settings screen. One test logs out and checks that the server refuses the old token.
 * UserPrefs loses its session, but device settings such as vibrate and the ignored version code
 * stay. serverKnows asks the server directly with a raw HTTP GET. Another test checks that the
 * logout prompt does not survive a recreate, and a third taps each entry and checks the screen it
 * starts.
 */
package com.velrivex.collection.ui.setting

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.ui.other.AboutActivity
import com.velrivex.collection.ui.other.PrivacyAgreementActivity
import com.velrivex.collection.ui.setting.privacy.NotificationSettingActivity
import com.velrivex.collection.ui.setting.privacy.PrivacySettingActivity
import com.velrivex.collection.ui.setting.safety.AccountsSecurityActivity
import com.velrivex.collection.ui.user.promotion.InvitationActivity
import com.velrivex.collection.ui.user.recharge.DcRechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private val server = AppTest.server

    /** Asks the server directly whether it still takes token. */
    private fun serverKnows(token: String): Boolean {
        // Bypasses the app's API client so the only token sent is the one given.
        val get = URL(server.url() + "/api/user").openConnection() as HttpURLConnection
        get.setRequestProperty("token", token)
        // The response counts as accepted only if its body contains "code":0.
        return get.inputStream.bufferedReader().use { it.readText() }.contains("\"code\":0")
    }

    /** 退出 → confirm: DELETE logout ends the token on the server; UserPrefs is cleared but the device settings stay. */
    @Test
    fun logoutEndsTheTokenOnTheServerAndKeepsDeviceSettings() {
        AppTest.login()
        val token = UserPrefs.token
        assertTrue(serverKnows(token))
        // Non-default device settings, set before logout, to see whether they survive it.
        UserPrefs.vibrate = false
        UserPrefs.lastIgnoreVersionCode = 7
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.findViewById<View>(R.id.logOutBtn).performClick()
        // Lets the prompt fragment create its view before requireView.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = (settings.supportFragmentManager.findFragmentByTag("app_dialog") as DialogFragment).requireView()
        dialog.findViewById<View>(R.id.btnDialogConfirm).performClick()

        // The screen finishes once logout completes, so waiting for isFinishing waits for the
        // server call.
        AppTest.awaitUntil("logged out") { settings.isFinishing }
        assertFalse(serverKnows(token))
        assertFalse(UserPrefs.isLogin)
        // Logout leaves an empty token rather than the old one.
        assertEquals("", UserPrefs.token)
        assertFalse(UserPrefs.vibrate)
        assertEquals(7, UserPrefs.lastIgnoreVersionCode)
    }

    /** A prompt that a rotation recreates comes back without its texts and actions, so it closes instead of staying up. */
    @Test
    fun aPromptRecreatedByARotationCloses() {
        AppTest.login()
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        controller.get().findViewById<View>(R.id.logOutBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("app_dialog") is DialogFragment)
        // The recreated screen must not show the prompt again; the assertion below expects no
        // fragment under the tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, controller.get().supportFragmentManager.findFragmentByTag("app_dialog"))
        controller.pause().stop().destroy()
        // There is no @After in this class, so the session is cleared here.
        UserPrefs.logout()
    }

    /** Each Settings entry opens its screen. */
    @Test
    fun entriesOpenTheirScreens() {
        // The screen is opened without logging in.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        mapOf(
            R.id.func_accountSecurity to AccountsSecurityActivity::class.java,
            R.id.func_message to NotificationSettingActivity::class.java,
            R.id.func_privacy to PrivacySettingActivity::class.java,
            R.id.func_recharge to DcRechargeActivity::class.java,
            R.id.func_share to InvitationActivity::class.java,
            R.id.func_help to PrivacyAgreementActivity::class.java,
            R.id.func_about to AboutActivity::class.java,
        ).forEach { (id, screen) ->
            settings.findViewById<View>(id).performClick()
            // nextStartedActivity removes the intent it returns, so each entry's check sees only
            // the screen that its own click started.
            assertEquals(screen.name, shadowOf(settings).nextStartedActivity.component!!.className)
        }
    }
}
