/*
 * A bottom-sheet purchase dialog that shows one goods item's name with a type icon, its image,
 * description and price, a horizontal series list and a quantity stepper. All state lives in the
 * activity-scoped CollectionViewModel. goodsState fills the detail views, seriesGoodsState fills
 * the list and reselects tabIndex, and quantityData drives the number label. The minus and plus
 * buttons call adjustQuantity, a series click swaps the shown goods and stores tabIndex, and the
 * commit button hands its view to the caller's clickAction. Observers are registered before
 * loadGoodsDetail is requested.
 */
package com.velrivex.collection.ui.collection

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.util.loadCornerImage
import app.util.setOnClickListener
import app.collection.emphasizePriceTail
import app.collection.formatPrice
import app.common.core.widget.span.CenterImageSpan

import com.chad.library.adapter.base.BaseQuickAdapter
import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import com.velrivex.collection.databinding.DialogDcShoppingBinding
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.repo.bean.digital.SeriesGoods
import com.velrivex.collection.ui.adapter.DcSeriesAdapter
import com.velrivex.collection.widget.dialog.BaseBottomSheetDialog

/**
 * 数藏商品购买弹窗
 */
class DcShoppingDialog(private val clickAction: (View) -> Unit) : BaseBottomSheetDialog() {

    private lateinit var viewBinding: DialogDcShoppingBinding
    /**
     * activityViewModels gives this dialog the same CollectionViewModel instance as its host
     * activity, so quantity and tabIndex outlive a single showing of the dialog.
     */
    private val viewModelDelegate = activityViewModels<CollectionViewModel>()

    private lateinit var mAdapter: DcSeriesAdapter

    /**
     * The sheet height is 75% of the screen height in pixels, truncated; a 2000 px screen gives
     * 1500.
     */
    override fun getScreenHeight(): Int = (resources.displayMetrics.heightPixels * 0.75).toInt()

    override fun getWidthMargin(): Int = dpToPx(BaseApplication.context, 30f)

    override fun configureStyle() {
        setStyle(STYLE_NORMAL, R.style.dialogRound)
    }

    /**
     * A null or unlisted file type falls back to the generic file icon, and the two media types
     * share one icon.
     */
    private fun getIconResId(fileType: String?) = when (fileType) {
        "图片" -> R.drawable.collection_pic_icon
        "音乐", "视频" -> R.drawable.collection_media_icon
        else -> R.drawable.collection_file_icon
    }

    private fun getViewModel(): CollectionViewModel = viewModelDelegate.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogDcShoppingBinding.inflate(layoutInflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // A single listener serves both views; its receiver is the clicked view, matched against
        // the binding to pick a step of -1 or +1.
        setOnClickListener(viewBinding.tvSub, viewBinding.tvAdd) {
            when (this) {
                viewBinding.tvSub -> getViewModel().adjustQuantity(-1)
                viewBinding.tvAdd -> getViewModel().adjustQuantity(1)
            }
        }
        // The purchase itself is left to the caller; only the clicked view is forwarded.
        viewBinding.btCommit.setOnClickListener { clickAction(it) }

        mAdapter = DcSeriesAdapter()
        viewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mAdapter
        }

        // The list is replaced whole on each success, then the selection is restored from the
        // stored tabIndex. A tabIndex outside the list, as on an empty list, leaves the goods
        // shown as they are.
        getViewModel().seriesGoodsState.observeState(this) {
            onSuccess {
                mAdapter.setList(it)
                // 选中当前记录的系列下标
                mAdapter.setSelectedPosition(getViewModel().tabIndex)
                it.getOrNull(getViewModel().tabIndex)?.let { goods -> onSeriesGoodsChanged(goods) }
            }
        }

        getViewModel().quantityData.observe(this) {
            viewBinding.numTv.text = it.toString()
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            onSeriesItemClick(adapter, view, position)
        }

        getViewModel().goodsState.observeState(this) {
            onSuccess {
                onGoodsChanged(it)
            }
        }

        loadData()
    }

    /**
     * The price is formatted first, inserted into the price format string, and then has its tail
     * emphasised.
     */
    private fun onGoodsChanged(goods: DcGoods) {
        viewBinding.tvDcName.setTitleWithIcon(getIconResId(goods.file_type), goods.name)
        viewBinding.ivDcImg.loadCornerImage(goods.logo)
        viewBinding.tvDcDescription.text = goods.content
        viewBinding.tvPrice.text = getString(R.string.string_format_price).format(goods.price.formatPrice()).emphasizePriceTail()
    }

    /**
     * SeriesGoods carries no file type or content here, so the picture icon is always used and the
     * description keeps whatever text it had.
     */
    private fun onSeriesGoodsChanged(goods: SeriesGoods) {
        viewBinding.ivDcImg.loadCornerImage(goods.logo)
        viewBinding.tvDcName.setTitleWithIcon(getIconResId("图片"), goods.name)
        viewBinding.tvPrice.text = getString(R.string.string_format_price).format("99.99").emphasizePriceTail()
    }

    /**
     * 数据获取入口
     */
    private fun loadData() = getViewModel().loadGoodsDetail()

    /**
     * The stored tabIndex is what the seriesGoodsState observer reselects when the list is next
     * delivered.
     */
    private fun onSeriesItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onSeriesGoodsChanged(mAdapter.getItem(position))
        mAdapter.setSelectedPosition(position)
        getViewModel().tabIndex = position
    }

    /**
     * The icon size in pixels is measured on the first title and reused for every later title.
     */
    private var iconSize = 0

    // 在标题末尾追加与文字等高的类型图标
    private fun TextView.setTitleWithIcon(iconResId: Int, title: String?) {
        // Two spaces are appended and the last one is covered by the icon span, leaving one space
        // before the icon; "Cat" becomes length 5 with the span on index 4 to 5.
        val title = "$title  "
        val icon = context.resources.getDrawable(iconResId)
        if (iconSize == 0) {
            text = "藏品"
            // The height is descent minus ascent, less 5 px; an ascent of -40 and a descent of 10
            // give 45. The text set above is overwritten at the end.
            iconSize = paint.fontMetrics.run { descent - ascent }.toInt() - 5
        }
        icon.setBounds(0, 0, iconSize, iconSize)

        val span = SpannableString(title).apply {
            setSpan(CenterImageSpan(icon, 0), title.length - 1, title.length, 1)
        }
        text = span
    }
}
