/*
 * Posts a moment with three pictures as a logged-in user and opens it in SquareDetail2Activity. It
 * taps the second picture of the nine-grid and follows the preview through paging, saving the
 * shown picture and closing. Album is registered under MediaStore's authority, so the inserted row
 * and the written bytes can be read back. PositionCatcher records the ImagePositionEvent posted
 * when the preview closes. tearDown unregisters the catcher, destroys the screens newest first and
 * logs out.
 */
package com.velrivex.collection.ui.image

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.session.UserPrefs
import app.event.ImagePositionEvent
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.ui.square.SquareDetail2Activity
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppTest
import java.io.ByteArrayOutputStream
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    /**
     * The detail and preview controllers go here so that tearDown destroys them in reverse order.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * This is registered on the default EventBus only just before the preview closes, so it
     * catches only the event posted by closing.
     */
    private val positions = PositionCatcher()

    class PositionCatcher {
        val events = mutableListOf<ImagePositionEvent>()
        // EventBus calls this for each ImagePositionEvent posted while the catcher is registered.
        @Subscribe fun on(event: ImagePositionEvent) { events += event }
    }

    /** The device's album (Robolectric's own media provider refuses the row: its image decoder reports no MIME type). */
    class Album : ContentProvider() {
        /**
         * rows keeps each insert's ContentValues. bytes is the single buffer that every inserted
         * URI's output stream writes into.
         */
        val rows = mutableListOf<ContentValues>()
        val bytes = ByteArrayOutputStream()
        /**
         * The returned URI is the given one with the 1-based row number appended, so the first
         * insert ends in /1. The shadow resolver is told to hand out bytes as that URI's output
         * stream, and the saved picture is written there.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri = Uri.withAppendedPath(uri, "${rows.size + 1}").also {
            rows += values!!
            shadowOf(RuntimeEnvironment.getApplication().contentResolver).registerOutputStream(it, bytes)
        }
        override fun onCreate() = true
        /**
         * Album serves only inserts: queries and types return null, and deletes and updates touch
         * 0 rows.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(positions)
        screens.reversed().forEach { it.pause().stop().destroy() }
        // Ends the session that AppTest.login started in the test.
        UserPrefs.logout()
    }

    /** A moment's picture opens the preview, which pages its pictures, saves one to the album and reports where it closed. */
    @Test
    fun thePreviewPagesSavesAndReportsThePosition() {
        AppTest.login()
        // The preview shows the keys in this order. The third, goods/3.png, is therefore the file
        // the saved bytes are compared with.
        val keys = listOf("goods/1.png", "goods/2.png", "goods/3.png")
        val id = runBlocking { RetrofitModule.mainApi.postMoment(MomentsRequest(text = "三张图", images = keys)).data!!.id }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SquareDetail2Activity.start(host, null, id)
        val detail = Robolectric.buildActivity(SquareDetail2Activity::class.java, shadowOf(host).nextStartedActivity).setup().also { screens += it }.get()
        val list = detail.findViewById<RecyclerView>(R.id.recycler_view)
        // Each call measures the list and lays it out at 1080×4000 so that its rows exist, then
        // looks up the nine-grid.
        val grid = { list.measure(0, 0); list.layout(0, 0, 1080, 4000); detail.findViewById<ViewGroup>(R.id.id_nine_grid) }
        AppTest.awaitUntil("pictures") { grid()?.childCount == 3 }
        // Child 1 is the second picture, so the preview opens at page index 1 and shows "2/3".
        grid().getChildAt(1).performClick()

        val preview = Robolectric.buildActivity(ImagePreviewActivity::class.java, shadowOf(detail).nextStartedActivity).setup().also { screens += it }.get()
        val count = preview.findViewById<TextView>(R.id.tv_img_count)
        assertEquals("2/3", count.text.toString())
        // The counter is asserted straight after currentItem is set, so it must update without the
        // looper running.
        preview.findViewById<ViewPager2>(R.id.photo).currentItem = 2
        assertEquals("3/3", count.text.toString())

        val app = RuntimeEnvironment.getApplication()
        // Both storage permissions are granted so that saving isn't stopped at a permission check.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Registering under MediaStore.AUTHORITY makes the image insert land in Album.
        val album = Album().also { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, it) }
        preview.findViewById<View>(R.id.iv_download).performClick()
        // The save is reached through the dialog that the download icon opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.save_image).performClick()
        AppTest.awaitUntil("saved") { ShadowToast.getTextOfLatestToast() == "图片已保存至Pictures/Download" }
        assertEquals("Pictures/Download/", album.rows.single().getAsString(MediaStore.Images.Media.RELATIVE_PATH))
        // The bytes written to the album must equal the server's file for goods/3.png, the page
        // shown at the time.
        assertArrayEquals(URL(AppTest.server.url() + "/files/goods/3.png").readBytes(), album.bytes.toByteArray())

        EventBus.getDefault().register(positions)
        preview.finishAfterTransition()
        // The expected event carries 2, the page the preview was closed on, and null as its last
        // value.
        assertEquals(listOf(ImagePositionEvent(1, 2, null)), positions.events)
    }
}
