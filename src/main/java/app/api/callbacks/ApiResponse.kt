/*
 * Turns a BaseResponse into calls on a ResponseCallbacks that the caller fills in through a
 * builder. handleResult sends the data to the success, empty or error action according to the
 * response type, then calls the complete action last. The LiveData extensions run the same
 * dispatch for each value the LiveData emits to its observer.
 */
package app.api.callbacks

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse

internal fun <T> handleResult(
    response: BaseResponse<T>,
    listenerBuilder: (ResponseCallbacks<T>) -> Unit
) {
    // A fresh callbacks object is built for every response, so actions set for one emission never
    // carry over; actions the builder leaves unset stay no-ops.
    val listener = ResponseCallbacks<T>()
    listenerBuilder(listener)
    when (response) {
        is ApiSuccessResponse -> {
            // With an onEmpty callback, null data or an empty list goes there instead.
            val data = response.response
            val onEmpty = listener.emptyAction
            // Only Collection types are tested for emptiness, so an empty Map or array still
            // reaches onSuccess.
            if (onEmpty != null && (data == null || (data is Collection<*> && data.isEmpty()))) {
                onEmpty()
            } else {
                listener.successAction(data)
            }
        }
        is ApiFailedResponse -> {
            // A missing code becomes -1 and a missing message an empty string, so onError never
            // receives null.
            listener.errorAction(response.errorCode ?: -1, response.errorMsg ?: "")
        }
    }
    //最后回调
    listener.completeAction()
}

/**
 * The same callbacks as StateLiveData.observeState, for a plain LiveData of responses.
 */
@MainThread
fun <T> LiveData<BaseResponse<T>>.observeState(
    owner: LifecycleOwner,
    listenerBuilder: ResponseCallbacks<T>.() -> Unit
) = observe(owner) { handleResult(it, listenerBuilder) }

/**
 * Same dispatch as observeState, but the builder gets the callbacks as a parameter instead of as
 * its receiver.
 */
@MainThread
fun <T> LiveData<BaseResponse<T>>.observe(
    owner: LifecycleOwner,
    listenerBuilder: (ResponseCallbacks<T>) -> Unit
): Unit = observe(
    owner,
    Observer { apiResponse -> observeResult(listenerBuilder, apiResponse) }
)

private fun <T> observeResult(
    listenerBuilder: (ResponseCallbacks<T>) -> Unit,
    apiResponse: BaseResponse<T>
) {
    handleResult(
        apiResponse,
        listenerBuilder
    )
}

/**
 * Returns the same instance typed as LiveData, so holders cannot set values without casting back.
 */
fun <T> MutableLiveData<T>.asLiveData() = this as LiveData<T>
