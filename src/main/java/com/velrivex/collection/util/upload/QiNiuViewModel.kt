/*
 * Fetches an upload token from the extra API, then passes local image files to UploadHelper for
 * upload. uploadAvatar reports only through the listener the caller supplies. uploadPics gathers
 * the keys it gets back and publishes one Result on result once every file has reported. Both
 * methods share one uploader, which is cancelled when the ViewModel is cleared.
 */
package com.velrivex.collection.util.upload

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collection.AppLog
import app.network.RetrofitModule
import app.network.response.ApiFailedResponse
import app.network.response.ApiSuccessResponse
import app.network.response.BaseResponse
import app.upload.UploadHelper
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.bean.qiniu.QiniuToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QiNiuViewModel : BaseViewModel() {

    /**
     * Holds the outcome of the latest uploadPics batch: the list of returned keys, or a failure if
     * the token or any file failed.
     */
    private val _result = MutableLiveData<Result<List<String>>>()
    val result: LiveData<Result<List<String>>> = _result
    private val uploader: UploadHelper = UploadHelper()
    /**
     * 上传头像
     */
    fun uploadAvatar(uploadPicListener: UploadHelper.UploadListener, localPath: String) {
        viewModelScope.launch {
            // The token request runs on the IO dispatcher. A returned response goes through
            // handleResponse, and a thrown error through handleException, so both become a
            // BaseResponse instead of propagating.
            val qiniuTokenResult: BaseResponse<QiniuToken> = withContext(Dispatchers.IO) {
                val result = kotlin.runCatching { RetrofitModule.instance.extraApi.getQiniuToken() }
                if (result.isSuccess) {
                    val baseData = result.getOrThrow()
                    Log.e(
                        "BaseViewModel",
                        "code=" + baseData.errorCode + "errorMsg=" + baseData.errorMsg
                    )
                    handleResponse(baseData)
                } else {
                    if (result.exceptionOrNull() == null) {
                        ApiFailedResponse(-1, "数据为空")
                    } else {
                        handleException(result.exceptionOrNull()!!)
                    }
                }
            }
            // Only a success response starts the upload. If data or token is null, no upload
            // starts and the listener is never called.
            if (qiniuTokenResult is ApiSuccessResponse) {
                qiniuTokenResult.data?.token?.let {
                    uploader.uploadImage(
                        localPath,
                        it,
                        uploadPicListener,
                        "avatar"
                    )
                }
            } else {
                uploadPicListener.onError("图片上传失败")
            }

        }
    }
    /**
     * 上传图片
     */
    fun uploadPics(localPath: List<String>) {
        viewModelScope.launch {
            // This is the same token fetch as in uploadAvatar, but inside run instead of
            // withContext, so it runs on the viewModelScope dispatcher.
            val qiniuTokenResult: BaseResponse<QiniuToken> = run {
                val result = kotlin.runCatching { RetrofitModule.instance.extraApi.getQiniuToken() }
                if (result.isSuccess) {
                    val baseData = result.getOrThrow()
                    Log.e(
                        "BaseViewModel",
                        "code=" + baseData.errorCode + "errorMsg=" + baseData.errorMsg
                    )
                    handleResponse(baseData)
                } else {
                    if (result.exceptionOrNull() == null) {
                        ApiFailedResponse(-1, "数据为空")
                    } else {
                        handleException(result.exceptionOrNull()!!)
                    }
                }
            }
            if (qiniuTokenResult is ApiSuccessResponse) {
                qiniuTokenResult.data?.token?.let { token ->
                    var hasUploadFailed = false//表示上传失败
                    // Gets one entry per finished file: the key on success, an empty string on
                    // error. When its size reaches localPath.size, every file has reported.
                    val uploadedList = arrayListOf<String>()
                    val listener = object : UploadHelper.UploadListener {
                        override fun onSuccess(filepath: String, key: String) {
                            uploadedList.add(key)
                            AppLog.logError("key="+key)
                            if (!hasUploadFailed && uploadedList.size == localPath.size) {//需要通知success
                                _result.setValue(Result.success(uploadedList))
                            } else if (hasUploadFailed && uploadedList.size == localPath.size) {
                                // Reached when an earlier file failed and this success completes
                                // the batch. For example, with two paths, an error adds "" and
                                // then a success adds a key, so the size is 2 and failure is
                                // published.
                                uploader.resume()
                                _result.setValue(Result.failure(RuntimeException("图片上传失败")))
                            }
                        }

                        override fun onError(message: String?) {
                            hasUploadFailed = true
                            // The first error cancels the uploader for the rest of the batch.
                            uploader.cancel()

                            AppLog.logError("图片上传失败="+message)
                            //只要有一个上传失败，进行的后续就算失败了
                            uploadedList.add("")
                            // Failure is published only once every file has reported, matching the
                            // completion check in onSuccess.
                            if (uploadedList.size == localPath.size) {
                                uploader.resume()

                                _result.setValue(Result.failure(RuntimeException("图片上传失败")))
                            }
                        }

                        // Progress is ignored for batch uploads.
                        override fun onProgress(percent: Double) {

                        }
                    }

                    // One upload starts per path, all with the same token. With an empty list, no
                    // listener call happens and result is never set.
                    localPath.forEach {
                        uploader.uploadImage(
                            it,
                            token,
                            listener,
                            "moment"
                        )
                    }

                }
            } else {
                // A token failure publishes the batch failure immediately, through postValue.
                _result.postValue(Result.failure(RuntimeException("图片上传失败")))
            }
        }

    }


    /**
     * Stops any uploads still running when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        uploader.cancel()
    }

}
