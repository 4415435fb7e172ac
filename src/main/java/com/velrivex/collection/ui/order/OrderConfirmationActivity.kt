/*
 * Shows the goods passed in through the launching Intent, lets the user change the quantity and
 * choose a payment method, then runs a chained purchase flow through OrderViewModel. The submit
 * button requests a sand pay step; its success either recharges the total for the sand method or
 * buys the goods directly. The cashier screen opens when sandPayResultState succeeds, and its
 * result starts payOrder. A successful payState buys the stored goods, and a successful payResult
 * opens OrderResultActivity. Every step reacts to LiveData-style state observed in bindParameters,
 * so the handlers only run after that method has registered them.
 */
package com.velrivex.collection.ui.order

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.velrivex.cashier.CashierActivity
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityOrderConfirmationBinding
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.order.OrderParameters
import com.velrivex.collection.ui.MainActivity
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.luck.picture.lib.utils.ToastUtils
import app.core.session.ActivityTracker
import app.collection.PriceFormatter
import app.collection.emphasizePriceTail
import app.collection.toSpanned
import app.util.loadCornerImage
import app.util.setOnClickListener
import app.toast.ToastUtil
import app.core.net.IpAddressUtil
import app.common.pay.PayCallback
import app.common.pay.PayStatus

/**
 * 订单确认界面，展示商品信息，计算价格，提交订单
 */
class OrderConfirmationActivity : BaseTitleBarActivity<ActivityOrderConfirmationBinding>(), PayCallback {

