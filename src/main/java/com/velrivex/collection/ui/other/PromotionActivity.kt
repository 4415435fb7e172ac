/*
 * Web screen that loads the promotion H5 page and lets its JavaScript ask the app to show an
 * invite poster. start() builds the page URL from the user's token and invite code. The url getter
 * accepts only https URLs on that one host and returns an empty string otherwise. The JavaScript
 * bridge calls showPoster, which generates the poster once through InvitationViewModel.savePoster
 * and waits on posterPath. Later calls reuse the stored path to open the poster dialog directly.
 */
package com.velrivex.collection.ui.other

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.velrivex.collection.R
import com.velrivex.collection.ui.base.BaseWebActivity
import com.velrivex.collection.ui.user.promotion.InvitationViewModel

import app.core.session.UserPrefs
import app.util.DialogLauncher

class PromotionActivity : BaseWebActivity() {
    //加载的web地址
    override val url: String
        get() = intent.getStringExtra("url")?.takeIf { isPromotionPage(it) } ?: ""

    //仅加载推广h5页面，避免任意页面访问原生接口
    private fun isPromotionPage(value: String): Boolean {
        // Uri.parse does not validate the string. A missing scheme or host is null, and comparing
        // null with equals(ignoreCase) gives false, so such input is rejected.
        val uri = Uri.parse(value)
        return uri.scheme.equals("https", ignoreCase = true) &&
                uri.host.equals("h5.app.example", ignoreCase = true)
    }

    override val layoutId: Int
        get() = R.layout.activity_promotion

    private val viewModel by lazy {
        ViewModelProvider(this)[InvitationViewModel::class.java]
    }

    /**
     * Named companion, so Java callers reach start() as PromotionActivity.PromotionLauncher.start.
     */
    companion object PromotionLauncher {
        fun start(context: Context, title: String) {
            val url = "https://h5.app.example/pages/invite/index?token=${UserPrefs.token}&invite_code=${UserPrefs.inviteCode}"
            val intent = Intent(context, PromotionActivity::class.java)
            intent.putExtra("url", url)
            //h5标题
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }

    //显示海报
    fun showPoster(url: String) {
        // A null posterPath means no poster exists yet, so the first call generates it and later
        // calls reuse the stored path.
        if (viewModel.posterPath.value == null) {
            //开启加载窗口，提示
            webView?.post {
                showLoading(true)
            }
            //生成海报
            val urlFix: String = "https://h5.app.example/pages/login/index?invite_code=${UserPrefs.inviteCode}"
            // The poster's QR code encodes the login URL with the invite code, and the file goes
            // to the external cache or, if that is null, the internal cache.
            viewModel.savePoster(urlFix, "circle_share.png", getExternalCacheDir() ?: cacheDir)
        } else {
            //弹窗
            val path = viewModel.posterPath.value!!
            // The call may come from the JavaScript thread, so the dialog is opened on the UI
            // thread.
            runOnUiThread { DialogLauncher.showPostersDialog(this, path) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.title_officer)?.let {
            it.text = intent.getStringExtra("title") ?: ""
        }

        // 将JavaScript接口添加到WebView
        // 这允许JavaScript代码调用Android原生方法
        webView?.addJavascriptInterface(object {
            // Only methods with this annotation are callable from page JavaScript through the
            // "android" object.
            @JavascriptInterface
            fun showInvitePoster() {
                showPoster("")
            }

            @JavascriptInterface
            fun showSharePopup(posterURL: String) {
            }
        }, "android")

        // 订阅海报生成结果
        viewModel.posterPath.observe(this) {
            // LiveData also replays the current value to this observer after the activity is
            // recreated, so an existing poster path reopens the dialog.
            showLoading(false)
            if (it == null) {
                showToastMessage("生成海报失败")
            } else {
                DialogLauncher.showPostersDialog(this, it)
            }
        }
    }
}
