package com.velrivex.collection.repo.bean.comment

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The "show more / collapse" row under the replies of the top-level comment at position:
 * expandedCount replies are shown out of totalCount.
 */
class CommentMoreBean : MultiItemEntity {
    var position: Int = 0
    var positionCount: Int = 0
    var totalCount: Long = 0
    var expandedCount: Int = 0

    override val itemType: Int
        get() = 3
}
