/*
 * Wraps a goods array so that it parses into a list of DcGoods.
 */
package com.velrivex.collection.repo.bean.digital

data class DcGoodsList(
    val goods: List<DcGoods>
)
