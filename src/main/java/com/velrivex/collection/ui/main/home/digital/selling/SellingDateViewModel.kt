/*
 * Fetches a page of popular wallpapers at a random offset and turns it into a flat list of header
 * and entry rows. fetchData posts a BaseResponse into _liveData. resultLiveData switch-maps each
 * posted value into a Result, and buildItems lays out the rows, so nothing is emitted until a
 * fetch has set a value.
 */
package com.velrivex.collection.ui.main.home.digital.selling

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import app.repo.NetworkManager
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.digital.SellingDateItem
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class SellingDateViewModel(private val repository: NetworkManager) : BaseViewModel() {

    private val _liveData = StateLiveData<WallPaperRsp>()

    /**
     * Each new response starts a fresh liveData block. Null data is turned into a
     * SocketTimeoutException, so missing data and any exception from buildItems both reach the
     * fragment as Result.failure.
     */
    val resultLiveData: LiveData<Result<List<SellingDateItem>>> = _liveData.switchMap {
        liveData<Result<List<SellingDateItem>>> {
            val items = ArrayList<SellingDateItem>()
            emit(
                try {
                    if (it.data == null) {
                        throw SocketTimeoutException()
                    }

                    buildItems(it, items)

                    Result.success(items)
                } catch (e: Exception) {
                    Result.failure(e)
                }
            )
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            // A skip value from 1 to 30 inclusive, so repeated fetches can start at different
            // positions.
            val startIndex: Int = (1..30).random()
            //查询热门壁纸数据
            val url =
                ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?limit=20&skip=$startIndex&adult=true&first=0&order=hot")
            val result = runCatching { RetrofitModule.extraApi.getWallPaper(url) }

            //Result处理
            val wallPaperResult: BaseResponse<WallPaperRsp> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse(-1, "数据为空") else handleException(e)
            }
            _liveData.value = wallPaperResult
        }
    }

    suspend fun buildItems(
        it: BaseResponse<WallPaperRsp>,
        items: ArrayList<SellingDateItem>
    ) {
        // A null vertical list adds nothing, which gives an empty success. Otherwise a header
        // comes first and another follows every third entry: seven entries give ten rows, while
        // six end on a trailing header.
        it.data?.vertical?.apply {

            items.add(SellingDateItem("发布日期：2022","",type = 1))

            // a date header is inserted after every three items
            var i=0
            forEach {
                i++
                items.add(SellingDateItem(it.id, it.thumb, type = 2))
                if (i>2){
                    items.add(SellingDateItem("发布日期：2022", it.thumb,type = 1))
                    i=0
                }
            }
        }
    }
}
