/*
 * Binds Collection items into item_personal_center_dc_layout rows, loading the logo with rounded
 * top corners, writing the slogan and building a title that ends in a file-type icon.
 * setTitleWithIcon appends two spaces to the name and covers the last one with a CenterImageSpan
 * whose drawable comes from getFileTypeIcon. The icon's edge length is measured once from the
 * first bound TextView and cached in iconSize for all later rows.
 */
package com.velrivex.collection.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.Collection
import app.common.core.widget.span.CenterImageSpan
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import app.util.CdnImageUtil

class PersonalDcAdapter(data: MutableList<Collection>) : BaseQuickAdapter<Collection, PersonalDcAdapter.ViewHolder>(R.layout.item_personal_center_dc_layout, data) {
    /**
     * 0 means the icon size has not been measured yet.
     */
    private var iconSize = 0

    override fun convert(holder: ViewHolder, item: Collection) {
        // 加载dc图片
        CdnImageUtil.loadCornerImage(holder.itemImage, item.logo, 4f, RoundedCornersTransformation.CornerType.TOP)
        // 设置标题和文件类型icon
        setTitleWithIcon(holder.title, item.fileType, item.name)
        // 设置描述
        holder.description.text = item.slogan
    }

    /**
     * "图片" maps to the image icon, "音乐" or "视频" to the video icon, and any other value, including
     * null, to the 3D icon.
     */
    fun getFileTypeIcon(fileType: String?): Int {
        return if ("图片" == fileType) {
            R.drawable.icon_dc_image
        } else if ("音乐" == fileType || "视频" == fileType) {
            R.drawable.icon_dc_video
        } else {
            R.drawable.icon_dc_3d
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTitleWithIcon(textView: TextView, fileType: String?, name: String?) {
        // The first space keeps a gap before the icon and the second is replaced by it. A null
        // name renders as the text "null".
        val s = "$name  "
        val drawable = textView.context.resources.getDrawable(getFileTypeIcon(fileType))
        if (iconSize == 0) {
            textView.text = "藏品"
            val fm = textView.paint.fontMetrics
            // The size is the paint's descent minus ascent, less 5 px, truncated; for example,
            // ascent -30 and descent 8 give 38 - 5 = 33.
            iconSize = (fm.descent - fm.ascent).toInt() - 5
        }
        // Every row reuses the first measured size, so a title with a different text size still
        // gets the same icon size.
        drawable.setBounds(0, 0, iconSize, iconSize)
        val spannableString = SpannableString(s)
        val centerImageSpan = CenterImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)
        spannableString.setSpan(centerImageSpan, s.length - 1, s.length, 1)
        textView.text = spannableString
    }

    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val itemImage: ImageView = itemView.findViewById(R.id.item_img)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val description: TextView = itemView.findViewById(R.id.tv_description)

    }
}
