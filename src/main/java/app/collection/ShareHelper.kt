/*
 * Sends text or a bitmap through ACTION_SEND, either via the system chooser or aimed straight at
 * one app's activity. The shareText and shareImage entry points pass through to the ByType
 * methods, which map a type code to a target: 0 chooser, 1 com.tencent.mobileqq, 2 com.tencent.mm,
 * 3 com.sina.weibo, 4 com.qzone, 5 the com.tencent.mm timeline screen. Each app branch first asks
 * ShareAppChecker whether the app is installed and, if not, shows a toast and stops. Missing apps
 * and caught errors are reported as toasts through showToast.
 */
package app.collection

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import com.velrivex.collection.R

/**
 * 描述：分享
 */
object ShareHelper {

    /**
     * Any type outside 0..5 matches no branch and does nothing. Types 3 and 4 run the same
     * installed check but show different messages (share_no_microblog vs share_no_qzone).
     */
    fun shareTextByType(activity: Activity, text: String, type: Int) {
        when (type) {
            0 -> shareTextToChooser(activity, text)
            1 -> {
                if (!ShareAppChecker.isQQInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_qq).showToast()
                    return
                }
                // The activity is addressed directly, so the intent goes only to that app.
                sendTextToApp(activity, text, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            }

            2 -> {
                if (!ShareAppChecker.isWeChatInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_wechat).showToast()
                    return
                }
                sendTextToApp(activity, text, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            }

            3 -> {
                if (!ShareAppChecker.isQzoneOrWeiboInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_microblog).showToast()
                    return
                }
                sendTextToApp(activity, text, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")
            }

            4 -> {
                if (!ShareAppChecker.isQzoneOrWeiboInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_qzone).showToast()
                    return
                }
                sendTextToApp(activity, text, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity")
            }

            5 -> {
                if (!ShareAppChecker.isWeChatInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_wechat).showToast()
                    return
                }
                // Passing 5 makes sendTextToApp add the description extra and URI grant flags.
                sendTextToApp(activity, text, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", 5)
            }
        }
    }

    /**
     * Same type table and installed checks as shareTextByType, but each target receives the bitmap
     * saved to MediaStore rather than text; unknown types do nothing.
     */
    fun shareImageByType(activity: Activity, bitmap: Bitmap, type: Int) {
        when (type) {
            0 -> {
                shareImageToChooser(activity, bitmap)
            }

            1 -> {
                if (!ShareAppChecker.isQQInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_qq).showToast()
                    return
                }
                sendImageToApp(activity, bitmap, "com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
            }

            2 -> {
                if (!ShareAppChecker.isWeChatInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_wechat).showToast()
                    return
                }
                sendImageToApp(activity, bitmap, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
            }

            3 -> {
                if (!ShareAppChecker.isQzoneOrWeiboInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_microblog).showToast()
                    return
                }
                sendImageToApp(activity, bitmap, "com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")
            }

            4 -> {
                if (!ShareAppChecker.isQzoneOrWeiboInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_qzone).showToast()
                    return
                }
                sendImageToApp(activity, bitmap, "com.qzone", "com.qzonex.module.operation.ui.QZonePublishMoodActivity")
            }

            5 -> {
                if (!ShareAppChecker.isWeChatInstalled()) {
                    ShareAppChecker.getString(R.string.share_no_wechat).showToast()
                    return
                }
                sendImageToApp(activity, bitmap, "com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI", 5)
            }
        }
    }

    /**
     * Delegates directly to shareTextByType with the same type code.
     */
    fun shareText(activity: Activity, shareContent: String, type: Int) {
        shareTextByType(activity, shareContent, type)
    }

    /**
     * Delegates directly to shareImageByType.
     */
    fun shareImage(activity: Activity, bitmap: Bitmap, type: Int) {
        shareImageByType(activity, bitmap, type)
    }

    /**
     * 通过系统选择器分享图片
     */
    fun shareImageToChooser(activity: Activity, bitmap: Bitmap) {
        // Every call saves the bitmap into the shared image store. A failed insert shows
        // share_error; nothing here catches a failed launch.
        val url = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null) ?: run {
            ShareAppChecker.getString(R.string.share_error).showToast()
            return
        }
        // insertImage returns the new image's content URL as a string; parsing it gives the Uri
        // put into EXTRA_STREAM.
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_SEND).apply {
            setType("image/*")
            putExtra(Intent.EXTRA_STREAM, uri)
        }
        activity.startActivity(Intent.createChooser(intent, ShareAppChecker.getString(R.string.share_Hint)))
    }

    /**
     * Saves the bitmap to MediaStore, then launches the named activity with it as EXTRA_STREAM.
     * type defaults to -1; only 5 adds the fixed Kdescription text. Any exception in insert, parse
     * or launch, including a missing target activity, is caught and shown as share_error.
     */
    fun sendImageToApp(activity: Activity, bitmap: Bitmap, packageName: String, className: String, type: Int = -1) {
        try {
            val url = MediaStore.Images.Media.insertImage(activity.contentResolver, bitmap, null, null)
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_SEND).apply {
                setType("image/*")
                putExtra(Intent.EXTRA_STREAM, uri)
                // Only the timeline target passes 5 here.
                if (type == 5) {
                    //朋友圈分享附带的描述文字
                    putExtra("Kdescription", "圆圈分享")
                }
                // setClassName skips intent resolution, so the launch throws if that package or
                // activity is absent; the catch below handles it.
                setClassName(packageName, className)
            }
            activity.startActivity(intent)
        } catch (ex: Exception) {
            ShareAppChecker.getString(R.string.share_error).showToast()
        }
    }

    /**
     * 通过系统选择器分享文本
     */
    fun shareTextToChooser(activity: Activity, text: String) {
        // Builds a plain-text send intent and wraps it in a chooser titled by share_Hint; the user
        // picks the receiving app.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            activity.startActivity(Intent.createChooser(this, ShareAppChecker.getString(R.string.share_Hint)))
        }
    }

    /**
     * @param text 分享文本类容
     * @param packageName 要分享的app包名
     * @param className 要分享的app的入口
     */
    fun sendTextToApp(activity: Activity, text: String, packageName: String, className: String, type: Int = -1) {
        try {
            Intent(Intent.ACTION_SEND).apply {
                setType("text/plain")
                putExtra(Intent.EXTRA_TEXT, text)
                if (type == 5) {
                    //朋友圈分享附带的描述文字
                    putExtra("Kdescription", text)
                    //授予 URI 读写权限
                    addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                setClassName(packageName, className)
            }.run {
                // Launches the intent once apply has finished configuring it.
                activity.startActivity(this)
            }
        } catch (ex: Exception) {
            ShareAppChecker.getString(R.string.share_error).showToast()
        }
    }

}
