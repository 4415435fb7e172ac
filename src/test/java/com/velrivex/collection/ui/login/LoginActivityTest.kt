/*
 * Drives LoginActivity's SMS-code login against the test server. askForCode enters a fresh phone
 * number, taps get-code and waits until the server has recorded a code for that phone. One test
 * logs in and checks UserPrefs against GET collector info. The other checks that an unticked
 * agreement and a wrong code each keep the user out. Prefs are cleared before and after each test
 * so no session carries over.
 */
package com.velrivex.collection.ui.login

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own phone number.
     */
    private val phone = AppTest.newPhone()
    /**
     * Only the controller is built here; each test calls setup() to create the screen.
     */
    private val login = Robolectric.buildActivity(LoginActivity::class.java)

    @Before
    fun loggedOut() {
        // The server is set up before prefs are cleared and before any request is made.
        AppTest.server
        AppTest.clearPrefs()
    }

    @After
    fun logOut() = AppTest.clearPrefs()

    private fun LoginActivity.askForCode(): String {
        findViewById<EditText>(R.id.et_phone_number).setText(phone)
        findViewById<View>(R.id.get_code).performClick()
        // The wait ensures lastCode is non-null by the time the next line reads it again.
        AppTest.awaitUntil("sms code") { AppTest.server.lastCode(phone) != null }
        return AppTest.server.lastCode(phone)
    }

    /** The screen shows the code row, not the password; phone, get-code, the SMS code from the server's outbox, agreement, login: logged in with a token the server knows. */
    @Test
    fun logsInWithThePhoneAndTheSmsCode() {
        val activity = login.setup().get()
        // isShown needs the view and all its ancestors to be visible.
        assertTrue(activity.findViewById<View>(R.id.ll_auth_code).isShown)
        assertFalse(activity.findViewById<View>(R.id.edit_password).isShown)
        val code = activity.askForCode()
        activity.findViewById<EditText>(R.id.et_auth_code).setText(code)
        assertTrue(activity.findViewById<View>(R.id.login_btn).isShown)
        // The button is already enabled before the agreement is ticked, so the agreement is
        // checked on click.
        assertTrue(activity.findViewById<View>(R.id.login_btn).isEnabled)
        activity.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.findViewById<View>(R.id.login_btn).performClick()

        // The activity finishing is taken as the sign that the login went through.
        AppTest.awaitUntil("login") { activity.isFinishing }
        assertTrue(UserPrefs.isLogin)
        assertEquals(phone, UserPrefs.username)
        // errorCode 0 together with a matching id shows that the server accepts the session stored
        // by the login.
        val me = runBlocking { RetrofitModule.extraApi.getCollectorInfo() }
        assertEquals(0, me.errorCode)
        assertEquals(UserPrefs.userId, me.data!!.id)
    }

    /** Rules: no login before the agreement is ticked; a wrong code shows the server's refusal and keeps the user out. */
    @Test
    fun agreementIsRequiredAndAWrongCodeIsRefused() {
        val activity = login.setup().get()
        val code = activity.askForCode()
        // The code entered always differs from the real one: it is "0000", or "1111" when the real
        // code is "0000".
        activity.findViewById<EditText>(R.id.et_auth_code).setText(if (code == "0000") "1111" else "0000")
        activity.findViewById<View>(R.id.login_btn).performClick()
        // The first click happens with the agreement unticked and must stop at this toast.
        assertEquals("请先勾选同意《用户服务协议)", ShadowToast.getTextOfLatestToast())

        activity.findViewById<CheckBox>(R.id.cb_agreement).isChecked = true
        activity.findViewById<View>(R.id.login_btn).performClick()
        // The server's refusal text is shown as the toast.
        AppTest.awaitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "wrong or expired code" }
        assertFalse(UserPrefs.isLogin)
        assertFalse(activity.isFinishing)
    }
}
