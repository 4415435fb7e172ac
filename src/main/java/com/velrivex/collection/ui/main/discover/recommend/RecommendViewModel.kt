/*
 * Keeps the state for a paged goods feed, a follow action and a clock synced to the server.
 * loadGoods requests the page chosen by tabType and pageIndex and posts the wrapped result to
 * recommendList. The first load also starts syncServerTime, which reads the server's Date header,
 * falls back to the device clock on error, and then starts a one-second Timer. Each tick advances
 * a seconds counter that observers read through timestamp. followUser posts its outcome to
 * followState, and onCleared stops the timer.
 */
package com.velrivex.collection.ui.main.discover.recommend

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.core.session.UserPrefs
import app.collection.AppLog
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.digital.DcGoodsList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.util.Timer
import java.util.TimerTask

class RecommendViewModel : BaseViewModel() {


    /**
     * The value "follow" needs a logged-in user: loadGoods refuses that tab otherwise.
     */
    var tabType = "official"
    val recommendList = StateLiveData<DcGoodsList>()
    val goodsList: MutableList<DcGoods> = mutableListOf()
    /**
     * Sent to the API as a string page number; refresh resets it to 1.
     */
    var pageIndex = 1

    // 关注状态结果 (使用 Any 类型，以便传递 tag)
    val followState = StateLiveData<Any>()

    private var timer: Timer? = null
    /**
     * Seconds, not milliseconds; -1 means no sync has finished yet, which loadGoods checks before
     * syncing.
     */
    private var networkTime: Long = -1L // 从网络中获取到的时间

    private val timestampTrigger = MutableLiveData<Long>()
    /**
     * Read-only view of the ticking counter; emits each value the timer posts.
     */
    val timestamp = timestampTrigger.map {
        timestampTrigger.value
    }
    /**
     * Seeded from networkTime by startTimer and written only on the Timer thread.
     */
    private var elapsedSeconds = 0L


    /**
     * The tag travels back in followState, so observers can tell which item the result belongs to.
     */
    fun followUser(user: DcGoods, tag: Int) {
        val userId = "${user.author_id}"
        viewModelScope.launch { // 并发执行
            val followResult = runCatching {
                RetrofitModule.instance.extraApi.followUser(userId)
            }

            val followResponse = if (followResult.isSuccess) {
                val response = followResult.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                handleResponse(response)
            } else {
                val exception = followResult.exceptionOrNull()
                if (exception != null) {
                    handleException(exception)
                } else {
                    ApiFailedResponse(-1, "数据为空")
                }
            }

            // On success the payload is swapped for the tag, and the follow flag is set on the
            // passed object itself.
            if (followResponse is ApiSuccessResponse) {
                // 修改follow的值
                user.follow = true
                // 通知关注成功
                followState.value = ApiSuccessResponse(tag)
            } else {
                followState.value = followResponse
            }
        }
    }

    /**
     * 获取最新时间戳后开始计时
     */
    fun syncServerTime() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                var connection: URLConnection? = null
                try {
                    val url = URL(ServerSetting.url("https://api.shop.example/api/"))
                    connection = url.openConnection()
                    connection.connectTimeout = 10 * 1000
                    connection.connect()
                    // The Date header comes in milliseconds; dividing by 1000 turns 1,000,000,123
                    // ms into 1,000,000 s.
                    networkTime = connection.date / 1000 // 网络时间戳
                    AppLog.logError("getNetworkTime currentTime=$networkTime")
                } catch (e: Exception) {
                    e.printStackTrace()
                    // 这个时候是获取不到的,正常就是使用本地
                    networkTime = System.currentTimeMillis() / 1000
                } finally {
                    (connection as? HttpURLConnection)?.disconnect()
                }
            }
            // Runs after withContext returns, so networkTime is already set when the counter is
            // seeded.
            startTimer()
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()
    }

    fun loadGoods() {
        // Answers at once with code 999, with no network call.
        if (TextUtils.equals(tabType, "follow") && !UserPrefs.isLogin) {
            recommendList.value = ApiFailedResponse(999, "未登录")
            return
        }
        // The sync runs alongside the page request rather than before it.
        if (networkTime == -1L) {
            syncServerTime()
        }
        viewModelScope.launch { // 并发执行
            val followResult = runCatching {
                RetrofitModule.instance.mainApi.getHomePage(
                    tabType,
                    page = "$pageIndex"
                )
            }
            val followResponse = if (followResult.isSuccess) {
                val response = followResult.getOrThrow()
                Log.e("BaseViewModel", "code=${response.errorCode}errorMsg=${response.errorMsg}")
                handleResponse(response)
            } else {
                val exception = followResult.exceptionOrNull()
                if (exception != null) {
                    handleException(exception)
                } else {
                    ApiFailedResponse(-1, "数据为空")
                }
            }
            recommendList.value = followResponse
        }
    }


    /**
     * If no sync has finished, loadGoods starts one; otherwise this re-syncs. At this check,
     * networkTime is still -1 until that sync completes, so each refresh starts at most one sync.
     */
    fun refresh() {
        pageIndex = 1
        loadGoods()
        if (networkTime != -1L) {
            syncServerTime()
        }
    }

    fun startTimer() {
        // Cancelling first keeps repeated syncs from stacking timers that would each add a second
        // per tick.
        timer?.cancel()
        timer = null
        if (timer == null) {
            elapsedSeconds = networkTime // 初始化时间戳
            timer = Timer()
            val task = object : TimerTask() {
                override fun run() {
                    // 累加
                    elapsedSeconds += 1
                    // postValue is used because this runs on the Timer's background thread, not
                    // the main thread.
                    timestampTrigger.postValue(elapsedSeconds)
                }
            }
            // The first tick comes after one second and then every second: a seed of 100 reads
            // 101, then 102.
            timer?.schedule(task, 1000, 1000)
        }

    }
}
