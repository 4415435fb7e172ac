/*
 * Runs the avatar change end to end. It writes a small PNG into the cache, opens the change dialog
 * and answers the gallery launch with a picker result naming that file. It then checks the saved
 * key in UserPrefs, the avatar URL the server reports and the bytes served at that URL.
 */
package com.velrivex.collection.ui.user.info

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velrivex.collection.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PersonalAvatarActivityTest {

    @After
    fun logOut() = UserPrefs.logout()

    /**
     * 更换 → 相册: the picker's result (a real image file) is uploaded to the server with a file token and its key
     * becomes the avatar on the server and in UserPrefs.
     */
    @Test
    fun pickedImageIsUploadedAndBecomesTheAvatar() {
        val server = AppTest.server
        AppTest.login()
        val activity = Robolectric.buildActivity(PersonalAvatarActivity::class.java).setup().get()
        val image = File(activity.cacheDir, "picked.png")
        image.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        AppTest.pickerReady()
        activity.findViewById<View>(R.id.tvRightText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.album).performClick()
        // The album choice starts the gallery for a result; 188 is the request code the test
        // expects it to use.
        val gallery = shadowOf(activity).nextStartedActivityForResult
        assertEquals(188, gallery.requestCode)
        // path and realPath both point at the written file, and width and height match the 64×64
        // bitmap.
        val picked = LocalMedia().apply {
            path = image.path
            realPath = image.path
            mimeType = "image/png"
            width = 64
            height = 64
        }
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(picked)))

        AppTest.awaitUntil("avatar saved") { ShadowToast.getTextOfLatestToast() == "头像修改成功" }
        val key = UserPrefs.avatar
        assertTrue(key, key.startsWith("avatar/"))
        // The server returns the avatar as a file URL, server.url() + "/files/" + key, while
        // UserPrefs keeps just the key.
        assertEquals("${server.url()}/files/$key", runBlocking { RetrofitModule.extraApi.getCollectorInfo().data!!.avatar })
        // Fetching that URL returns exactly the PNG bytes, so the upload stored the file
        // unchanged.
        assertArrayEquals(image.readBytes(), URL("${server.url()}/files/$key").readBytes())
    }
}
