/*
 * Drives WithdrawActivity for a user with 600 coins, shown as 6.00. open logs in, recharges,
 * optionally certifies and waits for the view model's collectorInfo. It then asks for the SMS code
 * and types the one the server recorded; fill enters the rest and taps withdraw. The tests check
 * the coins left on the server after a withdrawal, and that the form's rules or the server's
 * refusal keep them at 600.
 */
package com.velrivex.collection.ui.user.wallet.withdraw

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.network.RetrofitModule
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

/** Withdraw part of the balance to a bank card with the SMS code sent to the bound phone. */
@RunWith(RobolectricTestRunner::class)
class WithdrawActivityTest {
    private val phone = AppTest.newPhone()

    @After
    fun logOut() = UserPrefs.logout()

    /** Logs in with 6.00 coins and opens the form with the SMS code already asked for and typed. */
    private fun open(certified: Boolean): WithdrawActivity {
        AppTest.login(phone)
        AppTest.recharge(1)
        if (certified) AppTest.certify(phone)
        val activity = Robolectric.buildActivity(WithdrawActivity::class.java).setup().get()
        // collectorInfo is set once the user's info has loaded; the code is asked for only after
        // that.
        AppTest.awaitUntil("balance") { ViewModelProvider(activity)[WithdrawViewModel::class.java].collectorInfo != null }
        activity.binding.getCode.performClick()
        // The button turns disabled when the countdown starts, which follows a sent code, so
        // lastCode is read only afterwards.
        AppTest.awaitUntil("code sent, countdown") { !activity.binding.getCode.isEnabled }
        activity.binding.etAuthCode.setText(AppTest.server.lastCode(phone))
        return activity
    }

    private fun WithdrawActivity.fill(name: String, card: String, amount: String) {
        binding.etName.setText(name)
        binding.etBankCardNumber.setText(card)
        // Always the phone the user logged in with, the one the code was sent to.
        binding.etCardBindPhone.setText(phone)
        binding.etAmount.setText(amount)
        binding.btnWithdraw.performClick()
    }

    private fun serverCoin() = runBlocking { RetrofitModule.extraApi.getCollectorInfo().data!!.coin }

    @Test
    fun withdrawingLowersTheBalance() {
        val activity = open(certified = true)
        activity.fill("张三", "6222021234567890128", "2.5")
        AppTest.awaitUntil("withdrawn") { activity.isFinishing }
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast())
        // 2.5 withdrawn from 600 coins at 100 per unit leaves 600 − 250 = 350.
        assertEquals(350, serverCoin())
    }

    @Test
    fun anAmountWithCentsIsWithdrawnToTheCent() {
        val activity = open(certified = true)
        activity.fill("张三", "6222021234567890128", "0.53")
        AppTest.awaitUntil("withdrawn") { activity.isFinishing }
        // 0.53 becomes 53 coins with no rounding loss: 600 − 53 = 547.
        assertEquals(547, serverCoin())
    }

    @Test
    fun formRulesKeepTheRequestBack() {
        val activity = open(certified = true)
        activity.fill("Tom", "6222021234567890128", "1")
        assertEquals("输入的姓名不合法", ShadowToast.getTextOfLatestToast())
        // Only the last digit differs from the card accepted above.
        activity.fill("张三", "6222021234567890123", "1")
        assertEquals("输入的银行卡号不合法", ShadowToast.getTextOfLatestToast())
        // 6.01 is over the 6.00 balance, so the error text shows and the server's coins stay at
        // 600.
        activity.fill("张三", "6222021234567890128", "6.01")
        assertEquals(View.VISIBLE, activity.binding.tvErrorInfo.visibility)
        AppTest.idleFor(500)
        assertTrue(!activity.isFinishing)
        assertEquals(600, serverCoin())
    }

    @Test
    fun anUncertifiedUserIsRefused() {
        val activity = open(certified = false)
        activity.fill("张三", "6222021234567890128", "1")
        AppTest.awaitUntil("refused") { ShadowToast.getTextOfLatestToast()?.startsWith("提现失败") == true }
        assertEquals(600, serverCoin())
    }
}
