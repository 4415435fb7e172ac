/*
 * Lays out the list vertically like LinearLayoutManager and snaps it one page at a time, reporting
 * page events to an OnViewPagerListener. Attaching to a RecyclerView connects the snap helper and
 * a child attach listener, and detaching disconnects both. The scroll overrides record the latest
 * delta, which the detach callback uses to tell the direction when a page leaves, and
 * onScrollStateChanged reports the settled page once scrolling stops.
 */
package com.velrivex.collection.widget.view.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ViewPagerLayoutManager(context: Context) : LinearLayoutManager(context) {

    private var onViewPagerListener: OnViewPagerListener? = null
    // 最近一次滚动的偏移量，用于判断滑动方向
    private var scrollDelta = 0
    private lateinit var snapHelper: PagerSnapHelper

    private val childAttachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            // Fires whenever an attach leaves exactly one child, as with the first page of a fresh
            // layout.
            if (onViewPagerListener != null && childCount == 1) {
                onViewPagerListener?.onInitComplete()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            if (onViewPagerListener != null) {
                // A zero or positive delta reports true and a negative one false, so a page that
                // detaches before any scroll counts as forward.
                if (scrollDelta >= 0) {
                    onViewPagerListener?.onPageRelease(true, getPosition(view))
                } else {
                    onViewPagerListener?.onPageRelease(false, getPosition(view))
                }
            }
        }

    }

    init {
        initSnapHelper()
    }

    fun setOnViewPagerListener(onViewPagerListener: OnViewPagerListener?) {
        this.onViewPagerListener = onViewPagerListener
    }

    fun initSnapHelper() {
        snapHelper = MyPagerSnapHelper()
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
        view.addOnChildAttachStateChangeListener(childAttachListener)
    }

    override fun onDetachedFromWindow(
        view: RecyclerView?,
        recycler: RecyclerView.Recycler?
    ) {
        super.onDetachedFromWindow(view, recycler)
        view?.removeOnChildAttachStateChangeListener(childAttachListener)
        snapHelper.attachToRecyclerView(null)
    }

    /**
     * A failing layout pass prints its stack trace instead of propagating.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            // Reports a page only when exactly one child is laid out, meaning it has fully
            // settled; with itemCount 5 and position 4 the second argument is true, and with no
            // snap view nothing is reported.
            RecyclerView.SCROLL_STATE_IDLE -> {
                val view = snapHelper.findSnapView(this) ?: return
                val position = getPosition(view)
                if (onViewPagerListener != null && childCount == 1) {
                    onViewPagerListener?.onPageSelected(position, position == itemCount - 1)
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                val view = snapHelper.findSnapView(this)
                if (view != null) {
                    val position = getPosition(view)
                }
            }
            RecyclerView.SCROLL_STATE_SETTLING -> {
                val view = snapHelper.findSnapView(this)
                if (view != null) {
                    val position = getPosition(view)
                }
            }
            else -> {
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDelta = dx
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    /**
     * Stores dy before delegating; since this manager lays out vertically, this is the override
     * that normally records direction, with a positive dy moving toward later items.
     */
    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        scrollDelta = dy
        return super.scrollVerticallyBy(dy, recycler, state)
    }
}
