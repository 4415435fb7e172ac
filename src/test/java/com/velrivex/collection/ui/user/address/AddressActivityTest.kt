/*
 * Drives AddressActivity under Robolectric against AppTest's server. One test waits for the
 * address list to fill. The other opens the new-address form through the add button and backs out
 * of it twice: once with nothing typed, and once with typed text, which goes through the confirm
 * dialog.
 */
package com.velrivex.collection.ui.user.address

import android.widget.TextView
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentNewAddressBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

/**
 * The address list is one blank row per item of the picture feed (there is no address endpoint), and the
 * new-address form has no save: leaving it only asks first when something was typed.
 */
@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {
    /**
     * Built lazily, so both tests read AppTest.server before the activity exists. JUnit makes a
     * new test-class instance per test, so every test gets its own activity.
     */
    private val activity by lazy { Robolectric.buildActivity(AddressActivity::class.java).setup().get() }

    /**
     * Returns the form's binding, bound on the parent of nameInput inside the only
     * NewAddressFragment. single() fails the test if the click added no NewAddressFragment or more
     * than one.
     */
    private fun openForm(): FragmentNewAddressBinding {
        activity.binding.addAddress.performClick()
        AppTest.idleFor(100)
        val view = activity.supportFragmentManager.fragments.filterIsInstance<NewAddressFragment>().single().requireView()
        return FragmentNewAddressBinding.bind(view.findViewById<android.view.View>(R.id.nameInput).parent as android.view.View)
    }

    private fun formOpen() = activity.supportFragmentManager.fragments.any { it is NewAddressFragment }

    @Test
    fun listsOneRowPerFeedItem() {
        AppTest.server
        AppTest.awaitUntil("addresses") { activity.binding.recyclerView.adapter!!.itemCount == 3 }
    }

    @Test
    fun theFormAsksBeforeDroppingTypedText() {
        AppTest.server
        openForm().titleBar.ivNavigateBefore.performClick()
        AppTest.idleFor(100)
        // With nothing typed, the back arrow closes the form straight away, with no dialog in
        // between.
        assertTrue(!formOpen())

        val form = openForm()
        form.nameInput.setText("张三")
        form.titleBar.ivNavigateBefore.performClick()
        AppTest.idleFor(100)
        val dialog = activity.supportFragmentManager.findFragmentByTag("app_dialog")!!.requireView()
        assertEquals("您还未保存该地址，是否放弃编辑？", dialog.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        assertTrue(formOpen())
        dialog.findViewById<TextView>(R.id.btnDialogConfirm).performClick()
        AppTest.idleFor(100)
        assertTrue(!formOpen())
    }
}
