/*
 * Checks ScanCodeActivity.decodeQrCode on two bitmaps. One made by QrCodeUtils.createQrCode must
 * give back its text, and a plain white bitmap must give null.
 */
package com.velrivex.collection.ui.other

import android.graphics.Bitmap
import android.graphics.Color
import app.collection.QrCodeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A picked picture's QR code is read back (the app's own posters make such pictures). */
@RunWith(RobolectricTestRunner::class)
class ScanCodeDecodeTest {

    @Test
    fun readsTheQrCodeOfAPictureAndNothingFromAPlainOne() {
        val url = "https://h5.app.example/pages/login/index?invite_code=INV1"
        assertEquals(url, ScanCodeActivity.decodeQrCode(QrCodeUtils.createQrCode(url, 300, 300)))
        val blank = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // With no code found, decodeQrCode returns null.
        assertNull(ScanCodeActivity.decodeQrCode(blank))
    }
}
