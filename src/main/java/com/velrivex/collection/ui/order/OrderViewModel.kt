/*
 * Drives an order and purchase screen: each network method launches a coroutine in viewModelScope,
 * calls an API through RetrofitModule inside runCatching, and stores either handleResponse of the
 * reply or handleException of the failure in its own StateLiveData. Quantity is shared state:
 * changeQuantity and updateQuantity change it, selCount mirrors it for the UI, and buyGoods and
 * loadSandPay send it as "num". recharge stores the amount in money, which buyGoods sends as "rmb"
 * only for pay method 2. payOrder sends tradeNo, so setTradeNo has to be called before it.
 */
package com.velrivex.collection.ui.order

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.RechargeResult
import com.velrivex.collection.repo.bean.SandPayResult
import com.velrivex.collection.repo.bean.order.Order
import com.velrivex.collection.repo.bean.order.PaymentResult
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import kotlinx.coroutines.launch

class OrderViewModel : BaseViewModel() {
    /**
     * loadOrders sends this as a string, and refresh resets it to 1 before loading.
     */
    var page = 1
    val orderListState = StateLiveData<List<Order>>()
    val orders: MutableList<Order> = mutableListOf()

    private var quantity = 1

    fun setQuantity(value: Int) = updateQuantity(value)

    /**
     * Takes any value, including zero or negative ones. It writes selCount through value, so it
     * has to be called on the main thread.
     */
    fun updateQuantity(value: Int) {
        quantity = value
        selCount.value = value
    }


    /**
     * Starts at 1 to match the initial quantity.
     */
    val selCount = MutableLiveData(1)

    val payResult = StateLiveData<PaymentResult>()

    val sandpayState = StateLiveData<Any>()

    val sandPayResultState = StateLiveData<SandPayResult>()
    /**
     * Stays 0 until recharge runs, so a pay-method-2 purchase sends "rmb" as 0 before that.
     */
    private var money: Int = 0

    private val recharge = StateLiveData<RechargeResult>()

    /**
     * Sends the tradeNo property, which is empty unless a caller sets it first.
     */
    fun payOrder(payType: String) {

        viewModelScope.launch {
            val result = runCatching {
                RetrofitModule.instance.extraApi.ackRecharge(payType, tradeNo)
            }
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            payState.value = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = result.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "\u6570\u636e\u4e3a\u7a7a") else handleException(error)
            }
        }
    }

    val payState = StateLiveData<Any>()

    private var tradeNo: String = ""

    /** Keeps the sand-pay trade number that payOrder acknowledges. */
    fun setTradeNo(tradeNo: String) {
        this.tradeNo = tradeNo
    }


    companion object {
        private val ALIPAY: String = "alipay"
        private val SANDPAY: String = "sandpay"
        val sandPayType: String
            get() = SANDPAY

        /** Orders paid at the cashier are acknowledged as sand-pay trades. */
        fun defaultPayType() = sandPayType
    }

    fun buyGoods(goodsId: Int, payMethod: Int = 1) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "goods_id" to goodsId,
                "num" to quantity,
                "rmb" to if (payMethod == 2) money else 0,
                "pay_method" to payMethod
            )
            val result = runCatching {
                RetrofitModule.instance.extraApi.buyGoods(params.createBody())
            }
            payResult.value = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = result.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "\u6570\u636e\u4e3a\u7a7a") else handleException(error)
            }
        }
    }

    fun changeQuantity(action: Int) {
        // An action from 1 to 98 increments the quantity with no upper limit. A negative action
        // decrements it only while it is above 1, so this method never takes it below 1. An action
        // of 0 or 99 and above does nothing. postValue delivers selCount later than the field
        // changes.
        if (action in 1..98) {
            quantity++
            selCount.postValue(quantity)
        } else if (action < 0 && quantity > 1) {
            quantity--
            selCount.postValue(quantity)
        }
    }

    fun loadSandPay(goodsId: Int) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "goods_id" to goodsId,
                "num" to quantity
            )
            val result = runCatching {
                RetrofitModule.instance.extraApi.checkGoodsBuy(params.createBody())
            }
            sandpayState.value = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = result.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "\u6570\u636e\u4e3a\u7a7a") else handleException(error)
            }
        }
    }

    fun loadOrders() {
        viewModelScope.launch {
            val result = runCatching {
                // the first parameter keeps its default value
                RetrofitModule.instance.orderApi.getOrderList(page = "$page")
            }
            // Assigning a new value replaces the previous page's list in orderListState.
            orderListState.value = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = result.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "\u6570\u636e\u4e3a\u7a7a") else handleException(error)
            }
        }
    }

    fun refresh() {
        page = 1
        loadOrders()
    }

    /**
     * A null ip is replaced by the fixed fallback string. The result is posted to sandPayResultState.
     */
    fun recharge(money: Int, ip: String?) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "money" to money,
                "real_ip" to (ip ?: "127_0_0_1")
            )

            // The qualifier is needed because the money parameter shadows the property. Because
            // money is stored before the request, it keeps this amount even if the recharge fails.
            this@OrderViewModel.money = money
            val result = runCatching {
                RetrofitModule.instance.extraApi.sandPayRecharge(params.createBody())
            }
            sandPayResultState.value = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val error = result.exceptionOrNull()
                if (error == null) ApiFailedResponse(-1, "\u6570\u636e\u4e3a\u7a7a") else handleException(error)
            }
        }
    }
}
