/*
 * Fills item_order_layout rows from Order items. Each time BaseQuickAdapter calls convert, it
 * writes the author name, logo image, product name, coin price with a currency symbol, serial line
 * and slogan into an OrderViewHolder.
 */
package com.velrivex.collection.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.order.Order
import app.util.CdnImageUtil
import app.collection.PriceFormatter

class OrderListAdapter(data: MutableList<Order>) : BaseQuickAdapter<Order, OrderListAdapter.OrderViewHolder>(R.layout.item_order_layout, data) {

    override fun convert(holder: OrderViewHolder, item: Order) {
        // 对每个 holder 根据数据进行设值
        holder.storeName.text = item.author_name
        CdnImageUtil.loadImage(holder.dcImage, item.logo)
        holder.dcName.text = item.name
        holder.price.text = PriceFormatter.formatPriceWithSymbol(item.coin)
        // When uuid is null the serial TextView is left untouched for this bind.
        item.uuid?.let {
            // The price view's context resolves the string resource, with uuid as its format
            // argument.
            holder.serialNumber.text = holder.price.context.getString(
                R.string.market_product_desc,
                it,
            )
        }
        holder.dcDescription.text = item.slogan
    }

    /**
     * Declared as a nested, not inner, class, so it holds no reference to the adapter. Its views
     * are found once when the holder is created.
     */
    class OrderViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val dcImage: ImageView = itemView.findViewById(R.id.iv_dc_img)//dc图片
        val storeName: TextView = itemView.findViewById(R.id.tv_store_name)//店铺名
        val orderStatus: TextView = itemView.findViewById(R.id.tv_order_status)//订单状态
        val dcName: TextView = itemView.findViewById(R.id.tv_dc_name)//dc名称
        val serialNumber: TextView = itemView.findViewById(R.id.tv_dc_serial_number)//dc序列号
        val dcDescription: TextView = itemView.findViewById(R.id.tv_dc_description)//dc描述
        val price: TextView = itemView.findViewById(R.id.tv_price)//dc价格
        val receivedStatus: TextView = itemView.findViewById(R.id.tv_received_status)//领取状态
    }
}
