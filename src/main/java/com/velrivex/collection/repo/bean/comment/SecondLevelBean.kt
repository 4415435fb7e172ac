package com.velrivex.collection.repo.bean.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A reply to the top-level comment comment_id. isReply is 1 when it answers another reply, whose
 * author is replyUserId / replyUserName. Two replies are equal when their ids are, so a reply
 * posted here matches the same reply loaded from the server.
 */
class SecondLevelBean : MultiItemEntity {
    var id: Int = 0
    var comment_id: Int = 0
    var userId: Int = 0
    var avatar: String = ""
    var nickname: String = ""
    var content: String = ""
    var createTime: Long = 0
    var likeCount: Long = 0
    var isLike: Boolean = false
    var isReply: Int = 0
    var replyUserId: Int = 0
    var replyUserName: String = ""
    var totalCount: Long = 0

    @Transient
    var position: Int = 0

    @Transient
    var positionCount: Int = 0

    @Transient
    var childPosition: Int = 0

    override val itemType: Int
        get() = 2

    override fun equals(other: Any?) = other is SecondLevelBean && other.id == id

    override fun hashCode() = id
}
