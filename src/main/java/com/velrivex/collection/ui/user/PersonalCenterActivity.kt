/*
 * Opens a user's personal center with a Material container-transform shared-element animation,
 * then hosts a PersonalCenterFragment for the user id from the intent. start builds that intent,
 * and onCreate shows a toast and finishes when no id arrived.
 */
package com.velrivex.collection.ui.user

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.transition.Transition
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import app.toast.ToastUtil
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.google.android.material.transition.platform.MaterialContainerTransformSharedElementCallback
import com.mobile.auth.R

class PersonalCenterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so the transition setup comes
        // ahead of super.onCreate and setContentView.
        window.requestFeature(Window.FEATURE_ACTIVITY_TRANSITIONS)
        val transitionName = intent.getStringExtra("测试")
        // The content view takes its transition name from the extra keyed 测试; the shared element
        // matches only a launching view that has the same name.
        findViewById<View>(android.R.id.content).transitionName = transitionName

        setEnterSharedElementCallback(MaterialContainerTransformSharedElementCallback())

        val enterTransition: Transition = MaterialContainerTransform().apply {
            addTarget(android.R.id.content)
            duration = 300L
        }
        window.sharedElementEnterTransition = enterTransition
        val returnTransition: Transition = MaterialContainerTransform().apply {
            addTarget(android.R.id.content)
            duration = 250L
        }
        window.sharedElementReturnTransition = returnTransition

        super.onCreate(savedInstanceState)
        setContentView(com.velrivex.collection.R.layout.activity_personal_center)
        val userId = if (intent.hasExtra("userInfo")) {
            intent.getStringExtra("userInfo").toString()
        } else {
            null
        }
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.show("用户不存在")
            finish()
            return
        }
        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, PersonalCenterFragment.newInstance(queryInfo = userId!!, type = 1))
                .commit()
        }
    }

    companion object launcher {
        fun start(context: Context, userId: String) {
            val intent = Intent(context, PersonalCenterActivity::class.java)
            // An empty id is left out of the intent, which makes onCreate show the toast and
            // finish.
            if (!TextUtils.isEmpty(userId)) {
                intent.putExtra("userInfo", userId)
            }
            context.startActivity(intent)
        }

    }

}
