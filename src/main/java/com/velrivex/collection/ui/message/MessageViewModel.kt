package com.velrivex.collection.ui.message

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.Message
import com.velrivex.collection.repo.bean.MessageDots
import app.network.RetrofitModule
import kotlinx.coroutines.launch
import java.util.HashMap

/**
 * 消息列表页 ViewModel
 */
class MessageViewModel : BaseViewModel() {
    var page = 0
    var keyword = ""
    var messages: MutableList<Message> = ArrayList()
    val messagesLiveData = StateLiveData<List<Message>>()

    val dotsLiveData = StateLiveData<MessageDots>()

    fun loadDots() {
        viewModelScope.launch {
            val result: BaseResponse<MessageDots> = runCatching {
                RetrofitModule.mainApi.getMessageDots()
            }.fold(onSuccess = {
                Log.e("BaseViewModel", "code=" + it.errorCode + "errorMsg=" + it.errorMsg)
                val success = handleResponse(it)
                success
            }, onFailure = {
                handleException(it)
            })
            // viewModelScope runs on the main dispatcher, so assigning value directly is allowed
            // here.
            dotsLiveData.value = result
        }
    }

    fun loadMoreMessages() {
        // 上拉加载：用当前列表最后一条 id 作为 firstId
        val lastId = if (messages.isNotEmpty()) {
            // The last loaded item's id marks where paging continues. An empty list sends "",
            // which makes the request the same as refresh().
            messages[messages.size - 1].id.toString()
        } else {
            ""
        }
        loadMessages(lastId, "")
    }

    fun refresh() {
        loadMessages("", "")
    }

    /**
     * The message type comes from the current page value, not from a parameter. Set page before
     * calling.
     */
    fun loadMessages(firstId: String, lastId: String) {
        viewModelScope.launch {
            // runCatching turns thrown network or parse errors into handleException's response, so
            // messagesLiveData always receives a result.
            val result: BaseResponse<List<Message>> = runCatching {
                // 第一个参数使用接口默认值
                RetrofitModule.mainApi
                    .getNoticesMessage(first_id = firstId, last_id = lastId, type = resolveType(page))
            }.fold(onSuccess = {
                Log.e("BaseViewModel", "code=" + it.errorCode + "errorMsg=" + it.errorMsg)
                val success = handleResponse(it)
                success
            }, onFailure = {
                handleException(it)
            })
            messagesLiveData.value = result
        }
    }

    /**
     * 标记消息已读（有 id 按 id，否则按 type）
     */
    fun markRead(id: Int?, type: String) {
        viewModelScope.launch {
            val result: BaseResponse<MessageDots> = runCatching {
                val params = HashMap<String, Any>()
                // A non-null id takes precedence. The request then carries only "id" and type is
                // dropped.
                if (id != null) {
                    params.put("id", id)
                } else {
                    params.put("type", type)
                }
                val requestBody = createRequestBody(params)
                RetrofitModule.mainApi.markMessagesRead(requestBody)
            }.fold(onSuccess = {
                Log.e("BaseViewModel", "code=" + it.errorCode + "errorMsg=" + it.errorMsg)
                val success = handleResponse(it)
                success
            }, onFailure = {
                handleException(it)
            })
            // 不触发 messagesLiveData
            val ok = result is ApiSuccessResponse
        }
    }

    /**
     * Only 1, 2 and 3 map to specific types. Page 0, negative values and anything larger all fall
     * back to "system".
     */
    private fun resolveType(page: Int): String {
        when (page) {
            1-> return "like"
            2-> return "comment"
            3-> return "follow"
            else -> return "system"
        }
    }

}
