/*
 * Shows a collection hall: a web page of one room on top and, for the signed-in user, a paged
 * two-column list of owned items in a bottom sheet. start puts an open type and an optional
 * collector into the Intent, and onCreate reads them back. Open type 2 shows another collector's
 * first room with no list, while any other value loads the user's rooms, binds the first one and
 * then pages through collections. Browse mode and detail mode swap between the web page and the
 * list, and bottom sheet state changes drive those swaps. The view model holds the shared state:
 * current room, base URL, page counter and the collections list the adapter is built from.
 */
package com.velrivex.collection.ui.collection

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import com.velrivex.collection.databinding.ActivityCollectionBinding
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.repo.bean.digital.Collection
import com.velrivex.collection.ui.adapter.DcGalleryAdapter
import com.velrivex.collection.ui.adapter.ItemDecoration
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.widget.behavior.GaoDeBottomSheetBehavior
import com.velrivex.collection.widget.web.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import app.core.session.UserPrefs
import app.util.AnimationUtil
import app.util.setCdnImageUrl
import login.codes.StateCodes
import app.bridge.recommend.SwitchConstants
import app.collection.AppLog
import app.toast.ToastUtil
import app.media.MediaMapper
import app.widget.loadmore.LoadMoreView
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar

/**
 * 藏馆页面
 */
class CollectionActivity : BaseActivity() {

