/*
 * Loads the address list and publishes the result through addressesState. loadAddresses fetches
 * from a remote endpoint on the IO dispatcher. It turns each item of the fetched WallPaperRsp's
 * vertical list into one blank AddressBean, then sets a success or failure BaseResponse back in
 * viewModelScope. The addresses list is never written here. AddressActivity refills it and shares
 * it with its adapter.
 */
package com.velrivex.collection.ui.user.address

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.address.AddressBean
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddressViewModel : BaseViewModel() {

    val addressesState = StateLiveData<MutableList<AddressBean>>()

    var addresses: MutableList<AddressBean> = mutableListOf()

    fun loadAddresses() {
        viewModelScope.launch {
            // The block returns either an ApiFailedResponse or an ApiSuccessResponse, and the
            // assignment below runs only after withContext has returned.
            val state: BaseResponse<MutableList<AddressBean>> = withContext(Dispatchers.IO) {
                // The query asks for 3 items. It uses a skip drawn from 30..130 inclusive, e.g.
                // skip=57, so repeated loads can return different items.
                val url = ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?limit=" + 3 +"&skip=" + (30..130).random() + "&adult=true" + "&first=" + "0" + "&order=" + "hot")
                // runCatching turns any exception thrown by the call into a failed Result instead
                // of crashing the coroutine.
                val result = runCatching { RetrofitModule.extraApi.getWallPaper(url) }
                val response:BaseResponse<WallPaperRsp?> = if (result.isSuccess) {
                    val dd: BaseResponse<WallPaperRsp> = result.getOrNull()!!
                    Log.e("BaseViewModel", "code=" + dd.errorCode + "errorMsg=" + dd.errorMsg)
                    handleResponse(dd)
                } else {
                    val e = result.exceptionOrNull()
                    // A failed Result always carries its exception, so the -1 branch applies only
                    // if the Result has no exception.
                    if (e == null) ApiFailedResponse(-1, "数据为空") else handleError(e)
                }
                // The failure is copied into a new ApiFailedResponse so it matches the list-typed
                // return value instead of the WallPaperRsp type.
                if (response is ApiFailedResponse) {
                    return@withContext ApiFailedResponse(response.errorCode, response.errorMsg)
                }

                val list = mutableListOf<AddressBean>()
                // If data or vertical is null, the list stays empty and is still reported as a
                // success; three vertical items give three beans.
                response.data?.vertical?.forEach {
                    list.add(AddressBean())
                }
                ApiSuccessResponse(list)
            }
            addressesState.value = state
        }
    }
}
