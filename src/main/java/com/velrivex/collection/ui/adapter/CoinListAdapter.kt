/*
 * Lists coin packages with at most one highlighted row. The selection is tracked as a position in
 * the adapter rather than in the items. setSelectedPosition stores it and rebinds every row, so
 * convert restyles both the old and the new selection.
 */
package com.velrivex.collection.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.CheckedTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.CoinInfo

class CoinListAdapter :
    BaseQuickAdapter<CoinInfo, CoinListAdapter.ViewHolder>(
        R.layout.item_icon_layout,
        ArrayList()) {

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val count: CheckedTextView = itemView.findViewById(R.id.tv_coin_count)
        val tvUnitDesc: CheckedTextView = itemView.findViewById(R.id.tv_unit_desc)
        val tvPrice: CheckedTextView = itemView.findViewById(R.id.tv_price)
    }
    override fun convert(holder: ViewHolder, item: CoinInfo) {
        // money is divided by 100 before formatting, so a value of 1050 is passed as 10.5.
        val countDes = holder.count.resources.getString(R.string.text_icon_count_no_symbol,item.money/100f)
        holder.count.text = countDes
        val position: Int = holder.layoutPosition
        // The selected row gets the select background and checks all three CheckedTextViews so
        // their checked-state styling applies. Every other row is reset explicitly, which recycled
        // views need.
        if (position == selectedPosition) {
            holder.itemView.setBackgroundResource(R.drawable.bg_icon_item_item_select)
            holder.count.isChecked = true
            holder.tvUnitDesc.isChecked = true
            holder.tvPrice.isChecked = true
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_icon_item_item_unselect)
            holder.count.isChecked = false
            holder.tvUnitDesc.isChecked = false
            holder.tvPrice.isChecked = false
        }
    }

    /**
     * -1 matches no layout position, so nothing is highlighted until a position is set.
     */
    private var selectedPosition: Int = -1
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
