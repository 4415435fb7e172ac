/*
 * Shows wallpaper entries from SellingDateViewModel as a vertical RecyclerView list. The view
 * model is created in onActivityCreated and the list is set up in onViewCreated. loadData starts a
 * fetch and observes resultLiveData, while onReloadData only fetches again, so its result reaches
 * that same observer.
 */
package com.velrivex.collection.ui.main.home.digital.selling

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.ViewModelFactoryProvider
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.SellingDateItem
import com.velrivex.collection.ui.adapter.SellingDateAdapter
import com.velrivex.collection.ui.base.LazyFragment

class SellingDateFragment : LazyFragment() {
    companion object {
        fun newInstance() = SellingDateFragment()
    }

    private lateinit var viewModel: SellingDateViewModel
    private lateinit var mAdapter: SellingDateAdapter
    /**
     * Handed to the adapter at construction; the observer clears and refills this same instance,
     * never reassigning it, before calling notifyDataSetChanged.
     */
    private val items = mutableListOf<SellingDateItem>()

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_selling_date, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A factory is needed because SellingDateViewModel takes a NetworkManager in its
        // constructor; loadData uses viewModel, so this must have run first.
        this.viewModel = ViewModelProvider(
            this,
            ViewModelFactoryProvider.createViewModelFactory()
        )[SellingDateViewModel::class.java]
    }

    override fun onResume() {
        super.onResume()
        this.onRefreshData()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        mAdapter = SellingDateAdapter(items)
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = mAdapter
        val decoration = DividerItemDecoration(list.context, DividerItemDecoration.VERTICAL)
        // Uses the item_divider drawable instead of the default divider; the lint warning for the
        // non-compat getDrawable is suppressed on this method.
        decoration.setDrawable(list.resources.getDrawable(R.drawable.item_divider))
        list.addItemDecoration(decoration)
        mAdapter.setOnItemClickListener { adapter, view, position ->
        }
    }

    override fun loadData() {
        viewModel.fetchData()
        viewModel.resultLiveData.observe(this) { result ->
            showTimeoutState()

            val list = result.getOrNull()
            if (list == null) {
                showErrorState()
                return@observe
            }

            if (list.isEmpty()) {
                showEmptyState()
                return@observe
            }

            items.clear()
            items.addAll(list)
            mAdapter.notifyDataSetChanged()
            onRefreshData()
        }
    }

    override fun onReloadData() {
        showLoading()
        viewModel.fetchData()
    }

    override fun onRefreshData() {
        super.onRefreshData()
    }
}
