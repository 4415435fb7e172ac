/*
 * Drives the message tab from MessageViewModel. loadData asks for the dot counts and the first
 * page, and pull-up asks for further pages. Two observers write the results into the header dots
 * and into the messages list, which the adapter shares with the view model. loadingFirstPage makes
 * the next result replace the list instead of appending to it, and it is cleared when that result
 * completes. Tapping a group opens its list, marks that kind read and zeroes its dot at once.
 */
package com.velrivex.collection.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.velrivex.collection.aop.CheckLogin
import com.velrivex.collection.databinding.FragmentMessageBinding
import com.velrivex.collection.databinding.HeaderMessageListBinding
import com.velrivex.collection.ui.adapter.NoticesMessageAdapter
import com.velrivex.collection.ui.base.LazyFragment

/**
 * The message tab: like, comment and follow groups with their unread counts, each opening its
 * MessageListActivity, above the list of system notices.
 */
class MessageFragment : LazyFragment() {

    /**
     * _binding is non-null only between createContentView and onDestroyView, and binding throws
     * outside that span.
     */
    private var _binding: FragmentMessageBinding? = null
    private val binding get() = _binding!!
    private lateinit var header: HeaderMessageListBinding
    private lateinit var adapter: NoticesMessageAdapter
    /**
     * The ViewModel is scoped to the fragment, not to its view, so messages and page outlive a
     * recreated view.
     */
    private val viewModel by lazy { ViewModelProvider(this)[MessageViewModel::class.java] }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // page 0: the list shows system notices
        viewModel.page = 0
        // The adapter holds viewModel.messages itself. The observer therefore edits that list in
        // place and then calls notifyDataSetChanged.
        adapter = NoticesMessageAdapter(viewModel.messages)
        header = HeaderMessageListBinding.inflate(layoutInflater)
        adapter.addHeaderView(header.root)
        // Types 1, 2 and 3 select both the kind name and the dot view in openMessageList.
        header.likeLayout.setOnClickListener { openMessageList(1) }
        header.commentLayout.setOnClickListener { openMessageList(2) }
        header.followLayout.setOnClickListener { openMessageList(3) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more leaves loadingFirstPage false, so its page is appended.
                viewModel.loadMoreMessages()
            }
        })
        viewModel.dotsLiveData.observeState(viewLifecycleOwner) {
            onSuccess { dots ->
                showDot(header.likeDotText, dots.like)
                showDot(header.commentDotText, dots.comment)
                showDot(header.followDotText, dots.follow)
            }
        }
        viewModel.messagesLiveData.observeState(viewLifecycleOwner) {
            onSuccess { page ->
                if (loadingFirstPage) viewModel.messages.clear()
                viewModel.messages.addAll(page)
                adapter.notifyDataSetChanged()
                loadingHelper?.showLoadSuccess()
                binding.refreshLayout.finishRefresh()
                // a page shorter than 20 is the last one
                if (page.size < 20) binding.refreshLayout.finishLoadMoreWithNoMoreData()
                else binding.refreshLayout.finishLoadMore()
            }
            onError { _, msg ->
                if (viewModel.messages.isEmpty()) loadingHelper?.showLoadFailed()
                binding.refreshLayout.finishRefresh(false)
                binding.refreshLayout.finishLoadMore(false)
                showToast(msg)
            }
            // Runs after success or error, so every later result appends until loadData runs
            // again.
            onComplete { loadingFirstPage = false }
        }
    }

    private var loadingFirstPage = false

    /**
     * A count of 0 or less hides the dot, though its text is still set.
     */
    private fun showDot(dot: TextView, count: Int) {
        dot.text = count.toString()
        dot.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    override fun loadData() {
        // The flag is set before the requests, so the page that refresh returns replaces the list.
        loadingFirstPage = true
        viewModel.loadDots()
        viewModel.refresh()
    }

    override fun onReloadData() {
        // Reload and refresh both go through loadData, so they behave the same.
        loadData()
    }

    override fun onRefreshData() {
        loadData()
    }

    /**
     * Opens the list of one kind (1 like, 2 comment, 3 follow) and marks that kind read.
     */
    @CheckLogin
    fun openMessageList(type: Int) {
        MessageListActivity.start(requireContext(), type)
        // type must be 1 to 3. Index 0 holds an empty entry, so type maps straight to its kind
        // name.
        viewModel.markRead(null, arrayOf("", "like", "comment", "follow")[type])
        // The views are indexed from 0, hence type - 1. The dot is cleared at once, without
        // waiting for new counts.
        showDot(arrayOf(header.likeDotText, header.commentDotText, header.followDotText)[type - 1], 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view.
        _binding = null
    }

    companion object {
        fun newInstance() = MessageFragment()
    }
}
