/*
 * Immutable value of three Ints; equality compares all three fields.
 */
package com.velrivex.collection.repo.bean

data class CoinInfo(
    val coin: Int,
    val id: Int,
    val money: Int
)
