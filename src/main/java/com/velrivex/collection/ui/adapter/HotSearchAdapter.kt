/*
 * Feeds a RecyclerView from a list of SearchBean, choosing each row's layout from the bean's
 * itemType: 0 gives a header row, 1 a search-history row, and any other value a ranked hot-search
 * row. History rows rebuild a FlowLayout of tag TextViews from the bean's history list on every
 * bind. Hot-search rows show a rank worked out from their position. Every click goes through the
 * single onItemClick callback with the clicked view, an index and a flag that is true only for
 * history tags.
 */
package com.velrivex.collection.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.DimenUtil
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.SearchBean
import com.velrivex.collection.repo.db.entity.SearchKeyEntity
import com.velrivex.collection.widget.view.FlowLayout

/**
 * 热搜适配器
 *
 * @param dataList 热搜数据列表
 * @param onItemClick 列表项点击回调
 */
class HotSearchAdapter(var dataList: List<SearchBean>, val onItemClick: (view: View, position: Int, isHistory: Boolean) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * The value returned here reaches onCreateViewHolder as viewType, so it must use the same 0
     * and 1 codes handled there.
     */
    override fun getItemViewType(position: Int): Int {
        return dataList[position].itemType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HistoryViewHolder -> {
                val bean = dataList[position]
                // A null or empty history hides the row with GONE, but the row still holds its
                // slot in the list.
                if (!bean.history.isNullOrEmpty()) {
                    holder.itemView.visibility = View.VISIBLE
                } else {
                    holder.itemView.visibility = View.GONE
                }
                // 搜索历史删除
                holder.ivDeleteHistory.setOnClickListener { onItemClick(holder.ivDeleteHistory, position, false) }
                // Clearing the FlowLayout on an empty history stops a recycled holder from showing
                // tags from an earlier bind, since bindHistoryTags returns early on an empty list.
                if (!bean.history.isNullOrEmpty()) {
                    bean.history?.let { holder.bindHistoryTags(it) }
                } else {
                    holder.flowLayout.removeAllViews()
                }
            }
            is HotSearchViewHolder -> {
                // 显示排名
                val mRank = if (dataList[0].itemType == 1) {
                    // When the first bean is a history row, ranks shift down by one: position 3
                    // shows 2, otherwise it shows 3.
                    position - 1
                } else {
                    position
                }
                holder.tvRank.text = mRank.toString()
                // Ranks up to 3 get the highlight colour and higher ranks grey; for example rank 4
                // is grey.
                if (mRank > 3) {
                    holder.tvRank.setTextColor(Color.parseColor("#686868"))
                } else {
                    holder.tvRank.setTextColor(Color.parseColor("#A684F2"))
                }
                val bean = dataList[position]
                holder.tvKeywords.text = bean.searchContent
                // 热搜item点击
                holder.itemView.setOnClickListener { onItemClick(holder.tvKeywords, position, false) }
            }
            else -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than 0 or 1 falls through to the hot-search layout.
        return when (viewType) {
            0 -> {
                HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_header, parent, false))
            }
            1 -> {
                HistoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_history, parent, false))
            }
            else -> {
                HotSearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_list, parent, false))
            }
        }
    }

    /**
     * 热搜标题
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }

    /**
     * 搜索历史
     */
    inner class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var ivDeleteHistory: ImageView = view.findViewById(R.id.iv_delete_history)
        val flowLayout: FlowLayout = view.findViewById(R.id.flow_layout_history_search)

        /**
         * Replaces all tags with one TextView per entry. The index passed to onItemClick is the
         * entry's index in the history list, not the adapter position.
         */
        fun bindHistoryTags(dataList: List<SearchKeyEntity>) {
            if (dataList.isEmpty()) return
            val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // One MarginLayoutParams object is shared by every tag, with 0dp left, 15dp right and
            // 10dp top margins.
            val marginLayoutParams = ViewGroup.MarginLayoutParams(layoutParams)
            marginLayoutParams.leftMargin = DimenUtil.dp2px(0f)
            marginLayoutParams.rightMargin = DimenUtil.dp2px(15f)
            marginLayoutParams.topMargin = DimenUtil.dp2px(10f)
            flowLayout.removeAllViews()
            dataList.forEachIndexed { index, dbKeyWordsBean ->
                val textView = TextView(flowLayout.context)
                textView.setBackgroundResource(R.drawable.drawable_home_search_bg)
                textView.layoutParams = marginLayoutParams
                textView.text = dbKeyWordsBean.keyWords
                // At most 18 ems on one line, with an end ellipsis, so long keywords cannot widen
                // a tag without limit.
                textView.maxEms = 18
                textView.maxLines = 1
                textView.ellipsize = TextUtils.TruncateAt.END
                // These padding values are raw pixels, not dp.
                textView.setPadding(15, 5, 15, 5)
                // 搜索历史点击
                textView.setOnClickListener { onItemClick(it, index, true) }
                flowLayout.addView(textView)
            }
        }
    }

    /**
     * 热搜词
     */
    inner class HotSearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvRank: TextView = view.findViewById(R.id.tv_rank)
        val tvKeywords: TextView = view.findViewById(R.id.tv_keywords)
    }

    companion object

}
