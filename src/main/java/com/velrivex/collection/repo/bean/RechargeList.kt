/*
 * Wraps a list of CoinInfo entries in one immutable value.
 */
package com.velrivex.collection.repo.bean

data class RechargeList(
    val list: List<CoinInfo>
)
