/*
 * Binds AddressBean items to item_bank_card rows and gives the cards alternating background
 * colours.
 */
package com.velrivex.collection.ui.user.bankcard

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.address.AddressBean

class BankCardAdapter(data: MutableList<AddressBean>) :
    BaseQuickAdapter<AddressBean, BankCardAdapter.ViewHolder>(
        R.layout.item_bank_card,
        data
    ) {

    override fun convert(holder: ViewHolder, item: AddressBean) {
        // Colour follows position parity: position 0 gets #725ED7, position 1 gets #A684F2,
        // position 2 #725ED7 again; position -1 leaves remainder -1 and takes the #A684F2 branch.
        if (holder.bindingAdapterPosition % 2 != 0) {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#A684F2"))
        } else {
            holder.cardView.setCardBackgroundColor(Color.parseColor("#725ED7"))
        }
    }

    /**
     * Looks up the card view and its three child views once per holder.
     */
    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        val cardView: CardView = itemView.findViewById(R.id.card)
        val bankIcon: ImageView = itemView.findViewById(R.id.iv_bank)
        val bankName: TextView = itemView.findViewById(R.id.tv_bank_name)
        val cardNumber: TextView = view.findViewById(R.id.tv_card_number)
    }
}
