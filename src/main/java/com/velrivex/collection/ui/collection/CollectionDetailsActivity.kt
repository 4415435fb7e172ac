/*
 * Shows a collectible's detail web page and gives it a JavaScript bridge, exposed as "android",
 * through which the page can buy, open AR, share or open other screens. The launcher packs goods,
 * ids and a link URL into the intent, and onCreate resolves the goods id from them before calling
 * super, closing the activity when none is found. Bridge calls read viewModel.currentGoods; while
 * it is still null they start loadGoodsDetail and do nothing else. On devices of the listed
 * brands, AR first downloads the model with OkDownload behind a progress dialog, and downloadTask
 * is shared by that dialog's cancel button and onDestroy.
 */
package com.velrivex.collection.ui.collection

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.aop.Permissions
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.order.OrderParameters
import com.velrivex.collection.ui.ar.ARActivity
import com.velrivex.collection.ui.base.BaseWebActivity
import com.velrivex.collection.ui.collection.owner.DcOwnersActivity
import com.velrivex.collection.ui.collection.share.CollectionShareActivity
import com.velrivex.collection.ui.order.OrderConfirmationActivity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.huawei.xrkit.samplecode.ChooseActivity
import com.huawei.xrkit.samplecode.arsceneview.ArSceneViewActivity
import app.util.DialogLauncher
import app.core.dialog.DialogManager
import app.network.ServerSetting
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import java.io.File

/**
 * 商品详情
 */
class CollectionDetailsActivity : BaseWebActivity() {
    /**
     * Points into the progress dialog most recently inflated by downloadResource, so the download
     * listener can write status text to it.
     */
    private var statusText: TextView? = null
    /**
     * These three names are compared case-insensitively with Build.BRAND in toAR, so "HUAWEI" or
     * "Honor" also match.
     */
    private val huaweiBrand: String = "Huawei"
    private val honorBrand: String = "HONOR"
    private val novaBrand: String = "nova"
    private var progressBar: ProgressBar? = null
    /**
     * Holds the latest task from downloadResource so that the dialog's cancel button and onDestroy
     * can stop it.
     */
    private var downloadTask: DownloadTask? = null
    /**
     * Created on first access, which happens in onCreate before super.onCreate is called.
     */
    private val viewModel: CollectionViewModel by lazy {
        ViewModelProvider(this).get(CollectionViewModel::class.java)
    }

    /**
     * js 交互类
     */
    inner class JS4WebObj {
        /**
         * Called by page script; if the goods have not been loaded yet, this only starts a load
         * and returns without opening the order screen.
         */
        @JavascriptInterface
        @CheckLogin
        fun toBuy(num: Int, obj: String) {
            val goods = viewModel.currentGoods
            if (goods == null) {
                viewModel.loadGoodsDetail()
                return
            }
            OrderConfirmationActivity.start(
                this@CollectionDetailsActivity,
                OrderParameters(goods, num)
            )
        }

        /**
         * Needs loaded goods whose extra holds the model location, either absolute or relative to
         * the CDN host.
         */
        @JavascriptInterface
        @Permissions("android.permission.CAMERA")
        fun toAR() {
            if (viewModel.currentGoods != null) {
                var extra = viewModel.currentGoods!!.extra
                if (TextUtils.isEmpty(extra)) {
                    showToastMessage("资源文件错误")
                    return
                }
                if (extra != null) {
                    // 相对路径补全为 CDN 地址
                    if (!extra.startsWith("http:") && !extra.startsWith("https:")) {
                        extra = if (extra.startsWith("/")) {
                            ServerSetting.url("https://cdn.shop.example$extra")
                        } else {
                            ServerSetting.url("https://cdn.shop.example/$extra")
                        }
                    }
                    // Devices of the three listed brands download the file and show it in the
                    // scene view; all others pass the remote URL straight to ARActivity.
                    val brand = Build.BRAND
                    // 华为系设备先下载资源再用场景页展示，其余设备打开通用 AR 页面
                    if (!huaweiBrand.equals(brand, true)
                        && !honorBrand.equals(brand, true)
                        && !novaBrand.equals(brand, true)
                    ) {
                        val intent = Intent(this@CollectionDetailsActivity, ARActivity::class.java)
                        intent.putExtra("url", extra)
                        startActivity(intent)
                    } else {
                        downloadResource(extra)
                    }
                }
            } else {
                viewModel.loadGoodsDetail()
            }
        }

        @JavascriptInterface
        fun showShopDialog() {
            // JavascriptInterface methods are invoked off the main thread, so showing the dialog
            // is posted to the UI thread.
            runOnUiThread { this@CollectionDetailsActivity.showShopDialog() }
        }

        @JavascriptInterface
        fun toUserHome(id: String) {
            // The id is passed through from the page unchanged.
            PersonalCenterActivity.start(this@CollectionDetailsActivity, id)
        }

        @JavascriptInterface
        fun share() {
            // Besides the goods, sharing passes viewModel.nftId; if the goods are not loaded, a
            // load starts instead.
            if (viewModel.currentGoods != null) {
                CollectionShareActivity.start(
                    this@CollectionDetailsActivity,
                    viewModel.currentGoods!!,
                    viewModel.nftId
                )
            } else {
                viewModel.loadGoodsDetail()
            }
        }

        @JavascriptInterface
        fun toDigitalCollectionOwner() {
            // Works from goodsId alone, so it needs no loaded goods.
            DcOwnersActivity.start(
                this@CollectionDetailsActivity, viewModel.goodsId
            )
        }
    }

