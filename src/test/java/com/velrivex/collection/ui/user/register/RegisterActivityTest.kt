package com.velrivex.collection.ui.user.register

import android.view.View
import android.widget.EditText
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** J4: nothing starts the register screen and register() calls no server: its form checks and its send-code call. */
@RunWith(RobolectricTestRunner::class)
class RegisterActivityTest {
    private val server = AppTest.server
    private val register = Robolectric.buildActivity(RegisterActivity::class.java).setup().get()
    private fun type(id: Int, text: String) = register.findViewById<EditText>(id).setText(text)
    private fun tap(id: Int) = register.findViewById<View>(id).performClick()

    /** J4: a valid phone enables get-code; the server sends the SMS and the button counts down. */
    @Test
    fun getCodeSendsAnSmsAndStartsTheCountdown() {
        val phone = AppTest.newPhone()
        type(R.id.et_phoneNumber, phone)
        assertTrue(register.findViewById<View>(R.id.get_code).isEnabled)
        tap(R.id.get_code)
        AppTest.awaitUntil("code sent") { ShadowToast.getTextOfLatestToast() == "获取验证码成功" }
        assertNotNull(server.lastCode(phone))
        AppTest.idleFor(1_000)
        assertFalse(register.findViewById<View>(R.id.get_code).isEnabled)
    }

    /** J4 rules: a bad phone sends nothing; the form wants a code, a password and the same password twice. */
    @Test
    fun formChecksStopAtTheFirstFault() {
        type(R.id.et_phoneNumber, "2380000")
        assertFalse(register.findViewById<View>(R.id.get_code).isEnabled)
        tap(R.id.get_code)
        assertEquals(register.getString(R.string.error_invalid_phone_number), ShadowToast.getTextOfLatestToast())
        assertNull(server.lastCode("2380000"))

        type(R.id.et_phoneNumber, AppTest.newPhone())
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
