/*
 * Runs a coin recharge screen: it loads a grid of coin packages and the collector's coin balance
 * from DcRechargeViewModel, and lets the user pick a package and a payment type. Tapping a package
 * binds the pay button to it. The button calls startRecharge, which submits the recharge to the
 * view model. The rechargeResult observer then passes the result to launchPayment, which starts
 * payment with this screen as the PayCallback. On success, the stored tradeNo is checked through
 * the view model. A full-screen loading state is shown from submission until a pay callback, an
 * error or a cancel hides it.
 */
package com.velrivex.collection.ui.user.recharge

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.toast.ToastUtil
import app.collection.PriceFormatter
import app.util.setOnClickListener
import app.common.pay.PayCallback
import app.common.pay.PayHelper
import app.common.pay.PayStatus
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityDcRechargeBinding
import com.velrivex.collection.repo.bean.CoinInfo
import com.velrivex.collection.repo.bean.RechargeResult
import com.velrivex.collection.ui.adapter.CoinListAdapter
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.other.PrivacyAgreementActivity
import com.velrivex.collection.ui.user.wallet.DetailRecordActivity
import com.velrivex.collection.widget.view.decoration.GridListItemDecoration
import com.velrivex.collection.wxapi.WXPayEntryActivity
import com.billy.android.loading.Gloading
import com.gyf.immersionbar.ImmersionBar

class DcRechargeActivity : BaseActivity(), PayCallback {

    private lateinit var binding : ActivityDcRechargeBinding

    private lateinit var mAdapter : CoinListAdapter

    /**
     * Wraps only the recharge info layout, so its load and failure states cover that area and not
     * the whole screen.
     */
    private lateinit var holder : Gloading.Holder

    private var payHelper : PayHelper? = null

    /**
     * Defaults to Alipay. Only the two radio ids in initViews change it, and any other checked id
     * leaves it unchanged.
     */
    private var paymentType : String = PayStatus.PAY_ALI

    private val viewModel by lazy {
        ViewModelProvider(this).get(DcRechargeViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDcRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        observeViewModel()
        // The loading shown by loadData is hidden in onComplete, whether the list request
        // succeeded or failed.
        viewModel.coinList.observeState(this) {
            onSuccess {
                mAdapter.setList(it)
                holder.showLoadSuccess()
            }
            onError { _, _ ->
                holder.showLoadFailed()
            }
            onComplete {
                showLoading(false)
            }
        }
        loadData()
        binding.userAgreementView.setOnClickListener {
            PrivacyAgreementActivity.start(
                this,
                "https://h5.app.example/pages/agreement/index",
                "《用户服务协议》"
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // startRecharge stores this screen in a static field for WeChat results, so it is cleared
        // here to drop the reference to the destroyed screen.
        WXPayEntryActivity.payCallback = null
    }

    override fun shouldSetStatusBarColor(): Boolean {
        ImmersionBar.with(this)
            .titleBar(binding.titleBarLayout)
            .init()
        return false
    }

    override fun onPayCancel(paytype: String) {
        // Cancel and failure only hide loading and toast. tradeNo keeps any value set by
        // launchPayment.
        showLoading(false)
        ToastUtil.showCustom("取消支付")
    }

    override fun onPayFailed(paytype: String) {
        showLoading(false)
        ToastUtil.showCustom("支付失败")
    }

    override fun onPaySuccess(paytype: String) {
        when (paytype) {
            PayStatus.PAY_ALI -> {
            }
            PayStatus.PAY_WECHAT -> {
            }
        }
        // tradeNo holds the trade number from launchPayment. It is empty if no trade was launched
        // or submission failed, so nothing is checked then.
        if (!TextUtils.isEmpty(viewModel.tradeNo)) {
            viewModel.checkTrade(viewModel.tradeNo)
        }
        showLoading(false)
    }

    private fun initViews() {
        val loadingManager = Gloading.getDefault()
        // Retry shows the holder's loading again and repeats both requests through loadData.
        holder = loadingManager.wrap(binding.rechargeInfoLayout)
            .withRetry {
                holder.showLoading()
                loadData()
            }
        val layoutManager = GridLayoutManager(binding.recyclerView.context, 3)
        mAdapter = CoinListAdapter()
        binding.recyclerView.run {
            setLayoutManager(layoutManager)
            setAdapter(mAdapter)
            setItemAnimator(null)
            setHasFixedSize(true)
            addItemDecoration(GridListItemDecoration(3, 15f, 15f, 15f, 0f))
        }
        // updatePriceButton runs before the selection changes, and it rebinds the pay button to
        // this position's item.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            updatePriceButton(position)
            mAdapter.setSelectedPosition(position)
        }
        binding.payWayGroup.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                R.id.rb_pay_ali ->
                    paymentType = PayStatus.PAY_ALI
                R.id.rb_pay_wx ->
                    paymentType = PayStatus.PAY_WECHAT
            }
        }
        setOnClickListener(
            binding.rightTextView,
            binding.protocolDescriptionView
        ) {
            when (this) {
                binding.rightTextView -> {
                    DetailRecordActivity.start(context, 0)
                }
                binding.protocolDescriptionView -> {
                }
            }
        }
    }