    companion object launcher {
        /**
         * Builds the intent that onCreate and url read back; goods may be null, in which case
         * onCreate falls back to goods_id.
         */
        fun start(
            context: Context,
            title: String,
            goodsId: Int,
            goods: DcGoods?,
            isPurchased: Boolean = true,
            collectionId: Int = 0
        ) {
            val starter = Intent(context, CollectionDetailsActivity::class.java)
            starter.putExtra("title", title)
            starter.putExtra("goods_info", goods)
            starter.putExtra("goods_id", goodsId)
            starter.putExtra("collection_id", collectionId)
            // The page URL picks the id by purchase state, e.g. goodsId 7 gives id=7&type=goods,
            // while isPurchased false with collectionId 3 gives id=3&type=collection.
            if (isPurchased) {
                starter.putExtra(
                    "link_url",
                    "https://h5.shop.example/pages/collection/detail?id=$goodsId&type=goods&nav_height=40"
                )
            } else {
                starter.putExtra(
                    "link_url",
                    "https://h5.shop.example/pages/collection/detail?id=$collectionId&type=collection&nav_height=40"
                )
            }
            context.startActivity(starter)
        }
    }

    /**
     * A DcGoods parcel takes priority over goods_id. goods_id is read only if the parcel left
     * goodsId at -1, and -1 is also the default when goods_id is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.hasExtra("goods_info")) {
            val goods: DcGoods? = intent.getParcelableExtra("goods_info")
            if (goods != null) {
                viewModel.currentGoods = goods
                viewModel.goodsId = goods.id
            }
        }
        if (viewModel.goodsId == -1) {
            viewModel.goodsId = intent.getIntExtra("goods_id", -1)
        }
        // collection_id is 0 when start() used its default.
        viewModel.collectionId = intent.getIntExtra("collection_id", 0)
        // super.onCreate still runs on this error path before finish, as an activity must call it.
        if (viewModel.goodsId == -1) {
            super.onCreate(savedInstanceState)
            showToastMessage("商品信息错误")
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        val llTitle = findViewById<View>(R.id.ll_title)!!
        val llTitleParent = llTitle.layoutParams as ViewGroup.MarginLayoutParams
        // Shifts the title row down by the status-bar height so it sits below the status bar.
        llTitleParent.topMargin = ImmersionBar.getStatusBarHeight(this)
        llTitle.layoutParams = llTitleParent
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        webView.isVerticalScrollBarEnabled = false
        //设置与当前web页面交互的JavaScript接口
        webView.addJavascriptInterface(JS4WebObj(), "android")
        viewModel.goodsState.observeState(this) {
            // Stores the result so that later bridge calls find currentGoods set.
            onSuccess { goods ->
                viewModel.currentGoods = goods
            }
            onError { _, msg ->
                showToastMessage("获取商品信息失败$msg")
            }
            onFinally {
                showLoading(false)
            }
        }
        // A fresh detail load runs even when a parcel already supplied the goods.
        viewModel.loadGoodsDetail()
    }

    /**
     * Only an https link on host h5.shop.example is loaded; anything else, such as an http link or
     * another host, falls back to the shop home page.
     */
    override val url: String
        get() {
            val url = intent.getStringExtra("link_url")
            return if (url != null && isShopPage(url)) {
                url
            } else {
                "https://h5.shop.example/"
            }
        }

