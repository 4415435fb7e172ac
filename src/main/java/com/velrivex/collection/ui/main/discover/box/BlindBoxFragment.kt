/*
 * Shows a paged list of Vertical items as a list or a grid, with pull-to-refresh and load-more.
 * Refresh, load-more and reload all issue the same call, the view model's loadWallpapers().
 * loadData() registers the observer of wallpaperState. That observer tells a refresh from a
 * load-more by checking isRefreshing(), then either replaces or appends to items, the list the
 * adapter reads directly.
 */
package com.velrivex.collection.ui.main.discover.box

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.flags.primary.ToggleConstants
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentBlindBoxBinding
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.ui.base.LazyFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 *    desc   : 盲盒Fragment
 */
class BlindBoxFragment : LazyFragment() {

    companion object {
    }

    private var binding: FragmentBlindBoxBinding? = null
    /**
     * Non-null access to the binding. It throws if read before createContentView() has set
     * binding.
     */
    private val getBinding: FragmentBlindBoxBinding
        get() = binding!!
    private lateinit var blindBoxViewModel: BlindBoxViewModel
    private lateinit var blindBoxAdapter: BlindBoxAdapter
    private lateinit var refreshLayout: RefreshLayout
    /**
     * Column count for the layout manager, with a default of 2. When arguments exist but have no
     * "column-count" key, getInt returns 0, which selects the single-column list.
     */
    private var columnCount = 2
    /**
     * Shared with the adapter as its backing list, so every change here must be followed by a
     * notify call.
     */
    private val items = mutableListOf<Vertical>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBlindBoxBinding.inflate(layoutInflater, container, false)
        return getBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            columnCount = it.getInt("column-count")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        blindBoxViewModel = ViewModelProvider(this).get(BlindBoxViewModel::class.java)

        blindBoxAdapter = BlindBoxAdapter(items) { _, _ -> }
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv)
        // The adapter's layout mode is set before the adapter is attached, so its first holders
        // use the matching card layout. A count of 1 or fewer gives the list card, while 3 gives a
        // 3-span grid with grid cards.
        val layoutManager = if (columnCount <= 1) {
            blindBoxAdapter.setLayoutMode(ToggleConstants.off)
            LinearLayoutManager(recyclerView.context)
        } else {
            blindBoxAdapter.setLayoutMode(ToggleConstants.on)
            GridLayoutManager(recyclerView.context, columnCount)
        }
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = blindBoxAdapter
        initRefreshLayout(view)
    }

    /**
     * Starts the first request and observes its result. Later requests from refresh, load-more and
     * reload deliver through this same observer.
     */
    override fun loadData() {
        blindBoxViewModel.loadWallpapers()
        blindBoxViewModel.wallpaperState.observeState(this) {
            onSuccess {
                if (items.size == 0) showTimeoutState() else refreshLayout.finishLoadMore()
                // When isRefreshing() is true, old items are dropped and the adapter notified before
                // appending, so this page replaces the list.
                if (refreshLayout.isRefreshing()) {
                    items.clear()
                    blindBoxAdapter.notifyDataSetChanged()
                }
                val vertical: List<Vertical> = it.vertical
                // old end of the list, where the new page is inserted
                val positionStart = blindBoxAdapter.itemCount
                items.addAll(vertical)
                blindBoxAdapter.notifyItemRangeInserted(positionStart, vertical.size)
                // Stops further load-more once the list holds more than 60 items. With 20-item
                // pages, that happens when the fourth page brings the count to 80.
                if (items.size > 60) {
                    getBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                }
            }
            onError { _, _ ->
                if (items.size == 0) showErrorState() else refreshLayout.finishLoadMore(false)
            }
            onLoadEnd {
                // Runs after both success and error, so the pull-to-refresh header always closes.
                refreshLayout.finishRefresh()
            }
        }
    }

    override fun onReloadData() {
        // Shows the loading view; the result arrives through the observer set in loadData().
        showLoading()
        blindBoxViewModel.loadWallpapers()
    }

    private fun initRefreshLayout(view: View) {
        refreshLayout = view.findViewById<View>(R.id.smart_refresh) as RefreshLayout
        // Refresh and load-more issue the same request, and the success handler tells them apart
        // by isRefreshing().
        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                blindBoxViewModel.loadWallpapers()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                blindBoxViewModel.loadWallpapers()
            }
        })
        // Triggers load-more automatically when the list scrolls to its end, instead of waiting
        // for a pull-up.
        refreshLayout.setEnableAutoLoadMore(true)
    }
}
