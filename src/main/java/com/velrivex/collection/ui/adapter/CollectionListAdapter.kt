/*
 * Shows collectibles with a sale countdown that is refreshed in place. convert remembers each
 * bound position's sale-date TextView, and refreshCountdowns rewrites those views for the visible
 * range without rebinding rows. Both paths compare an item's rank with currentTime, which
 * refreshCountdowns updates so that later binds use the same clock. Tapping any row only shows a
 * "not yet open" toast.
 */
package com.velrivex.collection.ui.adapter

import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.time.DateFormats
import app.util.DimenUtil
import app.util.loadCornerImage
import app.util.loadCornerThumb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.luck.picture.lib.utils.ToastUtils
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class CollectionListAdapter :
    BaseQuickAdapter<Vertical?, CollectionListAdapter.ViewHolder>(
        R.layout.item_collection_layout,
         ArrayList()) {

    /**
     * Starts at 0, so rows bound before the first refresh compare their rank against 0.
     */
    var currentTime: Long =0L
    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        val ivItemImg: ImageView = itemView.findViewById(R.id.item_img)
        val ivAuthorAvatar: ImageView = itemView.findViewById(R.id.iv_author_avatar)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvType: TextView = itemView.findViewById(R.id.tv_type1)
        val tvSaleDate: TextView = itemView.findViewById(R.id.tv_sale_date)
        val tvAuthor: TextView = itemView.findViewById(R.id.tv_author)
        val tvLevel: TextView = itemView.findViewById(R.id.tv_level)
    }
    override fun convert(holder: ViewHolder, item: Vertical?) {
        item?.let {
            // Keyed by adapter position so refreshCountdowns can find the view later; rebinding a
            // position overwrites its entry.
            textViews.put(holder.bindingAdapterPosition, holder.tvSaleDate)
            holder.tvTitle.text = it.id
            holder.ivItemImg.loadCornerImage(it.thumb,4f,RoundedCornersTransformation.CornerType.TOP)
            holder.ivAuthorAvatar.loadCornerThumb(it.thumb)
            holder.tvAuthor.text = "阿木"
            // Cycles through Lv 0, Lv 1 and Lv 2 by layout position, not by any item data.
            holder.tvLevel.text = "Lv " + (holder.layoutPosition % 3)
            holder.tvType.text =  it.id
            if (it.rank>currentTime){
                // The difference is multiplied by 1000 before formatting: a rank of 1000 against a
                // currentTime of 940 gives 60000. A rank equal to or earlier than currentTime
                // shows the on-sale text instead.
                val diff = (it.rank - currentTime) * 1000L
                holder.tvSaleDate.text = "即将开售 :${DateFormats.formatCountdown(diff)}"
            }else{
                holder.tvSaleDate.text = "正在发售"
            }
            holder.itemView.setOnClickListener { showNotOpenToast(holder,it) }
        }
    }
    //存储 TextView 的容器
    private var textViews = SparseArray<TextView>(6)
    /**
     * 核心刷新方法 (直接操作视图)
     * @param currentTime 当前时间
     * @param first 第一个可见项位置
     * @param last 最后一个可见项位置
     */
    fun refreshCountdowns(currentTime: Long, first: Int, last: Int) {
        // Stored first so rows bound after this call use the same time. The range is inclusive,
        // and when first exceeds last the loop runs zero times.
        this.currentTime = currentTime
        // 仅更新可见范围内的数据
        for (position in first..last) {
            // Positions outside the data are skipped, so an empty list updates nothing.
            if (position !in data.indices) continue

            // Positions that were never bound have no recorded view and are skipped, as are null
            // items on the next line.
            val tv = textViews[position] ?: continue

            val item = data[position] ?: continue
            if (item.rank>currentTime){
                val diff = (item.rank - currentTime) * 1000L
                tv.text = "即将开售 : ${DateFormats.formatCountdown(diff)}"
            }else{
                tv.text = "正在发售"
            }
        }
    }
    companion object{
        private fun showNotOpenToast(holder: ViewHolder,it: View?) {
            ToastUtils.showToast(
                holder.tvSaleDate.context,
                "功能尚未开放!"
            )
        }
    }
    /**
     * Applies a blur with radius 12 and sampling 8, then a center crop, then 4 dp rounding on the
     * bottom corners, in that order.
     */
    private val requestOptions: RequestOptions =
        RequestOptions // 图片变换配置
            .bitmapTransform(
                MultiTransformation(BlurTransformation(12, 8), CenterCrop(), RoundedCornersTransformation(
                    DimenUtil.dp2px(4f),
                    0,
                    RoundedCornersTransformation.CornerType.BOTTOM
                ))
            )
}
