/*
 * Binds creation rows: a thumbnail, a publish date, and a title that ends with an inline icon
 * chosen by file type. The icon size is measured from the title's font on the first bind and
 * cached for all later rows.
 */
package com.velrivex.collection.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.CdnImageUtil
import app.util.DimenUtil
import app.common.core.widget.span.CenterImageSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.repo.bean.UserCreation
import com.mobile.auth.R

class FreeTradeAdapter(data: MutableList<UserCreation>) :
    BaseQuickAdapter<UserCreation, FreeTradeAdapter.ViewHolder>(R.layout.item_free_trade, data) {

    /**
     * Zero means not measured yet; it is set once, from the first bound holder.
     */
    private var titleIconSize: Int = 0

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun convert(holder: ViewHolder, item: UserCreation) {
        CdnImageUtil.loadCornerThumb(holder.itemImage, item.logo)
        holder.date.text = item.published_at

        val titleText = item.title
        // The two trailing spaces leave room: the last one is covered by the icon span, and the
        // other keeps a gap before the icon.
        val title = "$titleText  "
        val imgDrawable = holder.title.context.resources
            .getDrawable(getFileIconRes(item.file_type))
        if (titleIconSize == 0) {
            holder.title.text = "藏品"
            val metrics = holder.title.paint.fontMetrics
            // The icon height is the font's ascent-to-descent height less 5dp. For example, an
            // ascent of -30 and a descent of 8 give 38px, minus 10px at density 2, so 28px.
            titleIconSize = (metrics.descent - metrics.ascent).toInt() - DimenUtil.dp2px(5f)
        }
        imgDrawable.setBounds(0, 0, titleIconSize, titleIconSize)
        val span = SpannableString(title)
        val imgSpan = CenterImageSpan(imgDrawable, 0)
        span.setSpan(imgSpan, title.length - 1, title.length, 1)
        holder.title.text = span
    }

    /**
     * Picture types get the picture icon, music and video types share the music icon, and any
     * other value, including one that does not match exactly, gets the remaining icon.
     */
    private fun getFileIconRes(fileType: String): Int {
        return if ("图片" == fileType) {
            R.drawable.item_music_pic
        } else if ("音乐" == fileType || "视频" == fileType) {
            R.drawable.item_music
        } else {
            R.drawable.item_music_false
        }
    }

    class ViewHolder(view: View) : BaseViewHolder(view) {
        val itemImage = itemView.findViewById<ImageView>(R.id.item_img)
        val title = itemView.findViewById<TextView>(R.id.tv_title)
        val date = itemView.findViewById<TextView>(R.id.tv_date)

    }
}
