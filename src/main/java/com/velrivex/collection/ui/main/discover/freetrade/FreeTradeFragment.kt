/*
 * Shows a paged list of user creations in a RecyclerView inside a pull-to-refresh layout. loadData
 * requests the first page and observes listState. Pull-to-refresh calls reload, which fetches page
 * 1 again, and load-more calls loadPage for the current page. The adapter is given the view
 * model's list. The observer changes that list in place, issues matching notify calls and advances
 * the view model's page counter after each full page.
 */
package com.velrivex.collection.ui.main.discover.freetrade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentRefreshBinding
import com.velrivex.collection.ui.adapter.FreeTradeAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class FreeTradeFragment : LazyFragment() {
    companion object {
        fun newInstance() = FreeTradeFragment()
    }


    
    /**
     * The view model is scoped to this fragment and created on first access.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(FreeTradeViewModel::class.java) }

    private var _binding: FragmentRefreshBinding? = null

    /**
     * Throws if it is read before createContentView or after onDestroy.
     */
    private val binding: FragmentRefreshBinding
        get() = _binding!!

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRefreshBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private lateinit var mAdapter: FreeTradeAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = FreeTradeAdapter(viewModel.list)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
            // Turning off the item animator avoids animations when whole ranges are removed or
            // inserted.
            itemAnimator = null
            setHasFixedSize(true)
            val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            decoration.setDrawable(resources.getDrawable(R.drawable.shape_divider_trends))
            addItemDecoration(decoration)
        }
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.reload()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadPage()
                }
            })
            setEnableAutoLoadMore(true)
        }
    }

    override fun loadData() {
        viewModel.loadPage()
        viewModel.listState.observeState(this) {
            onSuccess {
                // An empty list here means this is the first successful load, so the loading view
                // changes to the content.
                if (viewModel.list.size == 0) {
                    loadingHelper?.showLoadSuccess()
                }
                // During a refresh the new page replaces the old items instead of being appended.
                // The removal is reported with the old size before the list is refilled.
                val isAutoRefreshing = binding.refreshLayout.isRefreshing()
                if (isAutoRefreshing) {
                    val size = viewModel.list.size
                    viewModel.list.clear()
                    mAdapter.notifyItemRangeRemoved(0, size)
                }

                // The old size is captured first, so the insertion starts at the old end. For
                // example, 20 existing items plus 20 new ones are inserted at positions 20 to 39.
                val size = viewModel.list.size
                viewModel.list.addAll(it)
                mAdapter.notifyItemRangeInserted(size, it.size)

                if (viewModel.list.isEmpty()) {
                    loadingHelper?.showEmpty()
                }
                // A page with fewer than 20 items is treated as the last page. A full page moves
                // page from 1 to 2, so the next load-more fetches the following page.
                if (it.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    viewModel.page += 1
                    binding.refreshLayout.finishLoadMore()
                }
            }
            onError { code, msg ->
                if (viewModel.list.size == 0) {
                    loadingHelper?.showLoadFailed()
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }

            onComplete {
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Results of this reload arrive through the observer registered in loadData.
     */
    override fun onRefreshData() {
        viewModel.reload()
    }
}
