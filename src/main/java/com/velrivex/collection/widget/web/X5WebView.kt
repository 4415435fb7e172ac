package com.velrivex.collection.widget.web

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

/**
 * The app's WebView (X5 core when the SDK has one, else the system WebView) with its default
 * settings: JavaScript, DOM storage and database on, default cache, pages kept inside the view.
 */
class X5WebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    init {
        settings.apply {
            setJavaScriptEnabled(true)
            setDomStorageEnabled(true)
            setDatabaseEnabled(true)
            setCacheMode(WebSettings.LOAD_DEFAULT)
            setUseWideViewPort(true)
            setLoadWithOverviewMode(true)
            setAllowFileAccess(false)
        }
        webViewClient = WebViewClient()
        webChromeClient = WebChromeClient()
    }
}
