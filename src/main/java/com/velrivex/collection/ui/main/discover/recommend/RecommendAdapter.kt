/*
 * Binds a list of DcGoods to one of two card layouts, a large pager-style card
 * (ViewPagerViewHolder) or a compact grid cell (ViewHolder), picked by defaultItemType. Every
 * position reports that same type, and the holder factory inflates by defaultItemType, so all rows
 * in the adapter share one layout at a time. While binding, each item's published_at string is
 * parsed into seconds and stored in publishedTimer. That value is compared with baseTimestamp to
 * show either a release date or a countdown. Each bound row view is also recorded by position in
 * itemViews, so refreshCountdowns can later rewrite sale text and colours on those views with a
 * new clock value, without rebinding.
 */
package com.velrivex.collection.ui.main.discover.recommend

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.util.AnimationUtil
import app.util.CdnImageUtil
import app.bridge.recommend.SwitchConstants
import app.core.session.UserPrefs
import app.collection.DateUtils
import app.collection.PriceFormatter
import app.download2.ImageUrlHelper
import app.time.DateFormats
import app.common.core.widget.span.CenterImageSpan
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.ui.collection.CollectionDetailsActivity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * The incoming list is cast to MutableList for the base adapter and also kept as goodsList.
 * Positions in both therefore refer to the same items.
 */
