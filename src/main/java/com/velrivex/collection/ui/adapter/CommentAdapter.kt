/*
 * Binds each CommentBean into a layout_comment_item row through CommentViewHolder, which looks up
 * all seven views once per inflated row. The main and reply sections are filled from the same
 * item: both show the same user's avatar and nick name and the same content text. The like count
 * is turned into a short label by formatLikeCount.
 */
package com.velrivex.collection.ui.adapter

import android.view.View
import android.widget.TextView
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.CommentBean
import de.hdodenhof.circleimageview.CircleImageView
import java.text.DecimalFormat

class CommentAdapter : BaseQuickAdapter<CommentBean, CommentAdapter.CommentViewHolder>(R.layout.layout_comment_item) {

    override fun convert(holder: CommentViewHolder, item: CommentBean) {

        // When userBean is null, the avatar and nick name views are cleared.
        item.userBean?.let {
            CdnImageUtil.loadImage(holder.avatar, it.head)
            holder.nickName.text = it.nickName
            CdnImageUtil.loadImage(holder.replyAvatar, it.head)
            holder.replyNickName.text = it.nickName
        } ?: run {
            // Rows are recycled, so without this reset a comment with no user would show the
            // previous row's avatar and name.
            holder.avatar.setImageDrawable(null)
            holder.nickName.text = ""
            holder.replyAvatar.setImageDrawable(null)
            holder.replyNickName.text = ""
        }

        holder.message.text = item.getContent()
        holder.likeCount.text = formatLikeCount(item.likeCount)
        holder.replyMessage.text = item.getContent()

    }

    /**
     * Picks a unit by range, so values below 10000, including zero and negatives, print as plain
     * digits. For example, 12345 becomes 1.2345, which formats as "1.2万".
     */
    fun formatLikeCount(likeCount: Int): String {

        return when {
            likeCount in 10000..999999 -> {
                // "##.#" keeps at most one decimal and drops a trailing zero. For example, 20000
                // gives "2万", and 999999 gives 99.9999, which rounds to "100万".
                DecimalFormat("##.#").format(likeCount / 10000.toFloat()).toString() + "万"
            }
            // This band uses integer division, so the fraction is cut off rather than rounded. For
            // example, 1234567 gives "123万".
            likeCount in 1000000..99999999 -> {
                (likeCount / 10000).toString() + "万"
            }
            likeCount > 99999999 -> {
                // Int tops out near 2.1 billion, so this branch yields at most about "21.5亿". For
                // example, 250000000 gives "2.5亿".
                DecimalFormat("##.#").format(likeCount / 100000000.toFloat()).toString() + "亿"
            }
            else -> {
                "" + likeCount
            }
        }

    }

    /**
     * Resolves every child view once when the row is created, so convert only assigns values on
     * each bind.
     */
    class CommentViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val avatar: CircleImageView = itemView.findViewById(R.id.ivAvatar)
        val nickName: TextView = itemView.findViewById(R.id.tvNickName)
        val message: TextView = itemView.findViewById(R.id.tvMessage)
        val likeCount : TextView = itemView.findViewById(R.id.tvLikeCount)
        val replyAvatar : CircleImageView = itemView.findViewById(R.id.ivReplyAvatar)
        val replyNickName:TextView = itemView.findViewById(R.id.tvReplyNickName)
        val replyMessage:TextView = itemView.findViewById(R.id.tvReplyMessage)

    }

}
