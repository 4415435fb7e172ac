/*
 * Shows the result of a completed purchase from a PaymentResult passed in the launching intent
 * under the key "payment_result". start writes that extra and setupBackButton reads it back, so
 * the key must match in both places. Its two buttons either go back or open the bought item's
 * collection details.
 */
package com.velrivex.collection.ui.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityOrderResultBinding
import com.velrivex.collection.repo.bean.order.PaymentResult
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import app.util.AnimationUtil

class OrderResultActivity : BaseTitleBarActivity<ActivityOrderResultBinding>() {


    private fun showResult(result: PaymentResult) {
        binding.tvGoodsName.text = result.goods
        binding.tvOrderNumber.text = result.uuid
        // A pay_method of 2 is shown as renminbi; every other value is shown as balance.
        binding.tvPayWay.text = if (result.pay_method == 2) "人民币" else "余额"
        binding.tvOrderCreateTime.text = result.now
        AnimationUtil.setOnClickListener(binding.tvGoHome, binding.tvCheckGoods) {
            // The clicked view is the lambda's receiver
            when (this) {
                binding.tvGoHome -> {
                    onBackPressed()
                }

                // Opens the details titled "collection details" for this goods and collection,
                // then finishes so going back skips this result screen.
                binding.tvCheckGoods -> {
                    CollectionDetailsActivity.launcher.start(
                        this@OrderResultActivity,
                        "藏品详情",
                        result.goodsId,
                        null,
                        false,
                        result.collectionId
                    )
                    finish()
                }
            }
        }
    }

    override fun setupBackButton() {
        super.setupBackButton()
        // Views are filled only when the extra is present; otherwise they keep their layout
        // contents.
        intent.extras?.getParcelable<PaymentResult>("payment_result")?.let {
            showResult(it)
        }
    }

    override fun getTitleText(): CharSequence {
        // The title reads "purchase succeeded".
        return "购买成功"
    }

    override fun getContentLayoutId() = R.layout.activity_order_result

    companion object {
        fun start(
            context: Context, goods: PaymentResult
        ) {
            val intent = Intent(context, OrderResultActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable("payment_result", goods)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
