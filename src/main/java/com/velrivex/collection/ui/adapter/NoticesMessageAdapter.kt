/*
 * Binds Message items into item_notice_message rows: convert writes the sender's avatar, name,
 * title and a relative time into a ViewHolder whose views are looked up once through getView.
 * Unlike MessageListAdapter, it hands the raw created_at string directly to
 * DateUtils.formatTimeAgoFromString.
 */
package com.velrivex.collection.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.Message
import app.util.CdnImageUtil
import app.collection.DateUtils

class NoticesMessageAdapter(datas: MutableList<Message>) : BaseQuickAdapter<Message, NoticesMessageAdapter.ViewHolder>(R.layout.item_notice_message, datas) {

    /**
     * Holds the same list reference given to the constructor and is exposed to Java as a plain
     * field.
     */
    @JvmField
    var messages: MutableList<Message> = datas

    override fun convert(holder: ViewHolder, item: Message) {
        CdnImageUtil.loadAvatar(holder.avatar, item.trigger_avatar)
        holder.nickname.text = item.trigger_name
        holder.tipsInfo.text = item.title
        holder.date.text = DateUtils.formatTimeAgoFromString(item.created_at)
    }
    // 创建ViewHolder内部类
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val avatar: ImageView = getView(R.id.iv_head)
        val nickname: TextView = getView(R.id.tv_nickname)
        val tipsInfo: TextView = getView(R.id.tv_tips_info)
        val date: TextView = getView(R.id.tv_date)
        val tvToTop: TextView = getView(R.id.tv_to_top)
    }

}
