/*
 * Shows the password screen. setupBackButton is an override that the base class calls. It makes
 * the right title visible and labelled, fills tvUuid from UserPrefs.userId passed through
 * ValidationUtils.hashWithDefaultKey, and sends right-title clicks through onSubmitClick to
 * submitPassword.
 */
package com.velrivex.collection.ui.user.register

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.collection.ValidationUtils
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityChangePasswordBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.user.info.UserInfoViewModel

class ChangePasswordActivity : BaseTitleBarActivity<ActivityChangePasswordBinding>() {

    private val userInfoViewModel by lazy { ViewModelProvider(this).get(UserInfoViewModel::class.java) }
    override fun getTitleText(): CharSequence = getString(R.string.password)
    override fun getContentLayoutId(): Int = R.layout.activity_change_password

    override fun setupBackButton() {
        super.setupBackButton()
        rightTitle.visibility = View.VISIBLE
        rightTitle.text = "确认"
        // This line reads binding, so the base class must inflate the layout before it calls
        // setupBackButton.
        binding.tvUuid.text = "圆圈号：${ValidationUtils.hashWithDefaultKey( UserPrefs.userId)}"
        rightTitle.setOnClickListener (this::onSubmitClick)
    }

    private fun onSubmitClick(view: View){
        submitPassword()
    }

    fun submitPassword(){

    }

}
