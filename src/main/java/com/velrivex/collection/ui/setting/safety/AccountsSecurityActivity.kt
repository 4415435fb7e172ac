/*
 * Shows account security details: the stored username, masked when it has 11 characters, and a
 * value derived from userId. It also offers entries for binding a phone, changing the password and
 * cancelling the account. Setup runs in the base activity's setupBackButton hook, and onResume
 * refreshes the username row.
 */
package com.velrivex.collection.ui.setting.safety

import android.content.Intent
import android.text.TextUtils
import app.toast.ToastUtil
import app.core.session.UserPrefs
import app.collection.emphasizePriceMiddle
import app.util.setOnClickListener
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityAccountsSecurityBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity

class AccountsSecurityActivity : BaseTitleBarActivity<ActivityAccountsSecurityBinding>() {
    override fun getContentLayoutId() = R.layout.activity_accounts_security
    override fun getTitleText()= getString(R.string.accounts_security)

    override fun setupBackButton() {
        super.setupBackButton()
        UserPrefs.run {
            val username = username
            // An 11-character all-digit username such as 13812345678 becomes 138****5678. An
            // 11-character username that is not all digits does not match the regex and is shown
            // unchanged.
            if (!TextUtils.isEmpty(username) && username.length == 11) {
                // 脱敏处理
                val maskedPhone = username.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                binding.securityBindingPhone.setValueText(maskedPhone)
            }else {
                binding.securityBindingPhone.setValueText(this.username)
            }

            val uuid = userId.emphasizePriceMiddle()
            uuid.toString()
            binding.securityUuid.setValueText(uuid)

        }

        setOnClickListener(
            binding.securityBindingPhone,
            binding.securityChangePassword,
            binding.securityCancellation
        ) {
            // Inside the click block, this is the tapped view, so it is compared against the bound
            // views.
            when (this) {
                binding.securityBindingPhone -> { // 绑定手机号
                    startActivity(Intent(this.context, BindPhoneActivity::class.java))
                }
                binding.securityChangePassword -> { // 修改密码
                    ToastUtil.show("功能完善中")
                }
                binding.securityCancellation -> { // 注销账号

                }
            }
        }
    }

    /**
     * Repeats the username display so that a value changed on another screen, such as after
     * binding a new phone, appears on return.
     */
    override fun onResume() {
        super.onResume()
        UserPrefs.run {
            val username = username
            if (!TextUtils.isEmpty(username) && username.length == 11) {
                // 脱敏处理
                val maskedPhone = username.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
                binding.securityBindingPhone.setValueText(maskedPhone)
            }else {
                binding.securityBindingPhone.setValueText(this.username)
            }
        }

    }

}
