/*
 * Checks WalletActivity and the record screens against a phone made per test instance. After a
 * recharge, the wallet shows 6.00 and one recharge row and allows withdrawing. An empty wallet
 * shows the empty message and disables withdrawing. DetailRecordActivity and ProfitInfoActivity
 * list only the records of their kind. rows reads what a record list displays once its request has
 * answered.
 */
package com.velrivex.collection.ui.user.wallet

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.ui.user.wallet.withdraw.WithdrawActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.AppTest

/** The wallet shows the balance and coin records; the record screens filter them by reason. */
@RunWith(RobolectricTestRunner::class)
class WalletActivityTest {
    private val phone = AppTest.newPhone()

    @After
    fun logOut() = UserPrefs.logout()

    /** The rows a record list shows once its request has answered: (type, money), or the empty view's message. */
    private fun rows(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        val adapter = list.adapter as BaseQuickAdapter<*, *>
        // && binds tighter than ||, so this waits until there is data, or until an empty view
        // exists and holds a child.
        AppTest.awaitUntil("records") { adapter.data.isNotEmpty() || adapter.hasEmptyView() && adapter.emptyLayout!!.childCount > 0 }
        // Lets the rows be laid out before getChildAt reads them.
        AppTest.idleFor(100)
        // With no data, the answer is the message of the GlobalLoadingStatusView placed in the
        // empty layout.
        if (adapter.data.isEmpty()) return listOf((adapter.emptyLayout!!.getChildAt(0) as GlobalLoadingStatusView).messageView.text.toString())
        // Reads laid-out child views, so the result holds only rows the list has attached.
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tv_reply_type).text.toString() + " " + it.findViewById<TextView>(R.id.tv_money).text
        }
    }

    @Test
    fun showsTheRechargedBalanceAndItsRecord() {
        AppTest.login(phone)
        // AppTest.recharge(1) leaves 6.00 in the balance and one +6.00 recharge record, as the
        // asserts below show.
        AppTest.recharge(1)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertEquals(listOf("充值余额 +6.00"), rows(wallet, R.id.recyclerView))
        AppTest.awaitUntil("balance") { wallet.findViewById<TextView>(R.id.tv_balance).text.toString() == "6.00" }
        assertTrue(wallet.findViewById<TextView>(R.id.tv_withdraw).isEnabled)

        wallet.findViewById<TextView>(R.id.tv_withdraw).performClick()
        assertEquals(WithdrawActivity::class.java.name, shadowOf(wallet).nextStartedActivity.component!!.className)
        wallet.findViewById<TextView>(R.id.tv_rightText).performClick()
        // The title's right text opens the records with record_type 1.
        assertEquals(1, shadowOf(wallet).nextStartedActivity.getIntExtra("record_type", -1))
    }

    @Test
    fun anEmptyWalletCannotWithdraw() {
        AppTest.login(phone)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        assertEquals(listOf("暂无消费记录"), rows(wallet, R.id.recyclerView))
        // The withdraw button turns disabled only once the empty balance has loaded, hence the
        // wait.
        AppTest.awaitUntil("withdraw disabled") { !wallet.findViewById<TextView>(R.id.tv_withdraw).isEnabled }
        assertEquals("0.00", wallet.findViewById<TextView>(R.id.tv_balance).text.toString())
    }

    @Test
    fun recordScreensFilterByReason() {
        AppTest.login(phone)
        AppTest.recharge(1)
        AppTest.certify(phone)
        runBlocking {
            RetrofitModule.extraApi.getWithdrawAuthCode()
            val code = AppTest.server.lastCode(phone)
            // The API amount is in hundredths: "100" comes back as the -1.00 withdrawal record.
            RetrofitModule.extraApi.withdraw(AppTest.json("""{"bank_card":"6222021234567890128","real_name":"张三","phone":"$phone","amount":"100","auth_code":"$code"}"""))
        }
        fun detail(type: Int) = Intent(RuntimeEnvironment.getApplication(), DetailRecordActivity::class.java).putExtra("record_type", type)

        // record_type 0 lists only the recharge and 1 only the withdrawal; the profit screen has
        // neither.
        assertEquals(listOf("充值余额 +6.00"), rows(Robolectric.buildActivity(DetailRecordActivity::class.java, detail(0)).setup().get(), R.id.recycler_view))
        assertEquals(listOf("提现 -1.00"), rows(Robolectric.buildActivity(DetailRecordActivity::class.java, detail(1)).setup().get(), R.id.recycler_view))
        assertEquals(listOf("暂无收益记录"), rows(Robolectric.buildActivity(ProfitInfoActivity::class.java).setup().get(), R.id.recycler_view))
    }
}
