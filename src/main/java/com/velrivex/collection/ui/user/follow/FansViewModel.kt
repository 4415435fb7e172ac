/*
 * A view model that loads a page of followed users or fans and toggles the follow state of one
 * user. loadUsers picks the endpoint by type, fills in the relation flags when keyword is empty,
 * and posts the result to usersState. refresh resets page to 1 before loading. toggleFollow picks
 * unfollow or follow from the user's current flags, updates that same User object only on success,
 * and then posts the result to actionState.
 */
package com.velrivex.collection.ui.user.follow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.repo.network.StateLiveData
import com.velrivex.collection.repo.bean.login.User
import app.network.RetrofitModule
import app.network.response.ApiSuccessResponse
import kotlinx.coroutines.launch

class FansViewModel : BaseViewModel() {
    // 0 为关注列表，否则为粉丝列表
    var type = 0
    /**
     * Sent to the server as a string; only refresh sets it back to 1 here.
     */
    var page = 1
    var keyword = ""
    val countLiveData = MutableLiveData<Int>()
    var users: MutableList<User> = mutableListOf()
    val usersState = StateLiveData<List<User>>()
    // A follow answer carries no data: the success value is null.
    val actionState = StateLiveData<Any?>()

    fun toggleFollow(user: User) {
        val userId = user.user_id
        viewModelScope.launch {
            // A mutual follow and a one-way follow both lead to unfollow; only a user with neither
            // flag gets a follow request.
            val result = apiCall<Any?> {
                if (user.follow) {
                    // 互相关注 → 取消关注
                    RetrofitModule.extraApi.unfollowUser(userId)
                } else if (user.is_my_follow) {
                    // 已关注对方 → 取消关注
                    RetrofitModule.extraApi.unfollowUser(userId)
                } else {
                    // 未关注 → 关注
                    RetrofitModule.extraApi.followUser(userId)
                }
            }

            if (result is ApiSuccessResponse) {
                // The flags still hold their values from before the request, so this chain takes
                // the same branch as the request choice above.
                if (user.follow) {
                    // 原先是粉丝，被回关了 → 取消回关 & 取消关注
                    user.follow = false
                    user.is_my_follow = false
                } else if (user.is_my_follow) {
                    // 原先是关注对方，取消了关注
                    user.is_my_follow = false
                } else if (user.is_my_fans) {
                    // 对方是粉丝，回关了
                    user.follow = true
                    // Reached only after a follow request; a user who was a fan becomes mutual, so
                    // both flags are set.
                    user.is_my_follow = true
                } else {
                    // 新关注
                    user.follow = false
                    user.is_my_follow = true
                }
            }
            // Posted on failure too, so observers also receive the error result.
            actionState.value = result
        }
    }

    fun loadUsers() {
        viewModelScope.launch {
            val result = apiCall {
                if (type == 0) {
                    RetrofitModule.extraApi.getFollowUserList(page = page.toString(), userId = keyword)
                } else {
                    RetrofitModule.extraApi.getFansList(page = page.toString(), userId = keyword)
                }
            }
            // With a non-empty keyword, the flags are kept as the server returned them.
            if (keyword.isNullOrEmpty()) {
                result.data?.map {
                    // Here map is used only for its side effect: each User is changed in place. A
                    // user with follow set gets both flags; otherwise the list type decides, so a
                    // type 0 item gets is_my_follow true and is_my_fans false.
                    if (it.follow) {
                        it.is_my_follow = true
                        it.is_my_fans = true
                    } else if (type == 0) {
                        it.is_my_follow = true
                        it.is_my_fans = false
                    } else {
                        it.is_my_fans = true
                        it.is_my_follow = false
                    }
                }
            }
            usersState.value = result
        }
    }

    fun refresh() {
        page = 1
        loadUsers()
    }
}
