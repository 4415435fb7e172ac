/*
 * Backs a moments list screen: it pages through moments, loads one moment's detail, and sends
 * follow, like and delete requests. Each method launches in viewModelScope and wraps the API call
 * in runCatching. A returned response goes through handleResponse(), and a thrown exception goes
 * through handleException. The result is posted to one of four StateLiveData. listType and tag
 * shape the list query, and cursor carries the paging position between refresh, loadMore and
 * loadMoments.
 */
package com.velrivex.collection.ui.square

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.core.session.UserPrefs
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.moments.DcMoments
import kotlinx.coroutines.launch

class DcSquareViewModel : BaseViewModel() {
    
    /**
     * Picks the query in loadMoments: 1 sends type 2, 2 sends follow 1 and requires login, and any
     * other value sends type 0 and follow 0.
     */
    var listType: Int = 0
    var currentPage: Int = 0

    var moments: MutableList<DcMoments> = arrayListOf()
        private set

    /**
     * Empty means the first page; loadMore sets it to the last loaded id and refresh clears it.
     */
    private var cursor: String = ""
    /**
     * Sent as the user_id filter of every list request.
     */
    var tag: String = ""
    
    val momentsLiveData = StateLiveData<List<DcMoments>?>()
    val detailLiveData = StateLiveData<DcMoments?>()
    /**
     * Follow and like results; on success it carries the row position so the observer can redraw
     * that row.
     */
    val actionLiveData = StateLiveData<Any?>()
    /**
     * Delete results; on success it carries the deleted moment itself rather than a position.
     */
    val eventLiveData = StateLiveData<Any?>()
    
    // 关注用户
    fun followUser(user: DcMoments, position: Int) {
        val userId = user.user_id.toString()
        viewModelScope.launch {
            
            // Catching here keeps a network or parsing exception from escaping the coroutine; a
            // returned response can still be turned into a failure by handleResponse().
            val result = runCatching {
                RetrofitModule.instance.extraApi.followUser(userId)
            }
            val baseResponse : BaseResponse<Any?> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" +
                        "errorMsg=${response.errorMsg}")
                response.handleResponse()
            } else {
                val exception = result.exceptionOrNull()
                // A failed runCatching result always holds its exception, so the code -1 branch is
                // only a fallback.
                if (exception == null) ApiFailedResponse(errorCode = -1, errorMsg = "数据为空") else handleException(exception)
            }

            if(baseResponse is ApiSuccessResponse){
                // The passed item is changed in place, so the observer sees the new state when it
                // redraws that position.
                user.has_followed = true
                actionLiveData.setValue(ApiSuccessResponse(position))
            }else{
                // Failures are forwarded as they are, keeping the server or exception message.
                actionLiveData.setValue(baseResponse)
            }
        }

    }


    // 点赞
    fun likeMoment(moments: DcMoments, position: Int) {
        val id = moments.id
        viewModelScope.launch {
            
            val paramsMap = HashMap<String, Any>()
            paramsMap["id"] = id
            paramsMap["type"] = "moment"
            val result = runCatching {
                // The current has_liked value chooses the request, so one call toggles the like.
                if(moments.has_liked){
                    RetrofitModule.instance.mainApi.removeLike(paramsMap.toRequestBody())
                } else {
                    RetrofitModule.instance.mainApi.addLike(paramsMap.toRequestBody())
                }
            }
            val baseResponse : BaseResponse<Any?> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" +
                        "errorMsg=${response.errorMsg}")
                response.handleResponse()
            } else {
                val exception = result.exceptionOrNull()
                if (exception == null) ApiFailedResponse(errorCode = -1, errorMsg = "数据为空") else handleException(exception)
            }

            if(baseResponse is ApiSuccessResponse){
                // Example: has_liked false and likes_count 4, addLike succeeds, so has_liked
                // becomes true and likes_count becomes 5.
                moments.has_liked = !moments.has_liked
                if(moments.has_liked){
                    moments.likes_count ++
                }else{
                    moments.likes_count --
                }
                actionLiveData.setValue(ApiSuccessResponse(position))
            }else{
                // Unlike followUser, any failure is replaced by a generic code -1 message and the
                // original error is dropped.
                actionLiveData.setValue(ApiFailedResponse(errorCode = -1, errorMsg = "网络错误"))
            }
        }

    }

    // 刷新
    fun refresh(){
        // Clearing the cursor makes the next request start from the first page again.
        cursor = ""
        loadMoments()
    }
    
    // 获取列表
    fun loadMoments() {

        // This case posts code 999 at once and starts no request.
        if (listType == 2 && !UserPrefs.isLogin) {
            momentsLiveData.setValue(ApiFailedResponse(errorCode = 999, errorMsg = "未登录"))
            return
        }
        viewModelScope.launch {
            
            val result = runCatching {
                // Example: listType 1 sends type 2 and follow 0, listType 2 sends type 0 and
                // follow 1, and listType 0 sends type 0 and follow 0.
                RetrofitModule.instance.mainApi.getMoments(type = if(1 == listType) 2 else 0, last_id = cursor, follow = if(2 == listType ) 1 else 0, user_id = tag)
            }
            val baseResponse : BaseResponse<List<DcMoments>?> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" +
                        "errorMsg=${response.errorMsg}")
                response.handleResponse()
            } else {
                val exception = result.exceptionOrNull()
                if (exception == null) ApiFailedResponse(errorCode = -1, errorMsg = "数据为空") else handleException(exception)
            }
            // Both refresh and loadMore end here, so observers get every page through the same
            // LiveData.
            momentsLiveData.setValue(baseResponse)
        }
    }
    
    // 获取详情
    fun loadDetail(id: Int) {

        viewModelScope.launch {
            
            val result = runCatching {
                RetrofitModule.instance.mainApi.getMoment(id)
            }
            val baseResponse : BaseResponse<DcMoments?> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" +
                        "errorMsg=${response.errorMsg}")
                response.handleResponse()
            } else {
                val exception = result.exceptionOrNull()
                if (exception == null) ApiFailedResponse(errorCode = -1, errorMsg = "数据为空") else handleException(exception)
            }
            detailLiveData.setValue(baseResponse)
        }
    }
    
    // 下拉更多
    fun loadMore() {
        if (moments.isNotEmpty()) {
            // Example: if the last loaded moment has id 120, cursor becomes "120". An empty list
            // leaves the cursor unchanged.
            cursor = moments[moments.size-1].id.toString()
        }
        loadMoments()
    }

    fun deleteMoment(moment: DcMoments, position: Int) {
        viewModelScope.launch {

            val result = runCatching {
                RetrofitModule.instance.mainApi.deleteMoment(moment.id)
            }
            val baseResponse : BaseResponse<Any?> = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" +
                        "errorMsg=${response.errorMsg}")
                response.handleResponse()
            } else {
                val exception = result.exceptionOrNull()
                if (exception == null) ApiFailedResponse(errorCode = -1, errorMsg = "数据为空") else handleException(exception)
            }

            if(baseResponse is ApiSuccessResponse){
               // The deleted moment is passed back so the observer can find and remove it from its
               // own list.
               eventLiveData.setValue(ApiSuccessResponse(moment))
            }else{
                eventLiveData.setValue(baseResponse)
            }
        }
    }
    
}
