/*
 * Tests the invite poster on the promotion page. Calling showInvitePoster on the page's bridge
 * renders a 1080-wide poster into the cache and shows PostersDialogFragment. The QR area of that
 * poster must decode to the login link with the user's invite code. After a recreate, the restored
 * dialog's share button must write a JPEG through the media store and start WeChat's timeline
 * screen with that picture.
 */
package com.velrivex.collection.ui.other

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.core.session.UserPrefs
import com.velrivex.collection.R
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowWebView
import testsupport.AppTest
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PromotionActivityTest {
    /**
     * The controller is kept in a field so tearDown can end the activity even when an assertion
     * fails midway.
     */
    private var page: ActivityController<PromotionActivity>? = null

    @After
    fun tearDown() {
        page?.pause()?.stop()?.destroy()
        UserPrefs.logout()
    }

    /** The page's showInvitePoster draws the poster with the invite QR into the cache and offers it in the poster dialog, which shares it to Moments. */
    @Test
    fun theInvitePosterCarriesTheInviteQrAndIsShared() {
        val me = AppTest.login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PromotionActivity.start(host, "推广")
        page = Robolectric.buildActivity(PromotionActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        var activity = page!!.get()
        // The bridge's type is not referenced here, so showInvitePoster is called through
        // reflection, as the page's script would call it.
        val bridge = (shadowOf(activity.webView.view as android.webkit.WebView) as ShadowWebView).getJavascriptInterface("android")
        bridge.javaClass.getMethod("showInvitePoster").invoke(bridge) // as the page's script does

        AppTest.awaitUntil("poster dialog") { activity.supportFragmentManager.findFragmentByTag("share_dialog") is PostersDialogFragment }
        // The poster is read from the external cache when there is one, otherwise from the
        // internal cache.
        val poster = BitmapFactory.decodeFile(File(activity.externalCacheDir ?: activity.cacheDir, "circle_share.png").path)
        assertEquals(1080, poster.width)
        // The QR is read from the 200 x 200 square at (270, 760) of the poster.
        val inviteQr = Bitmap.createBitmap(poster, 270, 760, 200, 200)
        assertEquals("https://h5.app.example/pages/login/index?invite_code=${me.invite_code}", ScanCodeActivity.decodeQrCode(inviteQr))
        // recreate returns a new activity instance, so activity is reassigned and every later
        // lookup goes to the restored dialog.
        activity = page!!.recreate().get() // a rotation restores the poster dialog, which shares as before

        // Registering a package under WeChat's name lets the share go ahead instead of stopping
        // for a missing app.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val album = ByteArrayOutputStream() // the device's media store, where the shared picture is put first
        val picture = Uri.parse("${MediaStore.Images.Media.EXTERNAL_CONTENT_URI}/1")
        // Writes to this media-store item land in album, so the picture the share writes can be
        // inspected.
        shadowOf(activity.contentResolver).registerOutputStream(picture, album)
        val dialog = activity.supportFragmentManager.findFragmentByTag("share_dialog") as PostersDialogFragment
        dialog.requireView().findViewById<View>(R.id.tvShareToWechatFriends).performClick()
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"), sent.component)
        assertEquals("圆圈分享", sent.getStringExtra("Kdescription"))
        assertEquals(picture, sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        // FF D8 opens every JPEG, so the picture written is a JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), album.toByteArray().copyOf(2)) // a JPEG of the poster view
    }
}
