/*
 * Gives each grid item offsets: gaps between items, padding on the outer columns and the first
 * row, and optional bottom padding for the last row. The dp settings turn into pixels lazily, on
 * the first getItemOffsets call, and the results are cached in fields. Header views of a
 * BaseQuickAdapter are subtracted, so positions count only the real items. The primary constructor
 * uses spaceDp for both gaps, while the secondary one sets each gap and padding on its own.
 */
package com.velrivex.collection.widget.view.decoration

import android.graphics.Rect
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 网格列表的ItemDecoration
 */
class GridListItemDecoration(
    private val spanCount: Int = 2 //网格列表的列数
    , private val spaceDp: Float = 0f //子项之间的间距

) : RecyclerView.ItemDecoration() {
    /**
     * 子项间距，水平和垂直间距都为0时两者都取spaceDp
     */
    private var gapHorizontalDp = 0f
    private var gapVerticalDp = 0f

    /**
     * 区域边距（水平、垂直）
     */
    private var sectionEdgeHPaddingDp = 0f
    private var sectionEdgeVPaddingDp = 0f

    /**
     * 是否给最后一行设置底部边距
     */
    private var setLastBottomPadding = false

    /**
     * dp换算后的像素值
     */
    private var sectionEdgeHPaddingPx = 0
    private var sectionEdgeVPaddingPx = 0

    /**
     * -1 marks the pixel values as not yet computed; any dp value, including 0, converts to a
     * value of zero or more, so updateMetrics runs once.
     */
    private var gapHorizontalPx = -1
    private var gapVerticalPx = -1
    /**
     * Not a width: each item's total left plus right offset, which is the whole horizontal spacing
     * shared out equally among the columns.
     */
    private var itemWidthPx = 0

    private fun updateMetrics(parent: RecyclerView, spanCount: Int) {
        val dm = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            parent.display.getMetrics(dm)
        }

        gapHorizontalPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            gapHorizontalDp,
            dm
        ).toInt()
        gapVerticalPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            gapVerticalDp,
            dm
        ).toInt()
        sectionEdgeHPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sectionEdgeHPaddingDp,
            dm
        ).toInt()
        sectionEdgeVPaddingPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            sectionEdgeVPaddingDp,
            dm
        ).toInt()

        // Example: 3 columns, 10 px edge and 6 px gap give (20 + 12) / 3 = 10 px per item.
        itemWidthPx = (sectionEdgeHPaddingPx * 2 + gapHorizontalPx * (spanCount - 1)) / spanCount
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (view.layoutParams is GridLayoutManager.LayoutParams) {
            val adapter = parent.adapter
            // Only a BaseQuickAdapter reports headers; any other adapter counts as having none.
            val headerCount = if (parent.adapter is BaseQuickAdapter<*, *>&&adapter !=null){
                (adapter as BaseQuickAdapter<*, *>).headerLayoutCount
            }else{
                0
            }
            val itemPosition = parent.getChildAdapterPosition(view) - headerCount
            val totalCount = parent.adapter?.itemCount?.minus(headerCount)
            val spanIndex = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
            // Index of the last item before the final row: 9 items in 3 columns give 9 - (8 % 3 +
            // 1) = 6, so positions 7 to 9 form the last row.
            val layoutLastPosition = totalCount?.let { it - ((it - 1) % spanCount + 1) }

            // Must run before updateMetrics, which converts these dp values; it fills the gaps
            // only while both are still 0.
            if (gapHorizontalDp == 0f && gapVerticalDp == 0f) {
                gapHorizontalDp = spaceDp
                gapVerticalDp = spaceDp
            }

            //位置无效时不处理
            if (itemPosition < 0) return

            // Padding is computed with the RecyclerView's display metrics, so updateMetrics needs
            // the parent, which this first call supplies.
            if (gapHorizontalPx < 0 || gapVerticalPx < 0) updateMetrics(parent, spanCount)
            outRect.top = gapVerticalPx
            outRect.bottom = 0
            //第一列
            val position = itemPosition + 1
            // The column comes from the 1-based position modulo spanCount: remainder 1 is the
            // first column and 0 is the last.
            if (position % spanCount == 1) {
                outRect.left = sectionEdgeHPaddingPx
                outRect.right = itemWidthPx - sectionEdgeHPaddingPx
            } else if (position % spanCount == 0) {
                outRect.left = itemWidthPx - sectionEdgeHPaddingPx
                outRect.right = sectionEdgeHPaddingPx
            } else {
                // Example with 3 columns, 10 px edge, 6 px gap and a 10 px share: position 2 gets
                // left 10 + 1 * (6 - 10) = 6 and right 4.
                outRect.left = sectionEdgeHPaddingPx + ((position - 1) % spanCount) * (gapHorizontalPx - itemWidthPx)
                outRect.right = itemWidthPx - outRect.left
            }
            // Items in the first row take the vertical edge padding on top instead of the gap.
            if (position - spanCount <= 0) {
                outRect.top = sectionEdgeVPaddingPx
            }

            // 最后一行按需加底部边距
            if (position > layoutLastPosition!! && setLastBottomPadding) {
                // Only the items of the last row; e.g. 10 items in 3 columns gives 10 alone.
                outRect.bottom = sectionEdgeVPaddingPx
            }
        }
    }

    /**
     * 构造函数
     *
     * @param spanCount                网格列表的列数
     * @param gapHorizontalDp          水平子项间距
     * @param gapVerticalDp            垂直子项间距
     * @param sectionEdgeHPaddingDp    水平向左或向右边距
     * @param sectionEdgeVPaddingDp    垂直向上或向下边距
     * @param setLastBottomPadding     末尾是否设置
     */
    constructor(
        spanCount: Int,
        gapHorizontalDp: Float,
        gapVerticalDp: Float,
        sectionEdgeHPaddingDp: Float,
        sectionEdgeVPaddingDp: Float,
        setLastBottomPadding: Boolean = false
    ) : this(spanCount, 0f) {
        // The primary constructor ran with spaceDp 0, so if both gaps here are 0, the fallback in
        // getItemOffsets keeps them at 0.
        this.gapHorizontalDp = gapHorizontalDp
        this.gapVerticalDp = gapVerticalDp
        this.sectionEdgeHPaddingDp = sectionEdgeHPaddingDp
        this.sectionEdgeVPaddingDp = sectionEdgeVPaddingDp
        // Only this constructor can turn on the last-row bottom padding.
        this.setLastBottomPadding = setLastBottomPadding
    }
}
