/*
 * Backs the recharge screen. Each public method launches a coroutine in viewModelScope and calls
 * one endpoint of extraApi. It turns the outcome into a success or failure response through
 * handleResponse or handleException, then posts that response to a StateLiveData the screen
 * observes. Coin packages go to coinList and purchases go to rechargeResult, while a successful
 * trade check triggers loadCollectorInfo so collectorInfo is fetched again.
 */
package com.velrivex.collection.ui.user.recharge

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.common.pay.PayStatus
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.CoinInfo
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.repo.bean.RechargeResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DcRechargeViewModel : BaseViewModel() {

    /**
     * Filled only by loadCoinList, with either the package list or a failure response.
     */
    val coinList = StateLiveData<List<CoinInfo>>()

    var tradeNo: String = ""
    val rechargeResult = StateLiveData<RechargeResult>()

    /**
     * Rewritten by every loadCollectorInfo call, including the one that checkTrade triggers.
     */
    var collectorInfo = StateLiveData<CollectorInfo>()

    /**
     * Posts no result of its own: a failed check is dropped, and only a success causes a further
     * request.
     */
    fun checkTrade(trade_no: String) {
        viewModelScope.launch {
            val outcome = runCatching {
                RetrofitModule.instance.extraApi.ackAlipayRecharge(trade_no)
            }
            val result = if (outcome.isSuccess) {
                val response = outcome.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                handleResponse(response)
            } else {
                val error = outcome.exceptionOrNull()
                // A failed Result always carries its exception, so the -1 response is only a
                // guard.
                if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
            }
            // Refresh the collector info once the trade check succeeded
            if(result is ApiSuccessResponse) {
                loadCollectorInfo()
            }
        }
    }

    fun loadCollectorInfo() {
        viewModelScope.launch {
            val outcome = runCatching {
                RetrofitModule.instance.extraApi.getCollectorInfo()
            }
            val result = if (outcome.isSuccess) {
                val response = outcome.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                handleResponse(response)
            } else {
                val error = outcome.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
            }
            // Failures are posted as well, so observers must handle both response kinds.
            collectorInfo.setValue(result)
        }
    }

    fun loadCoinList() {
        viewModelScope.launch {
            // The request and response handling run on the IO dispatcher, and the value returns to
            // viewModelScope's main context before setValue, which must run on the main thread.
            val result = withContext(Dispatchers.IO) {
                val outcome = runCatching {
                    RetrofitModule.instance.extraApi.getPaymentGoods()
                }
                if (outcome.isSuccess) {
                    val response = outcome.getOrThrow()
                    Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                    handleResponse(response)
                } else {
                    val error = outcome.exceptionOrNull()
                    if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
                }
            }
            coinList.setValue(result)
        }
    }


    fun submitRecharge(id: Int, payWay: String) {
        viewModelScope.launch {
            // The only parameter added is "id", which createRequestBody serializes into the
            // request body.
            val params = HashMap<String, Any?>()
            params.put("id", id)
            // No pay way adds extra parameters
            when {
                TextUtils.equals(payWay, PayStatus.FIRST_PAY_WAY) -> {

                }
                TextUtils.equals(payWay, PayStatus.SECOND_PAY_WAY) -> {

                }
                else -> {

                }
            }
            // The body is built inside runCatching, so a serialization error also reaches
            // handleException instead of escaping the coroutine.
            val outcome = runCatching {
                val body = createRequestBody(params)
                RetrofitModule.instance.extraApi.recharge(payWay, body)
            }
            val result = if (outcome.isSuccess) {
                val response = outcome.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                handleResponse(response)
            } else {
                val error = outcome.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "数据为空") else handleException(error)
            }
            // Posted for success and failure alike.
            rechargeResult.setValue(result)
        }
    }

}