class RecommendAdapter(datas: List<DcGoods>) :
    BaseMultiItemQuickAdapter<DcGoods, BaseViewHolder>(datas as MutableList<DcGoods>) {
    /**
     * Read by layout position in convert and by SparseArray key in refreshCountdowns, so it must
     * stay in step with the adapter's data.
     */
    private val goodsList: List<DcGoods>

    /**
     * Title icon size in pixels, measured once from the first bound pager title and then shared by
     * every pager card. Zero means not yet measured.
     */
    private var cachedTextHeight = 0

    /**
     * Order matters: a position modulo 3 picks image, video or audio in that order.
     */
    private val pointIcons = ArrayList<Int>()
    private val requestOptions = RequestOptions.bitmapTransform(
        MultiTransformation(
            BlurTransformation(20, 12),
            CenterCrop()
        )
    )
    /**
     * Adapter position to bound row view, filled on every convert. A recycled view is stored again
     * under its new position, while its old key may still point at it.
     */
    private val itemViews = SparseArray<View?>(8)

    /** 当前默认布局类型，该适配器用于双布局切换  */
    var defaultItemType: Int = SwitchConstants.off

    //当前时间
    private var baseTimestamp = System.currentTimeMillis() / 1000

    /**
     * Opens the details screen with the goods id and the goods object itself.
     */
    private fun openCollectionDetails(context: Context, goods: DcGoods) {
        CollectionDetailsActivity.launcher.start(
            context,
            "",
            goods.id,
            goods
        )
    }

    /**
     * SwitchConstants.off maps to the pager layout and on maps to the grid layout. The follow
     * button is registered as a child click view, so its taps go through the base adapter's
     * child-click listener rather than the row click.
     */
    init {
        goodsList = datas
        addItemType(SwitchConstants.off, R.layout.item_discover_recommend_viewpager)
        addItemType(SwitchConstants.on, R.layout.item_discover_recommend_grid)
        addChildClickViewIds(R.id.tv_follow_state)

        pointIcons.add(R.drawable.dc_goods_tag_image)
        pointIcons.add(R.drawable.dc_goods_tag_video)
        pointIcons.add(R.drawable.dc_goods_tag_audio)
    }

    /**
     * The grid holder reads goods from goodsList by layout position rather than from item. The
     * pager holder delegates to bindData. Both get a row click that opens the details screen for
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: DcGoods) {
        val layoutPosition = holder.layoutPosition
        // Recorded before any binding so refreshCountdowns can find this view later.
        itemViews.put(holder.bindingAdapterPosition, holder.itemView)
        if (holder is ViewHolder) {
            val goods: DcGoods = goodsList[layoutPosition]
            // published_at must be non-null here. The parsed seconds are cached on the item so
            // refreshCountdowns can reuse them without parsing again.
            goods.publishedTimer = parseTimestamp(goods.published_at!!)
            CdnImageUtil.loadCornerImage(
                holder.image,
                goods.logo,
                4f,
                RoundedCornersTransformation.CornerType.TOP
            )
            holder.title.text = goods.name ?: ""
            holder.dcTag.setImageResource(getFileTypeIcon(goods.file_type))
            // split always returns at least one element, so types[0] exists even for empty tags.
            // With "a,b,c" only a and b are shown.
            val types = goods.tags.split(",") // 标签
            if (types.size > 1) {
                holder.type1.text = types[0]
                holder.type2.text = types[1]
                holder.type2.visibility = View.VISIBLE
            } else {
                holder.type1.text = types[0]
                holder.type2.visibility = View.GONE
            }
            holder.limited.text = holder.limited.context.getString(R.string.app_collection_limited, goods.total)
            holder.price.text = PriceFormatter.formatPriceWithSymbol( goods.price)

            // Only future releases get a date. Example: publishedTimer = baseTimestamp + 90000
            // exceeds 86400 (24 × 3600), so a month-day-hour-minute date is shown. At + 3600,
            // formatDuration(3600) is shown instead.
            if (goods.publishedTimer > baseTimestamp) {
                if (goods.publishedTimer - baseTimestamp > (24 * 3600L)) {
                    holder.saleStatus.text = ""
                    val dateDistance: String =
                        DateFormats.formatMonthDayHourMinute(goods.publishedTimer * 1000L)
                    holder.saleDate.text = dateDistance
                } else {
                    holder.saleStatus.text = ""
                    val dateDistance: String =
                        DateUtils.formatDuration(goods.publishedTimer - baseTimestamp)
                    holder.saleDate.text = dateDistance
                }
            } else {
                holder.saleStatus.text =
                    if ((goods.stock != 0) && (goods.status != 4)) "" else ""
                holder.saleDate.text = ""
            }
            // This replaces the file-type icon set above with a position-cycled one. For example,
            // position 4 gives 4 % 3 = 1, the video tag.
            holder.dcTag.setImageResource(pointIcons[holder.layoutPosition % 3])
        } else if (holder is ViewPagerViewHolder) {
            holder.bindData(holder, goodsList[layoutPosition])
        }

        holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
            openCollectionDetails(v!!.context, item)
        })
    }

    /**
     * Partial rebind with payloads: only the pager card's follow button is restyled from
     * item.follow, grey on a light background when followed and white on the normal background
     * otherwise. Everything else is left untouched.
     */
    override fun convert(holder: BaseViewHolder, item: DcGoods, payloads: List<Any>) {
        if (holder is ViewPagerViewHolder) {
            if (item.follow == true) {
                holder.follow.setTextColor(holder.follow.resources.getColor(R.color.text_gray_light))
                holder.follow.text = ""
                holder.follow.setBackgroundResource(R.drawable.tag_text_light_bg)
            } else {
                holder.follow.setTextColor(Color.WHITE)
                holder.follow.text = ""
                holder.follow.setBackgroundResource(R.drawable.tag_text_bg)
            }
        }
    }


    /**
     * Ignores position, so the whole list switches layout together when defaultItemType changes.
     */
    override fun getDefItemViewType(position: Int): Int {
        return defaultItemType
    }

    /**
     * Compares type against fixed strings and picks the audio or video tag. The image tag is the
     * fallback when no comparison matches, including for null.
     */
    fun getFileTypeIcon(type: String?): Int {
        if (("" == type)) { // 音频
            return R.drawable.dc_goods_tag_audio
        } else if (("" == type) || ("" == type)) { // 视频 gif
            return R.drawable.dc_goods_tag_video
        }

        return R.drawable.dc_goods_tag_image
    }

    /**
     * 刷新首页时间
     */
    fun refreshCountdowns(g : Long,start: Int, end: Int) {
        // g is the new clock in seconds and becomes baseTimestamp for later binds. start and end
        // are inclusive indexes into itemViews, not adapter positions.
        baseTimestamp =  g
        if (itemViews.size() == 0) return
        var i = start
        while (i <= end) {
            // Indexes outside the recorded range are skipped, so callers may pass a wider window
            // than itemViews holds.
            if (i < 0 || i >= itemViews.size()) {
                i++
                continue
            }
            // The goods come from the key at index i, while the view is looked up with i itself as
            // the key.
            val key = itemViews.keyAt(i)
            val targetView = itemViews.get(i)

            // SparseArray keys are sorted ascending, so once one key is past the end of goodsList
            // every later key is too, and the loop can stop.
            if (key >= goodsList.size) break
            val goods: DcGoods = goodsList[key]
            if (null != targetView) {
                val saleDate = targetView.findViewById<TextView>(R.id.tv_sale_date)
                val saleStatus =
                    targetView.findViewById<TextView>(R.id.tv_sale_status)
                val constraintSale = targetView.findViewById<View>(R.id.constraint_sale)
                val priceName = targetView.findViewById<TextView>(R.id.textView6)
                val price = targetView.findViewById<TextView>(R.id.tv_price)

                // Sold out means stock 0 or status 4. This drives both the grey-versus-blue
                // colours and the sale text below.
                val isSaleOver: Boolean = (goods.stock == 0) || (goods.status == 4)

                if (isSaleOver) {
                    val gray: Int = Color.parseColor("#FFBEBEBE")
                    priceName.setTextColor(gray)
                    price.setTextColor(gray)
                    saleStatus.setTextColor(gray)
                    constraintSale.setBackgroundResource(R.drawable.dc_bg_goods_outsale)
                } else {
                    val blue: Int = Color.parseColor("#FF0070BE")
                    priceName.setTextColor(blue)
                    price.setTextColor(blue)
                    saleStatus.setTextColor(Color.WHITE)
                    constraintSale.setBackgroundResource(0)
                }
                // Branch order matters. A past release gives a negative difference that never
                // exceeds 86400, so it falls through the date branch and then the future check
                // into the last branch. Example: g = publishedTimer + 10 gives −10.
                if (isSaleOver) {
                    saleStatus.text = ""
                    saleDate.text = ""
                } else if ((goods.publishedTimer - g) > (24 * 3600L)) {
                    saleStatus.text = ""
                    val dateDistance =
                        DateFormats.formatMonthDayHourMinute(goods.publishedTimer * 1000)
                    saleDate.text = dateDistance
                } else if (goods.publishedTimer > g) {
                    saleStatus.text = ""
                    val dateDistance =
                        " " + DateUtils.formatDuration(goods.publishedTimer - g)
                    saleDate.text = dateDistance
                } else {
                    saleStatus.text = ""
                    saleDate.text = ""
                }

            }
            i++
        }
    }



    /**
     * Expects the "yyyy-MM-dd HH:mm:ss" pattern. The millisecond result is divided by 1000 to give
     * seconds, matching baseTimestamp.
     */
    fun parseTimestamp(dateStr: String): Long {
        return DateUtils.parseDateToMillis(dateStr, "yyyy-MM-dd HH:mm:ss") / 1000
    }

    /**
     * Chooses by defaultItemType rather than viewType. The inflated layout therefore always
     * matches the current mode.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (defaultItemType == SwitchConstants.on) {
            val viewHolder = ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_discover_recommend_grid, parent, false)
            )
            return viewHolder
        } else {
            return ViewPagerViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_discover_recommend_viewpager, parent, false)
            )
        }
    }

    /**
     * Pager card, holding the author row, a blurred backdrop, the follow button and the sale
     * panel, all bound by bindData.
     */
    inner class ViewPagerViewHolder(view: View) :
        BaseViewHolder(view) {
        val image: ImageView = itemView.findViewById<ImageView>(R.id.item_img)
        val blurry: ImageView = itemView.findViewById(R.id.iv_blurry)
        val avatar: ImageView = itemView.findViewById(R.id.iv_author_avatar)
        val title: TextView = itemView.findViewById(R.id.tv_title)
        val type1: TextView = itemView.findViewById(R.id.tv_type1)
        val type2: TextView = itemView.findViewById(R.id.tv_type2)
        val saleDate: TextView = itemView.findViewById(R.id.tv_sale_date)
        val saleStatus: TextView = itemView.findViewById(R.id.tv_sale_status)
        val author: TextView = itemView.findViewById(R.id.tv_author)
        val level: TextView = itemView.findViewById(R.id.tv_level)
        val limited: TextView = itemView.findViewById<TextView>(R.id.tv_limited)
        val follow: TextView = itemView.findViewById<TextView>(R.id.tv_follow_state)

        val dcTag: ImageView =
            view.findViewById<ImageView>(R.id.iv_dc_tag)

        val price: TextView =
            view.findViewById(R.id.tv_price)
        val constraintSale: View =
            view.findViewById(R.id.constraint_sale)

        /**
         * holder is the receiver itself at the only call site. Tapping avatar, author name or
         * level opens that author's personal center by author_id.
         */
        fun bindData(holder: ViewPagerViewHolder, item: DcGoods) {
            AnimationUtil.setOnClickListener(arrayOf<View>(avatar, author, level))
            {
                PersonalCenterActivity.launcher.start(this.context, item.author_id.toString())
            }

            // Re-parses published_at, so it must be non-null. This overwrites the cached seconds
            // on the item.
            item.publishedTimer = parseTimestamp(item.published_at!!)
            CdnImageUtil.loadCornerImage(
                holder.image,
                item.logo,
                14f,
                RoundedCornersTransformation.CornerType.TOP
            )
            // The backdrop image view is loaded with the goods logo, not the author avatar.
            ImageUrlHelper.getInstance().loadAvatar(holder.blurry.context, item.logo, holder.blurry)

            // Two trailing spaces: the image span replaces the last one, and the other keeps a gap
            // before the icon. For example, "Moon" becomes "Moon  " of length 6, and the span
            // covers 5..6.
            var name = item.name + "  "
            // 添加类型图标
            val drawable: Drawable = holder.title.context.resources
                .getDrawable(getFileTypeIcon(item.file_type))

            // Clears the title first, then sizes the icon as the font height minus 5. For example,
            // ascent −30 and descent 8 give 38 − 5 = 33 px.
            if (cachedTextHeight == 0) {
                holder.title.text = ""
                val fm = holder.title.paint.fontMetrics
                cachedTextHeight = (fm.descent - fm.ascent).toInt() - 5
            }

            // A square icon whose side equals the text height, so it sits inline with the title.
            drawable.setBounds(0, 0, cachedTextHeight, cachedTextHeight) // * 这里设置图片的大小

            val spannable: SpannableString = SpannableString(name)

            val vImage =
                CenterImageSpan(
                    drawable,
                    ImageSpan.ALIGN_BOTTOM
                )
            spannable.setSpan(vImage, name.length - 1, name.length, 1)
            holder.title.text = spannable
            holder.limited.text = holder.limited.context.getString(R.string.app_collection_limited, item.total)

            CdnImageUtil.loadCornerThumb(holder.avatar, item.author_avatar ?: "" )
            holder.author.text = item.author_name
            holder.level.text = "" + item.artist_level
            // The follow button is hidden when the card belongs to the signed-in user. Otherwise
            // it is styled from item.follow, as in the payload rebind.
            if (TextUtils.equals(
                    UserPrefs.userId,
                    item.author_id.toString()
                )
            ) {
                holder.follow.visibility = View.GONE
            } else {
                holder.follow.visibility = View.VISIBLE
                if (item.follow == true) {
                    holder.follow.setTextColor(holder.follow.resources.getColor(R.color.text_gray_light))
                    holder.follow.text = ""
                    holder.follow.setBackgroundResource(R.drawable.tag_text_light_bg)
                } else {
                    holder.follow.setTextColor(Color.WHITE)
                    holder.follow.text = ""
                    holder.follow.setBackgroundResource(R.drawable.tag_text_bg)
                }
            }
            // Uses formatPrice without the symbol, whereas the grid cell uses
            // formatPriceWithSymbol.
            holder.price.text = PriceFormatter.formatPrice(item.price)

            val types = item.tags.split(",") // 标签
            if (types.size > 1) {
                holder.type1.text = types[0]
                holder.type2.text = types[1]
                holder.type2.visibility = View.VISIBLE
            } else {
                holder.type1.text = types[0]
                holder.type2.visibility = View.GONE
            }

            // The price label is looked up through the base holder's view lookup, since it has no
            // field of its own.
            val priceName = holder.getView<TextView>(R.id.textView6)


            val isSaleOver: Boolean = (item.stock == 0) || (item.status == 4)

            if (isSaleOver) {
                val gray: Int = Color.parseColor("#FFBEBEBE")
                priceName.setTextColor(gray)
                holder.price.setTextColor(gray)
                holder.saleStatus.setTextColor(gray)
                holder.constraintSale.setBackgroundResource(R.drawable.dc_bg_goods_outsale)
            } else {
                val blue: Int = Color.parseColor("#FF0070BE")
                priceName.setTextColor(blue)
                holder.price.setTextColor(blue)
                holder.saleStatus.setTextColor(Color.WHITE)
                holder.constraintSale.setBackgroundResource(0)
            }


            // The sold-out check comes first, so a sold-out item never shows a date or countdown
            // even when its release is still in the future.
            if (isSaleOver) {
                holder.saleStatus.text = ""
                holder.saleDate.text = ""
            } else if (item.publishedTimer > baseTimestamp) {

                if (item.publishedTimer - baseTimestamp > (24 * 3600L)) {
                    holder.saleStatus.text = ""
                    val dateDistance: String =
                        DateFormats.formatMonthDayHourMinute(item.publishedTimer * 1000)
                    holder.saleDate.text = dateDistance
                } else {
                    holder.saleStatus.text = ""
                    val dateDistance: String =
                        DateUtils.formatDuration((item.publishedTimer - baseTimestamp))
                    holder.saleDate.text = dateDistance
                }
            } else {
                holder.saleStatus.text = ""
                holder.saleDate.text = ""
            }

            holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                openCollectionDetails(v!!.context, item)
            })
        }
    }

    /**
     * Compact grid cell, bound inline in convert. Its views are found once when the holder is
     * created.
     */
    inner class ViewHolder(view: View) :
        BaseViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.item_img)
        val title: TextView = view.findViewById(R.id.tv_title)
        val type1: TextView = itemView.findViewById(R.id.tv_type1)
        val type2: TextView = itemView.findViewById(R.id.tv_type2)
        val typesContainer: ViewGroup = itemView.findViewById(R.id.ll_types)
        val price: TextView =
            view.findViewById(R.id.tv_price)
        val limited: TextView = itemView.findViewById<TextView>(R.id.tv_limited)
        val dcTag: ImageView =
            view.findViewById<ImageView>(R.id.iv_dc_tag)
        val saleDate: TextView = itemView.findViewById(R.id.tv_sale_date)
        val saleStatus: TextView = itemView.findViewById(R.id.tv_sale_status)
    }
}
