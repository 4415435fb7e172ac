/*
 * Fetches a randomly offset page of verticals from a remote endpoint and exposes them as BrandItem
 * lists wrapped in Result. loadVerticals runs the request in viewModelScope and turns both success
 * and exception into a BaseResponse. It then assigns that response to wallPaperState, and
 * brandsLiveData rebuilds its list from each new value through switchMap. refresh clears
 * brandItems before starting another load.
 */
package com.velrivex.collection.ui.main.home.brand

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.ServerSetting
import app.network.response.ApiFailedResponse
import app.network.response.BaseResponse
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.BrandItem
import com.velrivex.collection.repo.bean.wallpaper.Vertical
import com.velrivex.collection.repo.bean.wallpaper.WallPaperRsp
import java.net.SocketTimeoutException
import kotlinx.coroutines.launch

class BrandViewModel : BaseViewModel() {

  var brandItems: MutableList<BrandItem> = arrayListOf()
  var verticals: MutableList<Vertical> = arrayListOf()

  private val wallPaperState = StateLiveData<WallPaperRsp>()

  /**
   * Each value posted to wallPaperState starts a new liveData block. A response with null data
   * becomes a failure carrying SocketTimeoutException, and any exception thrown while converting
   * is caught as a failure instead.
   */
  val brandsLiveData: LiveData<Result<List<BrandItem>>> = wallPaperState.switchMap {
    liveData {
      val result: Result<List<BrandItem>> = try {
        val list = ArrayList<BrandItem>()
        if (it.data != null) {
          addBrandItems(it, list)
          Result.success(list)
        } else {
          Result.failure(SocketTimeoutException())
        }
      } catch (e: Exception) {
        Result.failure(e)
      }
      emit(result)
    }
  }

  val brandsLiveData1 : LiveData<Result<List<BrandItem>>>
    get() = brandsLiveData

  /**
   * Every vertical becomes a BrandItem of type 2, in response order. For example, three verticals
   * with an empty verticals cache give a first item holding all three plus two plain items.
   */
  private fun addBrandItems(response: BaseResponse<WallPaperRsp>,items : ArrayList<BrandItem>) {
    val vertical = response.data?.vertical
    vertical?.forEachIndexed { index,item ->
      // the first item carries the whole list while no verticals are cached
      if(index == 0 && verticals.size==0){
        items.add(BrandItem(item.desc,item.thumb,2,vertical))
      }else{
        items.add(BrandItem(item.desc,item.thumb,2))
      }
    }
  }

  fun refresh(keyword : String){
    //重置数据
    brandItems.clear()
    loadVerticals()
  }

  fun loadVerticals() {
    viewModelScope.launch {
      // The skip value is drawn from 1 to 30, so each call can return a different page.
      val url = ServerSetting.url("http://service.picasso.adesk.com/v1/vertical/vertical?limit=16&skip=" + (1..30).random() + "&adult=true&first=0&order=hot")
      // runCatching keeps network exceptions from escaping the coroutine so they reach the else
      // branch below.
      val result = runCatching {
        RetrofitModule.instance.extraApi.getWallPaper(url)
      }
      // 业务层错误或者接口异常，此处统一返回错误原因(errorMsg)
      val response : BaseResponse<WallPaperRsp> = if (result.isSuccess) {
        val body = result.getOrThrow()
        Log.e("BaseViewModel", "code=" + body.errorCode + "errorMsg=" + body.errorMsg)
        handleResponse(body)
      } else {
        val e = result.exceptionOrNull()
        if (e == null) ApiFailedResponse(-1,"数据为空") else handleException(e)
      }
      // Setting value here runs on viewModelScope's main dispatcher, which is what triggers the
      // switchMap above.
      wallPaperState.value = response
    }
  }

}
