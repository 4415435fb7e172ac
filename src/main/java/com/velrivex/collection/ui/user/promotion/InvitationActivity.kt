/*
 * Displays the user's invite code as text and as a QR image, and opens a poster dialog when the
 * share view is tapped. Setup asks InvitationViewModel to render the QR bitmap in the background,
 * then observes qrBitmap and places each posted bitmap into the image view.
 */
package com.velrivex.collection.ui.user.promotion

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.util.DialogLauncher
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityInvitationBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

/**
 * 我的邀请码
 */
class InvitationActivity : BaseTitleBarActivity<ActivityInvitationBinding>() {


    private val viewModel: InvitationViewModel by lazy { ViewModelProvider(this).get(InvitationViewModel::class.java) }


    override fun getTitleText(): CharSequence? = "我的邀请码"

    override fun getContentLayoutId(): Int = R.layout.activity_invitation

    override fun setupBackButton() {
        super.setupBackButton()
        // An empty or null stored code is replaced by a fixed label, so the QR encoder is given
        // text either way.
        val inviteCode = if (TextUtils.isEmpty(UserPrefs.inviteCode)) "官方账号" else UserPrefs.inviteCode

        viewModel.fetchQrCode(inviteCode)

        viewModel.qrBitmap.observe(this) { bitmap ->
            showQrBitmap(bitmap)
        }
        // The label uses the raw stored code, not the fallback, so an empty code shows only the
        // prefix.
        binding.inviteCodeView.text = "邀请码 ${UserPrefs.inviteCode}"
        binding.shareView.setOnClickListener { view ->
            onInviteClick(view)
        }

    }

    private fun showQrBitmap(bitmap: Bitmap?) {

        // A null bitmap from failed generation is skipped, leaving the image view as it was.
        bitmap?.let {
            binding.qrCodeView.setImageBitmap(bitmap)
        }

    }

    private fun onInviteClick(view: View) {

        DialogLauncher.showPostersDialog(this, "")

    }
}
