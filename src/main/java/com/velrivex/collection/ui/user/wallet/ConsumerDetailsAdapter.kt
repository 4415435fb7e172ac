/*
 * Binds wallet ledger rows of two kinds into one multi-type list. TYPE_TIME rows show only a date
 * title. TYPE_CONTENT rows show a date, a time, a reason label, a title and a signed, colored
 * amount. Each item's own type picks the layout that addItemType registered, and convert then
 * fills in that layout.
 */
package com.velrivex.collection.ui.user.wallet

import android.graphics.Color
import android.widget.TextView
import app.collection.PriceFormatter
import app.time.DateFormats
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.account.ConsumerListItem

/**
 * Starts with an empty mutable list, which the activities replace through setList.
 */
class ConsumerDetailsAdapter : BaseMultiItemQuickAdapter<ConsumerListItem, BaseViewHolder>(mutableListOf()) {

    companion object {
        const val TYPE_TIME = 1
        const val TYPE_CONTENT = 2
    }

    init {
        addItemType(TYPE_TIME, R.layout.item_consumer_detail_time)
        addItemType(TYPE_CONTENT, R.layout.item_consumer_details)
    }

    override fun convert(holder: BaseViewHolder, item: ConsumerListItem) {
        when (holder.itemViewType) {
            TYPE_TIME -> {
                holder.setText(R.id.tv_date, item.title)
            }
            TYPE_CONTENT -> {
                // create_time is multiplied by 1000 to get the milliseconds value passed to both
                // formatters, so 60 becomes 60000.
                val milliseconds = item.create_time * 1000L

                holder.setText(R.id.tv_date, DateFormats.formatMonthDay(milliseconds))
                holder.setText(R.id.tv_time, DateFormats.formatHourMinute(milliseconds))
                holder.setText(R.id.tv_reply_type, describeReason(item.reason))
                holder.setText(R.id.tv_reply_content, item.title)

                val tvMoney = holder.getView<TextView>(R.id.tv_money)
                // Non-positive amounts get a minus sign before their absolute value and one color,
                // and positive amounts get a plus sign and the other color. So -500 and 500 differ
                // only in sign and color.
                if(item.amount <= 0){
                    tvMoney.text = "-" + PriceFormatter.formatPrice(Math.abs(item.amount))
                    tvMoney.setTextColor(Color.parseColor("#ffff6e76"))
                }else{
                    tvMoney.setTextColor(Color.parseColor("#ff00CA00"))
                    tvMoney.text = "+" + PriceFormatter.formatPrice(item.amount)
                }

            }
        }
    }

    /**
     * 根据收支类型返回描述文字
     */
    private fun describeReason(code: Int): String = when (code) {
        // Any code not listed here falls through to the else label.
        1 -> "注册赠送"
        2 -> "邀请奖励"
        3 -> "佣金收入"
        4 -> "充值余额"
        5 -> "卖出藏品"
        6 -> "购买藏品"
        7 -> "购买藏品"
        8 -> "买入盲盒"
        9 -> "创作分红"
        10 -> "提现"
        else -> "未知"
    }
}
