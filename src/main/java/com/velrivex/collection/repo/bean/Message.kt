/*
 * Immutable record of one message: its title and content, the triggering user, the target id and
 * type, its status, and timestamp strings.
 */
package com.velrivex.collection.repo.bean

data class Message(
    val content: String,
    val created_at: String,
    val extra: Any?,
    val id: Int,
    val status: Int,
    val target_id: Int,
    val target_type: Int,
    val title: String,
    val trigger_avatar: String,
    val trigger_name: String,
    val trigger_user_id: Int,
    val type: String,
    val updated_at: String,
    val user_id: Int
)
