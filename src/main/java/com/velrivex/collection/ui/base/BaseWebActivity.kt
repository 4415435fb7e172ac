package com.velrivex.collection.ui.base

import android.os.Bundle
import androidx.core.app.ActivityCompat
import com.velrivex.collection.R
import com.velrivex.collection.widget.web.X5WebView

/**
 * A screen around one web page: the layout (layoutId) holds an X5WebView with id webView, which
 * loads url once the subclass's onCreate has run (so its JavaScript interfaces are in place).
 * Back goes back in the page's history first.
 */
abstract class BaseWebActivity : BaseActivity() {

    lateinit var webView: X5WebView

    /** The page to load; by default the extra "url". */
    open val url: String
        get() = intent.getStringExtra("url") ?: ""

    open val layoutId: Int
        get() = R.layout.activity_base_webview

    /** Whether the extra "title" becomes the screen's title. */
    open val shouldShowTitle: Boolean
        get() = true

    /** Sets up the screen's "open / share" button, for screens that have one. */
    open fun initOpenButton() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        webView = ActivityCompat.requireViewById(this, R.id.webView)
        if (shouldShowTitle) title = intent.getStringExtra("title")
        initOpenButton()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        webView.loadUrl(url)
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        if (this::webView.isInitialized) webView.destroy()
        super.onDestroy()
    }
}
