/*
 * Shows a list of topic cards, each with a numbered title and a thumbnail cover.
 */
package com.velrivex.collection.ui.adapter

import android.widget.ImageView
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.wallpaper.Vertical

class SpecialAdapter(data: MutableList<Vertical>) : BaseQuickAdapter<Vertical, BaseViewHolder>(
    R.layout.item_special,
    data
) {
    override fun convert(helper: BaseViewHolder, item: Vertical) {
        // The number is the zero-based layout position, so the first card's title ends in 0.
        helper.setText(R.id.tv_title, "专题- ${helper.layoutPosition}")
        CdnImageUtil.loadImage(helper.getView<ImageView>(R.id.itemCover), item.thumb, 4f)
    }
}
