/*
 * Loads collector info through RetrofitModule and publishes every response to collectorInfo. On
 * success it also caches the level in UserPrefs.
 */
package com.velrivex.collection.ui.main.mine

import com.velrivex.basenet.base.BaseViewModel
import app.network.response.ApiSuccessResponse
import com.velrivex.collection.repo.network.StateLiveData
import app.network.RetrofitModule
import com.velrivex.collection.repo.bean.CollectorInfo
import app.core.session.UserPrefs

class MineViewModel : BaseViewModel() {

    val collectorInfo = StateLiveData<CollectorInfo>()

    fun loadCollectorInfo() {
        launchRequest({ RetrofitModule.instance.extraApi.getCollectorInfo() }) {
            if (this is ApiSuccessResponse) {
                // A null level leaves the stored UserPrefs.userLevel unchanged.
                response?.level?.let { UserPrefs.userLevel = it }
            }
            collectorInfo.value = this
        }
    }
}
