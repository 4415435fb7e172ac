/*
 * Holds one goods entry; checked is var, so its selection can be toggled in place.
 */
package com.velrivex.collection.repo.bean.digital

data class SeriesGoods(
    val logo: String,
    var checked: Boolean,
    val price: Double = 99.99,
    val name: String
)
