/*
 * Shows a vertically paged list of goods for one tab and keeps it in step with RecommendViewModel.
 * The adapter is built from the view model's goodsList, and loadData's observers add to or clear
 * that same list before telling the adapter which range changed. Pull-to-refresh and load-more
 * call the view model, and its page results come back through recommendList. A timestamp observer
 * redraws countdowns only in visible rows. loadData uses viewModel, adapter and refreshLayout,
 * which are set in onViewCreated, so it must run after that method.
 */
package com.velrivex.collection.ui.main.discover.recommend

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import app.bridge.recommend.SwitchConstants
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.databinding.FragmentRecommendBinding
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.widget.view.decoration.GridListItemDecoration
import com.velrivex.collection.widget.view.layoutmanager.OnViewPagerListener
import com.velrivex.collection.widget.view.layoutmanager.ViewPagerLayoutManager
import com.luck.picture.lib.utils.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

class RecommendFragment : LazyFragment() {
    private var binding: FragmentRecommendBinding? = null
    /**
     * Throws if binding is null, that is, before createContentView or after onDestroy.
     */
    private val requireBinding get() = binding!!
    private lateinit var viewModel: RecommendViewModel
    private lateinit var adapter: RecommendAdapter
    private lateinit var refreshLayout: RefreshLayout
    /**
     * Lazy because requireContext() only works once the fragment is attached, which is not yet
     * true while fields are initialised.
     */
    private val pagerLayoutManager by lazy { ViewPagerLayoutManager(requireContext()) }
    /**
     * Read only by the timestamp observer, when the adapter's item type is not
     * SwitchConstants.off.
     */
    private val gridLayoutManager = GridLayoutManager(context, 2)
    companion object {
        @JvmStatic
        fun newInstance(tabType: String): RecommendFragment {
            return RecommendFragment().apply {
                arguments = Bundle().apply {
                    putString("tab_type", tabType)
                }
            }
        }
    }

    /**
     * Sends a follow request only if the item is not already followed; a null follow counts as not
     * followed.
     */
    @CheckLogin
    fun follow(position: Int) {
        val data = viewModel.goodsList[position]
        if (data.follow != true) {
            viewModel.followUser(data, position)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRecommendBinding.inflate(layoutInflater, container, false)
        return requireBinding.root
    }

    /**
     * From here on, requireBinding throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same view model and goodsList are returned for the
        // fragment's lifetime.
        viewModel = ViewModelProvider(this).get(RecommendViewModel::class.java)
        arguments?.let {
            // "official" is used when the key is absent. If there are no arguments, tabType is
            // never set.
            viewModel.tabType = it.getString("tab_type", "official")
        }
        pagerLayoutManager.setOnViewPagerListener(object : OnViewPagerListener {
            override fun onPageRelease(isNext: Boolean, position: Int) {
                if (pagerLayoutManager.findViewByPosition(position) == null) {
                }
            }

            override fun onPageSelected(position: Int, isBottom: Boolean) {
                if (pagerLayoutManager.findViewByPosition(position) == null) {
                }
            }

            override fun onInitComplete() {
                if (pagerLayoutManager.findViewByPosition(0) == null) {
                }
            }
        })
        val data = viewModel.goodsList
        adapter = RecommendAdapter(data)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_follow_state) {
                follow(position)
            }
        }
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
        // With SwitchConstants.off, the timestamp observer reads visible positions from
        // pagerLayoutManager, the manager attached below.
        adapter.defaultItemType = SwitchConstants.off
        recyclerView.layoutManager = pagerLayoutManager
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(GridListItemDecoration(2, 15f, 15f, 0f, 15f))
        refreshLayout = requireBinding.refreshLayout
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadGoods()
            }
        })
        // Load-more then runs only when the user pulls up at the end of the list.
        refreshLayout.setEnableAutoLoadMore(false)
        // Only rows in the visible range are refreshed: if items 3 to 4 are on screen,
        // refreshCountdowns gets 3 and 4.
        viewModel.timestamp.observe(viewLifecycleOwner) { timestamp ->
            if (adapter.defaultItemType == SwitchConstants.off) {
                timestamp?.let {
                    // 更新可见区域内的Item
                    adapter.refreshCountdowns(
                        timestamp,
                        pagerLayoutManager.findFirstVisibleItemPosition(),
                        pagerLayoutManager.findLastVisibleItemPosition()
                    )
                }
            } else {
                timestamp?.let {
                    adapter.refreshCountdowns(
                        timestamp,
                        gridLayoutManager.findFirstVisibleItemPosition(),
                        gridLayoutManager.findLastVisibleItemPosition()
                    )
                }
            }
        }
    }

    override fun loadData() {
        // A successful follow returns the item's position as an Int; the -1 payload makes the
        // adapter do a partial rebind of that row.
        viewModel.followState.observeState(this) {
            onSuccess { data ->
                adapter.notifyItemChanged(data as Int, -1)
            }
            onError { code, msg ->
                ToastUtils.showToast(context, msg.toString())
            }
        }
        viewModel.loadGoods()
        viewModel.recommendList.observeState(this) {
            onSuccess { data ->
                if (viewModel.goodsList.size == 0) {
                    loadingHelper?.showLoadSuccess()
                    if (data.goods.isEmpty()) {
                        adapter.removeEmptyView()
                        loadingHelper?.showEmpty()
                    }
                } else {
                    requireBinding.refreshLayout.finishLoadMore()
                }
                // On refresh, the old items are removed and the adapter is notified before the new
                // page is appended, so the page replaces the list instead of adding to it.
                if (refreshLayout.isRefreshing()) {
                    val oldSize = viewModel.goodsList.size
                    viewModel.goodsList.clear()
                    adapter.notifyItemRangeRemoved(0, oldSize)
                }
                //数据
                val oldSize = viewModel.goodsList.size
                viewModel.goodsList.addAll(data.goods)
                adapter.notifyItemRangeInserted(oldSize, data.goods.size)
                // Pages are treated as 20 items: a 12-item page ends paging, while a 20-item page
                // moves pageIndex forward for the next loadGoods.
                if (data.goods.size < 20) {
                    requireBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.pageIndex++
                }
            }
            onError { code, msg ->
                if (code == 999) {
                    showTimeoutState()
                    val oldSize = viewModel.goodsList.size
                    viewModel.goodsList.clear()
                    adapter.notifyItemRangeRemoved(0, oldSize)
                    adapter.setEmptyView(createErrorView())
                } else {
                    // Other errors fail the whole screen when nothing is loaded yet; otherwise
                    // only the load-more attempt is marked failed and the loaded items stay.
                    if (viewModel.goodsList.size == 0) {
                        loadingHelper?.showLoadFailed()
                    } else {
                        requireBinding.refreshLayout.finishLoadMore(false)
                    }
                }
            }
            // Ends the refresh indicator once the request completes, whatever its outcome.
            onComplete {
                requireBinding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * pageIndex is not reset here, so the retry asks for the same page that failed.
     */
    override fun onReloadData() {
        showLoading()
        viewModel.loadGoods()
    }

    override fun onRefreshData() {
        // autoRefresh leads to onRefresh and so to viewModel.refresh(); the list scrolls to the
        // top only when it has items.
        refreshLayout.autoRefresh()
        if ((requireBinding.recyclerView.adapter?.itemCount?:0) > 0) {
            requireBinding.recyclerView.scrollToPosition(0)
        }
    }
}
