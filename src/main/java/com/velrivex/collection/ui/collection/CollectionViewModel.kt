/*
 * Holds the screen state for a user's collection items, one item's detail, a purchase quantity and
 * exhibition rooms. Each loader launches a coroutine in viewModelScope, wraps the network call in
 * safeApiCall and pushes the result into a StateLiveData for the UI to observe. Callers set the
 * shared fields (page, searchKeyword, goodsId, collectionId, currentGoods) before calling the
 * matching loader. The room add and remove calls index into collections, so that list must line up
 * with the positions the UI passes.
 */
package com.velrivex.collection.ui.collection

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.Room
import com.velrivex.collection.repo.bean.digital.Collection
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.digital.SeriesGoods
import kotlinx.coroutines.launch

class CollectionViewModel : BaseViewModel() {
    var baseUrl = "https://gallery.example/"
    var nftId = ""

    var collectionId: Int = 0
    var currentGoods: DcGoods? = null

    var searchKeyword = ""
    val collectionsState = StateLiveData<List<Collection>>()
    val collections = mutableListOf<Collection>()
    var page = 1
    var goodsId = -1
    /**
     * Private counter that quantityData mirrors; it only changes through adjustQuantity.
     */
    private var quantity = 1
    val quantityData = MutableLiveData(1)

    //藏品系列
    val seriesGoodsState = StateLiveData<List<SeriesGoods>>()
    private val seriesGoods = mutableListOf<SeriesGoods>()

    //藏品详情
    val goodsState = StateLiveData<DcGoods>()

    //藏品编辑
    val operationState = StateLiveData<Any>()

    //藏品tab类型
    var tabIndex = 0

    //展厅列表
    val roomsState = StateLiveData<List<Room>>()

    //展厅详情
    var currentRoom: Room? = null

    fun loadCollections() {
        viewModelScope.launch {
            // The search keyword goes in as userId, and the current page comes from the page
            // field; reload resets it to 1.
            val response = safeApiCall { RetrofitModule.mainApi.getCollection(page = page, userId = searchKeyword) }
            collectionsState.value = response
        }
    }

    fun loadGoodsDetail() {
        // Fetches nft_id only when a collection id is set and no nftId is known yet. It runs alongside
        // the load below and fills nftId later.
        if (collectionId != 0 && TextUtils.isEmpty(nftId)) {
            viewModelScope.launch {
                val res = safeApiCall { RetrofitModule.extraApi.getCollectionDetails(collectionId) }
                if (res is ApiSuccessResponse) {
                    nftId = res.response?.nft_id.orEmpty()
                }
            }
        }
        // A preset currentGoods is published without a network call, but the nftId fetch above has
        // already been launched because it comes before this return.
        currentGoods?.let {
            goodsState.value = ApiSuccessResponse(it)
            return
        }
        viewModelScope.launch {
            val response = safeApiCall { RetrofitModule.extraApi.getGoodsDetail(goodsId) }
            goodsState.value = response
        }
    }

    fun adjustQuantity(diff: Int) {
        // Any diff from 1 to 98 adds exactly one, so quantity 3 with diff 5 becomes 4, and a diff
        // of 99 or more changes nothing. A negative diff subtracts one but never goes below 1, and
        // zero does nothing.
        if (diff in 1 until 99) {
            quantityData.postValue(++quantity)
        } else if (diff < 0 && quantity > 1) {
            quantityData.postValue(--quantity)
        }
    }

    fun createRoom() {
        viewModelScope.launch {
            val result = safeApiCall {
                val metadata = HashMap<String, Any>()
                metadata["name"] = "数字藏馆"
                metadata["size"] = 20
                val req = createRequestBody(metadata)
                RetrofitModule.extraApi.createRoom(req)
            }
            // A new room is wrapped in a one-item list so roomsState keeps its list type; any
            // failure is replaced by code -1 and a fixed message.
            val roomListState = mutableListOf<Room>()
            if (result is ApiSuccessResponse) {
                roomListState.add(result.response)
                roomsState.value = ApiSuccessResponse(roomListState)
            } else {
                roomsState.value = ApiFailedResponse(-1, "创建藏馆失败")
            }
        }
    }

    fun loadRooms() {
        viewModelScope.launch {
            val response = safeApiCall { RetrofitModule.extraApi.getRoomList() }
            roomsState.value = response
        }
    }

    fun addToRoom(position: Int, roomId: Int) {
        // The lookup runs before the launch, so a bad position throws at once. The captured item
        // is updated in place on success.
        val collection = collections[position]
        viewModelScope.launch {
            val result = safeApiCall { RetrofitModule.extraApi.addRoomToCollection(collection.id, roomId) }
            if (result is ApiSuccessResponse) {
                collection.room_id = roomId
                // On success the observer gets the row position, not the server body, so it can
                // refresh that row.
                operationState.value = ApiSuccessResponse(position)
            } else {
                operationState.value = result
            }
        }
    }

    fun removeFromRoom(position: Int, roomId: Int) {
        val collection = collections[position]
        viewModelScope.launch {
            val result = safeApiCall { RetrofitModule.extraApi.removeRoomFromCollection(collection.id, roomId) }
            if (result is ApiSuccessResponse) {
                // A room_id of 0 marks the item as not in any room.
                collection.room_id = 0
                operationState.value = ApiSuccessResponse(position)
            } else {
                operationState.value = result
            }
        }
    }

    fun reload() {
        page = 1
        loadCollections()
    }


}
