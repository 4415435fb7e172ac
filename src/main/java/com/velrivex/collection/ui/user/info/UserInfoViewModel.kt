/*
 * Sends profile updates through RetrofitModule's extraApi and reports each outcome on result: 0
 * when handleResponse yields an ApiSuccessResponse, -1 otherwise. Both update methods launch in
 * viewModelScope, pass thrown errors to handleException, then post -1. It also tests text against
 * a fixed set of ASCII and full-width punctuation.
 */
package com.velrivex.collection.ui.user.info

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.network.RetrofitModule
import app.network.response.BaseResponse
import app.network.response.ApiSuccessResponse
import com.velrivex.basenet.base.BaseViewModel
import kotlinx.coroutines.launch
import java.util.regex.Pattern

class UserInfoViewModel : BaseViewModel() {
    private val mutableResult = MutableLiveData<Int>()
    val result: LiveData<Int> = mutableResult

    fun updateAvatar(avatarKey: String) {
        viewModelScope.launch {
            runCatching {
                RetrofitModule.instance.extraApi.updateAvatar(avatarKey)
            }.onSuccess {
                Log.e("BaseViewModel", "code=${it.errorCode}errorMsg=${it.errorMsg}")
                val state: BaseResponse<Any?> =
                    handleResponse(it)
                if (state is ApiSuccessResponse) {
                    //更新成功
                    mutableResult.value = 0
                    // Leaving the launch block here skips the -1 below; a non-success response or
                    // a thrown exception falls through to it.
                    return@launch
                }

            }.onFailure {
                handleException<Any>(it)
            }
            mutableResult.value = -1

        }
    }

    fun updateProfile(
        gender: Int? = null,
        avatar: String? = null,
        nickname: String?=null,
        signature: String? = null
    ) {
        viewModelScope.launch {
            runCatching {
                // Only the first non-null argument is sent, in the order gender, avatar, nickname,
                // signature; for example, updateProfile(gender = 1, nickname = "a") updates only
                // the gender. With all four arguments null, no request is made and a local
                // ApiSuccessResponse is handed to handleResponse.
                when {
                    gender != null -> {
                        RetrofitModule.instance.extraApi.updateGender(gender)
                    }

                    avatar != null -> {
                        RetrofitModule.instance.extraApi.updateAvatar(avatar)

                    }
                    nickname !=null-> {
                        RetrofitModule.instance.extraApi.updateNickname(nickname)

                    }

                    signature != null -> {
                        RetrofitModule.instance.extraApi.updateSignature(signature)


                    }
                    else -> ApiSuccessResponse(Any())

                }
            }.onSuccess {
                Log.e("BaseViewModel", "code=${it.errorCode}errorMsg=${it.errorMsg}")
                val state: BaseResponse<Any?> =
                    handleResponse(it)
                if (state is ApiSuccessResponse) {
                    //更新成功
                    mutableResult.value = 0
                    return@launch
                }
            }.onFailure {
                handleException<Any>(it)
            }
            mutableResult.value = -1
        }

    }

    private val invalidChars =
        ("[`~!@#$%^&*()+=|{}':;'," + "\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]")
    private val invalidCharPattern: Pattern = Pattern.compile(invalidChars)
     fun containsInvalidChars(info: String): Boolean {
        // find() succeeds on a single match anywhere, so one listed character makes this true; an
        // empty string gives false.
        return invalidCharPattern.matcher(info).find()
    }
}
