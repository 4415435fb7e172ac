/*
 * Gives activities shared screen setup and helpers. Each setContentView call is followed by
 * initViews, which tints the status bar and wires an optional back button with id btnBack.
 * Activity start and finish are overridden to play fixed enter and exit animations. A single
 * loading dialog is created on first use, reused for later calls and dismissed in onDestroy if
 * still showing. Subclasses change the setup by overriding shouldSetStatusBarColor,
 * isStatusBarDarkFont or setupBackButton.
 */
package com.velrivex.collection.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.mobile.auth.R
import app.ui.dialog.LoadingDialog
import com.gyf.immersionbar.ImmersionBar

open class BaseActivity : AppCompatActivity() {
    private var loadingDialog: LoadingDialog? = null

    /**
     * initViews runs after the layout is set, so the lookup of btnBack in setupBackButton can find
     * it.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        initViews()
    }

    override fun setContentView(layoutView: View) {
        super.setContentView(layoutView)
        initViews()
    }

    /**
     * Activity.startActivity passes through this overload, so the open animation also follows
     * plain starts.
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        overridePendingTransition(R.anim.open_next_enter, R.anim.open_next_exit)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.close_pre_enter, R.anim.close_pre_exit)
    }

    private fun initViews() {
        if (shouldSetStatusBarColor()) {
            setStatusBarColor(R.color.colorPrimary)
        }
        setupBackButton()
    }

    open fun setupBackButton() {
        // A layout without btnBack gets no listener, since the lookup returns null.
        findViewById<ImageView?>(R.id.btnBack)?.setOnClickListener {
            ActivityCompat.finishAfterTransition(this)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Dismissing here keeps a showing dialog from outliving the activity's window.
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }

    fun showLoading(isShow: Boolean) {
        this.updateLoadingDialog(isShow, "")
    }

    /**
     * A null or empty message clears the text to an empty string; isShow false dismisses the
     * dialog but keeps it for reuse.
     */
    fun updateLoadingDialog(isShow: Boolean, message: String?) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this@BaseActivity)
        }
        if (message.isNullOrEmpty()) {
            loadingDialog?.updateMessage("")
        } else {
            loadingDialog?.updateMessage(message)
        }
        if (isShow) {
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    open fun shouldSetStatusBarColor() = true

    /**
     * Whether setStatusBarColor lets the bar text turn dark over a light color; a subclass that sets
     * up its own bar returns false.
     */
    open val isStatusBarDarkFont: Boolean
        get() = true

    fun showToastResource(@StringRes resId: Int) {
        Toast.makeText(applicationContext, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToastMessage(errorString: String) {
        Toast.makeText(applicationContext, errorString, Toast.LENGTH_SHORT).show()
    }

    open fun onInitialized() {}

    /**
     * Applies the given color through ImmersionBar on each call, with the dark-font flag taken
     * from isStatusBarDarkFont.
     */
    fun setStatusBarColor(@ColorRes color: Int) {
        ImmersionBar.with(this@BaseActivity)
            .autoDarkModeEnable(isStatusBarDarkFont, 0.2f)
            .statusBarColor(color)
            .fitsSystemWindows(
                true
            )
            .init()
    }
}
