/*
 * Fetches pages of wallpaper items and publishes each response as a Result through resultLiveData.
 * fetchWallPapers builds a query with a random skip and sets the response on wallPaperLiveData.
 * switchMap then turns each response into a LiveData that emits either success with the items or a
 * failure. verticals is the shared list that the fragment appends to; nothing in this class writes
 * to it.
 */
package com.velrivex.collection.ui.main.home.special

import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.launch
import java.net.SocketTimeoutException

class SpecialViewModel : BaseViewModel() {

    val verticals = mutableListOf<Vertical>()

    private val wallPaperLiveData = StateLiveData<WallPaperRsp>()

    val resultLiveData = wallPaperLiveData.switchMap(::switchToResult)

    private fun switchToResult(response: BaseResponse<WallPaperRsp>): LiveData<Result<List<Vertical>>> {
        return liveData {
            val result = try {
                val list = arrayListOf<Vertical>()
                // Throwing turns a response with no data into a failure, caught below like any
                // other exception.
                if (response.data == null) throw SocketTimeoutException()
                addVerticals(response, list)
                Result.success(list)
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun fetchWallPapers() {
        viewModelScope.launch {
            val limit = "limit=16"
            // The skip is random in 1..30 inclusive, for example skip=7, so repeated refresh or
            // load-more calls usually request different offsets.
            val skip = "skip=${(1..30).random()}"
            val adult = "adult=true"
            val first = "first=0"
            val order = "order=hot"
            val url = ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?${limit}&${skip}&${adult}&${first}&${order}")
            // viewModelScope runs on the main dispatcher, so setValue is allowed here.
            wallPaperLiveData.setValue(request { RetrofitModule.extraApi.getWallPaper(url) })
        }
    }

    private suspend fun addVerticals(
        response: BaseResponse<WallPaperRsp>,
        list: ArrayList<Vertical>
    ) {
        // A null vertical list leaves list empty, which gives a success with no items; the
        // fragment treats that as no more data.
        response.data?.vertical?.let { verticalList ->
            for (vertical in verticalList) {
                list.add(vertical)
            }
        }
    }

}
