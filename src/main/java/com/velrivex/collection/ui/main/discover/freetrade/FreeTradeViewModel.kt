/*
 * Holds the paged user-creation list, the current page number and the state LiveData that reports
 * each fetch. loadPage requests the page held in page and posts the converted result. reload
 * resets page to 1 first. Filling list and advancing page are left to the caller.
 */
package com.velrivex.collection.ui.main.discover.freetrade

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.UserCreation
import kotlinx.coroutines.launch

class FreeTradeViewModel : BaseViewModel() {

    var list = mutableListOf<UserCreation>()

    /**
     * Both properties refer to the same object, so setting a value here notifies observers of
     * listState.
     */
    private val _listState = StateLiveData<List<UserCreation>>()

    val listState: StateLiveData<List<UserCreation>> = _listState

    /**
     * Starts at 1 and is only reset here. Callers increment it after a full page arrives.
     */
    var page = 1

    fun loadPage() {
        viewModelScope.launch {
            runCatching {
                // The first parameter keeps its default value
                RetrofitModule.instance.extraApi.getMyCreation(
                    page = page.toString()
                )
            }.map {
                Log.e(
                    "BaseViewModel",
                    "code=${it.errorCode}" + "errorMsg=${it.errorMsg}"
                )
                it.handleResponse()
            }.getOrElse {
                // A thrown exception, or a null from handleException, ends up as a failed response
                // with code -1.
                it?.handleException()
                    ?: ApiFailedResponse(-1, "数据为空")
            }.apply {
                _listState.setValue(this)
            }
        }
    }

    fun reload() {
        page = 1
        loadPage()
    }
}
