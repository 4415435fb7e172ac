/*
 * Shows goods search results, each with a title that ends in a file-type icon, plus a cover,
 * author details and up to two tags. ViewHolder finds its views once so that convert and bindTitle
 * can reuse them. iconSize is measured on the first bind and then shared by every row.
 */
package com.velrivex.collection.ui.adapter

import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.media.MediaMapper
import app.common.core.widget.span.CenterImageSpan
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.DcGoods

class SearchResultAdapter(data: MutableList<DcGoods>) : BaseQuickAdapter<DcGoods, SearchResultAdapter.ViewHolder>(
    R.layout.item_dc_goods,
    data
) {

    /**
     * Looks up each child view once, when the holder is created, so rebinding a row does no
     * further view lookups.
     */
    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val coverView: ImageView = itemView.findViewById(R.id.iv_goods_cover)
        val authorAvatarView: ImageView = itemView.findViewById(R.id.iv_author_avatar)
        val type1View: TextView = itemView.findViewById(R.id.tv_type1)
        val type2View: TextView = itemView.findViewById(R.id.tv_type2)
        val dateView: TextView = itemView.findViewById(R.id.tv_date)
        val authorView: TextView = itemView.findViewById(R.id.tv_author)
        val levelView: TextView = itemView.findViewById(R.id.tv_level)
    }

    override fun convert(
        holder: ViewHolder,
        item: DcGoods
    ) {
        bindTitle(holder, item)
        CdnImageUtil.loadImage(holder.coverView, item.logo)
        CdnImageUtil.loadAvatar(holder.authorAvatarView, item.author_avatar ?: "")
        holder.authorView.text = item.author_name
        holder.levelView.text = "Lv ${item.artist_level}"
        // Only the first two comma-separated tags are shown: "a,b,c" fills both views and drops
        // "c", while "a" or an empty string fills the first view and hides the second.
        val tags = item.tags.split(",")
        if (tags.size > 1) {
            holder.type1View.text = tags[0]
            holder.type2View.text = tags[1]
            holder.type2View.visibility = View.VISIBLE
        } else {
            holder.type1View.text = tags[0]
            holder.type2View.visibility = View.GONE
        }
    }

    /**
     * Icon edge in pixels, shared by every row; zero means it has not been measured yet.
     */
    var iconSize = 0
    /**
     * Two spaces are appended to the name and the last one is covered by the type icon, e.g.
     * "Moon" becomes "Moon  " with the span over index 5 to 6.
     */
    fun bindTitle(helper: ViewHolder, item: DcGoods) {
        val title = helper.titleView
        val text = item.name + "  "
        helper.dateView.text = item.published_at
        val typeDrawable = title.context.resources.getDrawable(MediaMapper.getIconResByType(item.file_type))
        if (iconSize == 0) {
            title.text = "藏品"
            val fontMetrics = title.paint.fontMetrics
            // Example: ascent -40 and descent 10 give 50, so the icon is 45 pixels square.
            val fontHeight = (fontMetrics.descent - fontMetrics.ascent).toInt() - 5
            this.iconSize = fontHeight
        }
        // 设置图标大小
        typeDrawable.setBounds(0, 0, iconSize, iconSize)
        // 创建 SpannableString，将图片和文字组合
        val spannable = SpannableString(text)
        val imageSpan = CenterImageSpan(typeDrawable, 0)  // 图片放在字符位置
        spannable.setSpan(imageSpan, text.length - 1, text.length, 1)
        // 设置文字
        title.text = spannable
    }
}
