/*
 * Lists collections grouped under headings, with each item's type choosing its layout: type 1
 * draws a group title, and type 2 draws a named collection with a cover. Both types read the
 * collection name field.
 */
package com.velrivex.collection.ui.adapter

import android.widget.ImageView
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.SellingDateItem

class SellingDateAdapter(data: MutableList<SellingDateItem>) : BaseMultiItemQuickAdapter<SellingDateItem, BaseViewHolder>(data) {

    init {
        addItemType(1, R.layout.item_group_title)
        addItemType(2, R.layout.item_collecion)
    }

    /**
     * An item whose type is neither 1 nor 2 is left unbound here.
     */
    override fun convert(helper: BaseViewHolder, item: SellingDateItem) {
        when (helper.itemViewType) {
            1 -> {
                helper.setText(R.id.itemTitle, item.collectionName)
            }

            2 -> {
                helper.setText(R.id.itemName, item.collectionName)
                CdnImageUtil.loadImage(helper.getView<ImageView>(R.id.itemCover), item.cover, 8F)
            }
        }
    }
}
