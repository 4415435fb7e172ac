/*
 * Holds the ids and creation time of one comment; only id has a default.
 */
package com.velrivex.collection.repo.bean.comment

data class CommentResult(
    val id: Int = 0,
    val comment_id: Int,
    val created_at: String
)
