/*
 * Builds share cards for goods 2 through CollectionShareActivity.start from a bare host activity.
 * It checks the name, the NFT id line, the QR code's content and the saved JPEG. card() fetches
 * the goods from the test server and records each controller it builds. close() destroys those
 * controllers newest first and blanks the stored APK link. The QR content is read back by decoding
 * the image view's bitmap with ScanCodeActivity.decodeQrCode, once with a stored link and once
 * without.
 */
package com.velrivex.collection.ui.collection.share

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.ui.other.ScanCodeActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest

/** The share card shows the goods, its NFT id and a QR of the stored APK link (else the download page), and saves as a JPEG. */
@RunWith(RobolectricTestRunner::class)
class CollectionShareActivityTest {
    /**
     * Both the host and the card controllers go here, so that close() can pause, stop and destroy
     * them in reverse order of creation.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        opened.reversed().forEach { it.pause().stop().destroy() }
        // The APK link is blanked here as well, so a test that fails before its own reset still
        // leaves no link for the next test.
        UserPrefs.setApkUrl("")
    }

    private fun card(nftId: String): CollectionShareActivity {
        // AppTest.server is read only for its effect of setting up the server before the request.
        // data!! fails the test if the response carries no goods.
        val goods = runBlocking { AppTest.server; RetrofitModule.extraApi.getGoodsDetail(2).data!! }
        // A plain Activity is the context start() launches from. Its recorded intent is then
        // replayed into a real CollectionShareActivity.
        val host = Robolectric.buildActivity(Activity::class.java).setup().also { opened += it }.get()
        CollectionShareActivity.start(host, goods, nftId)
        return Robolectric.buildActivity(CollectionShareActivity::class.java, shadowOf(host).nextStartedActivity)
            .setup().also { opened += it }.get()
    }

    /**
     * The QR bitmap may be set after setup returns, so this waits for a BitmapDrawable. It returns
     * null when the decoder finds no code in the bitmap.
     */
    private fun qrText(card: CollectionShareActivity): String? {
        val qr = card.findViewById<ImageView>(R.id.ivQrCode)
        AppTest.awaitUntil("QR code") { qr.drawable is BitmapDrawable }
        return ScanCodeActivity.decodeQrCode((qr.drawable as BitmapDrawable).bitmap)
    }

    @Test
    fun cardShowsTheNftIdAndTheApkQrAndSavesAJpeg() {
        UserPrefs.setApkUrl("https://app-download.example/collection-1.0.1.apk")
        val card = card("0x5e1f")
        assertEquals("敦煌飞天", card.findViewById<TextView>(R.id.tvName).text.toString())
        // tvNumber prefixes the id given to start() with "NFT ID： ", which uses a full-width
        // colon, so "0x5e1f" reads "NFT ID： 0x5e1f".
        assertEquals("NFT ID： 0x5e1f", card.findViewById<TextView>(R.id.tvNumber).text.toString())
        assertEquals("https://app-download.example/collection-1.0.1.apk", qrText(card))

        card.findViewById<ImageView>(R.id.ivSave).performClick()
        // After the toast the app adds the file to the album (MediaStore.insertImage), whose ImageDecoder
        // Robolectric can't run on a file: that throws out of the looper here, not on a device.
        runCatching { AppTest.awaitUntil("saved") { ShadowToast.getTextOfLatestToast() == "图片已保存至相册" } }
        // Because the wait above is inside runCatching, this assertion is what fails if the toast
        // never appeared.
        assertEquals("图片已保存至相册", ShadowToast.getTextOfLatestToast())
        // The file is looked for in the external cache directory, or in the internal one when
        // there is none, under names like share_123.jpg. single() fails if none or more than one
        // match.
        val saved = (card.externalCacheDir ?: card.cacheDir).listFiles { f -> f.name.matches(Regex("share_\\d+\\.jpg")) }!!.single()
        // Every JPEG file starts with the bytes FF D8, so checking the first two bytes shows the
        // card was written as a JPEG.
        assertArrayEquals(byteArrayOf(0xFF.toByte(), 0xD8.toByte()), saved.readBytes().copyOf(2))

        UserPrefs.setApkUrl("")
        // With the stored link blank, a fresh card encodes the download page's address instead of
        // an APK link.
        assertEquals("https://app-download.example/pages/download/index", qrText(card("0x1")))
    }
}
