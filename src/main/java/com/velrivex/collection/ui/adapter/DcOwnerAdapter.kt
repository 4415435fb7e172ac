/*
 * Binds each DcOwnerInfo into an rv_owner row. It sets the nickname, the level prefixed with "Lv"
 * (user_level 3 shows "Lv3"), the collection and fan counts with their labels, and the avatar
 * through CdnImageUtil.loadAvatar.
 */
package com.velrivex.collection.ui.adapter

import android.widget.ImageView
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.DcOwnerInfo

class DcOwnerAdapter(data: MutableList<DcOwnerInfo>) :
    BaseQuickAdapter<DcOwnerInfo, BaseViewHolder>(R.layout.rv_owner, data) {
    override fun convert(helper: BaseViewHolder, item: DcOwnerInfo) {
        helper.setText(R.id.name, item.nickname)
        helper.setText(R.id.level, "Lv${item.user_level}")
        val avatar = helper.getView<ImageView>(R.id.avatar)
        helper.setText(R.id.collectionNum, "藏品 ${item.collections_count}")
        helper.setText(R.id.fans, "粉丝 ${item.fans_count}")
        CdnImageUtil.loadAvatar(avatar,item.avatar)
    }
}
