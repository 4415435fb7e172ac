/*
 * Fetches one batch of vertical wallpapers and publishes the result, success or failure, through
 * wallpaperState. Each call to loadWallpapers starts a coroutine that builds the request URL,
 * calls the extra API and turns the outcome into a response object for observers. The other fields
 * are plain state that callers read and write.
 */
package com.velrivex.collection.ui.main.discover.box

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.ApiFailedResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import kotlinx.coroutines.launch

class BlindBoxViewModel : BaseViewModel() {
    var category = ""

    val wallpaperState = StateLiveData<WallPaperRsp>()

    var verticals: List<Vertical> = ArrayList()

    val index = MutableLiveData<Long>()
    /**
     * Emits the same values as index, exposed as a read-only LiveData.
     */
    val mapIndex: LiveData<Long> = index.map { it }

    fun loadWallpapers() {
        viewModelScope.launch {
            // Random offset so each load shows a different page of wallpapers
            val s = ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?limit=20&skip=${(100..500).random()}&adult=true&first=0&order=hot")
            runCatching {
                RetrofitModule.instance.extraApi.getWallPaper(s)
            }.map {
                Log.e(
                    "BaseViewModel",
                    "code=${it.errorCode}" + "errorMsg=${it.errorMsg}"
                )
                // Result.map does not catch exceptions thrown here, so they escape getOrElse.
                it.handleResponse()
            }.getOrElse {
                // Any exception from the API call goes to handleException, and a null result from
                // it falls back to a failed response with code -1.
                it?.handleException()
                    ?: ApiFailedResponse(-1, "数据为空")
            }.apply {
                // viewModelScope runs on the main dispatcher, so the value is set from the main
                // thread.
                wallpaperState.setValue(this)
            }
        }
    }
}
