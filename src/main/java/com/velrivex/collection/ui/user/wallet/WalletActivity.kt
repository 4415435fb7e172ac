/*
 * Shows the user's coin balance and a paged list of consumption records, and opens the recharge,
 * benefits, record-detail and withdraw screens. onCreate inflates the binding, then initViews
 * wires the list and its observers before the click listeners are attached. Each onResume empties
 * the adapter and asks the view model to reload. Each record page is appended to the view model's
 * own list, which is then handed back to the adapter. Load-more pulls and the status view's retry
 * both go back to the view model.
 */
package com.velrivex.collection.ui.user.wallet

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.databinding.ActivityWalletBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.user.recharge.DcRechargeActivity
import com.velrivex.collection.ui.user.wallet.withdraw.WithdrawActivity
import com.velrivex.collection.widget.gloading.GlobalLoadingStatusView
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration
import app.collection.formatPrice
import app.util.setOnClickListener
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.layout.api.RefreshLayout

class WalletActivity : BaseActivity() {
    private lateinit var binding: ActivityWalletBinding
    private lateinit var adapter: ConsumerDetailsAdapter
    /**
     * The view model is created on first access through the getter below, not while the activity
     * is being constructed.
     */
    private val viewModelLazy = lazy { ViewModelProvider(this).get(WalletViewModel::class.java) }
    private val viewModel: WalletViewModel
        get() = viewModelLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()

        setOnClickListener(
            binding.llRecharge,
            binding.llBenefits,
            binding.tvRightText,
            binding.tvWithdraw
        ) {
            // Inside this block the receiver is the tapped view, compared against the four bound
            // views.
            when (this) {
                binding.llRecharge -> {
                    startActivity(Intent(context, DcRechargeActivity::class.java))
                }

                binding.llBenefits -> {
                    startActivity(Intent(context, ProfitInfoActivity::class.java))
                }

                binding.tvRightText -> {
                    DetailRecordActivity.start(context, 1)
                }

                binding.tvWithdraw -> {
                    startActivity(Intent(context, WithdrawActivity::class.java))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The rows are cleared before reloading, so records from the previous visit do not stay on
        // screen while the first page loads again.
        adapter.setList(null)
        this.viewModel.reload()
    }

    override fun shouldSetStatusBarColor(): Boolean {
        ImmersionBar.with(this)
            .titleBar(binding.titleBar).init()
        return false
    }

    private fun initViews() {
        adapter = ConsumerDetailsAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = adapter
        // With no animator, setList replacing the whole list does not animate each row.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setHasFixedSize(true)
        // Rows whose view type is 1 stay pinned at the top as section headers.
        binding.recyclerView.addItemDecoration(
            PinnedHeaderItemDecoration.Builder(1)
                .enableDivider(false)
                .setHeaderClickListener(null)
                .create()
        )
        this.adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }
        // Only load-more is wired, so new pages arrive solely from scrolling to the bottom or from
        // onResume.
        binding.refreshLayout.setOnLoadMoreListener {
            onRefresh(it)
        }
        observeData()
    }

    private fun observeData() {
        viewModel.collectorInfoState().observeState(this) {

            onSuccess {
                // Withdraw is enabled only for a positive balance; a coin value of 0 disables it.
                binding.tvWithdraw.setEnabled(it.coin > 0)
                binding.tvBalance.text = it.coin.formatPrice()
            }

            onError { code, msg ->
                binding.tvWithdraw.setEnabled(false)
            }
        }

        viewModel.consumerListState().observeState(this) {
            onSuccess {
                // The adapter always receives the full accumulated list, not just the new page.
                // For example, a page of 20 followed by a page of 7 shows 27 rows and then ends
                // loading.
                viewModel.consumerRecords().addAll(it)
                adapter.setList(viewModel.consumerRecords())
                if (viewModel.consumerRecords().size == 0) {
                    showStatusView(4, "暂无消费记录")
                } else {
                    // A page shorter than 20 items is the last one
                    if (it.size < 20) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.refreshLayout.finishLoadMore()
                    }
                }
            }

            // With no rows yet, the whole list is replaced by error status 3 with a retry button.
            // Otherwise only the load-more footer is marked as failed, and the rows already loaded
            // stay visible.
            onError { code, msg ->
                val size = viewModel.consumerRecords().size
                if (size == 0) {
                    showStatusView(3)
                } else {
                    binding.refreshLayout.finishLoadMore(false)
                }
            }
        }
    }

    /**
     * A new status view is built on every call. The list is emptied so the adapter shows this view
     * in place of rows.
     */
    private fun showStatusView(status: Int, message: String? = null) {
        val emptyView = GlobalLoadingStatusView(this) {
            onRetry()
        }
        emptyView.setStatus(status)
        if (!TextUtils.isEmpty(message)) {
            emptyView.setMessage(message!!)
        }
        this.adapter.setList(null)
        this.adapter.setEmptyView(emptyView)
    }

    private fun onRetry() {
        this.viewModel.retry()
    }

    private fun onRefresh(it: RefreshLayout) {
        this.viewModel.loadNextPage()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
