/*
 * Runs a withdrawal form that checks each edit, sends the amount to the server in whole cents and
 * requests a verification code with a countdown. Field edits call refreshWithdrawForm, which calls
 * WithdrawViewModel.validateWithdraw, and the verifyForm observer restyles the submit button.
 * Amount checks read collectorInfo, which is set only when loadCollectorInfo succeeds. Until then,
 * no error label change or submission can happen. A successful submit closes the screen.
 */
package com.velrivex.collection.ui.user.wallet.withdraw

import android.text.InputFilter
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.api.callbacks.observeState
import app.toast.ToastUtil
import collection.widget.filter.AmountInputFilter
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityWithdrawBinding
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.setting.safety.AuthCodeViewModel
import app.input.bind

class WithdrawActivity : BaseTitleBarActivity<ActivityWithdrawBinding>(){

    /**
     * Both ViewModels are scoped to this activity and are created lazily on first access, so
     * observers and click handlers share the same instances.
     */
    private val authCodeViewModel by lazy { ViewModelProvider(this).get(AuthCodeViewModel::class.java) }
    private val withdrawViewModel by lazy { ViewModelProvider(this).get(WithdrawViewModel::class.java) }

    override fun getTitleText(): CharSequence = "余额提现"
    override fun getContentLayoutId(): Int = R.layout.activity_withdraw


    override fun onInitialized() {
        super.onInitialized()
        helper?.showLoading()
        withdrawViewModel.loadCollectorInfo()
    }

    override fun setupBackButton() {
        super.setupBackButton()

        // Every field edit runs validation again without passing showTips, so the ViewModel's
        // default decides whether the verifyForm observer shows a toast.
        binding.etAuthCode.bind {
            refreshWithdrawForm()
        }

        binding.etName.bind {
            refreshWithdrawForm()
        }

        binding.etBankCardNumber.bind {
            refreshWithdrawForm()
        }

        binding.etCardBindPhone.bind {
            refreshWithdrawForm()
        }

        // The filter is installed before the listener, so the listener only sees text the filter
        // let through.
        binding.etAmount.filters = arrayOf<InputFilter>(AmountInputFilter())
        binding.etAmount.bind {
            refreshWithdrawForm()
            if (!TextUtils.isEmpty(it)) {
                // amount in cents
                val mount = Math.round(it.toFloat() * 100).toFloat()
                withdrawViewModel.collectorInfo?.let{
                    // When the value is zero, such as "0.00", neither branch runs and the label
                    // keeps its current visibility. When collectorInfo is still null, the label
                    // never changes.
                    if (mount > 0 && mount <= it.coin) {
                        binding.tvErrorInfo.visibility = View.INVISIBLE
                    } else if (mount != 0.0f) {
                        binding.tvErrorInfo.visibility = View.VISIBLE
                    }
                }
            } else {
                binding.tvErrorInfo.visibility = View.INVISIBLE
            }
        }


        withdrawViewModel.collectorInfoState.observeState(this) {
            success{
                // Stores the info that the amount checks here and in the submit handler compare
                // against.
                withdrawViewModel.collectorInfo = it
                binding.root.visibility = View.VISIBLE
                helper?.showLoadSuccess()
            }

            error { errCode, errMessage ->
                ToastUtil.show("服务器繁忙...")
                helper?.showLoadFailed()
            }

            finally {
                showLoading(false)
            }
        }

        authCodeViewModel.countdown.observe(this){ countdown ->
            if (countdown == null || countdown != 0L) {
                binding.getCode.isEnabled = false
                binding.getCode.text = "$countdown s 后获取"
            } else {
                binding.getCode.setText(R.string.get_verify_code)
                binding.getCode.isEnabled = true
            }
        }

        authCodeViewModel.sendCodeState.observeState(this) {
            success {
                // Starting the countdown makes the countdown observer disable the button until the
                // count reaches zero.
                authCodeViewModel.startCountdown()
                ToastUtil.show("验证码已发送至手机，请勿泄露给他人")
            }

            error { code, msg ->
                ToastUtil.showResource(R.string.get_verify_code_error)
            }

            finally {
                showLoading(false)
            }
        }

        withdrawViewModel.verifyForm.observe(this){
           if (it == null) return@observe
            if (it.isDataValid) {
                binding.btnWithdraw.setBackgroundResource(R.drawable.shape_solid_6559_radius_500)
            } else {
                binding.btnWithdraw.setBackgroundResource(R.drawable.shape_solid_ffa1_radius_500)
            }
            // Toasts appear only for validations started with showTips, which this screen passes
            // only from the submit button.
            if (it.showTips && it.errorInfo != null) {
                ToastUtil.show(it.errorInfo)
            }
        }

        withdrawViewModel.submitResultLiveData.observeState(this) {
            onSuccess {
                showLoading(false)
                showToastMessage("提现成功")
                finish()
            }
            onError { code, msg ->
                showLoading(false)
                showToastMessage("提现失败 $msg")
            }
        }

        binding.btnWithdraw.setOnClickListener {
            // Unlike field edits, this call passes true, so an invalid form shows its error as a
            // toast.
            if (withdrawViewModel.validateWithdraw(
                    binding.etName.text.trim().toString(),
                    binding.etBankCardNumber.textWithoutSpace,
                    binding.etCardBindPhone.text.toString(),
                    binding.etAuthCode.text.toString(),
                    binding.etAmount.text.toString(),
                    true
                )
            ) {
                // Converts yuan text to cents, rounded to the nearest cent, e.g. "12.5" becomes 1250.
                // toFloat throws on text that isn't a number.
                val amount = Math.round(binding.etAmount.text.toString().toFloat() * 100).toFloat()
                withdrawViewModel.collectorInfo?.let {
                    // An amount above the balance or equal to zero ends the click silently, with
                    // no loading indicator and no request.
                    if (it.coin< amount || amount == 0f) {
                        return@let
                    }
                    showLoading(true)
                    // The argument order differs from validateWithdraw, with the card number first
                    // and the name second.
                    withdrawViewModel.submitWithdraw(
                        binding.etBankCardNumber.textWithoutSpace,
                        binding.etName.text.trim().toString(),
                        binding.etCardBindPhone.text.toString(),
                        (amount.toInt()).toString(),
                        binding.etAuthCode.text.toString(),
                    )
                }

            }
        }

        binding.getCode.setOnClickListener {
            authCodeViewModel.requestAuthCode()
        }

        helper?.showLoading()
        withdrawViewModel.loadCollectorInfo()
    }

    /**
     * Re-reads all five fields on each call, so any single edit validates the whole form.
     */
    fun refreshWithdrawForm(){
        withdrawViewModel.validateWithdraw(
            binding.etName.text.trim().toString(),
            binding.etBankCardNumber.textWithoutSpace,
            binding.etCardBindPhone.text.toString(),
            binding.etAuthCode.text.toString(),
            binding.etAmount.text.toString()
        )
    }

}
