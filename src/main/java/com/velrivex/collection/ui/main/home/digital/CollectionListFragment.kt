/*
 * Shows a lazily loaded list of verticals with pull-to-refresh, load-more and per-row countdowns.
 * loadData starts the first fetch and observes its state. Success handling appends each page,
 * clearing old rows first when isRefreshing was set by the refresh listener, and decides whether
 * more pages remain. Error handling ends the refresh or load-more gesture, or shows a full-page
 * failure when the list is empty. A timer index observed in onViewCreated updates countdowns only
 * for visible rows.
 */
package com.velrivex.collection.ui.main.home.digital

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.viewmodel.ViewModelFactoryProvider
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentRefreshBinding
import com.velrivex.collection.ui.adapter.CollectionListAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CollectionListFragment : LazyFragment() {

  companion object

  private var _binding: FragmentRefreshBinding? = null
  /**
   * Valid only between createContentView and onDestroyView; reading it outside that window throws.
   */
  private val binding get() = _binding!!

  private lateinit var mAdapter: CollectionListAdapter

  private var isRefreshing = false

  /**
   * The ViewModel is created on first access with the shared factory and scoped to this fragment.
   */
  private val viewModelLazy =
    lazy {
      ViewModelProvider(this, ViewModelFactoryProvider.createViewModelFactory())
        .get(CollectionListViewModel::class.java)
    }

  private val viewModel by viewModelLazy

  override fun createContentView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = FragmentRefreshBinding.inflate(layoutInflater)
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mAdapter = CollectionListAdapter()
    val linearLayoutManager = LinearLayoutManager(activity)
    binding.recyclerView.apply {
      layoutManager = linearLayoutManager
      hasFixedSize()
      adapter = mAdapter
    }
    val dividerItemDecoration =  DividerItemDecoration(
      binding.recyclerView.context,
      DividerItemDecoration.VERTICAL
    ).apply{
      setDrawable(
        binding.recyclerView.resources.getDrawable(
          R.drawable.shape_list_category_area_divider
        )
      )
    }
    binding.recyclerView.addItemDecoration(dividerItemDecoration)
    // On each tick only rows between the first and last visible positions are refreshed, which
    // skips offscreen rows; null values are ignored.
    viewModel.getIndex().observe(viewLifecycleOwner){ currentTime->
      if(currentTime!=null){
        mAdapter.refreshCountdowns(currentTime,linearLayoutManager.findFirstVisibleItemPosition(),linearLayoutManager.findLastVisibleItemPosition())
      }else{
        return@observe
      }
    }
    setupRefresh()
  }

  /**
   * This refetch has no observer of its own; its result is delivered through the observer set up
   * in loadData.
   */
  override fun onReloadData() {
    showLoading()
    viewModel.loadWallPapers()
  }

  private fun setupRefresh(){
    binding.refreshLayout.apply {
      // Load-more stays off while the rows do not fill the screen.
      setEnableLoadMoreWhenContentNotFull(false)
      setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
          // The flag tells the success handler to drop old rows before appending, and tells the
          // error handler to close the refresh indicator.
          this@CollectionListFragment.isRefreshing = true
          viewModel.loadWallPapers()
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
          viewModel.loadWallPapers()
        }
      })
      setEnableAutoLoadMore(true)
    }
  }

  override fun loadData() {
    viewModel.loadWallPapers()
    viewModel.getWallPapers().observeState(this) {
      onSuccess { response ->
        if (mAdapter.data.size == 0) {
          loadingHelper?.showLoadSuccess()
          viewModel.startTimer()
        } else {
          // 加载完成
          binding.refreshLayout.finishLoadMore()
        }
        if (isRefreshing) {
          isRefreshing = false
          mAdapter.data.clear()
          mAdapter.notifyDataSetChanged()
          binding.refreshLayout.finishRefresh()
        }
        mAdapter.addData(response.vertical)
        // The count covers all rows, not just this page. For example, 16 rows after the first page
        // gives 16 < 20, so the footer reports no more data.
        if (mAdapter.data.size <20) {
          binding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
          // 加载完成
          binding.refreshLayout.finishLoadMore()
        }
      }

      onError { _, _ ->
        if (isRefreshing) {
          isRefreshing = false
          binding.refreshLayout.finishRefresh(false)
        }
        // With no rows, a full-page failure is shown. Otherwise only the load-more footer reports
        // failure, and the existing rows stay.
        if (mAdapter.data.size == 0) {
          loadingHelper?.showLoadFailed()
        } else {
          // 加载完成，显示加载失败
          binding.refreshLayout.finishLoadMore(false)
        }
      }
    }
  }
}
