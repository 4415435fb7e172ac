package com.velrivex.collection.widget.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A map-app style bottom sheet that rests at three heights: collapsed (4), half expanded (6) and
 * expanded (3), besides hidden (5). The sheet view declares it as its layout_behavior.
 */
class GaoDeBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet?) :
    BottomSheetBehavior<V>(context, attrs) {

    init {
        isFitToContents = false
    }

    abstract class SheetCallback : BottomSheetCallback()

    companion object {
        @JvmStatic
        fun <V : View> from(view: V): GaoDeBottomSheetBehavior<V> {
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior
            require(behavior is GaoDeBottomSheetBehavior<*>) { "The view does not use GaoDeBottomSheetBehavior" }
            @Suppress("UNCHECKED_CAST")
            return behavior as GaoDeBottomSheetBehavior<V>
        }
    }
}