    companion object {
        /**
         * 启动 藏馆页面
         * @param fromType 跳转藏馆的来源，用来控制UI做相关变化
         * @param user 要展示的用户信息
         */
        fun start(context: Context,fromType: Int,user: CollectorInfo? = null) {
            // The keys "openType" and "userInfo" must match the ones onCreate reads; the user is
            // attached only when non-null, so onCreate's hasExtra check fails without it.
            val intent = Intent(context, CollectionActivity::class.java)
            intent.putExtra("openType", fromType)
            if (null != user) {
                intent.putExtra("userInfo", user)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityCollectionBinding

    /**
     * 藏品列表
     */
    private lateinit var recyclerView: RecyclerView

    /**
     * 藏品列表适配器
     */
    private lateinit var mAdapter: DcGalleryAdapter

    /**
     * 标识页面来源
     */
    private var openType = 0

    /**
     * 加载窗口持有者
     */
    private lateinit var holder: Gloading.Holder

    /**
     * Webview实例
     */
    private var webView: X5WebView? = null

    /**
     * WebView 加载标识
     */
    private var webLoaded = false

    /**
     * 页面ViewModel
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[CollectionViewModel::class.java]
    }

    /**
     * Reads binding, so it only works once onCreate has inflated the layout; the title bar is
     * pushed down by the status bar height so it is not drawn under the bar.
     */
    override fun shouldSetStatusBarColor(): Boolean {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).init()

        //设置TopMargin
        val marginLP = binding.titleLayout.layoutParams as ViewGroup.MarginLayoutParams
        marginLP.topMargin = ImmersionBar.getStatusBarHeight(this)
        binding.titleLayout.layoutParams = marginLP

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The signed-in user's id is set as the search keyword before any load is started.
        viewModel.searchKeyword = UserPrefs.userId

        //构建加载视窗，在整个列表上显示
        holder = Gloading.getDefault()
            .wrap(binding.recyclerView)
            .withRetry {
                holder.showLoading()
                fetchCollections()
            }
        // Without the extra, openType stays 0, the own-hall mode that also opens the web page
        // shortly after start.
        if (intent.hasExtra("openType")) {
            openType = intent.getIntExtra("openType", 0)
        }
        // Open type 2 never calls initList, so code reached in this mode must not touch mAdapter
        // or recyclerView; the web page loads only if the collector has at least one room, and
        // rooms[0] is the one shown.
        if (openType == 2) {
            binding.ivAddGoods.visibility = View.GONE
            if (intent.hasExtra("userInfo")) {
                val artist = intent.getParcelableExtra<CollectorInfo>("userInfo")
                artist?.let {
                    binding.tvAuthorName.text = it.nickname
                    binding.tvAuthorLevel.text = "Lv ${it.level}"
                    binding.ivAuthorAvatar.setCdnImageUrl("${it.avatar}")
                    binding.tvCollectionName.text = "${it.nickname}的藏馆"
                    if (!it.rooms.isNullOrEmpty()) {
                        viewModel.currentRoom = it.rooms!![0]
                        viewModel.baseUrl = "https://gallery.example/?roomId=${viewModel.currentRoom?.id}"
                        bindRoom()
                        loadWebPage()
                        showBrowseMode()
                    }
                }
            }
            findViewById<ViewGroup>(R.id.bottom_container).visibility = View.GONE
        } else {

            //设置乾坤图
            viewModel.baseUrl = "https://gallery.example/?token=${UserPrefs.token}"
            binding.tvAuthorName.text = UserPrefs.nickname
            //设置等级
            binding.tvAuthorLevel.text = "Lv ${UserPrefs.userLevel}"
            binding.ivAuthorAvatar.setCdnImageUrl(UserPrefs.avatar)
            binding.tvCollectionName.text = "${UserPrefs.nickname}的藏馆"

            // initList runs before loadRooms so the adapter exists by the time the rooms observer
            // calls fetchCollections.
            initList()
            //拉取房间号
            viewModel.loadRooms()
            //数据还未拉取完毕之前，显示加载动画
            holder.showLoading()
            // On error bindRoom() still runs, so the close and add icons work even though
            // currentRoom may be null and no room number is shown. Items are added to the first room.
            viewModel.roomsState.observeState(this) {
                // An empty room list leaves currentRoom null, yet bindRoom and the first
                // collections page still run.
                onSuccess {
                    viewModel.currentRoom = it.firstOrNull()
                    bindRoom()
                    fetchCollections()
                }
                onError { _, msg ->
                    holder.showLoadFailed()
                    bindRoom()
                    ToastUtil.show(msg)
                }
            }
        }
    }

    /**
     * 初始化列表
     */
    private fun initList() {
        // The level badge is picked from the user's level, not from the shown collector.
        binding.ivLevel.setImageResource(MediaMapper.getBadgeResByCount(UserPrefs.userLevel))
        // 初始化适配器
        mAdapter = DcGalleryAdapter(viewModel.collections) { _, position ->
            val digital = viewModel.collections[position]
            CollectionDetailsActivity.launcher.start(
                this@CollectionActivity,
                "",
                digital.goods_id,
                null,
                false,
                digital.id
            )
        }
        // 藏品子控件点击
        mAdapter.addChildClickViewIds(R.id.layout_secondhand_goods)
        // A non-zero room_id means the item sits in a room and is removed from that room; zero
        // means it is added to the current room, and a missing room or room id 0 only shows a
        // toast.
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.layout_secondhand_goods) {
                val collection = adapter.getItem(position) as Collection
                if (collection.room_id != 0) { // 已在藏馆中
                    viewModel.removeFromRoom(position, collection.room_id!!)
                } else {
                    val roomId = viewModel.currentRoom?.id ?: 0
                    if (roomId == 0) {
                        ToastUtil.show("无效藏馆")
                    } else {
                        viewModel.addToRoom(position,roomId)
                    }
                }

            }
        }
        // Load-more fires automatically but not while the first page does not fill the screen;
        // each trigger calls loadCollections and the result arrives through the collectionsState
        // observer set in fetchCollections.
        mAdapter.loadMoreModule.loadMoreView = LoadMoreView()
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // 加载更多回调
            viewModel.loadCollections()
        }
        mAdapter.loadMoreModule.isAutoLoadMore = true
        mAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false

        recyclerView = findViewById(R.id.recyclerView)
        val bottomSheetBehavior = GaoDeBottomSheetBehavior.from(findViewById<ViewGroup>(R.id.bottom_sheet))
        //设置布局模式
        mAdapter.setLayoutMode(SwitchConstants.on)

        // The list starts as a two-column vertical staggered grid, with item animations turned
        // off.
        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        recyclerView.adapter = mAdapter
        recyclerView.itemAnimator = null

