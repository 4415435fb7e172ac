/*
 * Tests the picture picker on the scan screen. A QR code for a web address is saved as a PNG in
 * the cache, and tapping iv_openPicture must start a content picker. When the picker returns the
 * file's uri, the screen must start a view intent for the decoded address.
 */
package com.velrivex.collection.ui.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import app.collection.QrCodeUtils
import com.velrivex.collection.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanCodeActivityTest {

    /** "open picture" with a picture holding a QR code of a web address opens that address. */
    @Test
    fun pictureWithAQrCodeOpensItsAddress() {
        val url = "https://h5.app.example/pages/login/index?invite_code=INV1"
        val scan = Robolectric.buildActivity(ScanCodeActivity::class.java).setup().get()
        val picture = File(scan.cacheDir, "qr.png")
        // Writes the QR as a 300 x 300 PNG; quality 100 has no effect on PNG, which is lossless.
        picture.outputStream().use { QrCodeUtils.createQrCode(url, 300, 300).compress(Bitmap.CompressFormat.PNG, 100, it) }

        scan.findViewById<View>(R.id.iv_openPicture).performClick()
        val pick = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result is handed back by hand with the file uri as data, as the picker app
        // would return it.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))

        val open = shadowOf(scan).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals(url, open.dataString)
    }
}
