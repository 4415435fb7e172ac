package com.velrivex.collection.repo.network

import androidx.lifecycle.MutableLiveData
import app.network.response.BaseResponse

/**
 * Observers receive the whole BaseResponse wrapper, not a bare T.
 */
class StateLiveData<T> : MutableLiveData<BaseResponse<T>>() {
}
