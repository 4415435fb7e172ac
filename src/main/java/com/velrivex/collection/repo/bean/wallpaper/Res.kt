/*
 * Wraps the list of Vertical entries held under the vertical field.
 */
package com.velrivex.collection.repo.bean.wallpaper

data class Res(val vertical:List<Vertical>)
