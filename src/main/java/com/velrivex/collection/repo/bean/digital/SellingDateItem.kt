/*
 * Holds the name, cover, amount and price text for one row of a multi-type list.
 */
package com.velrivex.collection.repo.bean.digital

import com.chad.library.adapter.base.entity.MultiItemEntity

class SellingDateItem(
    var collectionName: String, var cover: String, var amount: String = "999", var price: String = "999",
    var type: Int,
) :
    MultiItemEntity {
    /**
     * Returns the constructor's type, so one class can fill several row layouts.
     */
    override val itemType: Int
        get() = type
}
