/*
 * Tests the text share dialog's WeChat button. tapWeChat shows the dialog through DialogLauncher
 * and taps tvToWechat, idling so the dialog appears and the click is handled. Without the WeChat
 * package, the button only toasts. Once the package is registered, it starts an explicit
 * ACTION_SEND to WeChat's share screen carrying the text.
 */
package com.velrivex.collection.ui.other

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.util.DialogLauncher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.velrivex.collection.R
import testsupport.AppTest

@RunWith(RobolectricTestRunner::class)
class ShareDialogFragmentTest {

    private fun tapWeChat(host: AppCompatActivity, text: String) {
        DialogLauncher.showShareDialog(host, text)
        // The dialog is added by a fragment transaction, which commits only when the looper runs,
        // so the fragment lookup needs this idle.
        AppTest.idleFor(100)
        val dialog = host.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialogFragment
        dialog.requireView().findViewById<View>(R.id.tvToWechat).performClick()
        AppTest.idleFor(100)
    }

    /** Sharing text to WeChat toasts when WeChat is missing, else starts WeChat's share screen with the text. */
    @Test
    fun wechatShareChecksTheInstallThenSendsAnExplicitIntent() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val link = "https://h5.shop.example/pages/collection/detail?id=1&type=goods"
        tapWeChat(host, link)
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast())
        // With no WeChat installed the toast is the only effect; no activity is started.
        assertNull(shadowOf(host).nextStartedActivity)

        // Registering the package name is enough for the second tap to treat WeChat as installed.
        shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        tapWeChat(host, link)
        val sent = shadowOf(host).nextStartedActivity
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"), sent.component)
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals(link, sent.getStringExtra(Intent.EXTRA_TEXT))
    }
}
