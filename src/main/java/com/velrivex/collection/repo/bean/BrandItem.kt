/*
 * Entry for a multi-type list adapter: type sets the view type, and data may hold nested Vertical
 * entries.
 */
package com.velrivex.collection.repo.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velrivex.collection.repo.bean.wallpaper.Vertical

class BrandItem(var name: String, var cover: String, var type: Int, var data: List<Vertical>? = null) :
    MultiItemEntity {
    override val itemType: Int
        get() = type
}
