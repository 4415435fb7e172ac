/*
 * Shows the about screen with the app version, three tappable rows and a software update check.
 * Tapping the update row calls SettingViewModel.checkVersion(), and the version state observed in
 * setupBackButton is passed to VersionUpdateCallback. That callback either shows a toast or shows
 * an upgrade dialog through DialogManager, and onDestroy dismisses that dialog. The companion
 * builds an AspectJ static join point for a method-execution of startDownloadService taking a
 * SoftVersion, once when the class is loaded.
 */
package com.velrivex.collection.ui.other

import androidx.lifecycle.ViewModelProvider

import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityAboutBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.setting.SettingViewModel

import app.collection.ShareAppChecker
import app.util.setOnClickListener

import app.core.dialog.DialogManager

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * 关于我们页面
 */
class AboutActivity : BaseTitleBarActivity<ActivityAboutBinding>() {

    /**
     * 懒加载 ViewModel
     * 用于处理与设置相关的业务逻辑
     */
    private val settingViewModel by lazy {
        // Scoped to this activity, so the same SettingViewModel and its version state survive
        // configuration changes. Being lazy, it is first created when setupBackButton subscribes
        // to it.
        ViewModelProvider(this)[SettingViewModel::class.java]
    }

    /**
     * 伴生对象，保存 AspectJ 使用的静态连接点
     */
    companion object {
        /*
        静态基础代码   用于aop切片
         */
        @JvmField
        var joinPoint: JoinPoint.StaticPart? = null

        /** 用于初始化Aop的连接点对象，AspectJ使用的*/
        @JvmStatic
        @Suppress("SpellCheckingInspection")
        fun initJoinPoint() {
            // The Factory takes the source file name and the declaring class, and the static part
            // it builds describes that join point.
            @Suppress("SpellCheckingInspection") val factory = Factory("AboutActivity.kt", AboutActivity::class.java)
            // The signature lists modifiers, method name, declaring type, parameter type,
            // parameter name, no exceptions and a void return, and the trailing 0 is the line
            // number.
            joinPoint = factory.makeSJP("method-execution", factory.makeMethodSig(
                "11", "startDownloadService", "com.velrivex.collection.ui.other.AboutActivity",
                "com.velrivex.collection.repo.bean.SoftVersion",
                "softVersion", "", "void"
            ), 0)
        }

        /** 用于初始化JoinPoint数据的*/
        init {
            // Runs once when the companion is initialized, so joinPoint is set before any instance
            // of the activity exists.
            initJoinPoint()
        }
    }

    /**
     * 检查app软件更新方法
     */
    private fun checkUpdate() {
        //调用viewModel中的检查更新方法
        settingViewModel.checkVersion()
    }


    /**
     * 设置视图组件的初始状态和事件监听器
     */
    override fun setupBackButton() {
        // The base setup runs first, and the version label, click handlers and observer are bound
        // after it.
        super.setupBackButton()
        // 更新版本名显示
        binding.tvVersionName.text = "Version ${ShareAppChecker.appVersionName}"

        // 批量设置按钮点击事件监听器
        setOnClickListener(
            binding.tvFunctionIntroduction,
            binding.tvComplaint,
            binding.tvUpdate
        ) {
            // The click lambda's receiver is the clicked view, so each branch matches it by
            // identity against the bound views.
            when (this) {
                binding.tvFunctionIntroduction -> {

                }

                binding.tvComplaint -> {

                }

                // Only this row currently triggers work, and the result comes back through the
                // observer below rather than from checkUpdate itself.
                binding.tvUpdate -> {//调用软件更新检查方法
                    checkUpdate()
                }
            }
        }
        //软件更新数据状态订阅
        settingViewModel.getSoftVersion().observeState(this) {
            // Each success emission goes to a new VersionUpdateCallback, which picks between the
            // "already latest" toast and the upgrade dialog.
            onSuccess(VersionUpdateCallback(this@AboutActivity))
        }
    }

    override fun onDestroy() {
        // Dismisses any upgrade dialog shown by VersionUpdateCallback, so it does not outlive the
        // destroyed activity's window.
        super.onDestroy()
        //销毁弹窗实例
        DialogManager.dismissDialog()
    }

    /**
     * 获取标题
     */
    override fun getTitleText(): CharSequence = "关于"

    /**
     * 获取布局ID
     */
    override fun getContentLayoutId(): Int = R.layout.activity_about
}