        recyclerView.addItemDecoration(ItemDecoration(0))
        // 开始加载
        if (openType == 1) {
            switchLayoutManager(2)
            recyclerView.postDelayed({
                bottomSheetBehavior.state = 3
            }, 500L)
        } else if (openType == 0) {
            switchLayoutManager(2)
            recyclerView.postDelayed({
                loadWebPage()
                showBrowseMode()
            }, 500L)
        }
    }

    /**
     * 页面对应的房间ID有数据时，开始挂载并操作数据
     */
     private fun bindRoom() {
        // The room number label is only set when a current room exists.
        viewModel.currentRoom?.let { binding.tvRoomNumber.text = "NO.${it.id}" }

        val bottomSheetBehavior = GaoDeBottomSheetBehavior.from(findViewById<ViewGroup>(R.id.bottom_sheet))
        // State 3 pauses the web view, while states 4, 5 and 6 switch to browse mode; each
        // bindRoom call adds one more callback and one more observer.
        bottomSheetBehavior.addBottomSheetCallback(object : GaoDeBottomSheetBehavior.SheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    3 -> {
                        webView?.onPause()
                    }
                    4, 5, 6 -> {
                        showBrowseMode()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }

        })
         // The success payload is cast to Int and used as the adapter row to drop, since an item
         // added to or removed from a room leaves this list.
         viewModel.operationState.observeState(this) {
             onSuccess {
                 //删除、移藏成功
                 mAdapter.removeAt(it as Int)
             }
             onError { _, msg ->
                 ToastUtil.show(msg)
             }
         }

        // Close finishes the page in open type 2; otherwise it switches to detail mode and sets
        // sheet state 3 after 200 ms. Add sets state 6 after 200 ms only while the sheet state is
        // 4 or more.
        AnimationUtil.setOnClickListener(binding.ivCloseCollection, binding.ivAddGoods) {
            when (this) {
                binding.ivCloseCollection -> {
                    if (openType == 2) {
                        finish()
                    } else {
                        showDetailMode()
                        recyclerView.postDelayed({
                            bottomSheetBehavior.state = 3
                        }, 200L)
                    }
                }
                binding.ivAddGoods -> {
                    if (bottomSheetBehavior.state >= 4) {
                        recyclerView.postDelayed({
                            bottomSheetBehavior.state = 6
                        }, 200L)
                    }
                }
            }
        }
    }

    /**
     * 加载乾坤图
     */
    private fun loadWebPage() {
        // webLoaded is set first so a later showBrowseMode does not load the page again.
        webLoaded = true
        webView = binding.webView
        // Remote debugging of both the system WebView and the X5 WebView is on only for debuggable
        // builds.
        val debuggable = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        android.webkit.WebView.setWebContentsDebuggingEnabled(debuggable)
        WebView.setWebContentsDebuggingEnabled(debuggable)
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        binding.webView.webViewClient = CollectionWebViewClient()
        binding.webView.webChromeClient = CollectionWebChromeClient(binding.webView)
        binding.webView.loadUrl(viewModel.baseUrl)
        // Logs the X5 extension object under the error tag, which helps show whether the X5 core
        // or the system fallback is active.
        AppLog.logErrorTagged("x5", "${binding.webView.x5WebViewExtension}")
    }

    /**
     * 拉取收藏列表
     */
    private fun fetchCollections() {
        // Success appends a page, an error marks load-more as failed, and an empty result ends
        // load-more.
        viewModel.loadCollections()
        viewModel.collectionsState.observeState(this) {
            //加载数据成功
            onSuccess { addAll(it) }
            //数据加载失败
            onError { _, msg ->
                loadMoreFail()
                ToastUtil.show(msg)
            }
            //所有数据已经加载完毕
            onEmpty {
                loadMoreEnd()
            }
        }
    }
    /**
     * Appends a loaded page to the list (the adapter holds viewModel.collections) and asks for the next page later.
     * Row 0 is the adapter's header, which binds no item: the first page puts a copy of its first item there.
     */
    private fun addAll(page: List<Collection>) {
        // Example: an empty list plus a page of 10 first gets the header copy with itemType 0 and
        // then the 10 items, giving 11 rows; page only advances after a successful page.
        holder.showLoadSuccess()
        if (viewModel.collections.isEmpty() && page.isNotEmpty()) mAdapter.addData(page[0].copy(itemType = 0))
        mAdapter.addData(page)
        mAdapter.loadMoreModule.loadMoreComplete()
        viewModel.page++
    }

    /**
     * The page counter is left unchanged, so the next load-more asks for the same page.
     */
    private fun loadMoreFail() = mAdapter.loadMoreModule.loadMoreFail()

    private fun loadMoreEnd() {
        // Also hides the loading view, so an empty first page shows the list instead of a spinner.
        holder.showLoadSuccess()
        mAdapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 切换到浏览模式（展开乾坤图）
     */
    private  fun showBrowseMode() {
        // Hides the status bar, then shows and resumes the web view, loading the page on first
        // use.
        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_HIDE_STATUS_BAR) // 隐藏状态栏
            .init()

        webView?.visibility = View.VISIBLE
        webView?.onResume()
        //显示乾坤图
        if (!webLoaded) {
            binding.blurLayout.visibility = View.GONE
            loadWebPage()
        }


        // The title animations run only while the title is not yet visible, so repeated calls from
        // sheet callbacks do not replay them.
        if (binding.showGalleryTitle.visibility != View.VISIBLE) {
            binding.showGalleryTitle.visibility = View.VISIBLE
            AnimationUtil.fadeIn(binding.galleryUserInfo)
            AnimationUtil.slideIn(binding.llMenu)
            binding.blurLayout.visibility = View.GONE
            binding.ivBg.visibility = View.GONE
            AnimationUtil.fadeOut(binding.ivNavigateBefore)
        }
    }

    /**
     * 切换到详情模式（收起乾坤图）
     */
    private fun showDetailMode() {
        // Hides and pauses the web view and brings back the status bar; the title animations
        // reverse only while the title is still visible.
        webView?.visibility = View.INVISIBLE
        webView?.onPause()

        ImmersionBar.with(this)
            .hideBar(BarHide.FLAG_SHOW_BAR) // 显示状态栏
            .init()

        if (binding.showGalleryTitle.visibility == View.VISIBLE) {
            AnimationUtil.fadeOut(binding.galleryUserInfo)
            AnimationUtil.slideOut(binding.llMenu)
            binding.showGalleryTitle.visibility = View.GONE
            binding.ivBg.visibility = View.VISIBLE
            binding.blurLayout.visibility = View.VISIBLE
            AnimationUtil.fadeIn(binding.ivNavigateBefore)
        }
    }

    /**
     * 切换列表布局
     */
    private fun switchLayoutManager(tag: Int) {
        // Tag 1 from a staggered grid keeps the first visible position of span 0 and switches to a
        // horizontal list; tag 2 from a linear list switches back to the grid with position 0; any
        // other pairing changes nothing.
        var oldFirstComplentVisiblePostion = 0
        var newLayoutManager: RecyclerView.LayoutManager? = null
        if (tag == 1 && recyclerView.layoutManager is StaggeredGridLayoutManager) { //切换为全屏
            oldFirstComplentVisiblePostion = (recyclerView.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0]
            newLayoutManager = LinearLayoutManager(BaseApplication.context, LinearLayoutManager.HORIZONTAL, false)
            mAdapter.setLayoutMode(StateCodes.stateActive)
        } else if (tag == 2 && recyclerView.layoutManager is LinearLayoutManager) { //切换为平铺
            newLayoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            mAdapter.setLayoutMode(SwitchConstants.on)
        }
        if (newLayoutManager != null) {
            recyclerView.adapter = mAdapter
            recyclerView.layoutManager = newLayoutManager
            // The scroll is skipped if the stored position is past the end of the collections
            // list.
            if (oldFirstComplentVisiblePostion < viewModel.collections.size) {
                recyclerView.scrollToPosition(oldFirstComplentVisiblePostion)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // The web view is detached from its parent before its children are removed and it is
        // destroyed.
        webView?.let {
            val parent = it.parent as ViewGroup
            parent.removeView(webView)
            it.removeAllViews()
            it.destroy()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The web view's history is restored from and saved to the activity's own state bundle.
        webView?.restoreState(savedInstanceState)
    }

    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView?.saveState(outState)
    }

    override fun onStart() {
        super.onStart()

        // The blur starts whenever the page becomes visible, and the web view resumes only if
        // browse mode left it visible.
        binding.blurLayout.startBlur()
        binding.blurLayout.lockView()

        if (webView?.visibility == View.VISIBLE) {
            webView?.onResume()
        }
    }

    override fun onStop() {
        super.onStop()

        // The stop steps mirror onStart: the blur pauses and a visible web view is paused.
        binding.blurLayout.pauseBlur()
        if (webView?.visibility == View.VISIBLE) {
            webView?.onPause()
        }
    }

    /**
     * Both clients keep the X5 default behaviour; they are set in loadWebPage before the URL is
     * loaded.
     */
    private class CollectionWebViewClient : WebViewClient()

    private class CollectionWebChromeClient(private val webView: X5WebView) : WebChromeClient()
}
