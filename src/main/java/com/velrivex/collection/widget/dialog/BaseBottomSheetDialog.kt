/*
 * Makes a bottom-sheet dialog fragment that opens fully expanded at screen height and can be
 * narrowed by subclasses. onCreate applies the style before the dialog is built. Once the dialog
 * exists, onStart resizes the sheet's container and drives its BottomSheetBehavior. Subclasses
 * change the size by overriding getScreenHeight and getWidthMargin.
 */
package com.velrivex.collection.widget.dialog

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.auth.R

/**
 * BaseBottomSheetDialog:
 *      open fun getWidthMargin(): Int,
 *      open fun getScreenHeight(): Int,
 *      fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>?,
 *      fun setBottomSheetBehavior(mBottomSheetBehavior: BottomSheetBehavior<FrameLayout>?)
 */
open class BaseBottomSheetDialog : BottomSheetDialogFragment() {
    private var bottomSheetLayout: FrameLayout? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    open fun getScreenHeight(): Int = resources.displayMetrics.heightPixels

    open fun getWidthMargin(): Int = 0

    /**
     * Runs from onCreate, before the dialog is created, because setStyle only affects dialogs
     * built after it is called; subclasses may override it to use another theme.
     */
    open fun configureStyle() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureStyle()
        setCancelable(true)
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        // If the container is not found, no size or behavior is set, and getBottomSheetBehavior
        // keeps returning whatever it held before.
        bottomSheetLayout = bottomSheetDialog.delegate.findViewById(R.id.design_bottom_sheet)
        bottomSheetLayout?.let {
            val layoutParams: CoordinatorLayout.LayoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = getScreenHeight()
            // A margin of zero leaves the layout's width untouched; otherwise, for example, a
            // 1080-pixel-wide screen with a margin of 60 gives a width of 1020.
            if (getWidthMargin() != 0) {
                layoutParams.width = resources.displayMetrics.widthPixels - getWidthMargin()
            }
            it.layoutParams = layoutParams
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // Setting the peek height equal to the sheet height and the state to expanded keeps
            // the sheet from resting half-open.
            bottomSheetBehavior?.setPeekHeight(getScreenHeight())
            bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        bottomSheetDialog.setCanceledOnTouchOutside(true)
    }

    fun dpToPx(context: Context, dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 before truncation rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (dp * density + 0.5f).toInt()
    }

    fun getBottomSheetBehavior(): BottomSheetBehavior<FrameLayout>? = bottomSheetBehavior

    fun setBottomSheetBehavior(mBottomSheetBehavior: BottomSheetBehavior<FrameLayout>?) {
        this.bottomSheetBehavior = mBottomSheetBehavior
    }
}
