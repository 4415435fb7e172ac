/*
 * Binds Message items into item_message_list rows through BaseQuickAdapter, which calls convert
 * once per row with its ViewHolder. The avatar and the logo both load from trigger_avatar. The
 * date text comes from parsing created_at with a fixed pattern and then formatting the result as
 * elapsed time.
 */
package com.velrivex.collection.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.Message
import de.hdodenhof.circleimageview.CircleImageView
import app.util.CdnImageUtil
import app.collection.DateUtils

class MessageListAdapter(datas: MutableList<Message>) : BaseQuickAdapter<Message, MessageListAdapter.ViewHolder>(R.layout.item_message_list, datas) {

    @JvmField
    var messages: MutableList<Message> = datas

    override fun convert(holder: ViewHolder, item: Message) {
        //头像
        CdnImageUtil.loadAvatar(holder.avatar, item.trigger_avatar)
        // Follow messages hide the logo with INVISIBLE, which keeps its space so the row layout
        // does not shift.
        if (TextUtils.equals(item.type, "follow")) {
            holder.logo.visibility = View.INVISIBLE
        } else {
            holder.logo.visibility = View.VISIBLE
            // 显示消息logo
            CdnImageUtil.loadImage(holder.logo, item.trigger_avatar)
        }
        holder.nickname.text = item.trigger_name
        holder.brief.text = item.title
        holder.date.text = DateUtils.formatTimeAgo(parseCreatedAt(item.created_at))
    }

    // 创建ViewHolder内部类
    inner class ViewHolder(itemView: View) : BaseViewHolder(itemView) {
        val avatar: CircleImageView = itemView.findViewById(R.id.iv_head)
        val nickname: TextView = itemView.findViewById(R.id.tv_nickname)
        val brief: TextView = itemView.findViewById(R.id.tv_brief)
        val tipsInfo: TextView = itemView.findViewById(R.id.tv_tips_info)
        val date: TextView = itemView.findViewById(R.id.tv_date)
        val logo: ImageView = itemView.findViewById(R.id.iv_logo)
    }

    /**
     * created_at must match yyyy-MM-dd HH:mm:ss; the milliseconds returned go straight to
     * formatTimeAgo in convert.
     */
    fun parseCreatedAt(dateStr: String): Long {
        val pattern = "yyyy-MM-dd HH:mm:ss"
        return DateUtils.parseDateToMillis(dateStr, pattern)
    }

}
