/*
 * Shows SeriesGoods logos in rv_series_dc rows and marks at most one row as selected.
 * setSelectedPosition stores the chosen adapter position and rebinds everything. convert then
 * compares each holder's binding position against it to show or clear the selected_logo mark.
 */
package com.velrivex.collection.ui.adapter

import android.widget.ImageView
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.digital.SeriesGoods

class DcSeriesAdapter :
    BaseQuickAdapter<SeriesGoods, BaseViewHolder>(R.layout.rv_series_dc, mutableListOf()) {
    /**
     * -1 matches no binding position, so no row is marked until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: SeriesGoods) {
        val logo = helper.getView<ImageView>(R.id.iv_dc)
        val selected = helper.getView<ImageView>(R.id.selected)
        CdnImageUtil.loadImage(logo,item.logo);

        if(selectedPosition == helper.bindingAdapterPosition){
            selected.setImageResource(R.mipmap.selected_logo)
        }else{
            // Resource 0 clears the image, so a recycled row does not keep a mark from its
            // previous binding.
            selected.setImageResource(0)
        }
    }

    fun setSelectedPosition(position:Int){
        this.selectedPosition = position
        // Rebinding every row clears the mark on the previously selected row as well as setting it
        // on the new one.
        notifyDataSetChanged()
    }
}
