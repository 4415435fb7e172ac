/*
 * Fetches a ranking list for the current period and sort key and publishes the result through an
 * observable state holder. loadRank cancels any earlier request, then runs the network call and
 * response handling on the IO dispatcher. On success it finds the logged-in user's 1-based place
 * in the list, then posts the success or failure back on the main thread.
 */
package com.velrivex.collection.ui.main.discover.rank

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.RankList
import app.core.session.UserPrefs
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RankViewModel : BaseViewModel() {


    /**
     * Only this class writes to it; observers read the same instance through rankLiveData.
     */
    private val rankData = StateLiveData<RankList>()

    var rankItems: MutableList<RankList.RankItem> = java.util.ArrayList()

    /**
     * Sent unchanged with sortBy to getRanks, so set both before calling loadRank.
     */
    var period: String = "today"//rank period
    var sortBy: String = "consumption"//sort key
    private var loadJob: Job?=null
    val rankLiveData: StateLiveData<RankList> = rankData

    fun loadRank(){
       // Cancelling the earlier job stops its result from being assigned after a newer request has
       // started.
       loadJob?.cancel()
       loadJob = viewModelScope.launch {
            val rsps = withContext(Dispatchers.IO) {
                val result = runCatching {
                    RetrofitModule.extraApi.getRanks(period, sortBy)
                }
                val response: BaseResponse<RankList> = if (result.isSuccess) {
                    val data = result.getOrThrow()
                    Log.e("BaseViewModel", "code=" + data.errorCode + "errorMsg=" + data.errorMsg)
                    handleResponse(data)
                } else {
                    // A thrown exception becomes a failed response here instead of escaping the
                    // coroutine.
                    val error = result.exceptionOrNull()
                    if (error == null) {
                        ApiFailedResponse(-1, "数据为空")
                    } else {
                        error.toFailed()
                    }
                }
                // mark the logged-in user's position (1-based) in the ranking
                if (response is ApiSuccessResponse) {
                    val rankList=response.response
                    if(rankList.ranks!=null){
                        val loginId = UserPrefs.userId
                        var i =0
                        // Comparison is by string, so if the user's id is the third entry, i is 2
                        // and rank becomes 3; if absent, rank keeps its received value.
                        for(data in rankList.ranks.orEmpty()){
                            if(TextUtils.equals(loginId,data.user_id.toString())){
                                rankList.rank = i+1
                                break
                            }
                            i++
                        }
                    }
                }
                response
            }
           // Runs on viewModelScope's main dispatcher, so observers receive it on the main thread.
           rankData.value=rsps
        }
    }



}
