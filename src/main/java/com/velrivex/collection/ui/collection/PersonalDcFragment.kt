/*
 * Shows one user's collection items in a two-column grid, with pull-to-refresh and paged
 * load-more. The user id passed to newInstance goes into the arguments, and createContentView
 * copies it into the view model's searchKeyword. The adapter and the fragment share the view
 * model's collections list. loadData starts a request and observes collectionsState, and the
 * success branch edits that list in place and then notifies the adapter. onViewCreated must set up
 * mAdapter and refreshLayout before any callback from loadData runs, because those callbacks use
 * both.
 */
package com.velrivex.collection.ui.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentRefreshBinding
import com.velrivex.collection.ui.adapter.PersonalDcAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.velrivex.collection.widget.view.decoration.GridListItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 装载商品列表的Fragment
 */
internal class PersonalDcFragment : LazyFragment() {
    private var isDataLoaded = false
    private var _binding: FragmentRefreshBinding? = null
    /**
     * Throws once _binding has been cleared in onDestroy, so only use it while the view exists.
     */
    private val binding get() = _binding!!
    /**
     * The view model is scoped to this fragment and holds the list, the page counter and the
     * keyword.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(CollectionViewModel::class.java)
    }
    private lateinit var mAdapter: PersonalDcAdapter
    private lateinit var refreshLayout: RefreshLayout

    override fun createContentView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshBinding.inflate(layoutInflater, container, false)
        // A missing USER_ID key gives an empty keyword.
        arguments?.let { bundle ->
            viewModel.searchKeyword = bundle.getString(USER_ID, "")
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter takes the view model's list itself, so every later change to the list must
        // be followed by a matching notify call.
        mAdapter = PersonalDcAdapter(viewModel.collections)
        binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(GridListItemDecoration(2, 10f, 15f, 15f, 0f))
        }

        // The click position indexes straight into the shared list, so it stays correct only while
        // list and adapter are in sync.
        mAdapter.setOnItemClickListener { _, _, position ->
            val goods = viewModel.collections[position]
            CollectionDetailsActivity.launcher
                .start(requireActivity(), "", goods.goods_id, null)
        }
        initRefreshLayout()
    }

    override fun isLazyLoadEnabled(): Boolean {
        return isDataLoaded
    }

    /**
     * 加载数据
     */
    override fun loadData() {
        viewModel.loadCollections()
        // This is registered after loadCollections is called, so the observer is in place for the
        // result of that first request.
        viewModel.collectionsState.observeState(this) {
            onSuccess { commodities ->
                val originSize = viewModel.collections.size
                // originSize is read before any refresh clearing. For example, a refresh with 5
                // items already shown takes the else branch and calls finishLoadMore.
                if (originSize == 0) {
                    if (commodities.isEmpty()) {
                        mAdapter.setEmptyView(createStatusView(STATUS_EMPTY))
                    }
                } else {
                    refreshLayout.finishLoadMore()
                }
                // On a refresh the old rows are dropped first. With 5 old items and 20 new ones,
                // this removes range (0, 5) and then inserts 20 items at position 0.
                if (refreshLayout.isRefreshing()) {
                    val removedCount = viewModel.collections.size
                    viewModel.collections.clear()
                    mAdapter.notifyItemRangeRemoved(0, removedCount)
                }
                val startPosition = viewModel.collections.size
                viewModel.collections.addAll(commodities)
                mAdapter.notifyItemRangeInserted(startPosition, commodities.size)
                // 不足一页，没有更多数据
                if (commodities.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.page++
                }
            }
            // With nothing shown, the failure appears as the empty view. Otherwise only the
            // load-more footer reports failure.
            onFailed { _, _ ->
                val originSize = viewModel.collections.size
                if (originSize == 0) {
                    mAdapter.setEmptyView(createStatusView(STATUS_FAILED))
                } else {
                    refreshLayout.finishLoadMore(false)
                }
            }
            // Runs after success or failure, so the refresh indicator always stops.
            onComplete {
                refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Builds the adapter's empty view. Only the failed and empty statuses get a message and icon.
     */
    private fun createStatusView(status: Int): View {
        val statusView = GlobalLoadingStatusView(context) {}
        statusView.setStatus(status)
        when (status) {
            STATUS_FAILED -> {
                statusView.setMessageAndIcon(R.string.error, R.drawable.ic_network_error)
            }
            STATUS_EMPTY -> {
                statusView.setMessageAndIcon(R.string.no_data_retry, R.drawable.ic_network_error)
            }
            // 其余状态这里不处理
        }
        return statusView
    }

    private fun initRefreshLayout() {
        refreshLayout = binding.refreshLayout
        refreshLayout.apply {
            // Load-more stays off until the grid fills the screen. Refresh goes through reload,
            // and load-more requests the next page.
            setEnableLoadMoreWhenContentNotFull(false)
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.reload()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadCollections()
                }
            })
            setEnableAutoLoadMore(true)
        }
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val STATUS_FAILED = 3
        private const val STATUS_EMPTY = 4

        /**
         * 创建指定用户的PersonalDcFragment
         */
        @JvmStatic
        fun newInstance(
            userId: String
        ) = PersonalDcFragment().apply {
            // createContentView reads this bundle back under the same USER_ID key.
            arguments = Bundle().apply {
                putString(
                    USER_ID, userId
                )
            }
        }
    }
}
