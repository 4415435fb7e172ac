/*
 * Real-name certification screen whose confirm button opens CertificationFragment. Back presses
 * pop fragment back stack entries first.
 */
package com.velrivex.collection.ui.setting.safety

import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityCertificationBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class CertificationActivity  : BaseTitleBarActivity<ActivityCertificationBinding>() {
    override fun setupBackButton() {
        super.setupBackButton()
        binding.tvConfirm.setOnClickListener {
            CertificationFragment.launcher.start(this)
        }
    }

    override fun onBackPressed() {
        // With one entry, the first back removes it and the second leaves the activity.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun getTitleText(): CharSequence {
        return "实名认证"
    }

    override fun getContentLayoutId() = R.layout.activity_certification
}
