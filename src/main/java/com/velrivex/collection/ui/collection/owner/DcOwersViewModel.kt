/*
 * Loads the owners of one goods id page by page through the main API and publishes each response
 * through ownersState, while the activity appends the rows to the shared owners list and advances
 * page. A Timer separately emits successive owner indices into countLiveData so the screen can add
 * one avatar at a time. tick survives between timer runs, so a later startTimer call continues
 * from the next index instead of restarting at zero.
 */
package com.velrivex.collection.ui.collection.owner

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import app.network.response.BaseResponse
import app.network.response.ApiFailedResponse
import com.velrivex.collection.repo.network.StateLiveData
import app.network.RetrofitModule
import com.velrivex.collection.repo.bean.DcOwnerInfo
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class DcOwersViewModel : BaseViewModel() {
    /**
     * Set by the activity from its intent extra before any load; every request uses it.
     */
    var goodsId:Int = 0
    val countLiveData:MutableLiveData<Int> = MutableLiveData()
    val ownersState:StateLiveData<List<DcOwnerInfo>> = StateLiveData()
    /**
     * The activity appends to this list and its adapter is built on the same instance, so list
     * positions equal owner indices.
     */
    val owners:MutableList<DcOwnerInfo> = mutableListOf()
    /**
     * One-based page number sent with each request; the activity resets it to 1 on refresh and
     * increments it after a full page.
     */
    var page:Int = 1

    fun loadOwners(){
        viewModelScope.launch {
            val result = kotlin.runCatching {
                RetrofitModule.mainApi.getCollectors(goodsId, page = page.toString())
            }
            // Network exceptions are caught by runCatching. A failure with no exception object
            // becomes ApiFailedResponse(-1, ...).
            val owners: BaseResponse<List<DcOwnerInfo>> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel","code=${response.errorCode}"+"errorMsg=${response.errorMsg}")
                // The response goes through the base class before being posted, so the activity
                // only sees what handleResponse returns.
                handleResponse(response)
            } else {
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse(-1, "数据为空") else handleException(e)
            }
            // viewModelScope runs on the main dispatcher, so setValue is used here, while the
            // timer thread must use postValue.
            ownersState.setValue(owners)
        }
    }

    private var timer:Timer? = null
    private var tick = -1
    override fun onCleared() {
        super.onCleared()
        // Stops the timer so it cannot keep posting after the ViewModel is discarded.
        timer?.cancel()
    }

    // Emits the next owner index every 500 ms until all owners (at most 31) have been emitted
    fun startTimer() {
        if(timer == null && tick < 30) {
            timer = Timer()
            timer?.schedule(object :TimerTask(){
                override fun run() {
                    tick++
                    countLiveData.postValue(tick)
                    // With 5 owners, ticks 0 to 4 are posted and the timer cancels at 4 because 4
                    // + 1 >= 5.
                    if(tick >30 || tick + 1 >= owners.size) {
                        timer?.cancel()
                        timer = null
                    }
                }
            }, 1000L, 500L)
        }
    }
}
