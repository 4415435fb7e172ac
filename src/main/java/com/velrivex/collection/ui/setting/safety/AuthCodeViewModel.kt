/*
 * Backs the phone-verification screens: it validates input, asks the extra API for codes or a
 * phone rebind, and stores results in sendCodeState or bindState. The 60-second countdown is
 * started separately by the caller, with null or 0 meaning idle.
 */
package com.velrivex.collection.ui.setting.safety

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class AuthCodeViewModel : BaseViewModel() {
    private val countdownSeconds = MutableLiveData<Long>()
    val countdown: LiveData<Long> = countdownSeconds

    val sendCodeState: StateLiveData<Any> = StateLiveData()

    // 手机号中间四位，用于校验用户输入
    var phoneMiddle: String = ""

    // 手机号验证
    private val phonePattern = Pattern.compile("^[1][0-9][0-9]{9}$")

    val bindState: StateLiveData<Any> = StateLiveData()

    /**
     * Matches exactly 11 digits starting with 1: 13812345678 passes, 1381234567 (10 digits) fails.
     */
    fun isPhoneValid(phone: String): Boolean {
        return phonePattern.matcher(phone).matches()
    }

    fun isCountdownRunning(): Boolean {
        // Null means never started and onFinish posts 0, so any other value means seconds remain.
        return countdown.value != null && countdown.value != 0L
    }

    private val inputValidData = MutableLiveData<Boolean>()
    val inputValidLive: LiveData<Boolean> = inputValidData

    fun updateInputValid(phone: String, code: String) {
        inputValidData.value = isPhoneValid(phone) && code.length == 4
    }

    fun requestAuthCode() {
        viewModelScope.launch {
            sendCodeState.value = tryCatch {
                val userApi = RetrofitModule.instance.extraApi
                userApi.getWithdrawAuthCode()
            }
        }
    }

    fun sendAuthCode(phone: String) {
        viewModelScope.launch {
            // Both code requests write to sendCodeState, so observers see whichever finishes last.
            sendCodeState.value = tryCatch {
                val userApi = RetrofitModule.instance.extraApi
                userApi.getModifyPhoneCode(phone)
            }
        }
    }

    fun verifyAuthCode(phone: String, code: String) {
        viewModelScope.launch {
            val result = tryCatch {
                val userApi = RetrofitModule.instance.extraApi
                userApi.bindNewPhone(phone, code)
            }
            bindState.value = result
        }
    }

    private var timer: CountDownTimer? = null

    fun startCountdown() {
        // The null-or-0 guard stops a repeat tap from starting a second timer mid-countdown.
        if (countdown.value == null || countdown.value == 0L) {
            timer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // postValue works from any thread; with 59400 ms left, integer division posts
                    // 59.
                    countdownSeconds.postValue(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                    countdownSeconds.postValue(0)
                }
            }.start()
        }
    }

    override fun onCleared() {
        // Cancelling stops ticks posting after the ViewModel is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

}
