/*
 * Shows one period's ranking list in a pull-to-refresh RecyclerView hosted by RankListActivity.
 * The period comes from the "type" argument set by the nested factory, and the sort order comes
 * from the activity's rankType, which is pushed in through switchRankType. Every initial load,
 * refresh, load-more and retry goes through viewModel.loadRank(). The observer registered in
 * loadData copies each result into viewModel.rankItems, which backs the adapter, and reports the
 * user's own rank and count back to the activity. The hosting activity is cast to RankListActivity
 * throughout, so this fragment only works inside it.
 */
package com.velrivex.collection.ui.main.discover.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentRefreshBinding
import com.velrivex.collection.ui.adapter.RankAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RankFragment : LazyFragment() {
    companion object {
        val FACTORY = RankFragmentFactory()
    }
    /**
     * Holds period, sortBy and rankItems, scoped to this fragment through ViewModelProvider(this).
     */
    private val viewModel: RankViewModel by lazy {
        ViewModelProvider(this).get(RankViewModel::class.java)
    }
    private var refreshBinding: FragmentRefreshBinding? = null
    /**
     * Throws if read before createContentView or after onDestroy clears refreshBinding.
     */
    private val binding: FragmentRefreshBinding
        get() = refreshBinding!!
    private lateinit var rankAdapter: RankAdapter
    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing "type" falls back to "today"; with no arguments at all, viewModel.period keeps
        // its existing value.
        arguments?.apply {
            viewModel.period = getString("type", "today")
        }
        refreshBinding = FragmentRefreshBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        refreshBinding = null
    }

    override fun onResume() {
        super.onResume()
        val activity = requireActivity() as RankListActivity
        // A page that was off screen when the sort changed catches up here. For example, sortBy
        // "consumption" against an activity rankType of "bonus" triggers a cleared reload.
        if (viewModel.sortBy != activity.rankType) {
            switchRankType(activity.rankType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is built around the same rankItems list the observer later clears and
        // refills.
        rankAdapter = RankAdapter(viewModel.rankItems)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = rankAdapter
            itemAnimator = null
            setHasFixedSize(true)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                setDrawable(resources.getDrawable(R.drawable.divider_1pix_gray))
            })
        }
        rankAdapter.setOnItemClickListener(this::onRankItemClick)
        initRefresh()
    }

    override fun loadData() {
        viewModel.loadRank()
        // The blocks below handle every later loadRank result, not just the first one.
        viewModel.rankLiveData.observeState(this) {
            onSuccess { list ->
                showTimeoutState()
                // Each success replaces the list instead of appending to it, so load-more reloads
                // the same page. Marking no more data afterwards stops further load-more calls.
                viewModel.rankItems.clear()
                viewModel.rankItems.addAll(list.ranks)
                // An empty result shows the empty state and leaves the adapter's rows as they
                // were.
                if (viewModel.rankItems.size == 0) {
                    showEmptyState()
                } else {
                    rankAdapter.setList(viewModel.rankItems)
                }
                (requireActivity() as RankListActivity).updateRankCache(viewModel.period, list.rank, list.count)
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
            onFailure { code, msg ->
                (requireActivity() as RankListActivity).updateRankCache(viewModel.period, -1, -1)
                if (viewModel.rankItems.size == 0) {
                    showErrorState()
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
            onFinally {
                // This runs after both success and failure, so the refresh spinner always stops.
                binding.refreshLayout.finishRefresh()
            }
        }
    }

    override fun onReloadData() {
        super.onReloadData()
        viewModel.loadRank()
    }

    private fun initRefresh() {
        binding.refreshLayout.apply {
            // Both listener callbacks reload the rank list
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    viewModel.loadRank()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    viewModel.loadRank()
                }

            })
            setEnableAutoLoadMore(true)
        }
    }

    /**
     * Opens the tapped user's personal center, passing user_id as a string.
     */
    private fun onRankItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val ranking = rankAdapter.getItem(position)
        PersonalCenterActivity.launcher.start(requireActivity(), ranking.user_id.toString())
    }

    fun switchRankType(dataType: String) {
        viewModel.sortBy = dataType
        // The adapter and rankItems are emptied before loading. A failure then finds an empty list
        // and shows the error state instead of rows from the previous sort.
        rankAdapter.setList(null)
        showLoading()
        viewModel.rankItems.clear()
        viewModel.loadRank()
    }

    class RankFragmentFactory {
        /**
         * The rank type is stored under the same "type" key that createContentView reads back as
         * the period.
         */
        fun newInstance(rankType: String): RankFragment {
            val fragment = RankFragment()
            val bundle = Bundle().apply {
                putString("type", rankType)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
