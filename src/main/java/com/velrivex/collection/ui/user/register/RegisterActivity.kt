/*
 * Runs phone registration through RegisterViewModel. Typing a number enables the code button.
 * Tapping the button shows loading and calls sendAuthCode, and a success on registerState starts
 * the 60-second countdown that observeCountdown shows on the button. The register button sends all
 * four fields to register. observeResult then hides loading, toasts any error, and on success
 * returns RESULT_OK and finishes. The binding is inflated before initViewModel because that method
 * reads its views.
 */
package com.velrivex.collection.ui.user.register

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.input.bind
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityRegisterBinding
import com.velrivex.collection.ui.base.BaseActivity
import login.state.LoginResult

class RegisterActivity : BaseActivity() {

    private lateinit var viewModel: RegisterViewModel
    private lateinit var binding: ActivityRegisterBinding


    override fun shouldSetStatusBarColor() = false

    // 当前阶段
    private var stage = 1
    private   fun onSendCodeClick(view: View) {
        // An invalid number never reaches registerState. It comes back through resultData instead,
        // where observeResult hides this loading.
        showLoading(true)
        viewModel.sendAuthCode(binding.etPhoneNumber.text.toString())
    }

    private   fun onRegisterClick(view: View) {
        submitRegister()
    }


    private fun observeCountdown(countdown: Long?) {
        // countdownData holds no value until the first tick, so this only runs for posted seconds.
        // For example, 42 disables the button and puts 42 in its label, and the 0 from onFinish
        // enables it again.
        if (countdown==0L){
            binding.getCode.text = "获取验证码"
            binding.getCode.isEnabled =true
        }else{
            binding.getCode.isEnabled =false
            binding.getCode.text = "$countdown s 后获取"
        }
    }

    private fun observeResult(result: LoginResult?) {
        if (result == null) return

        // Each non-null field gets its own toast. On success, setResult runs before finish so the
        // calling activity receives RESULT_OK.
        showLoading(false)
        result.error?.let { showToastResource(it) }
        result.errorMsg?.let { showToastMessage(it) }
        result.success?.let {
            showToastMessage("注册成功")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun submitRegister() {
        showLoading(true)
        viewModel.register(
            binding.etPhoneNumber.text.toString(), binding.etAuthCode.text.toString(),
            binding.editPassword.text.toString(), binding.editConfirmPassword.text.toString()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        setStatusBarColor(R.color.colorPrimaryDark)
        binding.titleBar.titleBar.setBackgroundColor(ContextCompat.getColor(this,android.R.color.transparent))
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(RegisterViewModel::class.java)
        viewModel.countdownData.observe(this,::observeCountdown)
        binding.etPhoneNumber.bind {
            // A running countdown keeps the button off even after the number becomes valid, so
            // editing the number cannot cut the wait short.
            binding.getCode.isEnabled = viewModel.isValidPhone(it) && !viewModel.isCountingDown()
        }
        viewModel.resultData.observe(this,::observeResult)

        binding.getCode.setOnClickListener(this::onSendCodeClick)
        viewModel.registerState.observeState (this){
            onSuccess {
                showToastMessage("获取验证码成功")
                viewModel.startCountdown()
            }
            onError { _, msg ->
                Toast.makeText(applicationContext, msg+ "获取验证码失败" , Toast.LENGTH_SHORT).show()
            }
            // Hides the loading that onSendCodeClick showed.
            onComplete {
                showLoading(false)
            }
        }
        binding.registerBtn.setOnClickListener(this::onRegisterClick)
    }

    companion object

}
