/*
 * Immutable value bundling a type code, optional collection id, text and image list.
 */
package com.velrivex.collection.repo.bean

data class MomentsRequest(
    val type: Int = 1,
    val collection_id: Int? = null,
    val text: String = "",
    val images: List<String>? = null
)
