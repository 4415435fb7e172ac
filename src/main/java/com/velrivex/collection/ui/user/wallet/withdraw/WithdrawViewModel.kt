/*
 * Backs a withdrawal screen. It loads the payee's saved details into collectorInfoState, checks
 * the form fields in a fixed order and publishes the first failure through verifyForm, then posts
 * the withdrawal and exposes the outcome through submitResultLiveData. Both network calls run in
 * viewModelScope inside runCatching, so a thrown error is turned into a response by
 * handleException instead of escaping the coroutine. submitWithdraw does not call
 * validateWithdraw, so any checking has to happen before it is called.
 */
package com.velrivex.collection.ui.user.wallet.withdraw

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api.callbacks.asLiveData
import app.collection.ValidationUtils
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.CollectorInfo
import kotlinx.coroutines.launch

class WithdrawViewModel : BaseViewModel() {


    // 用于存储获取LiveData
    private val submitResult: MutableLiveData<BaseResponse<Any>> =
        MutableLiveData<BaseResponse<Any>>()

    /**
     * Observers read submit outcomes here; in this class only submitWithdraw writes the backing
     * field.
     */
    val submitResultLiveData= submitResult.asLiveData()



    // 收款人参数信息
    var collectorInfo: CollectorInfo? = null


    // 收款人信息的状态管理
    var collectorInfoState: StateLiveData<CollectorInfo> =
        StateLiveData<CollectorInfo>()
        /**
         * The reference cannot be replaced from outside, so observers attached to it stay valid
         * while loadCollectorInfo updates its value.
         */
        private set



    /**
     * errorInfo is null only on the success state; showTips is passed through unchanged from the
     * caller so the view can decide whether to show the message.
     */
    data class VerifyForm(
        val errorInfo : String?=null,
        val isDataValid: Boolean=false,
        val showTips: Boolean = false
    )

    private val verifyFormState = MutableLiveData<VerifyForm>()
    /**
     * Exposed as plain LiveData so only this class can post form states.
     */
    val verifyForm:LiveData<VerifyForm> = verifyFormState


    fun loadCollectorInfo(){
        viewModelScope.launch {
            val result = runCatching {
                RetrofitModule.instance.extraApi.getCollectorInfo()
            }

            // A returned response goes through handleResponse and a thrown error through
            // handleException, so the observer receives one BaseResponse type either way.
            val data:BaseResponse<CollectorInfo> = if (result.isSuccess){

                val result = result.getOrThrow()
                Log.e("BaseViewModel", "code=${result.errorCode}errorMsg=${result.errorMsg}")

                handleResponse(result)
            }else{

                val e = result.exceptionOrNull()

                if (e==null){
                   ApiFailedResponse<CollectorInfo>(-1, "数据为空")
                }else{
                    handleException(e)
                }

            }
            // viewModelScope runs on the main dispatcher, so value can be set directly rather than
            // posted.
            collectorInfoState.value = data

        }

    }

    /**
     * Checks run in order (name, card, phone, code, amount) and stop at the first failure, so only
     * one message shows at a time; with an empty name and a bad card number, only the empty-name
     * message appears. The return value matches the isDataValid just posted.
     */
    fun validateWithdraw(
        name:String ,
        bankCardNumber:String, bindPhone:String, authCode:String, amount:String
        , showTips: Boolean = false
    ):Boolean{

        if (TextUtils.isEmpty(name)) {
            // 显示错误信息或返回false
           verifyFormState.value = VerifyForm(
               "姓名不能为空",false,showTips
           )
            return false
        }
        if (!ValidationUtils.isValidChineseName(name)) {
            // 显示错误信息或返回false
           verifyFormState.value = VerifyForm(
               "输入的姓名不合法",false,showTips
           )
            return false
        }

        if (TextUtils.isEmpty(bankCardNumber)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "银行卡号不能为空",false,showTips
            )
            return false
        }
        if (!ValidationUtils.isValidBankCard(bankCardNumber)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "输入的银行卡号不合法",false,showTips
            )
            return false
        }

        if (TextUtils.isEmpty(bindPhone)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "手机号不能为空",false,showTips
            )
            return false
        }
        if (!ValidationUtils.isValidPhone(bindPhone)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "手机号格式不正确",false,showTips
            )
            return false
        }

        // The verification code is only checked for being non-empty, not for its format.
        if (TextUtils.isEmpty(authCode)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "请输入验证码",false,showTips
            )
            return false
        }

        if (TextUtils.isEmpty(amount)) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "请输入提现金额",false,showTips
            )
            return false
        }

        // An amount of "0" or "-5" stops here, while "0.01" passes.
        if (amount.toFloat() <= 0) {
            // 显示错误信息或返回false
            verifyFormState.value = VerifyForm(
                "提现金额必须大于0",false,showTips
            )
            return false
        }


                // The success state carries no error text, which clears any earlier message in the
                // view.
                verifyFormState.value = VerifyForm(
            null,true,showTips
        )



        return true
    }

    // 提交提现申请，结果通过LiveData供观察
    fun submitWithdraw(
        bankCard: String,
        realName: String,
        phone: String,
        amount: String,
        auth_code: String
    ) {
        viewModelScope.launch {

            // The keys are the field names in the request body; amount is sent as the string the
            // user typed.
            val data = hashMapOf<String,Any>("bank_card" to bankCard,
            "real_name" to realName,
            "phone" to phone,
            "amount" to amount,
            "auth_code" to auth_code)
            val result = runCatching {
                RetrofitModule.instance.extraApi.withdraw(createRequestBody(data))
            }

            // 设置LiveData的值，以供观察
            submitResult.value = if (result.isSuccess) {
                val result = result.getOrThrow()
                Log.e("BaseViewModel", "code=${result.errorCode}errorMsg=${result.errorMsg}")
                handleResponse(result)
            } else {
                val e = result.exceptionOrNull()
                if (e == null) {
                    ApiFailedResponse(-1, "数据为空")
                } else {
                    handleException(e)
                }
            }
        }
    }

}
