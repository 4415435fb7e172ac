/*
 * Binds AddressBean items from a caller-owned mutable list to item_address rows through
 * BaseQuickAdapter; convert leaves each inflated row unchanged.
 */
package com.velrivex.collection.ui.user.address

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.address.AddressBean

class AddressAdapter(
    data: MutableList<AddressBean>
) : BaseQuickAdapter<AddressBean, BaseViewHolder>(
    R.layout.item_address, data
) {
    override fun convert(holder: BaseViewHolder, item: AddressBean) {

    }
}
