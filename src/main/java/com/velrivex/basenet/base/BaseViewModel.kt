/*
 * Every request path goes through safeApiCall. It runs the suspending block, sends a returned
 * reply through handleResponse and a thrown error through handleException. The aliases and
 * extension forms only forward to these, so changes in behaviour belong in the base functions.
 * launchRequest runs the call in viewModelScope and passes the result to its callback as the
 * receiver.
 */
package com.velrivex.basenet.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.client.handleHttpError
import app.network.client.reportError
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Base of the screens' ViewModels: turns a server reply into ApiSuccessResponse/ApiFailedResponse,
 * hands failure codes to handleHttpError (5 token expired, 6 not certified), and turns a thrown
 * call into ApiFailedResponse(-1, message).
 */
open class BaseViewModel : ViewModel() {

    /**
     * The cast is unchecked: data is taken as T without being inspected.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> handleResponse(response: BaseResponse<out T>): BaseResponse<T> =
        if (response.isSuccess()) {
            ApiSuccessResponse(response.data as T)
        } else {
            // handleHttpError runs before the failure is wrapped, so its effects happen even when
            // the caller ignores the result.
            handleHttpError(response.errorCode, response.errorMsg)
            ApiFailedResponse(response.errorCode, response.errorMsg)
        }

    /**
     * JvmName stops this extension clashing on the JVM with the member handleResponse, which has
     * the same erased signature.
     */
    @JvmName("handleResponseExt")
    fun <T> BaseResponse<out T>.handleResponse(): BaseResponse<T> = handleResponse(this)

    fun <T> handleException(e: Throwable): BaseResponse<T> {
        // A cancelled viewModelScope job is rethrown here, so it stops instead of being reported
        // as a -1 failure.
        if (e is CancellationException) throw e
        reportError(e)
        // -1 marks a local failure. When the error has no message, its class name is used instead,
        // for example "SocketTimeoutException".
        return ApiFailedResponse(-1, e.message ?: e.javaClass.simpleName)
    }

    fun <T> handleError(e: Throwable): BaseResponse<T> = handleException(e)

    @JvmName("handleExceptionExt")
    fun <T> Throwable.handleException(): BaseResponse<T> = handleException(this)

    fun <T> Throwable.toFailed(): BaseResponse<T> = handleException(this)

    /**
     * runCatching also catches CancellationException, and handleException then rethrows it.
     */
    suspend fun <T> safeApiCall(block: suspend () -> BaseResponse<out T>): BaseResponse<T> =
        runCatching { block() }.fold({ handleResponse(it) }, { handleException(it) })

    suspend fun <T> request(block: suspend () -> BaseResponse<out T>) = safeApiCall(block)

    suspend fun <T> apiCall(block: suspend () -> BaseResponse<out T>) = safeApiCall(block)

    suspend fun <T> tryCatch(block: suspend () -> BaseResponse<out T>) = safeApiCall(block)

    suspend fun <T> remote(block: suspend () -> BaseResponse<out T>) = safeApiCall(block)

    fun <T> launchRequest(block: suspend () -> BaseResponse<out T>, callback: BaseResponse<T>.() -> Unit) {
        // The callback runs on viewModelScope's main dispatcher after the call; clearing the
        // ViewModel cancels it.
        viewModelScope.launch { safeApiCall(block).callback() }
    }

    /** A JSON object body made of the given fields. */
    fun createRequestBody(params: Map<String, Any?>): RequestBody =
        Gson().toJson(params).toRequestBody("application/json;charset=UTF-8".toMediaType())

    fun Map<String, Any?>.createBody() = createRequestBody(this)

    fun Map<String, Any?>.toRequestBody() = createRequestBody(this)

    val Map<String, Any?>.requestBody get() = createRequestBody(this)
}
