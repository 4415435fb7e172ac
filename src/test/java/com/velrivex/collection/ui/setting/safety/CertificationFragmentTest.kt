/*
 * Checks the real-name certification form of CertificationActivity: its local ID and bank-card
 * rules, and how a valid submission changes the server's goods-buy check. buyCheckCode calls the
 * API directly, so each test can compare the server's answer before and after the UI acts.
 * openForm taps the activity's confirm button, which brings up the CertificationFragment. It then
 * returns the activity together with a binding on that fragment's form.
 */
package com.velrivex.collection.ui.setting.safety

import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentCertificationBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** Real-name certification: the form's rules, then the server counts the user certified (no more code 6). */
@RunWith(RobolectricTestRunner::class)
class CertificationFragmentTest {
    private val phone = AppTest.newPhone()

    @After
    fun logOut() = UserPrefs.logout()

    /**
     * runBlocking makes the suspend API call synchronous. Only errorCode is compared: 6 before
     * certification and 0 after it.
     */
    private fun buyCheckCode() = runBlocking { RetrofitModule.extraApi.checkGoodsBuy(AppTest.json("""{"goods_id":1,"num":1}""")).errorCode }

    private fun openForm(): Pair<CertificationActivity, FragmentCertificationBinding> {
        val activity = Robolectric.buildActivity(CertificationActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(R.id.tvConfirm).performClick()
        AppTest.idleFor(100)
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<CertificationFragment>().single()
        // Binds to the parent of btn_next rather than to the fragment root, so the binding's root
        // is the view that holds the form fields.
        return activity to FragmentCertificationBinding.bind(fragment.requireView().findViewById<android.view.View>(R.id.btn_next).parent as android.view.View)
    }

    private fun FragmentCertificationBinding.submit(id: String, card: String) {
        // Every field except the id and the card is fixed, and the bank phone is the logged-in
        // number.
        etName.setText("张三")
        etIdNumber.setText(id)
        etBankCardNumber.setText(card)
        etCardBindPhone.setText(phone)
        btnNext.performClick()
    }

    @Test
    fun certifiedUserPassesTheBuyCheck() {
        AppTest.login(phone)
        assertEquals(6, buyCheckCode())
        val (activity, form) = openForm()
        form.submit("11010519491231002X", "6222021234567890128")
        AppTest.awaitUntil("certified") { activity.isFinishing }
        assertEquals("实名认证成功", ShadowToast.getTextOfLatestToast())
        assertEquals(0, buyCheckCode())
    }

    @Test
    fun idAndCardRulesKeepTheRequestBack() {
        AppTest.login(phone)
        val (activity, form) = openForm()
        form.submit("1101051949123100", "6222021234567890128") // 16 digits
        assertEquals("输入的身份证号不合法", ShadowToast.getTextOfLatestToast())
        form.submit("110105491231002", "6222021234567890123") // a 15-digit id passes; the card fails Luhn
        assertEquals("输入的银行卡号不合法", ShadowToast.getTextOfLatestToast())
        // Waits 500 ms so that any request that slipped through would have had time to finish the
        // activity or certify the user.
        AppTest.idleFor(500)
        assertTrue(!activity.isFinishing)
        assertEquals(6, buyCheckCode())
    }
}
