/*
 * Shows a paged list of orders with pull-to-refresh and load-more, and opens an order's collection
 * details when a row is tapped. The adapter is built over the view model's orders list, so the
 * fragment changes that list first and then notifies the adapter. Refresh and load-more gestures
 * only ask the view model to fetch. The single observer registered in loadData applies each page:
 * it clears on refresh, appends, advances the page counter, and ends the refresh or load-more
 * animation.
 */
package com.velrivex.collection.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velrivex.collection.R
import com.velrivex.collection.ui.adapter.OrderListAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlin.jvm.JvmStatic

/**
 * The state views and loading screen (showEmptyState, showErrorState, showLoading) and the
 * loadData/onReloadData hooks come from LazyFragment.
 */
class OrderFragment : LazyFragment() {

    private val viewModel: OrderViewModel by lazy {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var mAdapter: OrderListAdapter
    /**
     * Stays 2 when the fragment has no arguments; with arguments but no key, Bundle.getInt gives
     * 0.
     */
    private var orderType = 2

    /**
     * Must run after the view is inflated, because loadData's observer uses refreshLayout.
     */
    private fun initRefreshLayout(contentView: View) {
        refreshLayout = contentView.findViewById(R.id.refreshLayout)
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadOrders()
            }

        })
        refreshLayout.setEnableLoadMore(true)
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val contentView = inflater.inflate(R.layout.fragment_order, container, false)
        // The adapter shares viewModel.orders, so every change below mutates that list before
        // notifying the adapter.
        mAdapter = OrderListAdapter(viewModel.orders)
        val recyclerView: RecyclerView = contentView.findViewById(R.id.recyclerView)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = mAdapter
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, DividerItemDecoration.VERTICAL)
        dividerItemDecoration.setDrawable(
            recyclerView.resources.getDrawable(R.drawable.divider_item_order_list)
        )
        recyclerView.addItemDecoration(dividerItemDecoration)
        // The position indexes viewModel.orders directly, which holds because the adapter shows
        // that same list.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = viewModel.orders[position]
            CollectionDetailsActivity.launcher.start(
                requireActivity(),
                item.name,
                item.goods_id,
                null
            )
        }
        initRefreshLayout(contentView)
        return contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            orderType = it.getInt(ARG_ORDER_TYPE)
        }
    }

    override fun loadData() {
        viewModel.loadOrders()
        // Callbacks for every fetch come through here, whether from the first load, a refresh, a
        // load-more or a reload.
        viewModel.orderListState.observeState(this) {
            onSuccess {
                // The list is still empty before this page is added, so this is the first page; an
                // empty first page ends on the empty state.
                if (viewModel.orders.size == 0) {
                    showTimeoutState()
                    if (it.isEmpty()) {
                        showEmptyState()
                    }
                } else {
                    refreshLayout.finishLoadMore()
                }
                // On a pull-to-refresh the old rows are dropped so the new page replaces them
                // rather than being appended.
                if (refreshLayout.isRefreshing()) {
                    viewModel.orders.clear()
                    mAdapter.setList(null)
                }
                // For example, with 20 rows shown and a full page of 20 arriving, rows 20 to 39
                // are inserted.
                val begin = mAdapter.itemCount
                viewModel.orders.addAll(it)
                mAdapter.notifyItemRangeInserted(begin, it.size)
                // A page shorter than 20 items means there is nothing more to load
                if (it.size < 20) {
                    refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.page++
                    refreshLayout.finishLoadMore()
                }
            }
            // With rows already shown the list is kept and only the load-more is marked failed.
            onError { _, _ ->
                if (viewModel.orders.size == 0) {
                    showErrorState()
                } else {
                    refreshLayout.finishLoadMore(false)
                }
            }
            // Ends the refresh animation whether the fetch succeeded or failed.
            onComplete {
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun onReloadData() {
        // The results arrive through the observer registered in loadData.
        showLoading()
        viewModel.refresh()
    }

    companion object {
        const val ARG_ORDER_TYPE = "order_type"

        @JvmStatic
        fun newInstance(orderType: Int): OrderFragment {
            return OrderFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ORDER_TYPE, orderType)
                }
            }
        }
    }
}
