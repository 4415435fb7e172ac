/*
 * Runs two network calls in the view model's coroutine scope: a server-side logout and a
 * software-version check. Each call wraps its request in runCatching. A returned body goes to
 * handleResponse, and a thrown error goes to handleException. Only the version check keeps its
 * outcome, in a LiveData that getSoftVersion exposes.
 */
package com.velrivex.collection.ui.setting

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.SoftVersion
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {

    /**
     * Holds the latest outcome of the version check. Only checkVersion writes it.
     */
    private val softVersion = StateLiveData<SoftVersion>()

    /*线上接口退出*/
    fun logout(onDone: () -> Unit = {}) {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                RetrofitModule.extraApi.logout()
            }
            // The request reads the token when it is sent, so the local session ends only now.
            onDone()
            // onDone has already run at this point, so the calling screen may be finished before
            // this branch logs and handles the reply.
            when (result.isSuccess) {
                true -> {
                    val model = result.getOrThrow()
                    Log.e("BaseViewModel", "code=${model.errorCode}" + "errorMsg=${model.errorMsg}")
                    handleResponse(model)
                }
                false -> result.exceptionOrNull()?.let { handleException(it) }?:ApiFailedResponse(-1, "数据为空")
            }
        }
    }

    fun  getSoftVersion () = softVersion
    fun checkVersion() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                RetrofitModule.mainApi.getSoftVersion()
            }
            // viewModelScope runs on the main thread, so setting value directly is allowed.
            // Observers receive either the handled reply or the handled error.
            softVersion.value = when (result.isSuccess) {
                true -> {
                    val model = result.getOrThrow()
                    Log.e("BaseViewModel", "code=${model.errorCode}" + "errorMsg=${model.errorMsg}")
                    handleResponse(model)
                }
                false -> result.exceptionOrNull()?.let { handleException(it) }?:ApiFailedResponse(-1, "数据为空")
            }
        }
    }

}
