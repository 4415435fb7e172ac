package com.velrivex.collection.repo.bean.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A top-level comment (GET comment with comment_id 0). createTime is in ms, totalCount is the
 * number of replies on the server, secondLevelBeans the replies loaded so far. position (index in
 * the comment list) and positionCount (row offset) are worked out by the client.
 */
class FirstLevelBean : MultiItemEntity {
    var id: Int = 0
    var userId: Int = 0
    var avatar: String = ""
    var nickname: String = ""
    var content: String = ""
    var createTime: Long = 0
    var likeCount: Long = 0
    var isLike: Boolean = false
    var totalCount: Long = 0
    var secondLevelBeans: MutableList<SecondLevelBean> = mutableListOf()

    @Transient
    var position: Int = 0

    @Transient
    var positionCount: Int = 0

    override val itemType: Int
        get() = 1
}
