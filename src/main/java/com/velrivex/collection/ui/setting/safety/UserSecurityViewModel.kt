/*
 * Validates the real-name form and submits it to the network API, publishing results through two
 * LiveData streams. validateForm checks the fields in a fixed order and posts a VerifyForm that
 * describes either the first failure or overall validity. submitVerify re-runs that check with
 * tips on and, if it passes, sends the fields from viewModelScope. The outcome of the request,
 * success or failure, lands in submitState for the screen to observe.
 */
package com.velrivex.collection.ui.setting.safety

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.collection.ValidationUtils
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import kotlinx.coroutines.launch

class UserSecurityViewModel : BaseViewModel() {
    /**
     * Result of one validation pass: errorInfo is null when isDataValid is true, and showTips says
     * whether the screen should toast the message.
     */
    data class VerifyForm(
        val errorInfo: String? = null,
        val isDataValid: Boolean = false,
        val showTips: Boolean = false
    )

    val submitState = StateLiveData<Any>()


    /**
     * Writable only inside the view model; observers read it through form.
     */
    private val formLiveData = MutableLiveData<VerifyForm>()
    val form: LiveData<VerifyForm> = formLiveData

    fun submitVerify(name: String, bankCardNumber: String, idCardNumber: String, bindPhone: String) {
        if (validateForm(name, idCardNumber, bankCardNumber, bindPhone, true)) {
            viewModelScope.launch {
                val map = HashMap<String, Any>()
                map["name"] = name
                map["phone"] = bindPhone
                map["id_number"] = idCardNumber
                map["bank_card"] = bankCardNumber
                // runCatching covers both building the request body and the call itself, so an
                // exception from either goes to handleError instead of escaping the coroutine.
                val result = runCatching {
                    val body = createRequestBody(map)
                    RetrofitModule.instance.extraApi.verifyRealName(body)
                }.fold(
                    onSuccess = {
                        Log.e("BaseViewModel", "code=${it.errorCode}" + "errorMsg=${it.errorMsg}")
                        handleResponse(it)
                    },
                    onFailure = {
                        handleError(it)
                    }
                )
                // Set with value rather than postValue, which works because viewModelScope runs on
                // the main thread.
                submitState.value = result
            }
        }
    }

     /**
      * Stops at the first failing check, in the order name, ID number, bank card, phone. For
      * example, an empty name posts the empty-name message and returns false without looking at
      * the other fields.
      */
     public fun validateForm(name: String, idCardNumber: String,
                             bankCardNumber: String,bindPhone: String,
                             showTips: Boolean = false): Boolean {
        if (TextUtils.isEmpty(name)) {
            formLiveData.value = VerifyForm("姓名不能为空",showTips = showTips)
            return false
        }
        if (!ValidationUtils.isValidChineseName(name)) {
            formLiveData.value = VerifyForm("输入的姓名不合法",showTips = showTips)
            return false
        }
        if (TextUtils.isEmpty(idCardNumber)) {
            formLiveData.value = VerifyForm("身份证号不能为空",showTips = showTips)
            return false
        }
        if (!ValidationUtils.isValidIdNumber(idCardNumber)) {
            formLiveData.value = VerifyForm("输入的身份证号不合法",showTips = showTips)
            return false
        }

        if (TextUtils.isEmpty(bankCardNumber)) {
            formLiveData.value = VerifyForm("银行卡号不能为空",showTips = showTips)
            return false
        }
        if (!ValidationUtils.isValidBankCard(bankCardNumber)) {
            formLiveData.value = VerifyForm("输入的银行卡号不合法",showTips = showTips)
            return false
        }

        if (TextUtils.isEmpty(bindPhone)) {
            formLiveData.value = VerifyForm("手机号不能为空",showTips = showTips)
            return false
        }
        if (!ValidationUtils.isValidPhone(bindPhone)) {
            formLiveData.value = VerifyForm("手机号格式不正确",showTips = showTips)
            return false
        }

        formLiveData.value = VerifyForm(isDataValid = true,showTips = showTips)
        return true
    }


}
