package com.velrivex.collection.ui.square.location

import android.net.Uri
import android.util.Log
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityLocationWebBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

/**
 *
 * 所在位置
 */
class LocationWebActivity : BaseTitleBarActivity<ActivityLocationWebBinding>() {
    override fun getContentLayoutId(): Int = R.layout.activity_location_web

    override fun getTitleText(): CharSequence ="所在位置"
    override fun setupBackButton() {
        super.setupBackButton()
        setupWebView()
    }

    fun setupWebView(){
        val settings = binding.webView.settings
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        settings.supportMultipleWindows()
        settings.javaScriptEnabled = true
        settings.getJavaScriptCanOpenWindowsAutomatically()
        // Adds 8 to whatever minimum font size the settings currently hold.
        settings.minimumFontSize = settings.minimumFontSize + 8
        settings.savePassword = true
        binding.webView.setVerticalScrollbarOverlay(true)
        binding.webView.webViewClient = object :WebViewClient(){
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                var url = request?.url.toString()
                Log.i("当前地址", "sadsad---$url");
                // Non-callback URLs stay inside this WebView; returning true below marks every URL
                // as handled here.
                if (!url.startsWith("http://callback")) {
                    view?.loadUrl(url!!)
                } else {
                    try {
                        // The whole URL is percent-decoded before parsing, so encoded query values
                        // such as addr come out as plain text.
                        val uriDecode = URLDecoder.decode(url, "UTF-8")
                        val uri = Uri.parse(uriDecode)
                        val latLng = uri.getQueryParameter("latng")
                        // Only "latng" gates the result; without it the callback is ignored and
                        // the page stays. For latng=39.9,116.4, latitude is "39.9" and longitude
                        // "116.4".
                        if (latLng != null) {
                            val latitude = latLng.split(",").get(0)
                            val longitude = latLng.split(",").get(1)
                            val addr = uri.getQueryParameter("addr")
                            // The result reuses the launching intent with only "addr" added, and
                            // the picker closes to hand it to the caller.
                            val it = intent
                            it.putExtra("addr", addr);
                            setResult(RESULT_OK, it);
                            finish()
                        }
                    } catch (e: UnsupportedEncodingException) {
                        e.printStackTrace();
                    }
                }
                return true
            }
        }

        // Map location picker; the chosen point comes back through the http://callback URL
        binding.webView.loadUrl("https://apis.map.qq.com/tools/locpicker?search=1&type=0&backurl=http://callback&key=YOUR_MAP_KEY&referer=myapp")
    }
}
