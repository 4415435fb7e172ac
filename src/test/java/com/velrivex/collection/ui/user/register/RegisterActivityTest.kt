/*
 * Reaches RegisterActivity the way a user does, from the login screen's register link. It checks
 * the get-code button, the SMS code the test server records per phone and the order of the form's
 * checks. It also runs a full registration that finishes with RESULT_OK. The screen is built in a
 * field initializer, so each test gets its own, and type and tap act only on it.
 */
package com.velrivex.collection.ui.user.register

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.velrivex.collection.R
import com.velrivex.collection.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** The register screen, as the login screen's 注册账号 link starts it: its form checks, its send-code call and registering. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    /**
     * Declared before register; initializers run in declaration order, so the server is read
     * before the login screen is built.
     */
    private val server = AppTest.server
    private val register = Robolectric.buildActivity(LoginActivity::class.java).setup().get().let { login ->
        login.findViewById<View>(R.id.tv_user_register).performClick()
        val started = shadowOf(login).nextStartedActivity
        // Fails the test while the instance is built if the link started anything other than
        // RegisterActivity.
        assertEquals(RegisterActivity::class.java.name, started?.component?.className)
        Robolectric.buildActivity(RegisterActivity::class.java, started).setup().get()
    }
    private fun type(id: Int, text: String) = register.findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = register.findViewById<View>(id).performClick()

    /** A valid phone enables get-code; the server sends the SMS and the button counts down. */
    @Test
    fun getCodeSendsAnSmsAndStartsTheCountdown() {
        val phone = AppTest.newPhone()
        type(R.id.et_phoneNumber, phone)
        assertTrue(register.findViewById<View>(R.id.get_code).isEnabled)
        tap(R.id.get_code)
        AppTest.awaitUntil("code sent") { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        assertNotNull(server.lastCode(phone))
        // After a second of idling the button is disabled, showing the countdown has started.
        AppTest.idleFor(1_000)
        assertFalse(register.findViewById<View>(R.id.get_code).isEnabled)
    }

    /** The outbox code and the same password twice register the new phone on the server; a wrong code is refused first. */
    @Test
    fun registersANewPhoneWithTheSmsCode() {
        val phone = AppTest.newPhone()
        type(R.id.et_phoneNumber, phone)
        tap(R.id.get_code)
        AppTest.awaitUntil("code sent") { server.lastCode(phone) != null }
        val code = server.lastCode(phone)
        // Picks a code that cannot match: "1111" when the real code is "0000", otherwise "0000".
        type(R.id.et_authCode, if (code == "0000") "1111" else "0000")
        type(R.id.edit_password, "secret1")
        type(R.id.edit_confirm_password, "secret1")
        tap(R.id.register_btn)
        // The wrong code is refused with this toast, and the screen stays open with no account
        // created.
        AppTest.awaitUntil("refusal") { ShadowToast.getTextOfLatestToast() == "wrong or expired code" }
        assertFalse(register.isFinishing)
        assertFalse(server.hasAccount(phone))

        // Retyping the real code is enough; the password and its confirmation are still filled
        // from before.
        type(R.id.et_authCode, code)
        tap(R.id.register_btn)
        AppTest.awaitUntil("registered") { register.isFinishing }
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(register).resultCode)
        assertTrue(server.hasAccount(phone))
    }

    /** Rules: a bad phone sends nothing; the form wants a code, a password and the same password twice. */
    @Test
    fun formChecksStopAtTheFirstFault() {
        // An invalid number keeps get_code disabled. performClick still runs the click handler,
        // which toasts the invalid-number message and records no code.
        type(R.id.et_phoneNumber, "2380000")
        assertFalse(register.findViewById<View>(R.id.get_code).isEnabled)
        tap(R.id.get_code)
        assertEquals(register.getString(R.string.error_invalid_phone_number), ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCode("2380000"))

        type(R.id.et_phoneNumber, AppTest.newPhone())
        // Each tap reports only the first fault in order: no code, then no password, then
        // passwords that differ.
        tap(R.id.register_btn)
        assertEquals(register.getString(R.string.register_auth_code_empty), ShadowToast.getTextOfLatestToast())
        type(R.id.et_authCode, "1234")
        tap(R.id.register_btn)
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast())
        type(R.id.edit_password, "secret1")
        type(R.id.edit_confirm_password, "secret2")
        tap(R.id.register_btn)
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast())
    }
}
