/*
 * Shows a list of Collection items as either a grid or a list, with adapter position 0 always
 * reserved for a header row. getDefItemViewType returns type 0 for that header and type 1 for
 * every other position. onCreateDefViewHolder inflates the header, or else the grid or list item
 * layout chosen by layoutMode at the moment the holder is created. Both item layouts share view
 * type 1, so holders inflated before setLayoutMode is called keep their old layout when they are
 * reused. A full bind sets the image, text, tag and room label, while a payload bind refreshes
 * only the room label.
 */
package com.velrivex.collection.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.core.session.ActivityTracker
import app.event.IndexTarget
import app.util.CdnImageUtil
import login.codes.StateCodes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.repo.bean.digital.Collection
import com.velrivex.collection.ui.MainActivity
import com.mobile.auth.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType
import org.greenrobot.eventbus.EventBus

/**
 * 数藏鉴赏
 */
class DcGalleryAdapter(private val values : MutableList<Collection>,
                       private val onItemClick:(v:View, position:Int)->Unit) : BaseQuickAdapter<Collection, BaseViewHolder>(R.layout.item_cell_dc_grid, values), LoadMoreModule{

    /**
     * In convert, tags is indexed by position % 3 in STATE_IDLE mode and tags2 in any other mode.
     * For example, position 4 gives index 1, the mall tag.
     */
    private val tags:ArrayList<Int> = arrayListOf(
        R.mipmap.dc_tag_artist,
        R.mipmap.dc_tag_mall,
        R.mipmap.dc_tag_celebrity)
    private val tags2:ArrayList<Int> = arrayListOf(
        R.mipmap.dc_alt_tag_artist,
        R.mipmap.dc_alt_tag_mall,
        R.mipmap.dc_alt_tag_celebrity)

    /**
     * STATE_IDLE selects the grid layout and tags; any other value selects the list layout and
     * tags2.
     */
    private var layoutMode: Int = StateCodes.STATE_IDLE

    fun getLayoutMode(): Int {
        return layoutMode
    }

    /**
     * Both branches return the input unchanged, so the position given to onItemClick and used to
     * index values equals the adapter position.
     */
    fun toDataPosition(position: Int):Int{
        return if(layoutMode == StateCodes.STATE_IDLE){
            position + 0
        }else{
            position
        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if(viewType == 0){
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.head_dc_gallery,
                    parent,
                    false
                ).apply {
                    // Tapping the header finishes MainActivity through ActivityTracker, then posts
                    // IndexTarget(0) on the default EventBus.
                    setOnClickListener {
                        ActivityTracker
                            .instance
                            .finishActivity(MainActivity::class.java)

                        EventBus
                            .getDefault()
                            .post(IndexTarget(0))
                    }
            }.run {
                HeadViewHolder(this)
            }
        }else{
            // layoutMode is read here only when a new holder is created, not on every bind.
            if(layoutMode == StateCodes.STATE_IDLE){
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_cell_dc_grid,
                        parent,
                        false
                    ).run {
                        ViewHolder(this@run)
                    }
            }else{
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_dc_gallery_list,
                        parent,
                        false
                    ).run {
                        ViewHolder(this@run)
                    }
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        // This depends only on the position, not on the data.
        if (position == 0) return 0
        return 1
    }

    fun setLayoutMode(mode:Int){
        this.layoutMode = mode
    }

    /**
     * BaseQuickAdapter routes binds that carry payloads here. Only the room label changes: a
     * room_id of 0 shows "放入藏馆", and any other value shows "移出藏馆".
     */
    override fun convert(holder: BaseViewHolder, item: Collection, payloads: List<Any>) {
        when(holder) {
            is ViewHolder -> {
                holder.roomStatus?.text = if (item.room_id != 0) "移出藏馆" else "放入藏馆"
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Collection) {
        // Captured once per bind; the click lambda below reports this same value.
        val position = holder.bindingAdapterPosition
        when(holder) {
            is ViewHolder -> {
                // roomStatus is looked up as nullable, so a layout without room_status skips these
                // calls.
                holder.roomStatus?.visibility = View.VISIBLE
                holder.root.setOnClickListener {
                    onItemClick(it, toDataPosition(position))
                }

                // The item is read from values by position instead of from the item parameter, so
                // the two must stay in step.
                val collectionItem = values[toDataPosition(position)]
                CdnImageUtil.loadCornerImage(holder.itemImage,collectionItem.logo,4f,CornerType.TOP)
                holder.title.text = collectionItem.name
                holder.description.text = collectionItem.slogan

                if(layoutMode == StateCodes.STATE_IDLE){
                    // The tag cycles through three images by row: positions 1, 2 and 3 get artist,
                    // mall and celebrity, and position 4 starts the cycle again.
                    holder.dcTag.setImageResource(tags[position%3])
                }else{
                    holder.dcTag.setImageResource(tags2[position%3])
                }

                holder.roomStatus?.text = if (collectionItem.room_id != 0) "移出藏馆" else "放入藏馆"
            }
            is HeadViewHolder -> {

            }
        }
    }

    inner class ViewHolder(view: View):
        BaseViewHolder(view){
        val root:View = itemView.findViewById(R.id.root)
        val itemImage:ImageView = itemView.findViewById(R.id.item_img)
        val title:TextView = itemView.findViewById(R.id.tv_title)
        val dcTag:ImageView = itemView.findViewById(R.id.iv_dc_tag)
        val description:TextView = itemView.findViewById(R.id.tv_description)
        val roomStatus:TextView? = itemView.findViewById(R.id.room_status)
    }

    /**
     * Wraps the header view; convert leaves it unchanged, and its click behaviour is attached in
     * onCreateDefViewHolder.
     */
    inner class HeadViewHolder(view: View):
            BaseViewHolder(view){
        val homeText:TextView = itemView.findViewById(R.id.home)
    }

    companion object {

    }

}
