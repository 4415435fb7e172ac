/*
 * Holds one amount record, with its time, origin and reason codes, as a row in a multi-type list.
 */
package com.velrivex.collection.repo.bean.account

import com.chad.library.adapter.base.entity.MultiItemEntity

class ConsumerListItem(
    val amount: Int = 0,
    val create_time: Long = 0,
    val title: String = "消费-示例商家…",
    val extra: Any? = null,
    val id: Int,
    val origin_id: Int = 0,
    val origin_type: Int = 0,
    val reason: Int = 0
) :
    MultiItemEntity {
    /**
     * Fixed at 2 for every instance, whatever the fields hold.
     */
    override val itemType: Int
        get() = 2
}
