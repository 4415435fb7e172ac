/*
 * Mutable holder of content text, counters, flags and a distance. A nested UserBean carries a
 * profile's id, texts and counts.
 */
package com.velrivex.collection.repo.bean

class SquareBean {
    var userBean: UserBean? = null
    /**
     * The getter turns a stored null into an empty string, so reads never return null even after
     * null is assigned.
     */
    var content: String? = null
        get() = field ?: ""
    var commentCount: Int = 0
    var shareCount: Int = 0
    var isLiked: Boolean = false
    var likeCount: Int = 0
    var isFocused: Boolean = false
    var distance: Float = 0f

    class UserBean {
        var uid: Int = 0
        var head: String = ""
        var nickName: String? = null
            get() = field ?: ""
        var sign: String? = null
            get() = field ?: ""
        var workCount: Int = 0 //作品
        var likeCount: Int = 0 //获赞
        var dynamicCount: Int = 0 //动态
        var subCount: Int = 0
        var fansCount: Int = 0 //粉丝
        var focusCount: Int = 0 //关注
        var isFocused: Boolean = false
    }


}
