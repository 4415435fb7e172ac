package com.velrivex.collection.ui.image

import android.view.View
import android.view.ViewGroup
import androidx.core.app.SharedElementCallback
import androidx.recyclerview.widget.RecyclerView
import app.event.ImagePositionEvent

/**
 * Exit callback of the screens that open ImagePreviewActivity: when the preview comes back on
 * another image than it opened with, the returning shared element becomes that image's view in
 * the grid or list it was opened from.
 */
class ImageSharedElementCallback : SharedElementCallback() {
    private var container: ViewGroup? = null
    private var event: ImagePositionEvent? = null

    fun setViewGroup(group: ViewGroup?) {
        container = group
    }

    fun setNineGridImage(grid: ViewGroup?) {
        container = grid
    }

    fun setRecyclerView(list: RecyclerView?) {
        container = list
    }

    fun updatePosition(event: ImagePositionEvent) {
        this.event = event
    }

    override fun onMapSharedElements(names: MutableList<String>, sharedElements: MutableMap<String, View>) {
        val e = event ?: return
        event = null
        val group = container ?: return
        if (e.startIndex == e.currentIndex || names.isEmpty()) return
        val view = (if (group is RecyclerView) group.layoutManager?.findViewByPosition(e.currentIndex)
            else group.getChildAt(e.currentIndex)) ?: return
        sharedElements.clear()
        sharedElements[names[0]] = view
    }
}
