/*
 * Response wrapper whose vertical list carries the parcelable Vertical wallpaper entries.
 */
package com.velrivex.collection.repo.bean.wallpaper

data class WallPaperRsp(
    val vertical: List<Vertical>
)
