/*
 * Describes one owned item with its goods, order, room and sale details; Gson reads the file_type
 * key into fileType.
 */
package com.velrivex.collection.repo.bean.digital

import com.google.gson.annotations.SerializedName

/**
 * room_id and itemType are var, so callers can reassign them after parsing.
 */
data class Collection(
    val created_at: Any,
    val display_status: Int,
    val goods_id: Int,
    val id: Int,
    val name: String,
    val logo: String,
    val order_id: Int,
    val position: String,
    var room_id: Int,
    val sale_status: Int,
    val slogan: String?,
    val user_id: Int,
    val uuid: String?,
    @SerializedName("file_type")
    val fileType: String = "",
    val nft_id: String? = "",
    var itemType: Int = 1
)
