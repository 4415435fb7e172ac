/*
 * Sets up process-wide services when the app starts and keeps a static Application context for
 * code that has none of its own. The init block registers SmartRefreshLayout defaults at
 * construction, before onCreate, so every refresh layout gets the same header, footer and
 * scrolling behavior. onCreate stores the context first, then starts blur, preferences, activity
 * tracking, loading views and toasts. The X5 web core and JPush start only when the user's
 * agreement flag is set. Memory callbacks are passed on to Glide so that its caches shrink when
 * the system asks.
 */
package com.velrivex.collection.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import android.webkit.WebView
import app.collection.AppLog
import app.repo.SearchRepository
import app.core.session.ActivityTracker
import app.core.session.Images
import app.core.session.UserPrefs
import app.ui.status.LoadingStatusViewProvider
import app.toast.ToastUtil
import cn.jpush.android.api.JPushInterface
import com.billy.android.loading.Gloading
import io.alterac.blurkit.BlurKit
import com.velrivex.collection.repo.db.AppDatabase
import com.mobile.auth.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.HashMap

open class BaseApplication : Application() {

    companion object {
        @SuppressLint(value = ["StaticFieldLeak"])
        // 缺省application
        lateinit var context: Context


        /**
         * Runs for every new refresh layout: the footer stays under the list once no more data is
         * reported, and over-scroll bounce is off.
         */
        private fun initRefreshLayout(context: Context, layout: RefreshLayout) {
            layout.setEnableFooterFollowWhenNoMoreData(true)
            layout.setEnableOverScrollBounce(false)
        }

        private fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
            // The content moves down with the header while the user pulls.
            layout.setEnableHeaderTranslationContent(true)
            return MaterialHeader(context).setColorSchemeResources(R.color.colorAccent, R.color.colorAccent, R.color.colorAccent)
        }

        private fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
            return ClassicsFooter(context).setFinishDuration(200)
        }

    }

    init {
        // 下拉刷新样式
        SmartRefreshLayout.setDefaultRefreshInitializer { context: Context, layout: RefreshLayout ->
            initRefreshLayout(context, layout)
        }
        // 全局设置默认Header
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context: Context, layout: RefreshLayout ->
            createRefreshHeader(context, layout)

        }
        // 全局设置默认Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context: Context, layout: RefreshLayout ->
            createRefreshFooter(context, layout)
        }
    }

    /**
     * Computed on every access with no field holding the result, so any reuse depends on
     * AppDatabase.getDatabase.
     */
    open val database: AppDatabase
        get() = AppDatabase.getDatabase(this)

    /**
     * Built from database on each read, relying on getOrCreate to return a shared instance.
     */
    open val repository: SearchRepository
        get() = SearchRepository.getOrCreate(database)


    override fun onCreate() {
        super.onCreate()
        // This must come first, because the init calls below receive the stored context.
        context = this
        BlurKit.init(this)
        UserPrefs.init(context)
        ActivityTracker.instance.register(this)
        Gloading.debug(false)
        Gloading.initDefault(LoadingStatusViewProvider())
        ToastUtil.init(context)
        // Without the agreement flag, neither SDK is started here; initSdks is public, so it can
        // be called later.
        if (UserPrefs.isAgreement) {
            initSdks()
        }
    }

    fun initSdks() {
        initX5() // 初始化X5内核
        initJPush() // 初始极光推送
    }

    fun initJPush() {
        JPushInterface.setDebugMode(true) // 设置开启日志
        JPushInterface.init(this) // 初始化 JPush
        AppLog.logDebug("1099", "run:--------->registrationId： " + JPushInterface.getRegistrationID(this))
    }

    fun initX5() {
        // Allows the X5 core to download over mobile data.
        QbSdk.setDownloadWithoutWifi(true)
        // The listener is set before initX5Environment so that download and install progress from
        // that call gets logged.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(state: Int) {
                Log.e("setTbsListener---", "onDownloadFinished: $state")
            }

            override fun onInstallFinish(state: Int) {
                Log.e("setTbsListener----", "onInstallFinished: $state")
            }

            override fun onDownloadProgress(progress: Int) {
                Log.e("setTbsListener----", "Core Downloading: $progress")
            }

        })
        // 在调用TBS初始化、创建WebView之前进行如下配置
        val map: HashMap<String, Any?> = HashMap<String, Any?>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)

        // x5内核初始化接口
        QbSdk.initX5Environment(context, object : QbSdk.PreInitCallback {
            //x5内核初始化完成的回调
            override fun onViewInitFinished(isX5: Boolean) {
                Log.e("setTbsListener----", " onViewInitFinished is $isX5")
            }

            override fun onCoreInitFinished() {}
        })

        // setDataDirectorySuffix exists from API 28 and gives this process its own WebView data
        // directory. It has to run before any WebView is created in the process; if it throws
        // instead, the catch only prints the stack trace.
        if (Build.VERSION.SDK_INT >= 28) {
            val processName = getProcessName()
            try {
                WebView.setDataDirectorySuffix(processName);
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }


    override fun onLowMemory() {
        super.onLowMemory()
        // Lets Glide release its memory cache and bitmap pool.
        Images.getGlide(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Glide trims its caches according to the level the system passes in.
        Images.getGlide(this).onTrimMemory(level)
    }

}
