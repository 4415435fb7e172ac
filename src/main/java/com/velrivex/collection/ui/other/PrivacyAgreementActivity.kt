/*
 * Shows an agreement page under a title bar. start puts url and title into the intent, and
 * getTitleText reads the title back for the bar. The page loads when the base class calls
 * setupBackButton, after the back button is set up. Back steps through the page's history before
 * leaving.
 */
package com.velrivex.collection.ui.other

import android.content.Context
import android.content.Intent
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityPrivacyAgreementBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

/**
 * An agreement page (extra "url") under a title bar showing its title (extra "title").
 */
class PrivacyAgreementActivity : BaseTitleBarActivity<ActivityPrivacyAgreementBinding>() {

    override fun getTitleText(): CharSequence? = intent.getStringExtra("title")

    override fun getContentLayoutId() = R.layout.activity_privacy_agreement

    override fun setupBackButton() {
        super.setupBackButton()
        // A missing url loads an empty string.
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    companion object {
        fun start(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, PrivacyAgreementActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }
    }
}
