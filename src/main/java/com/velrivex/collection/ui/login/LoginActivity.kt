/*
 * Login screen that validates phone-number input through a view model and submits either a
 * code-based or a password-based login. Text watchers on the three fields feed validateForm, and
 * the form state it publishes enables the login and get-code buttons. The get-code button requests
 * an SMS code; on success a countdown starts, and its ticks lock and relabel that button until
 * they reach zero. Submitting first requires the agreement checkbox; the result observer then
 * hides loading, shows any errors, or on success shows a welcome toast, sets RESULT_OK and
 * finishes.
 */
package com.velrivex.collection.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityLoginBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.other.PrivacyAgreementActivity
import com.velrivex.collection.ui.user.register.RegisterActivity
import com.gyf.immersionbar.ImmersionBar
import app.toast.ToastUtil
import login.state.LoginFormState
import login.state.LoginResult
import login.state.LoginSuccess
import app.input.TextWatcherUtil
import app.util.AnimationUtil

class LoginActivity : BaseActivity() {

    private lateinit var loginViewModel: LoginViewModel
    private lateinit var binding: ActivityLoginBinding

    private lateinit var username: EditText
    private lateinit var password: EditText
    private lateinit var authCode: EditText
    private lateinit var loginBtn: Button

    /**
     * 1 selects code login in submitLogin and any other value selects password login; the
     * switch-login text only shows a toast and never changes this field.
     */
    private var loginType = 1 //默认验证码登录

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        binding.titleBar.titleBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.transparent
            )
        )
    }

    /**
     * 初始化状态栏，状态栏字体非深色模式
     */
    override val isStatusBarDarkFont: Boolean
        get() {
            // Reading this property applies the immersion bar to the title bar as a side effect,
            // so binding must already be set when it is read; returning false keeps the status-bar
            // font light.
            ImmersionBar.with(this).titleBar(binding.titleBar.root).init()
            return false
        }

    /**
     * 初始化视图和数据
     */
    fun initView() {
        binding.restPasswordText.setOnClickListener { }
        binding.userAgreementText.setOnClickListener {
            PrivacyAgreementActivity.start(
                this,
                "https://h5.example/pages/agreement/index",
                "《用户服务协议》"
            )
        }
        binding.userRegisterText.setOnClickListener {
            startActivity(Intent(this, RegisterActivity::class.java))
        }

        // The view model must exist before the observers and text watchers below reference it.
        loginViewModel =
            ViewModelProvider(this, LoginViewModelFactory()).get<LoginViewModel>(LoginViewModel::class.java)
        AnimationUtil.setClickListeners(binding.switchLoginText) {
            ToastUtil.show("功能未开放")
        }

        username = binding.phoneNumberEdit
        password = binding.passwordEdit
        loginBtn = binding.loginButton
        authCode = binding.authCodeEdit

        //校验表单
        loginViewModel.formStateData.observe(this, Observer(::updateButtonState))
        //结果处理
        loginViewModel.messageData.observe(this, Observer(::handleLoginResult))
        //监听倒计时
        loginViewModel.countdownData.observe(this, Observer(::onCountdownTick))
        //发送验证码结果
        loginViewModel.smsResult.observeState(this) {
            // The countdown starts only after the SMS request succeeds, so a failed send leaves
            // the button usable.
            onSuccess {
                loginViewModel.startCountdown()
                ToastUtil.show("验证码已发送至手机")
            }
            onError { _, errorMsg ->
                Toast.makeText(
                    applicationContext,
                    errorMsg + "获取验证码失败",
                    Toast.LENGTH_SHORT
                ).show()
            }
            // Runs for both outcomes and clears the loading indicator shown by the get-code click.
            onFinish {
                showLoading(false)
            }
        }
        // Each watcher revalidates using the current text of all three fields, so editing any one
        // field recomputes the whole form state.
        TextWatcherUtil.bind(username) {
            loginViewModel.validateForm(
                loginType,
                username.text.toString(),
                password.text.toString(),
                authCode.text.toString()
            )
        }
        TextWatcherUtil.bind(authCode) {
            loginViewModel.validateForm(
                loginType,
                username.text.toString(),
                password.text.toString(),
                authCode.text.toString()
            )
        }
        TextWatcherUtil.bind(password) {
            loginViewModel.validateForm(
                loginType,
                username.text.toString(),
                password.text.toString(),
                authCode.text.toString()
            )
        }
        // Returning false leaves the action unconsumed, so the keyboard's default handling still
        // runs after the login is submitted.
        password.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitLogin()
            }
            false
        }
        loginBtn.setOnClickListener {
            submitLogin()
        }
        binding.getCodeText.setOnClickListener {
            showLoading(true)
            loginViewModel.sendSmsCode(username.text.toString())
        }
    }

    /**
     * A null state is ignored. isDataValid drives the login button, and a null isGetCodeValid
     * leaves the get-code button as it is.
     */
    private fun updateButtonState(state: LoginFormState?) {
        if (null == state) {
            return
        }
        state.isDataValid.let {
            loginBtn.isEnabled = it
        }
        state.usernameError?.let { }
        state.isGetCodeValid?.let {
            binding.getCodeText.isEnabled = it
        }
        state.passwordError?.let { }
    }

    /**
     * Loading is cleared before messages are shown. A resource error and a text error can both
     * appear for one result, and only a success closes the screen.
     */
    private fun handleLoginResult(result: LoginResult?) {
        if (null == result) {
            return
        }
        showLoading(false)

        result.error?.let {
            showToastResId(it)
        }
        result.errorMsg?.let {
            showToast(it)
        }

        result.success?.let {
            showWelcome(it)
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * A non-zero tick, for example 60, locks the button and shows "60 s 后获取". A tick of 0 restores
     * the label and re-enables the button.
     */
    private fun onCountdownTick(second: Long?) {
        if (second != 0L) {
            binding.getCodeText.isEnabled = false
            binding.getCodeText.text = "$second s 后获取"
        } else {
            binding.getCodeText.text = "获取验证码"
            binding.getCodeText.isEnabled = true
        }
    }

    /**
     * 提交登录表单
     */
    fun submitLogin() {
        // The agreement check runs before showLoading, so a rejected submit never leaves the
        // loading indicator visible.
        if (!binding.agreementCheckBox.isChecked) {
            showToastMessage("请先勾选同意《用户服务协议)")
            return
        }
        showLoading(true)
        if (loginType == 1) {
            loginViewModel.loginWithCode(
                username.text.toString(),
                authCode.text.toString()
            )
        } else {
            loginViewModel.loginWithPassword(
                username.text.toString(),
                password.text.toString()
            )
        }
    }

    fun showToastResId(@StringRes resId: Int) {
        Toast.makeText(applicationContext, resId, Toast.LENGTH_SHORT).show()
    }

    fun showToast(message: String) {
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show()
    }

    fun showWelcome(loginSuccess: LoginSuccess) {
        val welcome = getString(R.string.welcome)
        val displayName = loginSuccess.displayName
        Toast.makeText(
            applicationContext,
            "$welcome $displayName",
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * Every finish, including the one after a successful login, plays the bottom slide-out
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.anl_push_bottom_out)
    }

    companion object
}
