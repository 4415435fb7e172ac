/*
 * Plain order record that Gson fills from JSON, one instance per order.
 */
package com.velrivex.collection.repo.bean.order

import com.google.gson.annotations.SerializedName

/**
 * The slogan field reads a "title" or a "slogan" key, and uuid may be null.
 */
data class Order(
    val author_name: String,
    val coin: Int,
    val created_at: String,
    val goods_id: Int,
    val id: Int,
    val logo: String,
    val name: String,
    val num: Int,
    @SerializedName(value = "title",alternate = ["slogan"])
    val slogan: String,
    val updated_at: String,
    val user_id: Int,
    val uuid: String? = ""
)
