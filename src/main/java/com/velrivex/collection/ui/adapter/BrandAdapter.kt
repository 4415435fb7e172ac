/*
 * Binds brand cards in a BaseQuickAdapter list. It also supplies a nested adapter and an item
 * decoration for a grid of child thumbnails. Each card shows the item's cover both as a
 * top-rounded image and as the avatar, with fixed author and title text and a price built from a
 * string resource and ValidationUtils. The child adapter only loads each thumbnail and attaches a
 * click handler that does nothing. The decoration spaces child cells vertically by span index and
 * horizontally by adapter position.
 */
package com.velrivex.collection.ui.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.collection.ValidationUtils
import app.util.DimenUtil
import app.util.loadCornerImage
import app.util.loadCornerThumb
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.BrandItem
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class BrandAdapter(data: MutableList<BrandItem>) :
    BaseQuickAdapter<BrandItem, BrandAdapter.BrandViewHolder>(R.layout.item_brand_layout, data) {
    override fun convert(
        holder: BrandViewHolder,
        item: BrandItem
    ) {
        // The same cover URL feeds both the large image, rounded by 4 on its top corners only, and
        // the avatar thumbnail.
        holder.ivCover.loadCornerImage(item.cover, 4f, RoundedCornersTransformation.CornerType.TOP)
        holder.ivAvatar.loadCornerThumb(item.cover)
        holder.tvAuthor.text = "阿木"
        holder.tvTitle.text = "齐天大圣·敦煌"
        // The string_format_price resource is filled with "999.99" and passed to
        // emphasizePriceMiddle, and whatever it returns is assigned straight to the price
        // TextView.
        val emphasizeMoneyMiddle =
            ValidationUtils.emphasizePriceMiddle(
                String.format(
                    holder.price.context.getString(
                        R.string.string_format_price
                    ), "999.99"
                )
            )
        holder.price.text = emphasizeMoneyMiddle
    }

    /**
     * Looks each view up once per holder so convert can reuse it. view and itemView refer to the
     * same root view here.
     */
    class BrandViewHolder(view: View) : BaseViewHolder(
        view
    ) {
        val ivCover: ImageView = itemView.findViewById(R.id.item_img)
        val ivAvatar: ImageView = itemView.findViewById(R.id.iv_author_avatar)
        val price: TextView = view.findViewById(R.id.tv_price)
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvLimited: TextView = itemView.findViewById(R.id.tv_limited)
        val tvJointBrand: TextView = itemView.findViewById(R.id.tv_joint_brand)
        val tvAuthor: TextView = itemView.findViewById(R.id.tv_author)
    }

    class BrandChildAdapter(private val dataList: List<Vertical>) : RecyclerView.Adapter<BrandChildAdapter.ViewHolder>() {
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val ivPicture = view.findViewById<ImageView>(R.id.iv_picture)
            val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        }
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_brand_child_item, parent, false)
            return ViewHolder(view)
        }
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = dataList[position]
            holder.ivPicture.loadCornerThumb(item.thumb, 4f)
            // A new listener is set on every bind, replacing the one left from the view's previous
            // position.
            holder.itemView.setOnClickListener { onChildClick(it) }
        }
        override fun getItemCount(): Int = dataList.size
        companion object {
            fun onChildClick(view: View) {
                // 子项点击暂不处理
            }
        }
    }
    class BrandChildItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val itemPosition = parent.getChildAdapterPosition(view)
            val itemCount = parent.adapter?.itemCount
            // This cast throws unless the child belongs to a GridLayoutManager, which is also what
            // supplies spanIndex.
            val grideLayoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val spanIndex = grideLayoutParams.spanIndex
            val lastIndex = itemCount?.minus(1)

            //上下间距
            val topOutset = DimenUtil.dp2px(3f)
            val bottomOutset = topOutset

            //左右边距
            val leftOutset = topOutset
            val rightOutset = DimenUtil.dp2px(14f)
            // Cells in span 0 get only 3 dp below them; every other span gets 3 dp both above and
            // below.
            when (spanIndex) {
                0 -> outRect.bottom = topOutset
                0 -> outRect.top = bottomOutset
                else -> {
                    outRect.top = topOutset
                    outRect.bottom = bottomOutset
                }
            }
            when {
                // Horizontal spacing depends on adapter position. With 4 items, lastIndex is 3, so
                // position 0 gets 3 dp on the right, positions 1 and 2 get 3 dp on each side, and
                // position 3 gets 3 dp left and 14 dp right. A view with no adapter position
                // reports -1 and also takes this first branch.
                itemPosition < 1 -> {
                    outRect.right = leftOutset
                }

                itemPosition < lastIndex!! -> {
                    outRect.left = leftOutset
                    outRect.right = leftOutset
                }

                else -> {
                    outRect.left = leftOutset
                    outRect.right = rightOutset
                }
            }
        }
    }

    class TitleViewHolder protected constructor(view: View) :
        RecyclerView.ViewHolder(view)
    class ChildViewHolder protected constructor(view: View) :
        RecyclerView.ViewHolder(view)
}
