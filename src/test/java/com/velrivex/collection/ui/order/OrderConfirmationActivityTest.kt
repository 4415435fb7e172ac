/*
 * Tests buying through the goods detail page's JavaScript bridge. detail opens
 * CollectionDetailsActivity, waits until its CollectionViewModel holds the goods, and takes the
 * object registered as "android" on its WebView. confirm calls toBuy on that object and opens the
 * confirmation screen from the intent that results. From there each test pays with coins, through
 * the cashier, or is refused. Server-side effects are checked straight through the API clients,
 * using coins for the balance and orders for the first page of orders. The server is read before
 * each test and AppTest.closeAll runs after each.
 */
package com.velrivex.collection.ui.order

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.network.RetrofitModule
import com.velrivex.cashier.CashierActivity
import com.velrivex.cashier.PaymentStandIn
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import com.velrivex.collection.ui.collection.CollectionViewModel
import com.velrivex.collection.ui.login.LoginActivity
import com.velrivex.collection.ui.setting.safety.CertificationActivity
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import testsupport.AppTest

/** Buying from the detail page's JS bridge: confirm, pay with coins or at the cashier, see the result. */
@RunWith(RobolectricTestRunner::class)
class OrderConfirmationActivityTest {

    /**
     * Reads AppTest.server before each test, ahead of any screen that makes a request.
     */
    @Before
    fun server() {
        AppTest.server
    }

    /**
     * Closes whatever AppTest opened, so activities from one test do not linger into the next.
     */
    @After
    fun close() = AppTest.closeAll()

