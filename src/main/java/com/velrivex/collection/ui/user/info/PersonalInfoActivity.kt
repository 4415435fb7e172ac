/*
 * Shows the user's avatar, nickname and signature from UserPrefs and opens an editing screen when
 * the avatar, nickname or signature row is tapped. The view model is created inside
 * setupBackButton rather than onCreate. The displayed values are reread from UserPrefs on every
 * onResume, so changes saved on another screen appear when the user comes back.
 */
package com.velrivex.collection.ui.user.info

import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.download2.ImageUrlHelper
import app.core.session.UserPrefs
import app.util.AnimationUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityPersonalnfoBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class PersonalInfoActivity : BaseTitleBarActivity<ActivityPersonalnfoBinding>() {
    lateinit var viewModel: UserInfoViewModel
    fun refreshInfo() {
        // TextUtils.isEmpty is true for both null and "", so in either case no load is started and
        // the head image keeps whatever it already showed.
        if (!TextUtils.isEmpty(UserPrefs.avatar)) {
            ImageUrlHelper.getInstance()
                .loadAvatar(this, UserPrefs.avatar, binding.headImage)
        }
        binding.nicknameText.text = UserPrefs.nickname
        binding.signatureText.text = UserPrefs.signature

    }

    override fun setupBackButton() {
        super.setupBackButton()
        // The lateinit viewModel is assigned only here, so reading it before setupBackButton has
        // run throws.
        viewModel = ViewModelProvider(this).get(UserInfoViewModel::class.java)

        AnimationUtil.setClickListeners(
            binding.nicknameLayout,
            binding.signatureLayout,
            binding.moreLayout,
            binding.headLayout

        ) { it ->
            when (it) {
                binding.headLayout -> {
                    startActivity(Intent(this, PersonalAvatarActivity::class.java))
                }

                binding.nicknameLayout -> {
                    // The label string passed alongside the context is the only thing that differs
                    // between the nickname and signature branches.
                    ModifyInfoActivity.start(it.context,"昵称")
                }
                binding.signatureLayout -> {
                    ModifyInfoActivity.start(it.context,"签名")
                }

                binding.moreLayout -> {

                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Rereading on every resume picks up values written to UserPrefs by the screens opened
        // from the click handler.
        refreshInfo()
    }

    override fun getTitleText(): CharSequence = "个人信息"
    override fun getContentLayoutId(): Int = R.layout.activity_personalnfo

}
