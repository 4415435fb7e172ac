/*
 * Posts a moment made of text and optional resource strings through the main API on the view
 * model's scope. The outcome, whether success or failure, is published to postResult for the
 * screen to observe.
 */
package com.velrivex.collection.ui.square.post

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import app.network.RetrofitModule
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.MomentsRequest
import com.velrivex.collection.repo.bean.moments.PostMomentResult
import kotlinx.coroutines.launch

class PostMessageViewMode : BaseViewModel() {

    val postResult = StateLiveData<PostMomentResult>()

    fun postMoment(text: String, resources: List<String>?) {
        viewModelScope.launch {
            // runCatching turns a thrown network or parsing error into a failed Result, so the
            // coroutine never crashes and a state is still published.
            val result = runCatching {
                RetrofitModule.mainApi.postMoment(
                    MomentsRequest(
                        text = text,
                        images = resources
                    )
                )
            }
            val state: BaseResponse<PostMomentResult> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                // a failed Result always carries an exception
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse(-1, "数据为空") else handleException(e)
            }
            // This runs on viewModelScope's main dispatcher, so assigning value directly is
            // allowed.
            postResult.value = state
        }
    }

}
