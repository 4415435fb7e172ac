/*
 * Drives CollectionDetailsActivity through its launcher and through the JavaScript interface it
 * registers as android. The tests cover the WebView URL it loads, the goods and NFT id in
 * CollectionViewModel, the share card and share dialog, the exit when no goods id is given, and
 * the AR entry on ordinary and Huawei builds. page() opens a bare host Activity, lets the launcher
 * start the detail page, replays that intent and waits for the goods. bridge() takes the
 * registered interface from the shadow WebView so tests call its methods directly, as page script
 * would. Activities opened through AppTest.open are handed to AppTest.closeAll after each test.
 */
package com.velrivex.collection.ui.collection

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.network.RetrofitModule
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.ui.ar.ARActivity
import com.velrivex.collection.ui.collection.share.CollectionShareActivity
import com.velrivex.collection.ui.other.ShareDialogFragment
import com.huawei.xrkit.samplecode.ChooseActivity
import com.huawei.xrkit.samplecode.arsceneview.ArSceneViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView
import testsupport.AppTest
import java.io.File
import java.net.URL

/** The collection detail page: its goods and NFT id from the server, its share icon, and the bridge's AR and share calls. */
@RunWith(RobolectricTestRunner::class)
class CollectionDetailsActivityTest {
    /**
     * As a getter, it fetches the current test's application on every use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun server() {
        // Each test touches the server first, so the page's requests and the model URLs below
        // refer to it.
        AppTest.server
    }

    @After
    fun close() = AppTest.closeAll()

    /** Opens the page the way the app does (CollectionDetailsActivity.launcher.start) and waits for its goods. */
    private fun page(goodsId: Int, owned: Int = 0): Pair<CollectionDetailsActivity, CollectionViewModel> {
        // The launcher needs an activity to start from; a plain Activity serves, and its next
        // started intent is the one the launcher built.
        val host = AppTest.open(Activity::class.java, Intent())
        // For example, page(1) passes goods id 1, true for owned == 0, and owned id 0.
        CollectionDetailsActivity.launcher.start(host, "", goodsId, null, owned == 0, owned)
        val page = AppTest.open(CollectionDetailsActivity::class.java, shadowOf(host).nextStartedActivity)
        // ViewModelProvider(page) returns the instance the page itself uses, so currentGoods
        // reflects the page's own load.
        val vm = ViewModelProvider(page)[CollectionViewModel::class.java]
        AppTest.awaitUntil("goods") { vm.currentGoods != null }
        return page to vm
    }

    /**
     * The page registers a JS4WebObj under the name android; fetching it from the shadow lets
     * tests call share and toAR directly.
     */
    private fun bridge(page: CollectionDetailsActivity) =
        (shadowOf(page.webView.view as android.webkit.WebView) as ShadowWebView).getJavascriptInterface("android") as CollectionDetailsActivity.JS4WebObj

    @Test
    fun anOwnedItemLoadsItsGoodsAndNftIdAndSharesThem() {
        AppTest.buyer(1)
        // The id of the one owned collection opens the page in owned mode.
        val owned = runBlocking { RetrofitModule.mainApi.getCollection(userId = UserPrefs.userId).data!!.single() }
        val (page, vm) = page(1, owned = owned.id)
        // With an owned id, the loaded URL names that collection id with type=collection and
        // nav_height=40.
        assertEquals("https://h5.shop.example/pages/collection/detail?id=${owned.id}&type=collection&nav_height=40",
            (shadowOf(page.webView.view as android.webkit.WebView) as ShadowWebView).lastLoadedUrl)
        assertEquals("青瓷月光", vm.currentGoods!!.name)
        // The NFT id is read straight from the API, and the test waits until the page's copy
        // matches it.
        val nftId = runBlocking { RetrofitModule.extraApi.getCollectionDetails(owned.id).data!!.nft_id }
        AppTest.awaitUntil("nft id") { vm.nftId == nftId }

        // share starts CollectionShareActivity carrying the NFT id and the goods as a Parcelable
        // under goods_info.
        bridge(page).share()
        val card = shadowOf(page).nextStartedActivity
        assertEquals(CollectionShareActivity::class.java.name, card.component!!.className)
        assertEquals(nftId, card.getStringExtra("nftId"))
        assertEquals("青瓷月光", card.getParcelableExtra<DcGoods>("goods_info")!!.name)

        // The open-in-browser icon shows the dialog tagged share_dialog, whose link uses goods id
        // 1 with type=goods and not the owned collection id.
        page.findViewById<View>(R.id.iv_open_in_browser).performClick()
        // Idling lets the dialog fragment commit before it is looked up.
        AppTest.idleFor(10)
        val share = page.supportFragmentManager.findFragmentByTag("share_dialog") as ShareDialogFragment
        assertEquals("https://h5.shop.example/pages/collection/detail?id=1&type=goods", share.shareContent)
    }

    @Test
    fun withoutAGoodsIdThePageClosesWithAMessage() {
        // An intent without a goods id makes the page finish at once and toast the expected
        // message.
        val page = AppTest.open(CollectionDetailsActivity::class.java, Intent())
        assertTrue(page.isFinishing)
        assertEquals("商品信息错误", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun arOpensTheArScreenWithTheCdnModelWhichReportsNoSupport() {
        // Camera access is granted first, so the AR path is exercised with the permission already
        // held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val (plain, _) = page(1)
        // Goods 1 only produces the resource-error toast.
        bridge(plain).toAR()
        assertEquals("资源文件错误", ShadowToast.getTextOfLatestToast())

        val (model, _) = page(2)
        bridge(model).toAR()
        val ar = shadowOf(model).nextStartedActivity
        assertEquals(ARActivity::class.java.name, ar.component!!.className)
        // Goods 2 points at a model served by the test server at /models/feitian.glb.
        assertEquals(AppTest.server.url() + "/models/feitian.glb", ar.getStringExtra("url"))
        // Under Robolectric, ARActivity finishes at once with the OpenGL ES 3.0 message.
        val arActivity = AppTest.open(ARActivity::class.java, ar)
        assertTrue(arActivity.isFinishing)
        assertEquals("Sceneform requires OpenGL ES 3.0 or later", ShadowToast.getTextOfLatestToast())
    }

    /** On Huawei: the CDN model is downloaded from the stand-in server into the model directory and shown in the scene view. */
    @Test
    fun onHuaweiTheModelIsDownloadedAndOpenedInTheSceneView() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // With brand HUAWEI, toAR downloads the model and opens ArSceneViewActivity in place of
        // ARActivity.
        ShadowBuild.setBrand("HUAWEI")
        AppTest.startProviders()
        val (model, _) = page(2)
        bridge(model).toAR()
        // The download runs in the background; peeking waits for a queued start without consuming
        // it, so the next line can take the intent.
        AppTest.awaitUntil("download") { shadowOf(model).peekNextStartedActivity() != null }
        val scene = shadowOf(model).nextStartedActivity
        assertEquals(ArSceneViewActivity::class.java.name, scene.component!!.className)
        // The scene view gets mode 1 and a local file path under url.
        assertEquals(1, scene.getIntExtra("mode", 0))
        val file = File(scene.getStringExtra("url")!!)
        assertEquals(ChooseActivity.getModelDirectory(model), file.parent)
        // The saved file sits in getModelDirectory(model) and must equal, byte for byte, what the
        // server serves at the model URL.
        assertArrayEquals(URL(AppTest.server.url() + "/models/feitian.glb").readBytes(), file.readBytes())
    }
}
