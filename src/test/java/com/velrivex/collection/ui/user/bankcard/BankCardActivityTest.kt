/*
 * Logs in a fresh phone and opens BankCardActivity, then checks the placeholder card colours. It
 * then fills and submits the add-card form and polls the server until the user counts as
 * certified. @After logs out so the session does not reach later tests.
 */
package com.velrivex.collection.ui.user.bankcard

import androidx.cardview.widget.CardView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentCertificationBinding
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/**
 * The card list is one placeholder card per item of the picture feed (no bank-card endpoint), in alternating
 * colours; "add card" is the certification form, and submitting it certifies the user.
 */
@RunWith(RobolectricTestRunner::class)
class BankCardActivityTest {
    @After
    fun logOut() = UserPrefs.logout()

    @Test
    fun listsPlaceholderCardsAndAddingACardCertifies() {
        val phone = AppTest.newPhone()
        AppTest.login(phone)
        val activity = Robolectric.buildActivity(BankCardActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        AppTest.awaitUntil("cards") { list.adapter!!.itemCount == 3 }
        // Lets the list lay out its rows so getChildAt below has child views to read.
        AppTest.idleFor(100)
        val colour = { i: Int -> list.getChildAt(i).findViewById<CardView>(R.id.card).cardBackgroundColor.defaultColor }
        // Colours alternate by position: rows 0 and 1 differ, while rows 0 and 2 match.
        assertNotEquals(colour(0), colour(1))
        assertEquals(colour(0), colour(2))

        activity.binding.addBtn.performClick()
        AppTest.idleFor(100)
        val view = activity.supportFragmentManager.fragments.filterIsInstance<AddBankCardFragment>().single().requireView()
        // The form is bound on the parent of btn_next inside the only AddBankCardFragment, the
        // same certification layout used elsewhere.
        val form = FragmentCertificationBinding.bind(view.findViewById<android.view.View>(R.id.btn_next).parent as android.view.View)
        assertEquals("添加银行卡", form.titleLayout.tvTitle.text.toString())
        form.etName.setText("张三")
        form.etIdNumber.setText("11010519491231002X")
        form.etBankCardNumber.setText("6222021234567890128")
        form.etCardBindPhone.setText(phone)
        form.btnNext.performClick()
        // Polls checkGoodsBuy until its errorCode is 0, which this test takes as the server's sign
        // of a certified user; the form's own result is not read.
        AppTest.awaitUntil("certified") {
            runBlocking { RetrofitModule.extraApi.checkGoodsBuy(AppTest.json("""{"goods_id":1,"num":1}""")).errorCode } == 0
        }
    }
}
