/*
 * Holds the login screen's state. It checks form input for each login mode, runs phone-plus-code
 * login and SMS code requests on viewModelScope, and drives a 60-second resend countdown. The UI
 * passes text to validateForm and observes formStateData. loginWithCode and sendSmsCode turn each
 * call's outcome into a BaseResponse through BaseViewModel's handlers and publish it on
 * messageData and the StateLiveData fields. startCountdown writes countdownData, and
 * isCountingDown reads it for both validateForm and startCountdown.
 */
package com.velrivex.collection.ui.login

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.login.TokenResult
import app.core.session.UserPrefs
import app.event.EmptyTarget
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import login.state.LoginFormState
import login.state.LoginResult
import login.state.LoginSuccess
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.regex.Pattern

class LoginViewModel : BaseViewModel() {
    private val _formState = MutableLiveData<LoginFormState>()
    val formStateData: LiveData<LoginFormState> = _formState

    private val _loginResult = MutableLiveData<LoginResult>()
    val messageData: LiveData<LoginResult> = _loginResult

    private val _countdownSeconds = MutableLiveData<Long>()
    val countdownData: LiveData<Long> = _countdownSeconds

    /**
     * Kept so onCleared can cancel a running countdown.
     */
    private var countdownTimer: CountDownTimer? = null

    val loginResonse = StateLiveData<TokenResult>()
    val smsResult = StateLiveData<Any>()

    /**
     * 登录校验
     */

    private val phoneRegex: Pattern = Pattern.compile("^[1][0-9][0-9]{9}$")

    /**
     * Requires exactly 11 digits with a leading 1. For example, 13812345678 matches, while a
     * 10-digit number or one prefixed with + fails.
     */
    fun isPhoneValid(phone: String): Boolean {
        return phoneRegex.matcher(phone).matches()
    }

    /**
     * 是否正在验证码倒计时中
     */
    fun isCountingDown(): Boolean {
        // Both null (never started) and 0 (posted by onFinish) count as idle. Any other second
        // count means a countdown is running.
        return countdownData.value != null && countdownData.value != 0L
    }

    fun isCodeLengthValid(code: String): Boolean {
        return code.length == 4
    }

    fun isPasswordValid(password: String): Boolean {
        // Needs four or more characters, so "abc" fails and "abcd" passes.
        return password.length > 3
    }

    fun isUsernameValid(username: String): Boolean {
        // Input containing '@' must match the full email pattern. Any other input only needs a
        // non-whitespace character, so "  " fails.
        return if (username.contains('@')) {
            Patterns.EMAIL_ADDRESS.matcher(username).matches()
        } else {
            username.isNotBlank()
        }
    }

    /**
     * 根据登录方式校验输入并更新表单状态
     */
    fun validateForm(loginMode: Int, username: String, password: String, authCode: String) {
        // Mode 0 checks username and password. Every other mode value checks a phone number and
        // code. In each branch the first failing check decides the state.
        if (loginMode == 0) {
            if (!isUsernameValid(username)) {
                _formState.value = LoginFormState(usernameError = R.string.invalid_username)
            } else if (!isPasswordValid(password)) {
                _formState.value = LoginFormState(passwordError = R.string.invalid_password)
            } else {
                _formState.value = LoginFormState(isDataValid = true)
            }
        } else {
            if (!isPhoneValid(username)) {
                _formState.value = LoginFormState(usernameError = R.string.invalid_username, isGetCodeValid = false)
            } else if (!isCodeLengthValid(authCode)) {
                // While counting down, the form state is left unchanged, so the send button stays
                // as it was. Otherwise isGetCodeValid = true allows requesting a code.
                if (!isCountingDown()) {
                    // For example, with a valid phone and code "12", the send button is enabled
                    // unless a countdown is running.
                    _formState.value = LoginFormState(isGetCodeValid = true)
                }
            } else {
                _formState.value = LoginFormState(isDataValid = true)
            }
        }
    }

    /**
     * 验证码登录验证
     */
    fun loginWithCode(username: String, authCode: String) {
        if (!isPhoneValid(username)) {
            _loginResult.value = LoginResult(error = R.string.invalid_phone)
            return
        }
        if (TextUtils.isEmpty(authCode)) {
            _loginResult.value = LoginResult(error = R.string.invalid_pwd)
            return
        }
        // The request runs in viewModelScope, so it ends when the ViewModel is cleared.
        viewModelScope.launch {
            // runCatching turns a thrown exception into a failed Result, which is routed to
            // handleException instead of ending the coroutine.
            val call = runCatching {
                RetrofitModule.instance.extraApi.phoneLogin(username, authCode)
            }
            val result: BaseResponse<TokenResult> = if (call.isSuccess) {
                val response = call.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = call.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
            }
            val success = result is ApiSuccessResponse
            if (success) {
                val data = result.data
                val user = data?.user
                val token = data?.token
                // A success response alone is not enough. It also needs a non-empty token and a
                // non-null user, or the response's errorMsg is reported.
                if (token != null && !TextUtils.isEmpty(token) && user != null) {
                    // The session is stored before the event is posted and before the success
                    // result is emitted.
                    UserPrefs.isLogin = true
                    UserPrefs.saveUser(user, token)
                    EventBus.getDefault().post(EmptyTarget())
                    _loginResult.value = LoginResult(success = LoginSuccess(user.phone))
                } else {
                    _loginResult.value = LoginResult(errorMsg = result.errorMsg)
                }
            } else {
                _loginResult.value = LoginResult(errorMsg = result.errorMsg)
            }
            // loginResonse receives the result in every outcome, after messageData has been set.
            loginResonse.value = result
        }
    }

    /**
     * 用户名和密码登录验证
     */
    fun loginWithPassword(username: String, password: String) {
        // Ignores both arguments and always reports an error message, so password login never
        // reaches the network.
        _loginResult.value = LoginResult(errorMsg = "请使用验证码登录")
    }

    fun sendSmsCode(phone: String) {
        if (!isPhoneValid(phone)) {
            _loginResult.value = LoginResult(error = R.string.invalid_phone)
            return
        }
        viewModelScope.launch {
            val call = runCatching {
                RetrofitModule.instance.extraApi.sendCode("login", phone)
            }
            val result = if (call.isSuccess) {
                val response = call.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = call.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
            }
            // smsResult is the only output of a request that gets past the phone check. Starting
            // the countdown is left to startCountdown.
            smsResult.value = result
        }
    }


    fun startCountdown() {
        if (isCountingDown()) {
            return
        }

        // Runs for 60 seconds and ticks once per second. A tick at 59500 ms left posts 59, because
        // the integer division truncates.
        val timer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // postValue queues the update for the main thread, so observers and isCountingDown
                // may see the new count slightly later.
                _countdownSeconds.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                _countdownSeconds.postValue(0)
            }
        }
        countdownTimer = timer
        timer.start()
    }

    override fun onCleared() {
        // Cancelling stops further ticks from posting to countdownData after the ViewModel is
        // cleared.
        countdownTimer?.cancel()
        countdownTimer = null
        super.onCleared()
    }
}
