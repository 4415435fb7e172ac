/*
 * Shows the privacy settings layout under a fixed title, with no behavior beyond what the base
 * title-bar activity provides.
 */
package com.velrivex.collection.ui.setting.privacy

import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityPrivacySettingBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class PrivacySettingActivity : BaseTitleBarActivity<ActivityPrivacySettingBinding>() {
    override fun getContentLayoutId() = R.layout.activity_privacy_setting
    override fun getTitleText(): CharSequence?  = "隐私"

}
