/*
 * Takes the SoftVersion from the version check and stores its download url. When the remote
 * version_code is higher than the installed one, it builds a dialog whose confirm opens that url
 * in a VIEW intent. Forced updates offer a way to quit the app, and optional ones are skipped if
 * the user earlier ticked the check box for that same version.
 */
package com.velrivex.collection.ui

import android.content.Intent
import android.net.Uri
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.SoftVersion
import app.core.session.UserPrefs
import app.collection.ShareAppChecker
import app.core.dialog.DialogBuilder
import app.core.dialog.DialogManager

class UpdateCheckHandler(private val activity: MainActivity): (SoftVersion?) -> Unit{
    override fun invoke(softVersion: SoftVersion?) {
        // A null result leaves the stored url unchanged and shows nothing.
        if(null == softVersion) return
        UserPrefs.setApkUrl(softVersion.url)
        if (ShareAppChecker.getCurrentVersionCode() < softVersion.version_code) {  //有新版本
            val builder = DialogBuilder(activity)
            builder.setTitle(activity.getString(R.string.new_version))
                .setConfirmText("升级")
                .setMessage(softVersion.release_note)
                .setCheckListener { _, isChecked ->
                    if (isChecked) {
                        // Ticking records this version for the check at 369, and unticking resets
                        // it to -1.
                        UserPrefs.lastIgnoreVersionCode = softVersion.version_code
                    } else {
                        UserPrefs.lastIgnoreVersionCode = -1
                    }
                }
                .setOnConfirmListener {
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    intent.data = Uri.parse((softVersion.url))
                    activity.startActivity(intent)
                }

            if (1 == softVersion.force_update) {  //强制升级
                builder.setCancelable(true)
                builder.setNegativeText("退出应用")
                builder.setNegativeListener {
                    activity.finish()
                }
                DialogManager.showDialog(builder,false)
            } else { //非强制升级
                builder.setCancelable(false)

                // For example, with installed 5, remote 7 and ignored 7 there is no dialog, but a
                // later remote 8 shows it again.
                if (UserPrefs.lastIgnoreVersionCode != softVersion.version_code)
                    DialogManager.showDialog(builder, true)
            }
        }
    }
}
