/*
 * Backs a search screen by combining locally stored recent keywords with server hot keywords into
 * one list of SearchBean rows. The list loads through a switchMap on params, so nothing loads
 * until params gets a value, and refresh re-sets that value to load again. Saving or clearing
 * keywords writes through the repository and then refreshes searchHistory. Goods searches post a
 * keyword and type, then publish the handled response on goodsState.
 */
package com.velrivex.collection.ui.search

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.app.BaseApplication
import com.velrivex.collection.repo.bean.SearchBean
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.db.entity.SearchKeyEntity
import kotlinx.coroutines.launch

class SearchViewModel : BaseViewModel() {
    private val repository = (BaseApplication.context as BaseApplication).repository
    val count = MutableLiveData<Int>()
    val keyWords = MutableLiveData<String>()
    /**
     * Filled by reloadHistory with the repository's recent searches after each save or clear.
     */
    val searchHistory = MutableLiveData<List<SearchKeyEntity>>()
    private val defaultTags = arrayListOf(
        "3D藏品", "3D藏品", "盲盒", "齐天大圣之",
        "喜盲盒", "音乐", "字画", "AR", "个人藏品"
    )
    val searchResults: ArrayList<SearchBean> = arrayListOf()
    private val params = MutableLiveData<Any>()

    val goodsList = ArrayList<DcGoods>()
    val goodsState = StateLiveData<List<DcGoods>>()

    /**
     * Each new value on params swaps in a fresh liveData from createSearchResults, so the previous
     * load's LiveData stops feeding this one.
     */
    val searchResult: LiveData<Result<List<SearchBean>>> = params.switchMap {
        createSearchResults(it)
    }

    /**
     * A failed hot-search request does not fail the Result; it only leaves the hot rows out, while
     * an exception from the history query or list building becomes Result.failure.
     */
    private fun createSearchResults(params: Any?): LiveData<Result<List<SearchBean>>> = liveData {
        val data: Result<List<SearchBean>> = try {
            val result = kotlin.runCatching {
                RetrofitModule.mainApi.getHotSearch()
            }
            val r = if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val throwable = result.exceptionOrNull()
                if (throwable == null) ApiFailedResponse(-1, "数据为空") else handleException(throwable)
            }
            // Row order is the history row (type 1) when history is non-empty, then the hot header
            // (type 0), then one row per hot keyword; for example, 2 stored keys and 3 hot
            // keywords give 1 + 1 + 3 = 5 rows.
            val dataList = arrayListOf<SearchBean>()
            val list = repository.getRecentSearches()
            if (list.isNotEmpty()) {
                dataList.add(
                    SearchBean("搜索历史", 1, list as MutableList<SearchKeyEntity>)
                )
            }
            dataList.add(SearchBean("热门搜索", 0))
            // Only an ApiSuccessResponse with non-null keywords adds hot rows; any other outcome
            // leaves just the header.
            if (r is ApiSuccessResponse) {
                r.response?.let {
                    it.hots_keywords?.forEach { key ->
                        dataList.add(SearchBean(key))
                    }
                }
            }
            Result.success(dataList)
        } catch (e: Exception) {
            Result.failure(e)
        }
        emit(data)
    }

    /**
     * The handled outcome of the server delete is not kept; the local clear and reload below do
     * not read it.
     */
    fun clearHistory() {
        viewModelScope.launch {
            val result = kotlin.runCatching {
                RetrofitModule.mainApi.deleteHotSearch()
            }
            if (result.isSuccess) {
                val response = result.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}" + "errorMsg=" + response.errorMsg)
                handleResponse(response)
            } else {
                val throwable = result.exceptionOrNull()
                if (throwable == null) {
                    ApiFailedResponse<Any>(-1, "数据为空")
                } else {
                    handleException(throwable)
                }
            }
            repository.clearSearchHistory()
            reloadHistory()
        }
    }

    fun saveKeyword(keyWords: String) {
        viewModelScope.launch {
            // The insert finishes before reloadHistory is called, so the reload sees the new key.
            repository.insertSearchKey(SearchKeyEntity(keyWords = keyWords))
            reloadHistory()
        }
    }

    // Re-emits the current parameter so the search results are loaded again.
    fun refresh() {
        params.value = params.value
    }

    fun reloadHistory() {
        viewModelScope.launch {
            // viewModelScope dispatches on the main thread, which lets this set value directly.
            searchHistory.value = repository.getRecentSearches()
        }
    }

    /**
     * Always searches with the default type "goods".
     */
    fun search(keyWords: String) = searchGoods(keyWords)

    fun searchGoods(keyWords: String, type: String = "goods") {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>().apply {
                put("keyword", keyWords)
                put("type", type)
            }
            val result = kotlin.runCatching {
                // Building the body inside runCatching sends an error in building it down the same
                // failure branch as a network error.
                val params = createRequestBody(map)
                RetrofitModule.mainApi.postSearch(params)
            }
            val response = if (result.isSuccess) {
                val body = result.getOrThrow()
                Log.e("BaseViewModel", "code=${body.errorCode}" + "errorMsg=" + body.errorMsg)
                handleResponse(body)
            } else {
                val throwable = result.exceptionOrNull()
                if (throwable == null) ApiFailedResponse(-1, "数据为空") else handleException(throwable)
            }
            // Set in both cases, so observers get the failure response as well as the success
            // response.
            goodsState.value = response
        }
    }
}
