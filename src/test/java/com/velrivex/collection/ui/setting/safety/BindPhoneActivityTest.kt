/*
 * Drives the bind-phone flow through Robolectric against the test server. A logged-in user opens
 * account security and enters the four middle digits of their phone into BindPhoneActivity. Only
 * when the digits match does the auth-code form appear, where a new number and its SMS code are
 * submitted. Each test logs in through AppTest, so the shared UserPrefs session is cleared after
 * every test. The helpers run in order: typeMiddleDigits builds the activity and idles, and then
 * authCodeForm looks for the AuthCodeFragment that a match adds.
 */
package com.velrivex.collection.ui.setting.safety

import android.widget.EditText
import android.widget.TextView
import app.core.session.UserPrefs
import app.toast.ToastUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentAuthCodeBinding
import com.velrivex.collection.widget.view.FuncItemView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Account security shows the masked phone; after the middle digits, a new phone with its SMS code replaces it. */
@RunWith(RobolectricTestRunner::class)
class BindPhoneActivityTest {
    /**
     * Taken from AppTest.newPhone once per test, because JUnit creates a new instance of the class
     * for each test method.
     */
    private val phone = AppTest.newPhone()

    @After
    fun logOut() = UserPrefs.logout()

    /**
     * Reads the child at index 2 of the item as its value text; the cast fails if FuncItemView's
     * layout has no TextView there.
     */
    private fun value(item: FuncItemView) = (item.getChildAt(2) as TextView).text.toString()

    private fun typeMiddleDigits(digits: String): BindPhoneActivity {
        val activity = Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get()
        // The middle digits go into the EditText with id et inside vcCoed. The 100 ms idle lets
        // the check run and, on a match, lets the form fragment appear.
        activity.binding.vcCoed.findViewById<EditText>(R.id.et).setText(digits)
        AppTest.idleFor(100)
        return activity
    }

    /**
     * Gives null when no AuthCodeFragment is attached, and singleOrNull also gives null if there
     * are two. The binding wraps the fragment's existing view instead of inflating a new one.
     */
    private fun BindPhoneActivity.authCodeForm() = supportFragmentManager.fragments.filterIsInstance<AuthCodeFragment>()
        .singleOrNull()?.let { FragmentAuthCodeBinding.bind(it.requireView()) }

    @Test
    fun theNewPhoneReplacesTheOldOne() {
        val user = AppTest.login(phone)
        val security = Robolectric.buildActivity(AccountsSecurityActivity::class.java).setup().get()
        // The masked form keeps the first three and last four digits; for 13812345678,
        // replaceRange(3, 7, "****") gives 138****5678.
        assertEquals(phone.replaceRange(3, 7, "****"), value(security.binding.securityBindingPhone))
        assertEquals(user.id, value(security.binding.securityUuid))
        security.binding.securityBindingPhone.performClick()
        // Only the started intent is checked here; the bind screen itself is built separately by
        // typeMiddleDigits.
        assertEquals(BindPhoneActivity::class.java.name, shadowOf(security).nextStartedActivity.component!!.className)

        val activity = typeMiddleDigits(phone.substring(3, 7))
        val form = activity.authCodeForm()!!
        val newPhone = AppTest.newPhone()
        form.etPhoneNumber.setText(newPhone)
        form.getCode.performClick()
        // The code is read from the server's record for the new number, so the wait ends once the
        // code request has reached the server.
        AppTest.awaitUntil("code") { AppTest.server.lastCode(newPhone) != null }
        form.etAuthCode.setText(AppTest.server.lastCode(newPhone))
        form.confirmBtn.performClick()
        AppTest.awaitUntil("bound") { activity.isFinishing }

        assertEquals(newPhone, UserPrefs.username)
        // Logging in with the new number must return the same user id, which shows the phone was
        // rebound and no new account was made.
        assertEquals(user.id, AppTest.login(newPhone).id)
    }

    @Test
    fun wrongMiddleDigitsGoNoFurther() {
        AppTest.login(phone)
        // Picks digits that surely differ from the real middle four: 0000, unless those are the
        // real ones, in which case 1111.
        val activity = typeMiddleDigits(if (phone.substring(3, 7) == "0000") "1111" else "0000")
        assertEquals("手机号验证失败，请重新输入", ToastUtil.lastMessage)
        assertTrue(activity.authCodeForm() == null)
    }

    @Test
    fun aPhoneOfAnotherAccountGetsNoCode() {
        AppTest.login(phone)
        val form = typeMiddleDigits(phone.substring(3, 7)).authCodeForm()!!
        // A fixed number that is not this account's; the get-code button is expected to stay
        // enabled after the refusal.
        form.etPhoneNumber.setText("13800000001")
        form.getCode.performClick()
        AppTest.awaitUntil("refused") { ShadowToast.getTextOfLatestToast() == "验证码发送失败" }
        assertTrue(form.getCode.isEnabled)
    }
}
