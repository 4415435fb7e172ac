/*
 * Tests PostMessageActivity, the screen that posts a moment, as opened from MainActivity's centre
 * button. postScreen builds both activities and types the text. When files are given, it hands
 * them to the screen as the image picker's result, so no real picker runs. Tests then press
 * rightTitle and check the server through mainApi. They cover the stored images, the location
 * picker's result, and the toasts for a failed upload and a refused word. Every controller a test
 * builds is kept in screens and torn down afterwards.
 */
package com.velrivex.collection.ui.square.post

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.velrivex.collection.R
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.main.square.SquarePageFragment
import com.velrivex.collection.ui.square.location.LocationWebActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.File
import java.lang.reflect.Proxy
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class PostMessageActivityTest {

    /**
     * Holds every controller a test builds. Later screens go to the front, so tearDown destroys
     * each one before the screen that opened it.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun tearDown() {
        screens.forEach { it.pause().stop().destroy() } // both screens subscribe to EventBus
        UserPrefs.logout()
    }

    /** Opens the post screen from the main screen's centre button, types [text] and picks [files] through the picker's result. */
    private fun postScreen(text: String, vararg files: File): Pair<MainActivity, PostMessageActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()
        main.findViewById<View>(R.id.iv_post_dynamic).performClick()
        val post = Robolectric.buildActivity(PostMessageActivity::class.java, shadowOf(main).nextStartedActivity).setup()
            .also { screens.add(0, it) }.get()
        post.findViewById<EditText>(R.id.content_edit).setText(text)
        if (files.isNotEmpty()) {
            val grid = post.findViewById<RecyclerView>(R.id.recycler_view)
            AppTest.pickerReady()
            // Clicking the image of grid cell 0 must start the picker for a result, which is
            // checked against CHOOSE_REQUEST below.
            grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.image).performClick()
            val picker = shadowOf(post).nextStartedActivityForResult
            assertEquals(PictureConfig.CHOOSE_REQUEST, picker.requestCode)
            // Each file becomes a LocalMedia built from its path. putIntentResult packs the list
            // into the result intent, which receiveResult delivers back to the post screen.
            val picked = ArrayList(files.map { LocalMedia.generateLocalMedia(post, it.path) })
            shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked))
        }
        return main to post
    }

    /** Two picked images are uploaded under keys of their own, the moment is posted and the square tab opens. */
    @Test
    fun postingAMomentWithTwoImagesStoresBothAndOpensTheSquare() {
        val me = AppTest.login()
        // two pictures on the device: the stand-in server's seed PNGs, saved as files
        val bytes = listOf("goods/1.png", "goods/2.png").map { URL(AppTest.server.url() + "/files/" + it).readBytes() }
        val files = bytes.mapIndexed { i, b -> File.createTempFile("pick$i", ".png").apply { writeBytes(b) } }
        val (main, post) = postScreen("今天的新藏品", *files.toTypedArray())

        // Pressing rightTitle starts the upload and the post; the wait ends when the screen
        // finishes.
        post.rightTitle.performClick()
        AppTest.awaitUntil("posted") { post.isFinishing }
        val mine = runBlocking { RetrofitModule.mainApi.getMoments(user_id = me.id).data!! }
        assertEquals("今天的新藏品", mine.single().text)
        val stored = mine.single().images!!.map { URL(it).readBytes() }
        // Compared as sets of byte lists, because arrays compare by identity and the stored order
        // need not follow the picking order.
        assertEquals(bytes.map { it.toList() }.toSet(), stored.map { it.toList() }.toSet())
        // After the post, MainActivity switches to its square tab under the squareFragment tag.
        AppTest.awaitUntil("square tab") { main.supportFragmentManager.findFragmentByTag("squareFragment") is SquarePageFragment }
    }

    /** Confirming a point in the location picker closes it and puts the address on the post screen. */
    @Test
    fun aConfirmedLocationClosesThePickerAndFillsTheAddress() {
        AppTest.login()
        val (_, post) = postScreen("")
        post.findViewById<View>(R.id.location_text).performClick()
        val pick = shadowOf(post).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LocationWebActivity::class.java, pick.intent).setup().also { screens.add(0, it) }.get()
        val web = picker.findViewById<WebView>(R.id.web_view)
        // The URL the page loads when a point is confirmed: latng holds the comma-encoded
        // coordinates and addr holds the address expected on the post screen.
        val callback = Uri.parse("http://callback?latng=30.25%2C120.15&addr=西湖")
        // A dynamic proxy implements WebResourceRequest and answers every method call with
        // callback, which is what getUrl has to return.
        val request = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WebResourceRequest::class.java)) { _, _, _ -> callback } as WebResourceRequest
        // Calls the page's WebViewClient directly, as the WebView would when the page navigates.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        assertTrue(picker.isFinishing)
        // Hands the picker's result code and intent back to the post screen, as onActivityResult
        // would receive them.
        shadowOf(post).receiveResult(pick.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("西湖", post.findViewById<TextView>(R.id.location_text).text.toString())
    }

    /** When one picture fails to upload and the other succeeds, the failure shows and nothing is posted. */
    @Test
    fun aPictureThatFailsToUploadShowsTheFailureAndKeepsTheDraft() {
        val me = AppTest.login()
        val bytes = URL(AppTest.server.url() + "/files/goods/1.png").readBytes()
        // Two copies of the same picture, so the outcome depends only on which file is missing.
        val files = (0..1).map { File.createTempFile("pick$it", ".png").apply { writeBytes(bytes) } }
        val (_, post) = postScreen("今天的新藏品", *files.toTypedArray())
        files[0].delete() // gone from the device before the upload

        post.rightTitle.performClick()
        AppTest.awaitUntil("upload answer") { ShadowToast.getTextOfLatestToast() == "图片上传失败" }
        assertFalse(post.isFinishing)
        // This user still has no moments on the server, so nothing was posted after the failed
        // upload.
        assertEquals(0, runBlocking { RetrofitModule.mainApi.getMoments(user_id = me.id).data!!.size })
    }

    /** A banned word is refused by the server's review: the violation toast shows and nothing is posted. */
    @Test
    fun aBannedWordShowsTheViolationToastAndKeepsTheDraft() {
        val me = AppTest.login()
        // No files are picked, so only the text reaches the server's review.
        val (_, post) = postScreen("这是违禁内容")

        post.rightTitle.performClick()
        AppTest.awaitUntil("review answer") { ShadowToast.getTextOfLatestToast() == "文字或图片有违规内容，请修改后重新发布！" }
        assertFalse(post.isFinishing)
        assertEquals(0, runBlocking { RetrofitModule.mainApi.getMoments(user_id = me.id).data!!.size })
    }
}
