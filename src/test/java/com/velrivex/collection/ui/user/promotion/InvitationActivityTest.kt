/*
 * Logs in and opens InvitationActivity. It checks that the invite code is printed and that the QR
 * image decodes back to the same code. Share must then add a PostersDialogFragment under the tag
 * share_dialog.
 */
package com.velrivex.collection.ui.user.promotion

import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.ui.other.PostersDialogFragment
import com.velrivex.collection.ui.other.ScanCodeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class InvitationActivityTest {

    @After
    fun logOut() = UserPrefs.logout()

    /** The invitation screen shows the user's invite code and its QR; share opens the poster dialog. */
    @Test
    fun showsTheInviteCodeAndItsQr() {
        val me = AppTest.login()
        val activity = Robolectric.buildActivity(InvitationActivity::class.java).setup().get()
        assertEquals("邀请码 ${me.invite_code}", activity.findViewById<TextView>(R.id.tv_invite_code).text.toString())
        val qr = activity.findViewById<ImageView>(R.id.iv_qr_code)
        // The QR bitmap is not there right after setup, so the test waits for the drawable to
        // become a BitmapDrawable before decoding it.
        AppTest.awaitUntil("QR code") { qr.drawable is BitmapDrawable }
        assertEquals(me.invite_code, ScanCodeActivity.decodeQrCode((qr.drawable as BitmapDrawable).bitmap))

        activity.findViewById<TextView>(R.id.tv_share).performClick()
        // Gives the dialog fragment time to be added before it is looked up by tag.
        AppTest.idleFor(100)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("share_dialog") is PostersDialogFragment)
    }
}
