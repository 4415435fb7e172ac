/*
 * Shows the launch screen. On first launch, a privacy dialog that cannot be dismissed must be
 * answered before anything else happens. Once agreement is stored, the layout is inflated, two
 * 3-second animations start, and a coroutine opens MainActivity when they end.
 * UserPrefs.isAgreement decides between the dialog path and the direct path. The view binding
 * exists only from initLayout until onDestroy, so the animation code depends on initLayout having
 * run first.
 */
package com.velrivex.collection.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.lifecycleScope
import app.core.session.UserPrefs
import app.ui.dialog.PrivacyDialog
import com.velrivex.collection.app.BaseApplication
import com.velrivex.collection.databinding.ActivitySplashBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {
    private var binding: ActivitySplashBinding? = null

    /**
     * Shared by both animations and by the navigation delay, so the screen switches just as the
     * animations finish.
     */
    private val splashDuration = 3000L // 动画持续时间
    /**
     * Fades from half to full opacity; fillAfter keeps the final alpha after the animation ends
     * instead of snapping back to the start value.
     */
    private val fadeInAnimation by lazy {
        AlphaAnimation(0.5f, 1.0f).apply {
            duration = splashDuration
            fillAfter = true
        }
    }
    /**
     * Grows the view by 5% around its centre, since both pivots are 0.5 of the view's own size.
     */
    private val scaleAnimation by lazy {
        ScaleAnimation(
            1.0f, 1.05f, 1.0f, 1.05f, // 从原始大小放大到 1.05 倍
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = splashDuration
            fillAfter = true
        }
    }

    /**
     * Initializes ImmersionBar as a side effect each time the base class queries this method, then
     * answers false.
     */
    override fun shouldSetStatusBarColor(): Boolean {
        ImmersionBar.with(this)
            .init()
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without stored agreement no layout is set yet, so the dialog appears over an empty
        // window, and declining never reaches startApp.
        if (!UserPrefs.isAgreement) {
            PrivacyDialog(this) { which ->
                handlePrivacyChoice(this, which)
            }.apply {
                setCancelable(false)
            }.show()
        } else {
            startApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    private fun initLayout() {
        // 透明状态栏，内容延伸到状态栏下方
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            val decorView = window.decorView
            var option = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content draw under the status
            // bar, which is then made transparent.
            decorView.systemUiVisibility = option
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (sdkInt >= Build.VERSION_CODES.KITKAT) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }
        binding = ActivitySplashBinding.inflate(layoutInflater)
        // The binding must be assigned here, before startSplashAnimations runs, because that
        // method dereferences it with !!.
        setContentView(binding!!.getRoot())
        // 启动动画,开始展示启动效果
        startSplashAnimations()
    }
    private fun startSplashAnimations() {
        // 启动标语渐显动画
        binding!!.ivSlogan.startAnimation(fadeInAnimation)
        // 启动图片动画(缩放动画)
        binding!!.ivSplashPicture.startAnimation(scaleAnimation)
        // 延迟后跳转主界面
        lifecycleScope.launch {
            delay(splashDuration)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            finish() // 关闭 SplashActivity
        }
    }
    private fun handlePrivacyChoice(activity: SplashActivity, which: Int) {
        // Values other than 0 and 1 do nothing here.
        when (which) {
            // 不同意隐私协议
            0 -> {
                finish()
            }

            // 同意隐私协议
            1 -> {
                // Agreement is stored before SDKs are initialized, so the next launch skips the
                // dialog. The cast requires the application context to be a BaseApplication.
                UserPrefs.isAgreement = true
                // 初始化SDK
                val appContext = BaseApplication.context
                (appContext as BaseApplication).initSdks()
                activity.startApp()
            }
        }

    }

    private fun startApp() {
        initLayout()
    }
}
