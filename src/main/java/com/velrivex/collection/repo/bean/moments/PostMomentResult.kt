package com.velrivex.collection.repo.bean.moments

/**
 * Result of POST moment: the new moment's id, and review 1 when it passed moderation.
 */
data class PostMomentResult(
    val id: Int = 0,
    val review: Int = 0
)
