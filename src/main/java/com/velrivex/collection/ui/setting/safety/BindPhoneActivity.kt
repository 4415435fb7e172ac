/*
 * Makes the user confirm the hidden middle four digits of the stored phone number before opening
 * AuthCodeFragment. setupBackButton shows the outer digits, keeps the middle in the ViewModel and
 * compares the entered code against it. A username that is not 11 characters skips the check.
 */
package com.velrivex.collection.ui.setting.safety

import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import app.toast.ToastUtil
import app.core.session.UserPrefs
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityBindPhoneBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.widget.view.edit.VerificationCodeView

class BindPhoneActivity : BaseTitleBarActivity<ActivityBindPhoneBinding>() {
    override fun getTitleText(): CharSequence {
        return getString(R.string.title_phone_number)
    }

    /**
     * Lazy, so the ViewModel is first fetched inside setupBackButton.
     */
    private val viewModel by lazy { ViewModelProvider(this)[AuthCodeViewModel::class.java] }

    override fun setupBackButton() {
        super.setupBackButton()

        val mPhone = UserPrefs.username
        if (TextUtils.isEmpty(mPhone) || mPhone.length != 11) {
            AuthCodeFragment.start(this)
        } else {
            // For 13812345678 the screen shows 138 and 5678, and 1234 becomes phoneMiddle.
            binding.tvPhoneFour.text = mPhone.substring(0, 3)
            viewModel.phoneMiddle = mPhone.substring(3, 7)
            binding.tvPhoneAfterFour.text = mPhone.substring(7, 11)
        }

        binding.vcCoed.setInputCompleteListener(object :
            VerificationCodeView.InputCompleteListener {
            override fun onInputComplete() {
                // 输入完成后处理逻辑
                if (binding.vcCoed.getInputContent().length == 4) {
                    if (TextUtils.equals(
                            viewModel.phoneMiddle,
                            binding.vcCoed.getInputContent()
                        )
                    ) {
                        AuthCodeFragment.start(this@BindPhoneActivity)
                    } else {
                        ToastUtil.showCustom(getString(R.string.am_safety_phone_two_digits_error))
                    }
                }
            }
        })
    }

    override fun onBackPressed() {
        // Back always finishes this activity without consulting any fragment back stack.
        finish()
    }

    override fun getContentLayoutId() = R.layout.activity_bind_phone
}
