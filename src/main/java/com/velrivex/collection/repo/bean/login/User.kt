/*
 * Holds a user's profile as read-only fields, plus mutable follow state; follow defaults to false
 * and isFollow to 0 when omitted.
 */
package com.velrivex.collection.repo.bean.login

data class User(
    val avatar: String,
    val coin: Int,
    val created_at: String,
    val gender: Int,
    val id: String,
    val user_id: String,
    val invite_code: String,
    val level: Int,
    val nickname: String,
    val phone: String,
    val signature: String,
    val updated_at: String,
    var follow: Boolean = false,
    var isFollow: Int =0,
    var is_my_fans: Boolean,
    var is_my_follow: Boolean
)
