/*
 * Shows the user's earnings records with the same adapter, paging and empty-state flow as the
 * record list, but with the view model's reason fixed to 9 before the first load. onCreate
 * inflates the binding, sets the reason and then builds the list. Building the list starts
 * loadRecords and observes its results.
 */
package com.velrivex.collection.ui.user.wallet

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.databinding.ActivityProfitInfoBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import com.gyf.immersionbar.ImmersionBar

/**
 * 收益信息
 */
class ProfitInfoActivity : BaseActivity() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    private lateinit var binding: ActivityProfitInfoBinding
    private lateinit var mAdapter: ConsumerDetailsAdapter

    override fun shouldSetStatusBarColor(): Boolean {
        // This reads the lateinit binding, so calling it before onCreate assigns binding throws.
        val immersionBar = ImmersionBar.with(this)

        // 应用配置
        immersionBar.titleBar(binding.titleBar).init()

        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfitInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The reason has to be set before setupRecyclerView, because that is where the first
        // loadRecords is issued.
        viewModel.setReason(9)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mAdapter = ConsumerDetailsAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ProfitInfoActivity.mAdapter
            itemAnimator = null
            setHasFixedSize(true)

            // Type 1 is ConsumerDetailsAdapter.TYPE_TIME, so the date header rows pin.
            val decoration = PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .setHeaderClickListener(null)
                .create();

            addItemDecoration(decoration)
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadMore()
        }

        viewModel.loadRecords()

        observeProfits()
    }

    private fun observeProfits() {
        viewModel.recordsLiveData().observeState(this) {
            onSuccess { data->
                viewModel.recordList().addAll(data)
                mAdapter.setList(viewModel.recordList())

                if(viewModel.recordList().size == 0){
                    showEmptyState(4,"暂无收益记录")
                }else if(data.size < 20){
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    binding.refreshLayout.finishLoadMore()
                }
            }

            onError { _, _ ->
                if(viewModel.recordList().isEmpty()){
                    showEmptyState(3)
                }else{
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    fun showEmptyState(status: Int, message: String? = null) {
        // Retry from the status view calls loadRecords again, still using the reason that onCreate
        // set.
        val errorView = GlobalLoadingStatusView(this) {
            viewModel.loadRecords()
        }
        errorView.setStatus(status)
        // 设置自定义错误消息
        if (!TextUtils.isEmpty(message)) {
            errorView.setMessage(message)
        }

        mAdapter.setEmptyView(errorView)
    }
}