    /** The detail page of [goodsId] (goods loaded) and its bridge object "android", as the page's script sees it. */
    private fun detail(goodsId: Int): Pair<CollectionDetailsActivity, CollectionDetailsActivity.JS4WebObj> {
        val page = AppTest.open(CollectionDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CollectionDetailsActivity::class.java).putExtra("goods_id", goodsId))
        // toBuy is called only after the view model, scoped to the page, holds the goods, so the
        // bridge acts on a loaded page.
        AppTest.awaitUntil("goods") { ViewModelProvider(page)[CollectionViewModel::class.java].currentGoods != null }
        val web = shadowOf(page.webView.view as android.webkit.WebView) as ShadowWebView
        // The bridge is read from the shadow WebView, the same object the page's script reaches as
        // window.android.
        return page to web.getJavascriptInterface("android") as CollectionDetailsActivity.JS4WebObj
    }

    /** The page's toBuy(num) opens the confirmation screen. */
    private fun confirm(goodsId: Int, num: Int = 1): OrderConfirmationActivity {
        val (page, bridge) = detail(goodsId)
        // The second argument is left empty in every call in these tests.
        bridge.toBuy(num, "")
        val next = shadowOf(page).nextStartedActivity
        assertEquals(OrderConfirmationActivity::class.java.name, next.component!!.className)
        return AppTest.open(OrderConfirmationActivity::class.java, next)
    }

    private fun started(activity: Activity): Intent? {
        // peekNextStartedActivity leaves the intent queued, so the wait does not consume it; the
        // following nextStartedActivity then returns and removes it. The wait gives up after
        // 5_000.
        AppTest.awaitUntil("next screen", 5_000) { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    private fun coins() = runBlocking { RetrofitModule.extraApi.getCollectorInfo().data!!.coin }
    private fun orders() = runBlocking { RetrofitModule.orderApi.getOrderList(page = "1").data!! }
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun coinPurchaseOfTwoEndsOnTheResultScreen() {
        AppTest.login("13800000003")
        val before = coins()
        val confirm = confirm(1)
        // Raises the quantity from 1 to 2. The total of ¥19.80 implies ¥9.90 each, and coins count
        // in cents, so the balance must fall by 2 × 990 = 1980.
        confirm.findViewById<View>(R.id.tv_add).performClick()
        // Lets the quantity change reach the summation text before it is read.
        AppTest.idleFor(10)
        assertEquals("¥19.80", text(confirm, R.id.tv_summation_money))
        confirm.findViewById<View>(R.id.bt_commit).performClick()

        val result = AppTest.open(OrderResultActivity::class.java, started(confirm)!!)
        assertEquals("青瓷月光", text(result, R.id.tv_goods_name))
        assertEquals("余额", text(result, R.id.tv_pay_way))
        // The order number shown is the uuid of the newest order on the server.
        assertEquals(orders().first().uuid, text(result, R.id.tv_order_number))
        assertEquals(before - 1980, coins())
    }

    @Test
    fun sandPayBuysOnlyOnceTheServerHasTheTradePaid() {
        // A new account is certified first, because uncertified buyers are sent to certification,
        // as the last test shows.
        AppTest.login().also { AppTest.certify(it.phone) }
        val confirm = confirm(2)
        // Chooses the cashier payment instead of coins.
        confirm.findViewById<View>(R.id.rb_pay_sand).performClick()

        confirm.findViewById<View>(R.id.bt_commit).performClick()
        val request = started(confirm)!!
        assertEquals(CashierActivity::class.java.name, request.component!!.className)
        // Set before the cashier opens, so its next payment reports paid.
        PaymentStandIn.nextPaid = true
        val cashier = AppTest.open(CashierActivity::class.java, request)
        (cashier.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup)
            .getChildAt(1).performClick()
        // Robolectric does not return results between activities, so the cashier's result code and
        // intent are handed to the confirmation screen by hand.
        shadowOf(confirm).receiveResult(request, shadowOf(cashier).resultCode, shadowOf(cashier).resultIntent)

        // The server has not heard of the payment yet: the app asks again and buys nothing meanwhile.
        repeat(20) { Thread.sleep(20); AppTest.idleFor(20) }
        // Twenty rounds of sleeping and idling give the app time to ask the server; an empty order
        // list and no started screen show it bought nothing while the trade is unpaid.
        assertEquals(emptyList<Any>(), orders())
        assertNull(shadowOf(confirm).peekNextStartedActivity())

        // The trade number comes from the orderJson extra that was sent to the cashier. Once the
        // server marks that trade paid, the app's next check buys the goods and opens the result
        // screen.
        AppTest.server.markTradePaid(JSONObject(request.getStringExtra("orderJson")!!).getString("trade_no"))
        val result = AppTest.open(OrderResultActivity::class.java, started(confirm)!!)
        assertEquals("人民币", text(result, R.id.tv_pay_way))
        assertEquals("敦煌飞天", orders().single().name)
    }

    @Test
    fun refusalsShowTheServersMessageAndBuyNothing() {
        AppTest.login().also { AppTest.certify(it.phone) }
        // Goods 3 in a quantity of 4 is refused with the server's "sold out", shown as is.
        val tooMany = confirm(3, num = 4)
        tooMany.findViewById<View>(R.id.bt_commit).performClick()
        AppTest.awaitUntil("stock refusal") { ShadowToast.getTextOfLatestToast() == "sold out" }

        // A new account's balance is too low for goods 1. The app prefixes the server's message
        // with its own purchase-failed text.
        val noCoins = confirm(1)
        noCoins.findViewById<View>(R.id.bt_commit).performClick()
        AppTest.awaitUntil("balance refusal") { ShadowToast.getTextOfLatestToast() == "购买失败balance too low" }
        // Neither refusal starts a screen or leaves an order on the server.
        assertNull(shadowOf(noCoins).nextStartedActivity)
        assertEquals(emptyList<Any>(), orders())
    }

    @Test
    fun guestsLogInAndUncertifiedUsersAreSentToCertification() {
        // MainActivity is opened first because the certification screen is expected among main's
        // started activities, not the confirmation screen's.
        val main = AppTest.open(MainActivity::class.java)
        val (page, bridge) = detail(1)
        bridge.toBuy(1, "")
        // With nobody logged in, toBuy goes to login instead of confirmation.
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)

        // A logged-in account that is not certified reaches confirmation, and committing then
        // leads to certification.
        AppTest.login()
        bridge.toBuy(1, "")
        val confirm = AppTest.open(OrderConfirmationActivity::class.java, shadowOf(page).nextStartedActivity)
        confirm.findViewById<View>(R.id.bt_commit).performClick()
        AppTest.awaitUntil("certification") {
            shadowOf(main).peekNextStartedActivity()?.component?.className == CertificationActivity::class.java.name
        }
    }
}