    companion object {
        /**
         * 启动此Activity
         * @param context 上下文
         * @param goodsInfo 要购买的商品信息
         */
        fun start(context: Context, goodsInfo: OrderParameters) {
            // The parameters travel as a Parcelable under the key "goods_info", which
            // setupBackButton reads back with the same key.
            val bundle = Bundle()
            bundle.putParcelable("goods_info", goodsInfo)
            val intent = Intent(context, OrderConfirmationActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    /**
     * Kept from the parameters so the payState handler can reach the goods id without the
     * parameters object.
     */
    private var dcGoods: DcGoods? = null
    /**
     * Updated by the radio group listener and read when sandpayState succeeds to choose between
     * recharge and direct purchase.
     */
    private var payType = PayStatus.PAY_COIN
    
    // 使用by lazy延迟初始化
    private val viewModel by lazy {
        // Created on first access, which happens in bindParameters when the quantity is set.
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the activity reaches STARTED.
     */
    private val payLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onCashierResult(it)
    }

    override fun getTitleText(): CharSequence = "确认订单"


    override fun setupBackButton() {
        super.setupBackButton()
        setStatusBarColor(R.color.color_FAFAFF)
        // 设置TitleBar背景为纯白色
        titleBar.setBackgroundColor(Color.WHITE)
        // 从Intent获取参数
        intent?.extras?.let { extras ->
            val parameters = extras.getParcelable<OrderParameters>("goods_info")
            // Without parameters the screen cannot be shown, so it shows a toast and closes.
            if (parameters != null) {
                dcGoods = parameters.goods
                bindParameters(parameters)
            } else {
                ToastUtils.showToast(this, "商品信息错误")
                finish()
            }
        }

        binding.rgPayWay.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_pay_coin -> payType = PayStatus.PAY_COIN
                R.id.rb_pay_sand -> payType = PayStatus.PAY_SAND
            }
        }
    }

    override fun getContentLayoutId(): Int {
        return R.layout.activity_order_confirmation
    }

    /**
     * 绑定传入的商品参数
     * @param parameters 商品参数
     */
    private fun bindParameters(parameters: OrderParameters) {
        // The view model holds the count, so the plus and minus buttons and the total all read the
        // same value.
        viewModel.setQuantity(parameters.counts)
        binding.ivDcImg.loadCornerImage(parameters.goods.logo)
        binding.tvDcName.text = parameters.goods.name
        parameters.goods.content?.let { content ->
            binding.tvDcDescription.text = content.toSpanned()
        }
        val formattedPrice = String.format(getString(R.string.string_format_price), PriceFormatter.formatPrice(parameters.goods.price))
        binding.tvPrice.text = formattedPrice.emphasizePriceTail()

        // Both views share one listener, and its receiver is the clicked view, which the when
        // below compares against each button.
        setOnClickListener(
            binding.tvSub,
            binding.tvAdd,
        ) {
            when (this) {
                binding.tvSub -> {
                    viewModel.changeQuantity(-1)
                }

                binding.tvAdd -> {
                    viewModel.changeQuantity(1)
                }
            }
        }

        viewModel.selCount.observe(this) {
            binding.numTv.text = it.toString()
            // The total is the unit price times the count; for example, a price of 10 and a count
            // of 3 format as 30 with the currency symbol.
            binding.tvSummationMoney.text = PriceFormatter.formatPriceWithSymbol(parameters.goods.price * it)
        }

        viewModel.sandpayState.observeState(this) {
            onSuccess {
                if (TextUtils.equals(payType, PayStatus.PAY_SAND)) {
                    // Falls back to a count of 1 if selCount has no value yet.
                    val finalCounts = viewModel.selCount.value ?: 1
                    val ipAddress = IpAddressUtil.getIpAddress(this@OrderConfirmationActivity)
                    viewModel.recharge(finalCounts * parameters.goods.price, ipAddress)
                }
                else {
                    updateLoadingDialog(true, "正在确认支付结果，请耐心等待...")
                    viewModel.buyGoods(parameters.goods.id)
                }
            }
            onError { _, message ->
                showLoading(false)
                ToastUtil.show(message.toString())
            }
        }

        // Loading stays visible until one of the later error handlers, a cashier result other than
        // success, or the payResult finish handler hides it.
        binding.btCommit.setOnClickListener {
            showLoading(true)
            viewModel.loadSandPay(parameters.goods.id)
        }

        viewModel.sandPayResultState.observeState(this) {
            onSuccess {
                // The trade number is kept through setTradeNo and cleared to empty when the sand pay
                // request fails.
                viewModel.setTradeNo(it.trade_no)
                // The pay page from the response is handed to CashierActivity, and its result
                // comes back through payLauncher to onCashierResult.
                val intent = Intent(this@OrderConfirmationActivity, CashierActivity::class.java)
                intent.putExtra("orderJson", it.pay_page)
                payLauncher.launch(intent)
            }
            onError { _, message ->
                viewModel.setTradeNo("")
                showToastMessage("购买失败$message")
                showLoading(false)
            }
        }

        viewModel.payResult.observeState(this) {
            onSuccess {
                val result = it.apply { goodsId = parameters.goods.id }
                // All other screens except MainActivity are closed before the result screen opens,
                // so leaving it returns to the main screen.
                ActivityTracker.instance.finishActivitiesExcept(MainActivity::class.java)
                OrderResultActivity.start(this@OrderConfirmationActivity, result)
                finish()
            }
            onError { _, message ->
                showToastMessage("购买失败$message")
            }
            onFinish {
                showLoading(false)
            }
        }

        viewModel.payState.observeState(this) {
            onSuccess {
                // 直接使用存储的dcGoods
                dcGoods?.let {
                    viewModel.buyGoods(it.id, 2)
                }
            }
            // When payState fails, payOrder is requested again with the default pay type, so the
            // pay state is requested again until it succeeds.
            onError { _, _ ->
                viewModel.payOrder(OrderViewModel.defaultPayType())
            }
        }
    }

    override fun onPaySuccess(paytype: String) {
    }

    override fun onPayFailed(paytype: String) {
    }

    override fun onPayCancel(paytype: String) {
    }

    private fun onCashierResult(result: ActivityResult) {
        // Only a RESULT_OK result whose isSuccess extra is true continues to payOrder; every other
        // outcome only hides the loading dialog.
        if (result.resultCode == RESULT_OK) {
            // A missing isSuccess extra counts as failure. Results other than RESULT_OK hide the
            // loading dialog.
            val isSuccess = result.data?.getBooleanExtra("isSuccess", false)
            if (isSuccess == true) {
                updateLoadingDialog(true, "正在确认支付结果，请耐心等待...")
                viewModel.payOrder(OrderViewModel.defaultPayType())
            }
            else {
                showLoading(false)
            }
        } else {
            showLoading(false)
        }
    }


}
