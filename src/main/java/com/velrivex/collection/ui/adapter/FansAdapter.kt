/*
 * Binds user rows in a fans/following list: avatar, a nickname with a fallback, and a follow
 * button whose text, background and colour come from the relationship flags. The button is hidden
 * on the current user's own row. Taps on it go to the adapter's child-click listener, and a tap on
 * the row opens that user's personal center.
 */
package com.velrivex.collection.ui.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import app.core.session.UserPrefs
import app.util.CdnImageUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velrivex.collection.repo.bean.login.User
import com.velrivex.collection.ui.user.PersonalCenterActivity
import com.mobile.auth.R
import de.hdodenhof.circleimageview.CircleImageView

class FansAdapter(datas: MutableList<User>, var fansType: Int) :
    BaseQuickAdapter<User, FansAdapter.FansViewHolder>(R.layout.item_fans, datas) {

    private var users: MutableList<User> = datas

    init {
        addChildClickViewIds(R.id.tv_focus)
    }

    override fun convert(holder: FansViewHolder, item: User) {
        CdnImageUtil.loadCornerImage(holder.ivHead, item.avatar)
        // An empty nickname falls back to a label built from the user_id.
        holder.nickname.text = if (TextUtils.isEmpty(item.nickname)) "用户 ${item.user_id}" else item.nickname
        // Resets the dark text colour on every bind, because two branches of bindFollowState turn
        // it white and a reused holder would otherwise keep that colour.
        holder.followButton.setTextColor(Color.parseColor("#272727"))
        if (TextUtils.equals(item.user_id, UserPrefs.userId)) {
            holder.followButton.visibility = View.GONE
        } else {
            holder.followButton.visibility = View.VISIBLE
        }
        bindFollowState(holder, item)
        holder.itemView.setOnClickListener {
            PersonalCenterActivity.launcher.start(holder.ivHead.context, item.user_id)
        }

    }

    private fun bindFollowState(holder: FansViewHolder, item: User) {
        // Precedence is mutual follow first, then is_my_fans, then is_my_follow. For example, a
        // user with is_my_fans and is_my_follow true but follow false gets the follow-back label
        // and white text.
        if (item.follow) {
            holder.followButton.setText("相互关注")
            holder.followButton.setBackgroundResource(R.drawable.btn_normal_follow)
        } else if (item.is_my_fans) {
            holder.followButton.setText("回关")
            holder.followButton.setBackgroundResource(R.drawable.btn_bg_follow_back)
            holder.followButton.setTextColor(Color.WHITE)
        } else if (item.is_my_follow) {
            holder.followButton.setText("已关注")
            holder.followButton.setBackgroundResource(R.drawable.btn_normal_follow)
        } else {
            holder.followButton.setText("关注")
            holder.followButton.setBackgroundResource(R.drawable.btn_bg_follow_back)
            holder.followButton.setTextColor(Color.WHITE)
        }
    }

    class FansViewHolder(view: View) : BaseViewHolder(view) {
        var ivHead = view.findViewById<CircleImageView>(R.id.iv_head)
        var nickname = view.findViewById<TextView>(R.id.tv_nickname)
        var followButton = view.findViewById<TextView>(R.id.tv_focus)
    }
}
