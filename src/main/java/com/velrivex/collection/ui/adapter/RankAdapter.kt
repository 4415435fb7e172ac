/*
 * Binds leaderboard rows into a RecyclerView, using a separate layout for the first three
 * positions. getDefItemViewType sorts positions into type 0 (positions 0 to 2) or type 1, and
 * onCreateDefViewHolder inflates the matching layout. convert then fills the row, and only type 0
 * rows get a rank icon and an avatar border.
 */
package com.velrivex.collection.ui.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.collection.PriceFormatter
import app.media.MediaMapper
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.RankList
import de.hdodenhof.circleimageview.CircleImageView
import kotlin.math.abs

class RankAdapter(data: List<RankList.RankItem>) : BaseQuickAdapter<RankList.RankItem, BaseViewHolder>(R.layout.item_quest_rank, data as MutableList<RankList.RankItem>) {

    companion object {
    }

    /**
     * Inflates the top-three layout for view type 0 and the normal row layout otherwise, with
     * attachToRoot false so RecyclerView adds the view itself.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == 0) {
            val item = LayoutInflater.from(parent.context).inflate(R.layout.item_quest_rank_top_three, parent, false)
            return BaseViewHolder(item);
        }
        val item = LayoutInflater.from(parent.context).inflate(R.layout.item_quest_rank, parent, false)
        return BaseViewHolder(item);
    }

    /**
     * Example: positions 0, 1 and 2 give type 0, and position 3 gives type 1.
     */
    override fun getDefItemViewType(position: Int): Int {
        if ( position <= 2) {
            return 0
        }
        return 1
    }

    override fun convert(holder: BaseViewHolder, item: RankList.RankItem) {
        val avatarView = holder.getView<CircleImageView>(R.id.itemQuestRankAvatar)
        if (holder.itemViewType == 0) {
            val rankIcon = holder.getView<ImageView>(R.id.itemQuestRankIcon)
            // Each of the first three positions gets its own border color and icon; any other
            // position leaves both unchanged.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    avatarView.borderColor = Color.parseColor("#FFC848")
                    rankIcon.setImageResource(R.mipmap.ic_quest_rank_first)
                }

                1 -> {
                    avatarView.borderColor = Color.parseColor("#E9E9E9")
                    rankIcon.setImageResource(R.mipmap.ic_quest_rank_second)
                }

                2 -> {
                    avatarView.borderColor = Color.parseColor("#E8B97C")
                    rankIcon.setImageResource(R.mipmap.ic_quest_rank_third)
                }
            }
        }
        holder.setText(R.id.itemQuestRankTitle, item.nickname)
        holder.getView<ImageView>(R.id.tv_level)?.setImageResource(MediaMapper.getBadgeResByCount(item.user_level))
        CdnImageUtil.loadAvatar(avatarView, item.avatar)
        // The amount is made non-negative before formatting, so -250 and 250 show the same text.
        holder.setText(R.id.itemQuestRankValue, PriceFormatter.formatPrice(abs(item.sum_amount)))
        // The shown rank is one-based: layout position 0 shows "1".
        holder.setText(R.id.itemQuestRankNum, (holder.layoutPosition + 1).toString())
    }
}
