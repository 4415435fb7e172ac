/*
 * Runs the search input page: the search box, a RecyclerView of rows from HotSearchAdapter, and
 * the soft keyboard. It shares SearchViewModel with the host activity, so setting count to 1 after
 * a search makes the activity swap to the result fragment. Searches start from the keyboard search
 * action or from a tapped row; both fill keyWords, may save the keyword, and call search. The
 * observers then keep searchResults, the list the adapter shows directly, in step with the history
 * and search LiveData, notifying the adapter of each change.
 */
package com.velrivex.collection.ui.search

import android.content.Context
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
import app.core.dialog.DialogBuilder
import app.core.dialog.DialogManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentSearchBinding
import com.velrivex.collection.repo.bean.SearchBean
import com.velrivex.collection.repo.db.entity.SearchKeyEntity
import com.velrivex.collection.ui.adapter.HotSearchAdapter
import com.velrivex.collection.ui.base.LazyFragment
import com.gyf.immersionbar.ImmersionBar

/**
 * @Description 搜索 Fragment
 */
class SearchFragment : LazyFragment() {

    // ViewBinding实例变量
    private var _binding: FragmentSearchBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so this is the same instance that SearchActivity observes.
     */
    private val viewModel: SearchViewModel by lazy {
        ViewModelProvider(requireActivity())[SearchViewModel::class.java]
    }
    private lateinit var adapter: HotSearchAdapter

    /**
     * 隐藏键盘
     */
    fun hideKeyboard() {
        try {
            // 当前获取焦点的View
            activity?.apply {
                // With nothing focused there is no window token to use, so the keyboard is left
                // alone.
                if (currentFocus != null) {
                    val inputMethodManager =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.hideSoftInputFromWindow(
                        currentFocus!!.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 显示键盘
     */
    private fun showKeyboard(view: View) {
        try {
            view.isFocusable = true
            view.isFocusableInTouchMode = true
            view.requestFocus()
            val inputMethodManager =
                activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(view, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 观察数据
     */
    private fun observeViewModel() {
        viewModel.keyWords.observe(this) {
            binding.etSearch.setText(it)
            binding.etSearch.setSelection(it.length)
        }
        viewModel.searchHistory.observe(this) {
            // History is merged only into a list that already has rows; item type 1 at index 0
            // marks the history row.
            if (viewModel.searchResults.isNotEmpty()) {
                if (viewModel.searchResults[0].itemType == 1) {// 如果第一个条目是历史类型
                    if (it.isEmpty()) {
                        // An empty history removes that row, while a non-empty one replaces the
                        // row's list in place.
                        viewModel.searchResults.removeAt(0)
                        adapter.notifyItemRemoved(0)
                    } else {
                        if (viewModel.searchResults[0].itemType == 1) {
                            viewModel.searchResults[0].history = it as MutableList<SearchKeyEntity>
                            adapter.notifyItemChanged(0)
                        }
                    }
                } else {// 如果第一个条目不是历史类型就添加历史类型
                    // Otherwise a history row is inserted above the existing rows, so five rows
                    // become six.
                    viewModel.searchResults.add(0, SearchBean("", 1, it as MutableList<SearchKeyEntity>))
                    adapter.notifyItemInserted(0)
                }
            }
        }
        viewModel.searchResult.observe(viewLifecycleOwner) { searchResult ->
            this.showKeyboard(binding.etSearch)
            val searchData = searchResult.getOrNull()
            if (searchData == null) {// 请求失败时打印异常
                searchResult.exceptionOrNull()?.printStackTrace()
                return@observe
            }
            // Empty data never clears rows. With no rows it returns early; with rows, for example
            // three shown, the empty branch below leaves all three.
            if (searchData.isEmpty() && viewModel.searchResults.isEmpty()) {// 如果首页数据为null 并且之前也无数据 则保留历史数据
                return@observe
            }
            // 有新数据时替换掉之前的数据，新数据为空时保留之前的数据
            if (searchData.isEmpty() && viewModel.searchResults.isNotEmpty()) {

            } else {
                // Non-empty data replaces the whole list, so a history row at index 0 is dropped
                // unless the new data holds one.
                viewModel.searchResults.clear()
                viewModel.searchResults.addAll(searchData)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun createContentView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        bundle: Bundle?
    ): View {
        // 初始化_binding
        _binding = FragmentSearchBinding.inflate(layoutInflater, group, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The keyboard is hidden before the binding is cleared; hideKeyboard only needs the
        // activity's focused view.
        hideKeyboard()
        // 清空_binding
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ImmersionBar treats top_bar as the title bar and switches the status bar to dark icons.
        ImmersionBar.with(this).titleBar(R.id.top_bar).statusBarDarkFont(true).init()
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener())
        // 取消点击逻辑 即返回逻辑
        binding.tvCancel.setOnClickListener {
            hideKeyboard()// 先隐藏键盘
            requireActivity().finish()
        }
        val layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.layoutManager = layoutManager
        // The keyboard is hidden first, then the search runs. History taps search without saving
        // again, and other taps save the keyword first. The delete-history button only opens the
        // confirm dialog and returns before the input box is touched. The clicked view must be a
        // TextView for the casts below.
        adapter = HotSearchAdapter(viewModel.searchResults, { v, _, fromHistory ->
            hideKeyboard()
            if (fromHistory) {
                val text = (v as TextView).text.toString()
                viewModel.search(text)
            } else {
                // 点击条目的其他部分进行搜索逻辑
                if (v.id != R.id.iv_delete_history) {
                    val text = (v as TextView).text.toString()
                    // 搜索前保存history
                    viewModel.saveKeyword(text)
                    viewModel.search(text)
                } else {// 删除全部的逻辑
                    showClearHistoryDialog()
                    return@HotSearchAdapter
                }
            }
            // 把点击的关键词填入输入框
            val text2 = (v as TextView).text.toString()
            binding.etSearch.setText(text2)
            binding.etSearch.setSelection(text2.length)
            // 给ViewModel赋值 修改成点击的关键词
            viewModel.keyWords.value = text2
            viewModel.count.value = 1
        })
        binding.recyclerView.adapter = adapter
        observeViewModel()
    }

    private fun showClearHistoryDialog() {
        val dialogBuilder = DialogBuilder(requireContext())
        dialogBuilder.setCancelable(true).setMessage("确认删除全部历史记录").setConfirmText("确定")
            .setOnConfirmListener {
                // The confirm action runs clearHistory and then closes the dialog. Cancelling only
                // dismisses it.
                viewModel.clearHistory()
                DialogManager.dismissDialog()// 关闭Dialog
            }
        DialogManager.showDialog(dialogBuilder)
    }

    internal inner class SearchEditorActionListener : TextView.OnEditorActionListener {

        override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            // Actions other than search return true and are consumed. An empty box returns false,
            // leaving the action unconsumed for the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 点击键盘搜索按钮时触发逻辑
                val text = binding.etSearch.text.toString()
                if (text.isNotEmpty()) {
                    // 给ViewModel赋值
                    viewModel.keyWords.value = text
                    viewModel.count.value = 1
                    // 搜索前保存history
                    viewModel.saveKeyword(text)
                    viewModel.search(text)
                } else {
                    return false
                }
            }
            return true
        }
    }

    override fun loadData() {
        // This LazyFragment loading hook fetches nothing and only calls showTimeoutState; list
        // data arrives through the SearchViewModel observers registered in onViewCreated.
        showTimeoutState()
    }
}
