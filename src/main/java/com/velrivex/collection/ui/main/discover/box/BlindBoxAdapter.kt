/*
 * Binds a list of Vertical items into cards that show a cover image, the item's id as the title
 * and its rank. Each card uses either a list layout or a grid layout, and clicks are passed back
 * with the bound position through the onItemClick callback.
 */
package com.velrivex.collection.ui.main.discover.box

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.flags.primary.ToggleConstants
import app.util.CdnImageUtil
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.wallpaper.Vertical

class BlindBoxAdapter(
    private val values: List<Vertical>,
    private val onItemClick: (View, Int) -> Unit
) : RecyclerView.Adapter<BlindBoxAdapter.ViewHolder>() {

    /**
     * Read only in onCreateViewHolder, so setLayoutMode must be called before the RecyclerView
     * creates holders. Holders that already exist keep their old layout.
     */
    private var layoutMode = ToggleConstants.off

    fun setLayoutMode(mode: Int) {
        layoutMode = mode
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).let {
            if (layoutMode == ToggleConstants.on) {
                it.inflate(R.layout.item_blind_box_grid, parent, false)
            } else {
                it.inflate(R.layout.item_blind_box, parent, false)
            }
        }
        return ViewHolder(view)
    }

    private fun dispatchItemClick(position: Int, view: View) {
        onItemClick(view, position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is captured when the row is bound, and it is handed to onItemClick along
        // with the clicked view.
        holder.itemView.setOnClickListener {
            dispatchItemClick(position, it)
        }
        val item = values[position]
        // Loads the thumbnail with 4-unit rounded corners.
        CdnImageUtil.loadCornerImage(holder.cover, item.thumb, 4f)
        holder.title.text = item.id
        holder.contentBrief.text = "${item.rank}"
        holder.price.text = "999.99"
    }

    override fun getItemCount(): Int = values.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val cover: ImageView = view.findViewById(R.id.iv_cover)
        val title: TextView = view.findViewById(R.id.tv_title)
        val contentBrief: TextView = view.findViewById(R.id.tv_content_brief)
        val price: TextView = view.findViewById(R.id.tv_price)

        /**
         * Adds the brief text, which holds the rank, to the default holder description.
         */
        override fun toString(): String {
            return super.toString() + " '" + contentBrief.text + "'"
        }
    }
}
