/*
 * Handles the result of a version check. A null result, or a server version code that is not
 * higher than the installed one, shows an "already latest" toast. Otherwise an upgrade dialog
 * shows the release note, and confirming it opens the version's download URL with an ACTION_VIEW
 * intent. Implementing the function type lets AboutActivity pass an instance straight to
 * onSuccess.
 */
package com.velrivex.collection.ui.other

import android.content.Intent
import android.net.Uri

import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.SoftVersion

import app.collection.ShareAppChecker
import app.toast.ToastUtil

import app.core.dialog.DialogBuilder
import app.core.dialog.DialogManager

//软件版本更新回调
class VersionUpdateCallback(private val activity: AboutActivity) : (SoftVersion?) -> Unit {
    override fun invoke(newVersion: SoftVersion?) {
        // A null result is treated the same as "no newer version".
        if (newVersion == null) {
            ToastUtil.show("当前已是最新版本")
            return
        }
        //检查当前软件版本
        if (ShareAppChecker.appVersionCode < newVersion.version_code) {
            //有新版本，弹出升级对话框
            val dialogBuilder = DialogBuilder(activity)
            dialogBuilder.setTitle(activity.getString(R.string.ask_i_want_download)).setConfirmText("升级")
                .setMessage(newVersion.release_note).setOnConfirmListener {//点击升级时打开下载地址
                    // ACTION_VIEW with the URL lets whichever installed app handles that link,
                    // usually a browser, perform the download.
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    val url = Uri.parse(newVersion.url)
                    intent.setData(url)
                    activity.startActivity(intent)
                }
            //弹出对话框
            DialogManager.showDialog(dialogBuilder, newVersion.force_update == 0)
        } else {
            ToastUtil.show("当前已是最新版本")
        }
    }

}
