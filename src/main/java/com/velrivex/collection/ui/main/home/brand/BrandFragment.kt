/*
 * Shows a brand list as a two-column grid. The grid's header view holds a horizontal row of
 * verticals, three images and a tab strip, and a second strip (tlLayout) outside the list is shown
 * once the list scrolls past the header, acting as a sticky copy. loadData asks the view model for
 * verticals and observes brandsLiveData. The first non-empty result fills verticals, binds the
 * header images and measures the header height. Both strips share one BrandTabSyncListener and
 * mirror each other's horizontal scroll on API 23 and above. Choosing a tab calls loadCategory,
 * which clears the list, shows a loading layout and calls viewModel.refresh with that tab's title.
 * When a result is empty or failed, the fragment shows a whole-page state if verticals is empty,
 * and otherwise shows an empty view inside the list.
 */
package com.velrivex.collection.ui.main.home.brand

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.CdnImageUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentBrandBinding
import com.velrivex.collection.ui.adapter.BrandAdapter
import com.velrivex.collection.ui.adapter.BrandAdapter.BrandChildAdapter
import com.velrivex.collection.ui.adapter.BrandAdapter.BrandChildItemDecoration
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.velrivex.collection.widget.view.decoration.GridListItemDecoration
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class BrandFragment : LazyFragment() {
    private var binding: FragmentBrandBinding? = null
    private val getBinding get() = binding!!

    private val viewModel by lazy {
        ViewModelProvider(this).get(BrandViewModel::class.java)
    }

    /**
     * Created in onViewCreated; setupHeader adds the header view to it, so it must exist before
     * setupHeader runs.
     */
    lateinit var mAdapter: BrandAdapter
    lateinit var headerAdapter: BrandChildAdapter

    /**
     * Header height excluding its tab strip, measured once in setupHeadLayout. While it is still
     * 0, any positive scroll shows the sticky strip.
     */
    var headerHeight: Int = 0
    /**
     * A running sum of vertical scroll deltas that tracks the list's offset from the top; it is
     * only changed by scroll events.
     */
    var recyclerScrollY: Int = 0
    /**
     * The header strip's last horizontal scroll, applied to the sticky strip each time the sticky
     * strip is shown.
     */
    var tabScrollX: Int = 0
    lateinit var head: View

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBrandBinding.inflate(layoutInflater, container, false)
        return getBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter wraps viewModel.brandItems directly, so brandItems.size reflects what has
        // been added.
        mAdapter = BrandAdapter(viewModel.brandItems)
        with(getBinding.rv) {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mAdapter
            itemAnimator = null // 关闭 item 刷新动画
            setHasFixedSize(true)
            addItemDecoration(
                GridListItemDecoration(
                    2,
                    15f,
                    15f,
                    15f,
                    15f,
                    false
                )
            )
        }
        setupHeader()
        initRefreshLayout()
    }

    override fun loadData() {
        viewModel.loadVerticals()
        viewModel.brandsLiveData.observe(this) {
            it.getOrNull()?.let { list ->
                if (list.isEmpty()) {
                    // showEmptyView
                    if (viewModel.verticals.size == 0) {
                        // 品牌商垂类接口返回空集合
                        showEmptyState()
                    } else {
                        // 首页的nfts返回空
                        mAdapter.setEmptyView(createEmptyView(status = 4))
                    }
                } else {
                    // An empty brandItems marks the first result. Only that first result copies
                    // list[0].data into verticals and builds the header from it.
                    if (viewModel.brandItems.size == 0) {
                        list[0].data?.let { it1 -> viewModel.verticals.addAll(it1) }
                        showTimeoutState()
                        setupHeadLayout()   // 监听 head.findViewById(R.id.layout_tab) 的 layout
                        bindHeaderImages()  // 显示 header images
                    }
                    with(mAdapter) {
                        // addData appends the page and load-more is switched back on, because
                        // createEmptyView and loadCategory switch it off.
                        addData(list)
                        with(getBinding.smartRefresh) {
                            setEnableLoadMore(true)
                            setNoMoreData(false)
                            if (list.isEmpty()) {
                                finishLoadMoreWithNoMoreData()
                            } else {
                                finishLoadMore()
                            }
                        }
                    }
                }
            } ?: if (viewModel.verticals.size == 0) {  // 加载品牌数据失败
                showErrorState()
            } else {                                            // 首页的nfts返回异常
                mAdapter.setEmptyView(createEmptyView(status = 3))
            }
        }
    }

    override fun onReloadData() {
        // Only re-requests data; the observer registered in loadData handles the result.
        viewModel.loadVerticals()
    }

    private fun setupHeader() {
        LayoutInflater.from(context).also { inf ->
            head = inf.inflate(R.layout.item_main_tab_brand_header, null, false)
            headerAdapter = BrandChildAdapter(viewModel.verticals)
            head.findViewById<RecyclerView>(R.id.rvChild).apply {
                isNestedScrollingEnabled = true
                layoutManager =
                    GridLayoutManager(context, 1).also { it.orientation = LinearLayoutManager.HORIZONTAL }
                addItemDecoration(BrandChildItemDecoration())
                adapter = headerAdapter
            }
            mAdapter.addHeaderView(head)
            val layout = head.findViewById<TabLayout>(R.id.layout_tab)
            // A single listener serves both strips, so a selection on either one reaches the same
            // handler.
            val topTabSelectedListener = BrandTabSyncListener(layout, this)

            // View.setOnScrollChangeListener needs API 23; below that, the two strips do not
            // mirror each other's scroll.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                layout.setOnScrollChangeListener(
                    View.OnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
                        // 通过监听第一个固定 Tab 的位置变化, 同步更新第二个不固定 Tab 的位置
                        if (scrollX == oldScrollX) return@OnScrollChangeListener
                        tabScrollX = scrollX
                        getBinding.tlLayout.scrollTo(scrollX, 0)
                    }
                )

                getBinding.tlLayout.setOnScrollChangeListener(
                    View.OnScrollChangeListener { _, scrollX, _, oldScrollX, _ ->
                        // 通过监听第二个不固定 Tab 的位置变化, 同步更新第一个固定 Tab 的位置
                        if (scrollX == oldScrollX) return@OnScrollChangeListener
                        layout.scrollTo(scrollX, 0)
                    }
                )
            }

            // Both strips get the same titles in the same order, so tab positions correspond one
            // to one.
            bindTabs(layout, topTabSelectedListener)
            bindTabs(getBinding.tlLayout, topTabSelectedListener)

            getBinding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Example: scrolling down 300 and then up 100 gives 200; with headerHeight 250
                    // the sticky strip stays hidden.
                    recyclerScrollY += dy // accumulative
                    if (recyclerScrollY > headerHeight) {
                        getBinding.tlLayout.apply {
                            visibility = View.VISIBLE
                            scrollTo(tabScrollX, 0)
                        }
                    } else {
                        getBinding.tlLayout.visibility = View.GONE
                    }
                }
            })
        }
    }

    private fun setupHeadLayout() {
        head.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // measuredHeight is 0 before the first layout pass, so the listener stays attached
                // until a real height arrives.
                val headLayoutHeight = head.measuredHeight // single thread(main thread)
                if (headLayoutHeight == 0) return
                // 头部的高度
                headerHeight = headLayoutHeight - head.findViewById<TabLayout>(R.id.layout_tab).measuredHeight

                // 取消监听的两种方式，都要写上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    head.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    head.viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })
    }

    private fun bindHeaderImages() {
        with(headerAdapter) {
            // verticals was filled in place with addAll, so the adapter has to be told that its
            // data changed.
            notifyDataSetChanged()
        }
        with(head) {
            findViewById<ImageView>(R.id.iv_big_banner).also {
                // The first three verticals fill the big banner and the two small images, in that
                // order.
                CdnImageUtil.loadCornerThumb(it, viewModel.verticals[0].thumb)
            }
            findViewById<ImageView>(R.id.iv_small_1).also {
                CdnImageUtil.loadCornerThumb(it, viewModel.verticals[1].thumb)
            }
            findViewById<ImageView>(R.id.iv_small_2).also {
                CdnImageUtil.loadCornerThumb(it, viewModel.verticals[2].thumb)
            }
        }
    }

    private fun initRefreshLayout() {
        getBinding.smartRefresh.apply {
            // Pull-to-refresh is off, so only load-more triggers loadVerticals here.
            setEnableRefresh(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadVerticals()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadVerticals()
                }
            })
            setEnableAutoLoadMore(true)
        }
    }

    class BrandTabSyncListener(
        private val layout: TabLayout,
        private val fragment: BrandFragment
    ) :
        TabLayout.OnTabSelectedListener {
        /**
         * Selecting a tab on either strip selects the same index on both strips, then loads the
         * category with that index's title. A strip already on that tab reports a reselect instead
         * of calling onTabSelected again.
         */
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.position?.let {
                layout.selectTab(layout.getTabAt(it))
                fragment.getBinding.tlLayout.selectTab(fragment.getBinding.tlLayout.getTabAt(it))
                fragment.loadCategory(fragment.titles[tab.position])  // 拉取并加载数据
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}
        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun bindTabs(layout: TabLayout, listener: TabLayout.OnTabSelectedListener) {
        titles.forEach {
            layout.addTab(layout.newTab().setText(it))
        }
        layout.addOnTabSelectedListener(listener)  // 监听 Tab 的选中
    }

    /**
     * Disables load-more and builds a status view; loadData passes 3 after a failure and 4 for an
     * empty result. Its retry reloads the category selected in the sticky strip.
     */
    fun createEmptyView(status: Int): View {
        getBinding.smartRefresh.setEnableLoadMore(false)
        return GlobalLoadingStatusView(context) {
            // 触发加载nfts数据
            loadCategory(titles[getBinding.tlLayout.selectedTabPosition])
        }.also {
            it.setStatus(status)
        }
    }

    /**
     * Shared by both strips; each title is also the argument passed to viewModel.refresh.
     */
    val titles: List<String> = listOf(
        "全部",
        "服饰",
        "食品",
        "美妆",
        "文物",
        "文物",
        "文物",
        "文物",
    )

    fun loadCategory(title: String) {
        mAdapter.headerWithEmptyEnable = true
        if (getBinding.tlLayout.visibility == View.VISIBLE) {
            // header回到 0 高度
            getBinding.rv.scrollBy(0, -recyclerScrollY + headerHeight)
        }
        // The old rows are cleared and a loading layout is shown before the request. Load-more
        // stays off until loadData adds a non-empty page.
        mAdapter.setList(null)
        mAdapter.setEmptyView(R.layout.base_loading_default)

        viewModel.refresh(title)   // 加载数据
        getBinding.smartRefresh.setEnableLoadMore(false)
    }

    companion object {
        fun newInstance() = BrandFragment()
    }
}
