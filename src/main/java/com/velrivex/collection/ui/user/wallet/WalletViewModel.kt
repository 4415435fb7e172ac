package com.velrivex.collection.ui.user.wallet

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.basenet.state.StateLiveData
import com.velrivex.collection.repo.bean.CollectorInfo
import com.velrivex.collection.repo.bean.account.ConsumerListItem
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.launch

class WalletViewModel : BaseViewModel() {
    var sort: Int = 0
    var roomType: Int = 0
    var consumerItems: ArrayList<ConsumerListItem> = arrayListOf()
    val wallPaperData = StateLiveData<WallPaperRsp>()
    private val consumerItemsData = StateLiveData<List<ConsumerListItem>>()
    /**
     * One-based; refresh() sets it back to 1 and loadNextPage() advances it by one before each
     * request.
     */
    private var page: Int = 1
    /**
     * Same object as consumerItemsData, exposed under its own name for observers.
     */
    val consumerItemsLiveData: StateLiveData<List<ConsumerListItem>> =
        consumerItemsData

    var collectorInfoData = StateLiveData<CollectorInfo>()

    fun fetchCollectorInfo() {
        viewModelScope.launch {
            val result = runCatching {
                RetrofitModule.getExtraApi().getCollectorInfo()
            }
            // runCatching keeps a thrown call inside the coroutine, and both outcomes become the
            // value posted to observers.
            val data = result.fold(onSuccess = {api->
                Log.e(Companion.TAG, "code=${api.errorCode}"+"errorMsg=${api.errorMsg}")
                d(api)
            }, onFailure = {
                it?.let { c(it) } ?: ApiFailedResponse(-1, "数据为空")
            })
            // viewModelScope runs on the main dispatcher, so value can be set directly.
            collectorInfoData.value = data
        }
    }


    fun loadNextPage() {
        page += 1
        fetchRoomList()
    }

    fun fetchRoomList() {
        viewModelScope.launch {
            val result = runCatching {
                // The first parameter keeps its default value.
                RetrofitModule.getExtraApi()
                    .getRoomList(page = page.toString(), roomType = roomType)
            }
            val data = result.fold(onSuccess = {api->
                Log.e(Companion.TAG, "code=${api.errorCode}"+"errorMsg=${api.errorMsg}")
                d(api)
            }, onFailure = {
                it?.let { c(it) } ?: ApiFailedResponse(-1, "数据为空")
            })
           consumerItemsData.value = data
        }
    }

    fun refresh() {
        consumerItems.clear()
        fetchCollectorInfo()
        // Must be reset before fetchRoomList(), which reads page when it builds the request.
        page = 1
        fetchRoomList()
    }

    companion object {
        private const val TAG = "BaseViewModel"

    }
}
