/*
 * Shows goods search results backed by a SearchViewModel scoped to the host activity, so keyword,
 * result list and count are shared with other screens of that activity. The keyboard search action
 * saves the keyword and starts a search. Each goodsState outcome either refills the shared
 * goodsList, which the adapter wraps, or sets an empty view carrying an error or no-results
 * status. Clearing empties the list and resets keyword and count, and the keyWords observer writes
 * the keyword back into the edit text.
 */
package com.velrivex.collection.ui.search

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentSearchResultBinding
import com.velrivex.collection.ui.adapter.SearchResultAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.velrivex.collection.widget.view.decoration.DivideItemDecoration
import app.util.DimenUtil
import com.gyf.immersionbar.ImmersionBar

class SearchResultFragment : LazyFragment() {

    private var _binding: FragmentSearchResultBinding? = null
    /**
     * Throws if read before createContentView or after onDestroy, so every binding access must
     * fall between them.
     */
    private val binding get() = _binding!!

    /**
     * Scoping to requireActivity() lets sibling fragments share this model; the lazy delays lookup
     * until first use, when the fragment is attached.
     */
    private val viewModelLazy = lazy { ViewModelProvider(requireActivity()).get(SearchViewModel::class.java) }
    private val requireViewModel: SearchViewModel by viewModelLazy

    /**
     * Set in onViewCreated; the observers and click handlers read it, so they must not run
     * earlier.
     */
    lateinit var adapter: SearchResultAdapter

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSearchResultBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        hideSoftInput()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(R.id.llSearch)
            .statusBarDarkFont(true)
            .init()

        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener())

        binding.tvCancel.setOnClickListener { onClearClick(it) }

        // The adapter holds goodsList itself, which is why observeViewModel mutates that list in
        // place and then notifies the adapter.
        adapter = SearchResultAdapter(requireViewModel.goodsList)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DivideItemDecoration()
                .setColor(Color.parseColor("#DEDEDE"))
                .setMargin(DimenUtil.dp2px(16.0f))
                .setHeight(DimenUtil.dp2px(0.5f))
        )
        binding.etSearch.setOnTextClearListener {
            clearSearch()
        }
        adapter.setOnItemClickListener(this::onItemClick)
        observeViewModel()
    }

    override fun loadData() {
        // The first lazy load only shows the timeout state; a search starts from the editor action
        // or from a status view's callback.
        showTimeoutState()
    }

    private fun createStatusView(status: Int): View {
        // The view calls onSearchAction back, which searches again with the current text; status 3
        // and 4 get a message and icon, and any other value only sets the status.
        return GlobalLoadingStatusView(context, this::onSearchAction).apply {
            setStatus(status)
            // 3: request failed, 4: nothing found
            when(status) {
                3 -> {
                    setMessageAndIcon(R.string.network_error, R.drawable.default_status_cry)
                }
                4 -> {
                    setMessageAndIcon(R.string.search_no_goods, R.drawable.default_status_cry)
                }
                else -> {}
            }
        }
    }

    private fun onSearchAction() {
        val keywords = binding.etSearch.text.toString()
        // Empty text is ignored, and unlike the editor action this path does not save the keyword.
        if(keywords.isNotEmpty()) {
            requireViewModel.searchGoods(keywords)
        }
    }

    inner class SearchEditorActionListener: TextView.OnEditorActionListener{
        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Empty text returns false so default editor handling runs; a search or any other
            // action returns true and consumes the event.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (binding.etSearch.text.toString().isEmpty()) {
                    return false
                }
                requireViewModel.saveKeyword(binding.etSearch.text.toString())
                requireViewModel.searchGoods(binding.etSearch.text.toString())
                hideSoftInput()
            }
            return true
        }
    }

    private fun setSearchText(text: String){
        binding.etSearch.setText(text)
        // Puts the cursor at the end, e.g. "shoe" gives selection 4, or 0 after clearing.
        binding.etSearch.setSelection(text.length)
    }

    private fun onClearClick(view: View) {
        hideSoftInput()
        clearSearch()
    }

    private fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position)
        CollectionDetailsActivity.launcher.start(
            context = requireContext(),
            title = item.name,
            goodsId = item.id,
            goods = item
        )
    }


    private fun hideSoftInput() {
        try {
            // With no focused view there is no window token to hide from; any exception is printed
            // and not rethrown.
            if (activity == null || activity!!.currentFocus == null) {
                return
            }
            val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            imm.hideSoftInputFromWindow(activity!!.currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun observeViewModel() {
        // Keyword changes, including the "" set by clearSearch, rewrite the edit text.
        requireViewModel.keyWords.observe(this) { setSearchText(it) }
        requireViewModel.goodsState.observeState(this) {
            onSuccess { list ->
                requireViewModel.goodsList.clear()
                if (list.isEmpty()) {
                    // No results: the adapter data is emptied and a no-goods status view with
                    // retry callback is shown.
                    adapter.setList(null)
                    adapter.setEmptyView(createStatusView(4))
                } else {
                    // The list the adapter already holds is refilled, so notifyDataSetChanged is
                    // enough to redraw.
                    requireViewModel.goodsList.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            onError { _, _ ->
                requireViewModel.goodsList.clear()
                adapter.setList(null)
                // Any error empties the list and shows the network-error status view.
                adapter.setEmptyView(createStatusView(3))
            }
        }
    }

    private fun clearSearch() {
        adapter.setList(null)
        // Setting "" triggers the keyWords observer, which empties the edit text; count returns to
        // 0.
        requireViewModel.keyWords.setValue("")
        requireViewModel.count.setValue(0)
    }

}
