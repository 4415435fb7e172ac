/*
 * Loads a collector's profile and toggles following them through the extra API. Each call is
 * wrapped in runCatching and mapped to a BaseResponse by the base class helpers. infoState reports
 * every load outcome, while info changes only on a successful load or after a follow toggle.
 */
package com.velrivex.collection.ui.user

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import app.network.response.ApiSuccessResponse
import app.network.RetrofitModule
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.CollectorInfo
import kotlinx.coroutines.launch

class CollectorInfoViewModel : BaseViewModel() {

    private val infoMutable = MutableLiveData<CollectorInfo>()
    val info: LiveData<CollectorInfo> = infoMutable

    val infoState = StateLiveData<CollectorInfo>()

    var currentUserId: String? = null

    fun loadCollectorInfo(userId: String) {
        viewModelScope.launch {
            val result = runCatching {
                RetrofitModule.extraApi.getCollectorInfo(userId)
            }
            val state: BaseResponse<CollectorInfo> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                // a failed Result always carries an exception
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse(-1, "数据为空") else handleException(e)
            }
            // Only a successful load with a non-null body replaces info, so a failed reload keeps
            // the last profile.
            infoState.value = state.apply {
                if (this is ApiSuccessResponse) {
                    response?.apply {
                        infoMutable.value = this
                    }
                }
            }
        }
    }

    /**
     * 关注和取消关注操作
     */
    fun toggleFollow(userId: String, userInfo: CollectorInfo) {
        // The state is read before launching, so the endpoint and the later flip both use this
        // snapshot: 0 calls followUser, and any other value calls unfollowUser.
        val curState = userInfo.isFollow
        viewModelScope.launch {
            val result = runCatching {
                if (curState == 0) {
                    RetrofitModule.extraApi.followUser(userId)
                } else {
                    RetrofitModule.extraApi.unfollowUser(userId)
                }
            }
            val state: BaseResponse<*> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=" + response.errorCode + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                // a failed Result always carries an exception
                val e = result.exceptionOrNull()
                if (e == null) ApiFailedResponse<Any>(-1, "数据为空") else handleException<Any>(e)
            }
            // On success 0 becomes 1, and 1 or 2 become 0; for example 2 ends at 0, while an
            // unexpected 3 is unfollowed yet left unchanged.
            state.apply {
                if (this is ApiSuccessResponse<*>) {
                    if (curState == 0) {
                        userInfo.isFollow = 1
                    } else if (curState == 1 || curState == 2) {
                        userInfo.isFollow = 0
                    }
                }
                // userInfo is mutated in place and republished whether or not the call succeeded,
                // so observers redraw with either the flipped or the unchanged state.
                infoMutable.value = userInfo
            }

        }
    }

    /**
     * Unknown codes fall back to the same label as 0.
     */
    fun getFollowText(state: Int): String {
        return when (state) {
            0 -> "+关注"
            1 -> "取消关注"
            2 -> "互相关注"
            else -> {
                "+关注"
            }
        }
    }
}
