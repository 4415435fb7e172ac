/*
 * A full-screen web page showing a fixed display address through BaseWebActivity. It switches the
 * status bar to dark icons and pushes a placeholder view down by the status bar height.
 */
package com.velrivex.collection.ui.collection

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.velrivex.collection.R
import com.velrivex.collection.ui.base.BaseWebActivity

import com.gyf.immersionbar.ImmersionBar

class FullDisplayCollectionActivity : BaseWebActivity() {

    override val url: String
        get() = "https://collection-display.example/"

    override fun shouldSetStatusBarColor(): Boolean {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        return false
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The page is reloaded from the start on every configuration change this activity handles,
        // such as rotation, so in-page state is lost.
        webView.loadUrl(url)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 将状态栏占位容器的上边距设为状态栏高度
        val statusbarContainerView = findViewById<View>(R.id.statusbarContainerView)!!
        // The layout must contain this view with margin layout params, or the non-null assertion
        // or the cast throws.
        val layoutParams = statusbarContainerView.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)
        statusbarContainerView.layoutParams = layoutParams
    }

    override val layoutId: Int
        get() = R.layout.activity_full_display

    companion object

}
