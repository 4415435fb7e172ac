/*
 * Shows a scrolling list of wallpaper items, starting the first fetch from loadData and appending
 * each fetched page to the list held by the view model. Pull-to-refresh and load-more both request
 * another page. Each result arrives through resultLiveData, and handleResult stops the refresh
 * layout, picks the error, empty or content state, and notifies the adapter. handleResult reads
 * binding and adapter, so results can only be handled while the view exists.
 */
package com.velrivex.collection.ui.main.home.special

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentRefreshBinding
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.ui.adapter.SpecialAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SpecialFragment : LazyFragment() {

    companion object {
        fun newInstance() = SpecialFragment()
    }

    private var _binding: FragmentRefreshBinding? = null
    /**
     * Throws if used before createContentView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    private lateinit var adapter: SpecialAdapter

    private val viewModel by lazy {
        ViewModelProvider(this).get(SpecialViewModel::class.java)
    }

    /**
     * The finish calls run first so the spinners stop whatever the outcome. A failed Result shows
     * the error state. An empty page shows the empty state and blocks further load-more. A
     * non-empty page is appended, so a refresh adds rows after the existing ones instead of
     * replacing them.
     */
    private fun handleResult(result: Result<List<Vertical>>) {
        showTimeoutState()
        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
        val verticalList = result.getOrNull()
        if (verticalList == null) {
            showErrorState()
        } else {
            if (verticalList.isEmpty()) {
                showEmptyState()
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // The adapter was constructed with this same list, so appending and then calling
                // notifyDataSetChanged redraws it with the new rows.
                viewModel.verticals.addAll(verticalList)
                adapter.notifyDataSetChanged()
                if (verticalList.isEmpty())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else
                    binding.refreshLayout.resetNoMoreData()
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.apply {
            // Load-more stays off until the rows fill the screen.
            setEnableLoadMoreWhenContentNotFull(false)
            // Both refresh and load-more fetch another random page
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.fetchWallPapers()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.fetchWallPapers()
                }
            })
            // Scrolling to the bottom then triggers onLoadMore without a pull gesture.
            setEnableAutoLoadMore(true)
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRefreshBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Once this is cleared, the binding getter throws until createContentView runs again.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows live in the view model, so a recreated view shows the items already fetched.
        adapter = SpecialAdapter(viewModel.verticals)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = this@SpecialFragment.adapter
            // No animator, so the full-list notify does not animate every row.
            itemAnimator = null
            setHasFixedSize(true)

            // add line
            DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    resources.getDrawable(
                        R.drawable
                            .recyclerview_divider
                    )
                )
                addItemDecoration(this)
            }
        }
        initRefreshLayout()
    }

    override fun loadData() {
        viewModel.fetchWallPapers()

        // LiveData hands a new observer its latest value, so the fetch started just above is not
        // missed.
        viewModel.resultLiveData.observe(this) {
            handleResult(it)
        }
    }

}
