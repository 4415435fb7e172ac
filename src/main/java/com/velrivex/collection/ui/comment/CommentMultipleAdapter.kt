/*
 * Binds a flat list of mixed rows to their layouts. BaseMultiItemQuickAdapter picks the layout
 * from each item's itemType, and convert then binds by the item's class. So the numbers given to
 * addItemType must match the beans' itemType: FirstLevelBean 1, SecondLevelBean 2 and
 * CommentMoreBean 3.
 */
package com.velrivex.collection.ui.comment

import android.view.View
import app.time.DateFormats
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ItemCommentCheckMoreBinding
import com.velrivex.collection.databinding.ItemCommentFirstLevelBinding
import com.velrivex.collection.databinding.ItemCommentSecondLevelBinding
import com.velrivex.collection.repo.bean.comment.CommentMoreBean
import com.velrivex.collection.repo.bean.comment.FirstLevelBean
import com.velrivex.collection.repo.bean.comment.SecondLevelBean

/**
 * The comment list of a moment, flattened: top-level comments (type 1), their replies (2), a
 * "show more / collapse" row (3) and the empty row (4).
 */
class CommentMultipleAdapter(data: MutableList<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {

    init {
        // The layout for type 4 is registered, but convert has no branch for it, so that row shows
        // as inflated.
        addItemType(1, R.layout.item_comment_first_level)
        addItemType(2, R.layout.item_comment_second_level)
        addItemType(3, R.layout.item_comment_check_more)
        addItemType(4, R.layout.item_comment_empty)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        // An item that is none of these three classes falls through and is not bound at all.
        when (item) {
            is FirstLevelBean -> with(ItemCommentFirstLevelBinding.bind(holder.itemView)) {
                CdnImageUtil.loadAvatar(headerAvatar, item.avatar)
                nickNameText.text = item.nickname
                contentText.text = item.content
                timeText.text = DateFormats.formatMonthDayHourMinute(item.createTime)
                likeCountText.text = item.likeCount.toString()
                likeIcon.isSelected = item.isLike
            }
            is SecondLevelBean -> with(ItemCommentSecondLevelBinding.bind(holder.itemView)) {
                CdnImageUtil.loadAvatar(ivHeader, item.avatar)
                tvNickName.text = item.nickname
                tvContent.text = item.content
                tvTime.text = DateFormats.formatMonthDayHourMinute(item.createTime)
                tvLikeCount.text = item.likeCount.toString()
                ivLike.isSelected = item.isLike
                // The reply mark and name show only when both conditions hold. For example,
                // isReply 1 with an empty replyUserName hides both.
                val reply = item.isReply == 1 && item.replyUserName.isNotEmpty()
                ivReplyMark.visibility = if (reply) View.VISIBLE else View.GONE
                tvReplyNickName.visibility = if (reply) View.VISIBLE else View.GONE
                tvReplyNickName.text = item.replyUserName
            }
            is CommentMoreBean -> with(ItemCommentCheckMoreBinding.bind(holder.itemView)) {
                // The Int count is widened to Long for the comparison. With 3 of 10 shown, the row
                // reads 展开7条回复 and the arrow is at 0°. With 10 of 10, it reads 收起 and the arrow
                // turns 180°.
                val collapse = item.expandedCount >= item.totalCount
                moreText.text = if (collapse) "收起" else "展开${item.totalCount - item.expandedCount}条回复"
                moreIcon.rotation = if (collapse) 180f else 0f
            }
        }
    }

    /** A like redraws its row with a payload: the whole row is bound again. */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity, payloads: List<Any>) {
        // Payloads are ignored, so a payload update costs a full bind of the row.
        convert(holder, item)
    }
}
