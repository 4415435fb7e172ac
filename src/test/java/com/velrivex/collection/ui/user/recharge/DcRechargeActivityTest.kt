/*
 * Logs in a phone made once per test instance, opens DcRechargeActivity, waits for the three packs
 * and picks the first, which costs 6.00 and, when paid, credits 600 coins. The tests then go three
 * ways. One pays with Alipay while the server marks the trade paid. One leaves nextPaid false and
 * gets 取消支付. One chooses WeChat and is refused before any trade starts.
 */
package com.velrivex.collection.ui.user.recharge

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import app.toast.ToastUtil
import com.velrivex.cashier.PaymentStandIn
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/** Recharge coins with a payment pack: paid Alipay credits the pack, a cancelled one or WeChat without the app credits nothing. */
@RunWith(RobolectricTestRunner::class)
class DcRechargeActivityTest {
    /**
     * A new phone per test instance, so each test starts with its own trades and coins.
     */
    private val phone = AppTest.newPhone()

    @After
    fun logOut() {
        // nextPaid is put back to false so a paid outcome set in one test does not carry into the
        // next.
        PaymentStandIn.nextPaid = false
        UserPrefs.logout()
    }

    private fun chooseFirstPack(): DcRechargeActivity {
        AppTest.login(phone)
        val activity = Robolectric.buildActivity(DcRechargeActivity::class.java).setup().get()
        val packs = activity.findViewById<RecyclerView>(R.id.recycler_view)
        AppTest.awaitUntil("packs") { packs.adapter!!.itemCount == 3 }
        // Lets the list lay out so getChildAt(0) has a row to click.
        AppTest.idleFor(100)
        packs.getChildAt(0).performClick()
        return activity
    }

    private fun balance(activity: DcRechargeActivity) = activity.findViewById<TextView>(R.id.tv_balance_coin).text.toString()
    private fun serverCoin() = runBlocking { RetrofitModule.extraApi.getCollectorInfo().data!!.coin }

    @Test
    fun paidAlipayRechargeAddsThePacksCoins() {
        val activity = chooseFirstPack()
        assertEquals("立即充值6.00元", activity.findViewById<TextView>(R.id.bt_pay).text.toString())
        PaymentStandIn.nextPaid = true
        activity.findViewById<TextView>(R.id.bt_pay).performClick()
        // The payment side reports the trade paid while the app is paying (the main looper is not run meanwhile).
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for at most 10 s; if no trade appears by then, single() below throws and fails the
        // test.
        while (AppTest.server.pendingTrades(phone).isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        AppTest.server.markTradePaid(AppTest.server.pendingTrades(phone).single())

        AppTest.awaitUntil("balance") { balance(activity) == "6.00" }
        // 600 coins on the server show as 6.00 in the balance, 100 coins per unit.
        assertEquals(600, serverCoin())
    }

    @Test
    fun cancelledPaymentCreditsNothing() {
        val activity = chooseFirstPack()
        activity.findViewById<TextView>(R.id.bt_pay).performClick()
        AppTest.awaitUntil("cancel") { ToastUtil.lastMessage == "取消支付" }
        // The cancelled trade stays pending on the server, and no coins are added.
        assertEquals(1, AppTest.server.pendingTrades(phone).size)
        assertEquals(0, serverCoin())
        AppTest.awaitUntil("balance shown") { balance(activity) == "0.00" }
    }

    @Test
    fun weChatWithoutTheAppStartsNoTrade() {
        val activity = chooseFirstPack()
        activity.findViewById<TextView>(R.id.rb_pay_wx).performClick()
        activity.findViewById<TextView>(R.id.bt_pay).performClick()
        assertEquals("未安装微信或微信版本过低!", ToastUtil.lastMessage)
        // Waits before checking, so a trade started late would still be seen.
        AppTest.idleFor(500)
        assertTrue(AppTest.server.pendingTrades(phone).isEmpty())
    }
}
