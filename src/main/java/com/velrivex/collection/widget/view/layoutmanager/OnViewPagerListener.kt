package com.velrivex.collection.widget.view.layoutmanager

/**
 * Page events of ViewPagerLayoutManager.
 */
interface OnViewPagerListener {
    /** The first page has been attached. */
    fun onInitComplete()

    /** A page left the screen; isNext is true when the list moved forward. */
    fun onPageRelease(isNext: Boolean, position: Int)

    /** The list settled on a page; isBottom marks the last one. */
    fun onPageSelected(position: Int, isBottom: Boolean)
}
