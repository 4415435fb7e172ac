/*
 * Binds a feed of moments into list rows: author avatar, name, level, time and text, then either
 * one sized image or a nine-cell grid, and the like, reply and follow controls. A full bind
 * through convert sets every view, while a payload bind reruns only bindInteractions, so like
 * state, counts and the follow button can be refreshed without reloading images. Clicks on the
 * interaction views go to the adapter's child-click listener. Image taps open the preview screen,
 * and author taps open the profile screen.
 */
package com.velrivex.collection.ui.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.collection.AppLog
import app.collection.CountFormatter
import app.core.session.UserPrefs
import app.util.CdnImageUtil
import app.util.DimenUtil
import app.util.setOnClickListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.repo.bean.moments.DcMoments
import com.velrivex.collection.ui.image.ImagePreviewActivity
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.velrivex.collection.widget.view.NineGridImage
import com.mobile.auth.R

class DcSquareAdapter(values: MutableList<DcMoments>, val onItemClick: (v: View, position: Int) -> Unit) :
    BaseQuickAdapter<DcMoments, DcSquareAdapter.ViewHolder>(R.layout.dc_square_item, values) {
    // 将原始列表作为成员变量
    private val items: MutableList<DcMoments> = values
    /**
     * Base width for single-image sizing: the screen width less 92dp.
     */
    private val imageMaxWidth = DimenUtil.screenWidth() - DimenUtil.dp2px(92f)
    /**
     * Called only from the grid image tap, before the preview screen opens.
     */
    var listener: ImageClickListener? = null
    /**
     * When false, the follow button stays hidden in both full and payload binds.
     */
    var showFollow = true

    init {
        // Taps on these views are reported through the adapter's item-child click listener and are
        // not handled in this class.
        addChildClickViewIds(
            R.id.ivFavorites,
            R.id.tvFavorites,
            R.id.tv_follow,
            R.id.ivReply,
            R.id.tvReply,
            R.id.ivShare
        )
    }

    inner class ViewHolder(view: View) : BaseViewHolder(view) {
        val avatar = view.findViewById<ImageView>(R.id.iv_avatar)
        val nickname = view.findViewById<TextView>(R.id.tv_nickname)
        val level = view.findViewById<TextView>(R.id.tv_level)
        val releaseTime = view.findViewById<TextView>(R.id.tv_release_time)
        val content = view.findViewById<TextView>(R.id.content)
        val nineGridImage = view.findViewById<NineGridImage>(R.id.nineGridImage)
        val singleImage = view.findViewById<ImageView>(R.id.singleImage)
        val reply = view.findViewById<TextView>(R.id.tvReply)
        val shareIcon = view.findViewById<ImageView>(R.id.ivShare)
        val favoritesIcon = view.findViewById<ImageView>(R.id.ivFavorites)
        val favoritesCount = view.findViewById<TextView>(R.id.tvFavorites)
        val likeAnimation = view.findViewById<LottieAnimationView>(R.id.like_animationView)
        val followButton = view.findViewById<TextView>(R.id.tv_follow)


        override fun toString(): String {
            return super.toString() + " '" + content.text + "'"
        }

        fun setLiked(liked: Boolean) {
            if (liked) {
                favoritesIcon.setImageResource(R.drawable.icon_like)
            } else {
                favoritesIcon.setImageResource(R.drawable.icon_like_not)
            }
        }
    }


    override fun convert(holder: ViewHolder, item: DcMoments) {
        if (!showFollow)
        holder.followButton.visibility = View.GONE
        val position = holder.getLayoutPosition()
        // From here on, the row shows the entry in the stored list at the holder's layout
        // position.
        val item = items[position]
        // 设置动态内容
        CdnImageUtil.loadCornerImage(holder.avatar, item.avatar)
        holder.nickname.text = item.nickname
        holder.level.text = "Lv ${item.user_level}"
        holder.releaseTime.text = item.created_at
        holder.content.text = item.text
        if (TextUtils.isEmpty(item.text)) {
            holder.content.visibility = View.GONE
        } else {
            holder.content.visibility = View.VISIBLE
        }
        // Reset on each full bind so a reused holder starts with the like animation hidden.
        holder.likeAnimation.visibility = View.INVISIBLE

        bindInteractions(holder, item)

        // 设置图片
        if (item.images != null && item.images.isNotEmpty()) {
            if (item.images.size == 1) {
                holder.nineGridImage.visibility = View.GONE
                holder.singleImage.visibility = View.VISIBLE
                // Starts as a square half the base width, with a placeholder, until the bitmap
                // arrives and loadSingleImage resizes the view.
                holder.singleImage.layoutParams.height = imageMaxWidth / 2
                holder.singleImage.layoutParams.width = imageMaxWidth / 2
                holder.singleImage.setImageResource(R.drawable.icon_placeholder)
                loadSingleImage(holder.singleImage, item.images[0], imageMaxWidth)
                val tagId = item.id.toString()
                // Sets the moment id as the view tag before starting the preview, as the grid tap
                // does.
                holder.singleImage.setOnClickListener { view ->
                    holder.singleImage.tag = tagId
                    ImagePreviewActivity.start(
                        holder.singleImage,
                        item.images as ArrayList<String>,
                        0,
                        holder.itemView.context as Activity
                    )
                }
            } else {
                holder.nineGridImage.visibility = View.VISIBLE
                holder.singleImage.visibility = View.GONE
                // Drops any bitmap left from an earlier single-image bind of this holder.
                holder.singleImage.setImageResource(0)
                holder.nineGridImage.visibility = View.VISIBLE
                holder.nineGridImage.setUrlList(item.images)
            }
        }else{
            holder.nineGridImage.visibility = View.GONE
            holder.singleImage.visibility = View.GONE
        }

        // Replaced on every full bind, so it always refers to the current item's id.
        holder.nineGridImage.setOnImageClickListener { view, position, url, urlList ->
            val tagId = item.id.toString()
            listener?.onImageClick(holder.nineGridImage, tagId)
            view.tag = tagId
            ImagePreviewActivity.start(view, urlList, position, view.context as Activity)
        }

        // The avatar and the name share one action, which opens the author's personal center by
        // user_id.
        setOnClickListener(holder.avatar, holder.nickname) {
            PersonalCenterActivity.launcher.start(holder.avatar.context, item.user_id)
        }
    }

    /**
     * Used for payload updates; it leaves the avatar, text and images as they are.
     */
    override fun convert(holder: ViewHolder, item: DcMoments, payloads: List<Any>) {
        bindInteractions(holder, item)
    }

    /**
     * Shared by full and payload binds. The follow button is hidden on the current user's own
     * moments and when showFollow is false, and shown on everyone else's otherwise.
     */
    private fun bindInteractions(holder: ViewHolder, item: DcMoments) {
        holder.setLiked(item.has_liked)
        holder.reply.text = CountFormatter.formatCount(item.comments_count)
        holder.favoritesCount.text = CountFormatter.formatCount(item.likes_count)
        // TextUtils.equals also treats two nulls as equal, so a missing current user id matches a
        // missing author id and hides the button.
        if (!showFollow || TextUtils.equals(UserPrefs.userId, item.user_id)) {
            holder.followButton.visibility = View.GONE
        } else {
            holder.followButton.visibility = View.VISIBLE
        }

        // The style is applied even while the button is hidden, so it is already right if the
        // button is shown later.
        if (item.has_followed) {
            val c = holder.followButton
            c.setTextColor(c.resources.getColor(R.color.text_black))
            c.text = "你的关注"
            c.setBackgroundResource(R.drawable.btn_bg_cr16_grey)
        } else {
            val c = holder.followButton
            c.setTextColor(Color.WHITE)//设置字体颜色
            c.text = "+关注"
            c.setBackgroundResource(R.drawable.btn_bg_cr16_yellow)
        }
    }

    /**
     * Always returns false; the result reaches the caller only through the view's new size and
     * bitmap.
     */
    private fun loadSingleImage(view: ImageView, url: String, maxWidth: Int): Boolean {
        AppLog.logError("displayOneImage" + url)
        Glide
            .with(view.context)
            .asBitmap()
            .load(CdnImageUtil.cdnLargeUrl(url))
            .placeholder(R.drawable.icon_placeholder)
            .into(object : CustomViewTarget<ImageView, Bitmap>(view) {
                override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                    val intrinsicWidth = bitmap.width
                    val intrinsicHeight = bitmap.height
                    val w: Int
                    val h: Int
                    // Worked example with maxWidth 600: a 400x1000 bitmap is tall (1000 > 680), so
                    // it gets w 300 and h 500. A 900x400 bitmap is wide (400 < 600 by integer
                    // division), so it gets w 400 and h 266. A 600x700 bitmap is neither, so it
                    // gets w 300 and keeps its aspect ratio with h 350.
                    if (intrinsicHeight > intrinsicWidth * 1.7) {
                        w = maxWidth / 2
                        h = w * 5 / 3 // 竖长图
                    } else if (intrinsicHeight < intrinsicWidth * 2 / 3) {
                        w = maxWidth * 2 / 3
                        h = w * 2 / 3// 横长图
                    } else {
                        w = maxWidth / 2
                        h = intrinsicHeight * w / intrinsicWidth// 普通图片
                    }
                    view.layoutParams.width = w
                    view.layoutParams.height = h
                    view.setImageBitmap(bitmap)
                }

                // The bitmap is dropped when the request is cleared, showing the placeholder.
                override fun onResourceCleared(placeholder: Drawable?) {
                    view.setImageDrawable(placeholder)
                }

                // On failure the view keeps what convert set: the placeholder at the square
                // half-width size.
                override fun onLoadFailed(errorDrawable: Drawable?) {}
            })
        return false
    }

    /**
     * Receives the grid view and the moment id as a string.
     */
    interface ImageClickListener {
        fun onImageClick(viewGroup: ViewGroup, tagId: String)
    }

}
