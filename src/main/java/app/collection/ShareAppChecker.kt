package app.collection

import android.content.pm.PackageManager
import android.provider.Settings
import com.velrivex.collection.app.BaseApplication

/**
 * App facts over BaseApplication.context: this app's version code and name, the device id sent
 * as "udid", string lookup, and whether the share target apps are installed.
 */
object ShareAppChecker {

    private val packageInfo
        get() = BaseApplication.context.packageManager.getPackageInfo(BaseApplication.context.packageName, 0)

    /** The installed version code; currentVersionCode and appVersionCode are the same value. */
    @Suppress("DEPRECATION")
    val versionCode: Int
        get() = packageInfo.versionCode

    val appVersionCode: Int
        get() = versionCode

    fun getCurrentVersionCode(): Int = versionCode

    val appVersionName: String
        get() = packageInfo.versionName ?: ""

    val udid: String
        get() = Settings.Secure.getString(BaseApplication.context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    fun getString(resId: Int): String = BaseApplication.context.getString(resId)

    fun isQQInstalled() = isInstalled("com.tencent.mobileqq")

    fun isWeChatInstalled() = isInstalled("com.tencent.mm")

    fun isQzoneOrWeiboInstalled() = isInstalled("com.qzone") || isInstalled("com.sina.weibo")

    private fun isInstalled(packageName: String) = try {
        BaseApplication.context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