    private fun isShopPage(url: String): Boolean {
        val uri = Uri.parse(url)
        // Both the scheme and the host are compared case-insensitively, and a URL without a scheme
        // or host fails the check.
        return "https".equals(uri.scheme, true) && "h5.shop.example".equals(uri.host, true)
    }

    override fun initOpenButton() {
        findViewById<View>(R.id.iv_open_in_browser)!!.visibility = View.VISIBLE
        // The shared link always uses goodsId with type=goods, whatever isPurchased was at start.
        findViewById<View>(R.id.iv_open_in_browser)!!
            .setOnClickListener { DialogLauncher.showShareDialog(this, "https://h5.shop.example/pages/collection/detail?" +
                    "id=${viewModel.goodsId}&type=goods") }
    }

    /** The purchase sheet; its commit button buys the quantity chosen in it. */
    fun showShopDialog() {
        // The quantity defaults to 1 when quantityData has no value; toBuy is called directly
        // here, on the main thread, not through the page.
        DcShoppingDialog { JS4WebObj().toBuy(viewModel.quantityData.value ?: 1, "") }
            .show(supportFragmentManager, "shop")
    }

    override val shouldShowTitle: Boolean
        get() = false

    override val layoutId: Int
        get() = R.layout.activity_media_player_document

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the task ends any download still running when the activity goes away.
        downloadTask?.cancel()
    }

    /**
     * Shows a progress dialog, downloads the file at url into the model directory, and opens the
     * scene view once it completes.
     */
    fun downloadResource(url: String) {
        val dialog = LayoutInflater.from(this).inflate(R.layout.dialog_progress, null)
        statusText = dialog.findViewById<TextView>(R.id.tv_status)
        progressBar = dialog.findViewById<ProgressBar>(R.id.ar_res_pb)
        dialog.findViewById<View>(R.id.tv_dialog_cancel)!!.setOnClickListener {
            downloadTask?.cancel()
            DialogManager.dismissDialog()
        }
        DialogManager.showDialog(this, dialog, true)
        val fileOutputPath = ChooseActivity.getModelDirectory(this)
        // Progress is reported at most every 100 ms over a single connection, and a file that has
        // already finished downloading ends at once as COMPLETED without being fetched again.
        downloadTask = DownloadTask.Builder(url, File(fileOutputPath))
            .setMinIntervalMillisCallbackProcess(100)
            .setPassIfAlreadyCompleted(true)
            .setConnectionCount(1)
            .build()
        downloadTask?.enqueue(object : DownloadListener1() {
            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                e: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                // Only a completed download opens ArSceneViewActivity, in mode 1, with the local
                // file path. Every other cause, including a cancel from the dialog's button, shows
                // the failure text and toast instead.
                if (cause == EndCause.COMPLETED) {
                    DialogManager.dismissDialog()
                    startActivity(
                        Intent(
                            this@CollectionDetailsActivity,
                            ArSceneViewActivity::class.java
                        )
                            .putExtra("mode", 1)
                            .putExtra("url", task.file?.absolutePath)
                    )
                } else {
                    statusText?.text = "下载资源失败"
                    Toast.makeText(this@CollectionDetailsActivity, "下载资源失败", Toast.LENGTH_SHORT)
                        .show()
                }
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {

            }

            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {

            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                if (currentOffset > 0L) {
                    // Percentage of bytes received, e.g. 512000 of 1024000 gives 50; the float
                    // math keeps the fraction before it is truncated to an Int.
                    val progress = (currentOffset * 1.0f / totalLength * 100).toInt()
                    statusText?.text = "正在下载 $progress%"
                    progressBar?.progress = progress
                }
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {

            }
        })
    }
}
