/*
 * Shows the settings screen, where each entry opens another screen and a button logs the user out.
 * One shared click handler covers all eight bound views and branches on the view that was clicked.
 * Logout first asks for confirmation. It then calls the view model, whose callback notifies other
 * screens, clears the stored session and closes this screen.
 */
package com.velrivex.collection.ui.setting

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.core.session.UserPrefs
import app.core.dialog.DialogBuilder
import app.core.dialog.DialogManager
import app.event.EmptyTarget
import app.event.IndexTarget
import app.util.AnimationUtil
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivitySettingBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.other.AboutActivity
import com.velrivex.collection.ui.other.PrivacyAgreementActivity
import com.velrivex.collection.ui.setting.privacy.NotificationSettingActivity
import com.velrivex.collection.ui.setting.privacy.PrivacySettingActivity
import com.velrivex.collection.ui.setting.safety.AccountsSecurityActivity
import com.velrivex.collection.ui.user.promotion.InvitationActivity
import com.velrivex.collection.ui.user.recharge.DcRechargeActivity
import org.greenrobot.eventbus.EventBus

class SettingActivity : BaseTitleBarActivity<ActivitySettingBinding>() {

    /**
     * Created on first use, which in this code happens only when logout is confirmed.
     * ViewModelProvider scopes it to this activity, so it survives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SettingViewModel::class.java)
    }

    override fun getTitleText(): CharSequence = getString(R.string.str_Settings)

    private fun showLogoutDialog() {
        val builder = DialogBuilder(this)
        builder.setTitle("提示")
            .setMessage("是否退出当前账号？")
            .setConfirmText("退出")
            .setOnConfirmListener {
                /*线上接口退出*/
                viewModel.logout {
                    /*通知首页退出*/
                    EventBus.getDefault().post(IndexTarget(0))
                    /*退出前发送空通知*/
                    EventBus.getDefault().post(EmptyTarget())
                    // The view model calls this callback after the server request whether or not
                    // the request succeeded, so the local session is cleared even on failure. The
                    // two events above are posted before the session is cleared.
                    UserPrefs.logout()
                    finish()
                    DialogManager.dismissDialog()
                }
            }
        DialogManager.showDialog(builder)
    }

    override fun onInitialized() {
        // No data is loaded for this screen, so the load state switches to success at once.
        // Nothing happens if helper is null.
        helper?.showLoadSuccess()
    }

    /**
     * Click handlers are attached after the base setup, so they are in place whenever the base
     * class calls this method.
     */
    override fun setupBackButton() {
        super.setupBackButton()

        AnimationUtil.setOnClickListener(
            arrayOf(
                binding.funcAccountSecurity,
                binding.funcMessage,
                binding.funcPrivacy,
                binding.funcRecharge,
                binding.funcShare,
                binding.funcHelp,
                binding.funcAbout,
                binding.logOutBtn
            )
        ) {
            // Inside the handler, this is the clicked view, and its context is used for each
            // Intent. The when compares it with each bound view, and a view that is not listed
            // matches no branch.
            when (this) {
                binding.funcAccountSecurity -> {
                    startActivity(Intent(this.context, AccountsSecurityActivity::class.java))
                }

                binding.funcMessage -> {
                    startActivity(Intent(this.context, NotificationSettingActivity::class.java))
                }

                binding.funcPrivacy -> {
                    startActivity(Intent(this.context, PrivacySettingActivity::class.java))
                }

                binding.funcRecharge -> {
                    startActivity(Intent(this.context, DcRechargeActivity::class.java))
                }

                binding.funcShare -> {
                    startActivity(Intent(this.context, InvitationActivity::class.java))
                }

                binding.funcHelp -> {
                    // Unlike the other entries, help does not open its own activity. It opens the
                    // shared web-page screen through its start helper, passing a page address and
                    // a title.
                    PrivacyAgreementActivity.start(this.context, "https://web.example/pages/agreement/index", "《用户服务协议》")
                }

                binding.funcAbout -> {
                    startActivity(Intent(this.context, AboutActivity::class.java))
                }

                binding.logOutBtn -> {
                    showLogoutDialog()
                }
            }
        }
    }

    override fun getContentLayoutId(): Int = R.layout.activity_setting
}
