/*
 * Shows the wallet's recharge or withdrawal records as a paged list with pinned date headers.
 * While the title is built, the record type from the launching intent is pushed into
 * WalletViewModel. List setup runs from setupBackButton, which then starts the first load and
 * observes its results. Each successful page is appended to the view model's list, and the whole
 * list is handed to the adapter. Empty and failed states swap in a status view whose retry loads
 * again.
 */
package com.velrivex.collection.ui.user.wallet

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityDetailRecordBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration

/**
 * 充值明细、提现记录
 */
class DetailRecordActivity : BaseTitleBarActivity<ActivityDetailRecordBinding>() {

    private val viewModel by lazy {
        ViewModelProvider(this).get(WalletViewModel::class.java)
    }

    private lateinit var mAdapter: ConsumerDetailsAdapter

    override fun getTitleText(): CharSequence {
        // Besides giving the title, this configures the view model. It always sets the record
        // type, and it sets reason 4 only for type 0, so it has to run before loadRecords for
        // these values to apply.
        val intType = intent.getIntExtra("record_type", 0)
        viewModel.setRecordType(intType)

        return when (intType) {
            0 -> {
                viewModel.setReason(4)
                "充值明细"
            }
            1 -> "提现记录"
            else -> "明细"
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_detail_record

    override fun setupBackButton() {
        super.setupBackButton()
        // The list, and with it the first records load, is built right after the base back-button
        // setup.
        setupRecyclerView()
    }

    /**
     * 配置 RecyclerView 及其适配器，并开始加载数据。
     */
    private fun setupRecyclerView() {
        mAdapter = ConsumerDetailsAdapter()

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@DetailRecordActivity.mAdapter
            itemAnimator = null
            setHasFixedSize(true)

            // Header type 1 is TYPE_TIME, so date rows stay pinned at the top while scrolling.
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

        observeRecords()
    }

    private fun observeRecords() {
        viewModel.recordsLiveData().observeState(this) {
            onSuccess { data->
                viewModel.recordList().addAll(data)
                mAdapter.setList(viewModel.recordList())

                if(viewModel.recordList().size == 0){
                    showEmptyState(4,"暂无记录")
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
        // A new status view is built on each call, and its retry starts over from loadRecords.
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


    companion object {
        /**
         * getTitleText reads this extra back: 0 and 1 pick the recharge and withdrawal titles, and
         * any other value gets a generic one.
         */
        fun start(context: Context, recordType: Int) {
            val intent = Intent(context, DetailRecordActivity::class.java)
            intent.putExtra("record_type", recordType)
            context.startActivity(intent)
        }
    }
}
