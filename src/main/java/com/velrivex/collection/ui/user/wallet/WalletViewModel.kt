/*
 * Loads the collector's info and a paged, reason-filtered list of consumption records from
 * RetrofitModule.extraApi, and publishes each result to a StateLiveData. Every fetch runs in
 * viewModelScope and wraps the call in runCatching. It passes a success through handleResponse and
 * a failure through handleException before setting the LiveData. The shared page counter ties the
 * calls together: refresh and loadRecords reset it to 1, loadNextPage advances it, and
 * fetchRecords reads it when building the request. Most one-line methods are alternative names
 * that forward to the same few operations or fields.
 */
package com.velrivex.collection.ui.user.wallet

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.repo.bean.account.ConsumerListItem
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {
    var sort: Int = 0
    var reasonFilter: Int = 0
    var consumerItems: ArrayList<ConsumerListItem> = arrayListOf()
    val wallPaperData = StateLiveData<WallPaperRsp>()
    private val consumerItemsData = StateLiveData<List<ConsumerListItem>>()
    /**
     * Current record page, starting at 1; for example, refresh followed by two loadMore calls
     * requests pages 1, 2 and 3.
     */
    private var page: Int = 1
    val consumerItemsLiveData: StateLiveData<List<ConsumerListItem>> =
        consumerItemsData

    var collectorInfoData = StateLiveData<CollectorInfo>()

    fun fetchCollectorInfo() {
        viewModelScope.launch {
            // runCatching keeps a network or parsing exception from escaping the coroutine, so it
            // reaches the onFailure branch instead.
            val result = runCatching {
                RetrofitModule.extraApi.getCollectorInfo()
            }
            val data = result.fold(onSuccess = {api->
                Log.e(Companion.TAG, "code=${api.errorCode}"+"errorMsg=${api.errorMsg}")
                handleResponse(api)
            }, onFailure = {
                it?.let { handleException(it) } ?: ApiFailedResponse(-1, "数据为空")
            })
            collectorInfoData.value = data
        }
    }


    fun loadNextPage() {
        // Advanced before the fetch, so the request uses the new page number.
        page += 1
        fetchRecords()
    }

    fun fetchRecords() {
        viewModelScope.launch {
            val result = runCatching {
                // The first parameter keeps its default value.
                RetrofitModule.extraApi
                    .getConsumptionRecords(page = page.toString(), type = reasonFilter)
            }
            val data = result.fold(onSuccess = {api->
                Log.e(Companion.TAG, "code=${api.errorCode}"+"errorMsg=${api.errorMsg}")
                handleResponse(api)
            }, onFailure = {
                it?.let { handleException(it) } ?: ApiFailedResponse(-1, "数据为空")
            })
           // Each response replaces the previous value; this method does not append anything to
           // consumerItems.
           consumerItemsData.value = data
        }
    }

    fun refresh() {
        consumerItems.clear()
        fetchCollectorInfo()
        // Must be reset before fetchRecords(), which reads page when it builds the request.
        page = 1
        fetchRecords()
    }

    // Names the wallet and record screens use.
    fun reload() = refresh()

    fun retry() = refresh()

    fun loadMore() = loadNextPage()

    /** Reloads the record list from page 1 without the collector info. */
    fun loadRecords() {
        consumerItems.clear()
        page = 1
        fetchRecords()
    }

    /** The coin-log reason the record list is filtered by (4 recharge, 9 creator bonus…). */
    fun setReason(reason: Int) {
        reasonFilter = reason
    }

    /** Record type 1 is the withdrawal list (reason 10); type 0 sets its reason itself. */
    fun setRecordType(type: Int) {
        if (type == 1) setReason(10)
    }

    fun collectorInfoState() = collectorInfoData

    fun consumerListState() = consumerItemsLiveData

    fun recordsLiveData() = consumerItemsLiveData

    fun consumerRecords() = consumerItems

    fun recordList() = consumerItems

    companion object {
        private const val TAG = "BaseViewModel"

    }
}