    private fun loadData() {
        showLoading(true)
        // Both requests start together. Only the coin list's onComplete hides the full-screen
        // loading, because collectorInfo has no completion handler.
        holder.showLoading()
        viewModel.loadCoinList()
        viewModel.loadCollectorInfo()
    }

    private fun observeViewModel() {
        viewModel.rechargeResult.observeState(this) {
            onSuccess {
                launchPayment(it)
            }
            onError { errorCode, errorMessage ->
                viewModel.tradeNo = ""
                ToastUtil.showCustom("充值失败")
                showLoading(false)
            }
        }
        viewModel.collectorInfo.observeState(this) {
            onSuccess {
                binding.balanceCoinView.text = PriceFormatter.formatPrice(it.coin)
            }
        }

    }

    /**
     * Alipay goes straight to submission. WeChat first needs WeChat to be installed; if it is
     * missing, the method hides loading and returns before submitting.
     */
    private fun startRecharge(coinInfo: CoinInfo) {
        showLoading(true)
        when (paymentType) {
            PayStatus.PAY_WECHAT -> {
                if (payHelper == null) {
                    payHelper = PayHelper(this)
                }
                if (!payHelper!!.isWxInstalled()) {
                    showLoading(false)
                    ToastUtil.showCustom("未安装微信或微信版本过低!")
                    return
                }
                // The WeChat pay entry reports the result back to this screen
                WXPayEntryActivity.payCallback = this
            }
            else -> {}
        }
        viewModel.submitRecharge(coinInfo.id, paymentType)
    }

    private fun updatePriceButton(position: Int) {
        val money = mAdapter.data[position].money
        // money is divided by 100 before formatting, so a money value of 600 gives 6.0, which the
        // price_format_no_symbol string then formats.
        val formatPrice = money / 100f
        val text = getString(R.string.price_format_no_symbol, formatPrice)
        binding.payButton.text = ("立即充值${text}元")
        // The listener is replaced on each selection, so the button always pays for the most
        // recently tapped item. Until the first tap, this method sets no listener on it.
        binding.payButton.setOnClickListener {
            startRecharge(mAdapter.data[position])
        }
    }

    private fun launchPayment(result: RechargeResult) {
        // Payment starts only when result.payment is null. With any other value, this method
        // stores nothing and starts nothing.
        if (result.payment == null) {
            // Kept so the trade can be checked once the payment succeeds
            viewModel.tradeNo = result.trade_no
            // Passing this as the callback routes the outcome to onPaySuccess, onPayFailed or
            // onPayCancel.
            PayStatus.pay(this, result.extra, this)
        }
    }


}
