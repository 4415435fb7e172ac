/*
 * Fetches a page of vertical wallpapers off the main thread, gives each item a randomly picked
 * description, and publishes the result through a state LiveData. It also runs a counter that goes
 * up once per second and is published through a second LiveData. Data moves from loadWallPapers to
 * fetchWallPapers, then to the base class's handleResponse or handleException. The timer starts
 * only while none exists and is cancelled in onCleared.
 */
package com.velrivex.collection.ui.main.home.digital

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.repo.NetworkManager
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionListViewModel(private val repository: NetworkManager) : BaseViewModel() {

    private val wallPapers = StateLiveData<WallPaperRsp>()
    fun getWallPapers(): StateLiveData<WallPaperRsp> = wallPapers

    private val indexData = MutableLiveData<Long?>()
    /**
     * Reads indexData's current value, so it emits the same Long? each time indexData changes.
     */
    private val index = indexData.map { indexData.value }


    fun getIndex() = index

    private var timer: Timer? = null
    private var elapsedSeconds: Long = 0L


    private val descriptions = arrayListOf(
        "独立阶前星又月，帘栊偏皎洁。霜树尽空枝，肠断丁香结。夜深寒不彻，凝恨何曾歇，凭阑干欲折。两条玉箸为君垂，此宵情，谁共说？",
        "轩车歌吹喧都邑，中有一人向隅立。夜深明月卷帘愁，日暮青山望乡泣。风吹新绿草牙坼，雨洒轻黄柳条湿。此生知负少年春，不展愁眉欲三十。",
        "芳岁归人嗟转蓬，含情回首灞陵东。蛾眉不入秦台镜，鹢羽还惊宋国风。世事悠扬春梦里，年光寂寞旅愁中。劝君稍尽离筵酒，千里佳期难再同。",
        "露浓烟重草萋萋，树映阑干柳拂堤。一院落花无客醉，半窗残月有莺啼。芳筵想像情难尽，故榭荒凉路欲迷。风景宛然人自改，却经门外马频嘶。",
        "节物惊心两鬓华，东篱空绕未开花。百年将半仕三已，五亩就荒天一涯。岂有白衣来剥啄，一从乌帽自欹斜。真成独坐空搔首，门柳萧萧噪暮鸦。"
    )

     /**
      * runCatching catches exceptions from the request and handleException turns them into a
      * response, so callers get a BaseResponse whether the call succeeds or fails.
      */
     private suspend fun fetchWallPapers(url: String) : BaseResponse<WallPaperRsp> {
         val result = runCatching {
             RetrofitModule.extraApi.getWallPaper(url)
         }
         val response: BaseResponse<WallPaperRsp> = if (result.isSuccess) {
             val body = result.getOrThrow()
             Log.e("BaseViewModel", "code=${body.errorCode}errorMsg=${body.errorMsg}")
             handleResponse(body)
         } else {
             val error = result.exceptionOrNull()
             if (error == null) {
                 ApiFailedResponse(
                     -1,
                     "数据为空"
                 )
             } else {
                 handleException(error)
             }
         }

         // Each item draws independently from the five strings, so items can share a description;
         // null data or a null list skips this loop.
         response.data?.vertical?.forEach {
             val index = descriptions.indices.random()
             it.desc = descriptions[index]
         }

         return response
     }

    fun loadWallPapers() {
        this.viewModelScope.launch {
            // The skip is 1 to 30 inclusive, so each load can request a different page of 16.
            val randomSkip = (1..30).random()
            val url = ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?limit=16&skip=$randomSkip&adult=true&first=0&order=hot")
            val response = withContext(Dispatchers.IO) {
                fetchWallPapers(url)
            }

            // This runs back on viewModelScope's dispatcher after withContext returns, so value is
            // set directly.
            getWallPapers().value = response
        }
    }


    fun startTimer() {
        // Calls made while a timer exists do nothing; after onCleared nulls it, a new call
        // restarts from zero.
        if (timer == null) {
            // 初始化计时器
            elapsedSeconds = 0
            timer = Timer()
            // 定义定时任务
            val task = object : TimerTask() {
                override fun run() {
                    // run executes on the Timer's own thread, hence postValue; the first tick
                    // posts 1 after one second, then 2, 3, and so on.
                    elapsedSeconds++
                    indexData.postValue(elapsedSeconds)
                }
            }
            timer?.schedule(task, 1000, 1000)
        }
    }

    override fun onCleared() {
        // Cancelling stops further ticks from posting once the ViewModel is cleared.
        timer?.cancel()
        timer = null
        super.onCleared()
    }
}
