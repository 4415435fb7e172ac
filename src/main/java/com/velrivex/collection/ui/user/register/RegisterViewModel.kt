/*
 * Validates the registration form and drives its network calls and the resend countdown.
 * sendAuthCode reports through registerState and register through resultData. startCountdown feeds
 * countdownData from a CountDownTimer, and isCountingDown reads that value so the activity can
 * keep the code button off. Input errors found on the device go to resultData at once, with no
 * network call. onCleared cancels the timer so that no ticks are posted after the ViewModel is
 * gone.
 */
package com.velrivex.collection.ui.user.register

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.R
import com.velrivex.collection.repo.bean.login.TokenResult
import kotlinx.coroutines.launch
import login.state.LoginFormState
import login.state.LoginResult
import login.state.LoginSuccess
import java.util.regex.Pattern

class RegisterViewModel : BaseViewModel() {

   private val codeState = MutableLiveData<LoginFormState>()
    val codeStateData :LiveData<LoginFormState> =  codeState

    private val resultState = MutableLiveData<LoginResult>()
    val resultData :LiveData<LoginResult> =  resultState

    private val countdown = MutableLiveData<Long?>()
    val countdownData: LiveData<Long?> =  countdown
   private val tokenState : StateLiveData<TokenResult> = StateLiveData()
    val registerState : StateLiveData<Any> = StateLiveData()




    // 电话号码验证
   private val phonePattern: Pattern = Pattern.compile("^[1][0-9][0-9]{9}$")


    /**
     * The pattern needs exactly 11 digits with a leading 1. For example, 12345678901 matches,
     * while a 10-digit number, spaces or a leading + fail.
     */
    fun isValidPhone(phone: String): Boolean {
        return phonePattern.matcher(phone).matches()
    }

     fun isCountingDown(): Boolean {
        // Null means no countdown has run, and 0 means the last one finished. Any other value,
        // such as 37, is a live countdown.
        val currentCountdown = countdownData.value
        return currentCountdown != null && currentCountdown != 0L
    }

    /**
     * The checks run in order, and the first failure posts a single result and returns.
     * TextUtils.isEmpty rejects only null or "", so spaces pass. Then phone/login, which creates the
     * account of a new phone, answers the code; the password stays a check on the device.
     */
    fun register(phone: String, authCode: String, password: String, confirmPassword: String) {
        if (!isValidPhone(phone)) {
            resultState.value = LoginResult(error = R.string.error_invalid_phone_number)
            return
        }
        if (TextUtils.isEmpty(authCode)) {
            resultState.value = LoginResult(error = R.string.register_auth_code_empty)
            return
        }
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            resultState.value = LoginResult(errorMsg = "密码不能为空")
            return
        }
        if (!TextUtils.equals(password, confirmPassword)) {
            resultState.value = LoginResult(errorMsg = "两次输入的密码不一致")
            return
        }
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so .value can be set directly once the call
            // returns.
            val result = safeApiCall { RetrofitModule.extraApi.phoneLogin(phone, authCode) }
            tokenState.value = result
            // Any response that is not a success becomes an errorMsg result, which the activity
            // shows as a toast.
            resultState.value = if (result is ApiSuccessResponse) LoginResult(success = LoginSuccess(phone))
            else LoginResult(errorMsg = result.errorMsg)
        }
    }

    fun sendAuthCode(phone: String) {
        // An invalid number is reported on resultState, not registerState, so the activity's
        // registerState onComplete does not run for it.
        if (!isValidPhone(phone)) {
            resultState.value = LoginResult(error = R.string.error_invalid_phone_number)
            return
        }


        viewModelScope.launch {
            val result = runCatching {
                RetrofitModule.extraApi.sendCode("login",phone)
            }
            // Responses that arrive go through handleResponse, and thrown errors go through
            // handleError, both from BaseViewModel. The activity reads the outcome from
            // registerState.
            registerState.value = if (result.isSuccess) {
                val res = result.getOrThrow()
                Log.e("BaseViewModel","code=${res.errorCode}"+"errorMsg=${res.errorMsg}")
                handleResponse(res)
            } else {
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse<Any>(-1, "数据为空") else handleError(e)
            }
        }

    }

    /**
     * Kept so that onCleared can cancel a running countdown.
     */
    private var timer: CountDownTimer? = null

    fun startCountdown() {
        val currentCountdown = countdownData.value
        // A second call during a live countdown returns here, so the running countdown is not
        // restarted.
        if (currentCountdown != null && currentCountdown != 0L) {
            return
        }
        // Ticks every 1000 ms over 60000 ms and posts the whole seconds left, so 42,700 ms becomes
        // 42. postValue delivers on the main thread, and onFinish posts 0 to end the countdown.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdown.postValue(millisUntilFinished / 1000)
            }

            override fun onFinish() {
                countdown.postValue(0L)
            }
        }.start()
    }

    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}
