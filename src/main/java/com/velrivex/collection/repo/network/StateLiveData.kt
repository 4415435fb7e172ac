package com.velrivex.collection.repo.network

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.api.callbacks.ResponseCallbacks
import app.api.callbacks.handleResult
import app.network.response.BaseResponse

/**
 * Observers receive the whole BaseResponse wrapper, not a bare T.
 */
class StateLiveData<T> : MutableLiveData<BaseResponse<T>>() {

    /** Runs the success / error / empty callbacks built by [listenerBuilder], then complete. */
    fun observeState(owner: LifecycleOwner, listenerBuilder: ResponseCallbacks<T>.() -> Unit) =
        observe(owner) { handleResult(it, listenerBuilder) }
}
