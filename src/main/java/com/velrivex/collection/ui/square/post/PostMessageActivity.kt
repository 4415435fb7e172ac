/*
 * Lets the user compose a post from text, up to nine gallery images and an optionally picked
 * address, then publishes it. setupBackButton wires the title buttons, the image grid, drag
 * reordering and the observers. submitPost sends local image paths to QiNiuViewModel, and its
 * result triggers postViewModel.postMoment, whose result either closes the screen or shows a
 * rejection toast. The adapter's media list is the shared state: the picker result replaces it,
 * drags reorder it in place, and it is saved to and restored from the instance Bundle under
 * "selectorList". EventBus brings preview position updates in and sends post-success events out.
 */
package com.velrivex.collection.ui.square.post

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import com.velrivex.collection.databinding.ActivityPostMessageBinding
import com.velrivex.collection.ui.adapter.UploadImageAdapter
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.image.ImagePreviewActivity
import com.velrivex.collection.ui.image.ImageSharedElementCallback
import com.velrivex.collection.ui.square.DcSquareFragment
import com.velrivex.collection.ui.square.location.LocationWebActivity
import com.velrivex.collection.util.upload.QiNiuViewModel
import com.velrivex.collection.widget.view.decoration.GridListItemDecoration
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.ToastUtils

import app.event.ActivityTarget
import app.event.ImagePositionEvent
import app.event.IndexTarget
import app.download2.GlideImageEngine
import app.download2.engine.ImageCompressEngine
import app.toast.ToastUtil

import java.util.Collections

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PostMessageActivity : BaseTitleBarActivity<ActivityPostMessageBinding>() {
    private lateinit var uploadAdapter: UploadImageAdapter
    /**
     * Rebuilt on each preview from the adapter data, so it matches the grid order at the moment of
     * the tap.
     */
    private var imagePaths = ArrayList<String>()
    /**
     * Handed to UploadImageAdapter at setup; onCreate refills this same list object with clear and
     * addAll rather than assigning a new list, keeping the reference the adapter was built with.
     */
    private var selectedMedia: MutableList<LocalMedia> = mutableListOf()
    private val postViewModel: PostMessageViewMode by lazy {
        ViewModelProvider(this).get(PostMessageViewMode::class.java)
    }
    /**
     * Filled by initPictureStyle and passed to every picker that openGallery opens.
     */
    private val selectorStyle: PictureSelectorStyle = PictureSelectorStyle()
    /**
     * A cancelled or failed location pick leaves the text unchanged; an OK result without an
     * "addr" extra passes null to setText.
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.locationText.setText(result.data?.getStringExtra("addr"))
            }
        }

    private val qiNiuViewModel: QiNiuViewModel by lazy { ViewModelProvider(this)[QiNiuViewModel::class.java] }

    /**
     * Registered as the exit callback in setupBackButton; previewImage gives it the grid, and
     * messageEvent feeds it the positions reported while previewing.
     */
    private lateinit var sharedElementCallback: ImageSharedElementCallback

    override fun getTitleText(): CharSequence = ""

    override fun isLeftTitleOnly(): Boolean = true

    override fun getContentLayoutId(): Int = R.layout.activity_post_message

    /**
     * Does all one-time wiring apart from styling and restore; the observers registered here drive
     * the asynchronous second half of submitPost, so they must exist before a post is sent.
     */
    override fun setupBackButton() {
        super.setupBackButton()
        leftTitle.text = "取消"
        rightTitle.text = "发布"
        rightTitle.visibility = View.VISIBLE

        rightTitle.setOnClickListener {
            //发布
            submitPost()
        }

        // The guard keeps registration from repeating if this method runs more than once;
        // onDestroy unregisters with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        sharedElementCallback = ImageSharedElementCallback()
        ActivityCompat.setExitSharedElementCallback(this, sharedElementCallback)

        val recyclerView = binding.recyclerView
        uploadAdapter = UploadImageAdapter(recyclerView.context, selectedMedia)
        // Three columns, matching the first argument of the decoration.
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 3)
        recyclerView.adapter = uploadAdapter
        recyclerView.addItemDecoration(
            GridListItemDecoration(
                3,
                8f,
                0f,
                20f,
                0f
            )
        )

        binding.locationText.setOnClickListener {
            val intent = Intent(this, LocationWebActivity::class.java)
            locationLauncher.launch(intent)
        }

        uploadAdapter.setOnItemClickListener(object : UploadImageAdapter.ItemClickListener {
            override fun onAddClick() {
                openGallery()
            }

            override fun onItemClick(v: View, position: Int) {
                previewImage(position, v)
            }

        })
        // Items of view type 1 never start a drag here, and getMovementFlags also gives them no
        // drag directions.
        uploadAdapter.setItemLongClickListener { viewHolder, position, _ ->
            if (viewHolder.itemViewType != 1) {
                itemTouchHelper.startDrag(viewHolder)
            }
        }
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)

        // Only a success whose body has review equal to 1 counts as published: it posts
        // IndexTarget(1) and an ActivityTarget for DcSquareFragment, then closes. A null body or
        // any other review value keeps the screen open with a toast saying the text or images
        // contain prohibited content, so the user can edit and resend.
        postViewModel.postResult.observeState(this) {
            onSuccess {
                showLoading(false)
                if (it != null && it.review == 1) {
                    EventBus.getDefault().post(IndexTarget(1))
                    EventBus.getDefault()
                        .post(ActivityTarget(DcSquareFragment::class.java))
                    finish()
                } else {
                    ToastUtil.show("文字或图片有违规内容，请修改后重新发布！")
                }
            }
            // A failure only hides the loading state; no message is shown here.
            onFailure { _, _ ->
                showLoading(false)
            }
        }

        // This is the second step of the image path in submitPost. An upload failure, a null list
        // or an empty list hides loading with a toast and stops. Otherwise the uploaded URLs are
        // posted with the text read again from the editor now, not the text captured when
        // submitPost ran.
        qiNiuViewModel.result.observe(this) {
            val imgUrls = it.getOrNull()
            if (imgUrls == null || imgUrls.isEmpty()) {
                showToastMessage("图片上传失败")
                showLoading(false)
                return@observe
            }
            postViewModel.postMoment(binding.contentEdit.text.toString(), imgUrls)
        }
    }

    /**
     * Text alone, images alone or both may be sent; only when both are empty does it show a toast
     * and return before loading starts. With no images it posts at once with a null image list;
     * otherwise it uploads first and the qiNiuViewModel observer completes the post.
     */
    fun submitPost() {
        val content = binding.contentEdit.text.toString()
        val selectedPaths = ArrayList<String>()
        if (TextUtils.isEmpty(content)) {
            if (uploadAdapter.getData().isEmpty()) {
                ToastUtils.showToast(BaseApplication.context, "内容不能为空！")
                return
            }
        }
        showLoading(true)
        for (media in uploadAdapter.getData()) {
            // The path for each media item is chosen this way: cropped and uncompressed gives
            // cutPath, neither cropped nor compressed gives path, and any compressed item gives
            // compressPath. For example, an image that was cropped and then compressed has isCut
            // and isCompressed both true and uses compressPath.
            selectedPaths.add(
                if (media.isCut && !media.isCompressed) media.cutPath else if (!media.isCut && !media.isCompressed) media.path else media.compressPath
            )
        }
        if (selectedPaths.isNotEmpty()) {
            showLoading(true)
            uploadImages(selectedPaths)
        } else {
            postViewModel.postMoment(content, null)
        }

    }

    /**
     * Handles the picker launched by openGallery with PictureConfig.CHOOSE_REQUEST; any other
     * request code, a missing Intent or a non-OK result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            if (data != null) {
                if (resultCode == Activity.RESULT_OK) {
                    val selectedList = PictureSelector.obtainSelectorList(data)
                    selectedList?.let {
                        runOnUiThread {
                            // When the new selection reaches the adapter's maximum, one row more
                            // than the old data count is removed. For example, 4 old images and 9
                            // picked removes rows 0 to 4 and inserts 9; otherwise exactly the old
                            // count is removed.
                            val startCompress = it.size == uploadAdapter.getMaxSelectNum()
                            val size = uploadAdapter.getData().size
                            uploadAdapter.notifyItemRangeRemoved(
                                0,
                                if (startCompress) size + 1 else size
                            )
                            // The list is replaced, not appended to, because the picker was seeded
                            // with the current data in openGallery.
                            uploadAdapter.getData().clear()
                            uploadAdapter.getData().addAll(it)
                            uploadAdapter.notifyItemRangeInserted(0, it.size)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores what onSaveInstanceState stored; an empty grid stores nothing, so selectedMedia
        // then keeps its initial empty state.
        savedInstanceState?.getParcelableArrayList<LocalMedia>("selectorList")?.also {
            selectedMedia.clear()
            selectedMedia.addAll(it)
        }
        initPictureStyle()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Paired with the guarded register in setupBackButton, so the bus keeps no subscription
        // for a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Styles the picker screens. It is called once from onCreate and used by openGallery.
     */
    private fun initPictureStyle() {
        //-----选择-----
        val mainStyle = SelectMainStyle()
        mainStyle.isSelectNumberStyle = true // 是否使用数字勾选效果风格
        mainStyle.isPreviewSelectNumberStyle = false // 预览文字是否显示选择效果风格
        mainStyle.isPreviewDisplaySelectGallery = true // 预览图片是否显示底部列表
        mainStyle.selectBackground = R.drawable.ps_default_num_selector // 图片勾选样式
        mainStyle.previewSelectBackground = R.drawable.ps_preview_checkbox_selector // 预览勾选样式
        mainStyle.selectNormalBackgroundResources =
            R.drawable.picture_selector_corner_circle_bg // 选择器按钮背景样式
        mainStyle.selectNormalTextColor =
            ContextCompat.getColor(this, com.luck.picture.lib.R.color.ps_color_53575e) // 选择器字体颜色
        mainStyle.selectNormalText = getString(com.luck.picture.lib.R.string.ps_send) // 默认选择器按钮文字
        mainStyle.adapterPreviewGalleryBackgroundResource =
            R.drawable.picture_item_select_bg // 预览圆点背景样式
        mainStyle.adapterPreviewGalleryItemSize =
            DensityUtil.dip2px(this, 52f) // 预览底部列表item高度
        mainStyle.previewSelectText = getString(com.luck.picture.lib.R.string.ps_select) // 预览页面选中文字
        mainStyle.previewSelectTextSize = 14 // 预览页面选中文字大小
        mainStyle.previewSelectTextColor =
            ContextCompat.getColor(this, R.color.white) // 预览页面选中文字颜色
        mainStyle.previewSelectMarginRight =
            DensityUtil.dip2px(this, 6f) // 预览页面选中文字右边距
        mainStyle.selectBackgroundResources = R.drawable.picture_num_oval // 设置选中ID样式
        mainStyle.selectText = getString(com.luck.picture.lib.R.string.ps_send_num)
        mainStyle.selectTextColor = ContextCompat.getColor(this, R.color.white) // 设置选中ID文本颜色
        mainStyle.mainListBackgroundColor =
            ContextCompat.getColor(this, R.color.zxing_transparent) // 相册列表背景色
        mainStyle.isCompleteSelectRelativeTop = true
        mainStyle.isPreviewSelectRelativeBottom = true
        mainStyle.isAdapterItemIncludeEdge = false // 图片列表item边缘是否有间隙

        //-----标题栏-----
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.isHideCancelButton = true // 是否隐藏标题栏取消按钮
        titleBarStyle.isAlbumTitleRelativeLeft = true // 相册列表标题是否居左
        titleBarStyle.titleAlbumBackgroundResource = com.luck.picture.lib.R.drawable.ps_album_bg // 相册标题背景样式
        titleBarStyle.titleDrawableRightResource =
            com.luck.picture.lib.R.drawable.ps_ic_grey_arrow // 相册标题右侧朝下箭头
        titleBarStyle.previewTitleLeftBackResource =
            com.luck.picture.lib.R.drawable.ps_ic_normal_back // 预览页标题左侧返回按钮

        //-----底部栏-----
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(
            this,
            com.luck.picture.lib.R.color.ps_color_half_grey
        ) // 底部栏背景色
        bottomNavBarStyle.bottomPreviewNormalText = getString(R.string.origin_picture) // 原图按钮文字
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(
            this,
            R.color.ps_color_9b
        ) // 原图按钮文字颜色
        bottomNavBarStyle.bottomPreviewNormalTextSize = 16 // 原图按钮文字大小
        bottomNavBarStyle.isCompleteCountTips = false // 选择数量文字显示样式
        bottomNavBarStyle.bottomPreviewSelectText = getString(R.string.ok) // 预览页确定文本
        bottomNavBarStyle.bottomPreviewSelectTextColor =
            ContextCompat.getColor(this, R.color.white) // 预览页确定文本颜色

        // selectorStyle is a field instance, so openGallery picks up these settings through the
        // same object once they are attached here.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = mainStyle
    }

    /**
     * Only starts the asynchronous upload; the outcome arrives through qiNiuViewModel.result,
     * which setupBackButton observes.
     */
    fun uploadImages(selectedPaths: List<String>) {
        qiNiuViewModel.uploadPics(selectedPaths)
    }

    /**
     * 图片预览
     */
    private fun previewImage(index: Int, view: View) {
        // Uses the same cutPath, path or compressPath choice as submitPost, so the preview shows
        // the file that would be uploaded.
        imagePaths.clear()
        for (media in uploadAdapter.getData()) {
            imagePaths.add(
                if (media.isCut && !media.isCompressed) media.cutPath else if (!media.isCut && !media.isCompressed) media.path else media.compressPath
            )
        }
        // The grid is handed to the callback before the preview starts, so it is set before any
        // return transition.
        sharedElementCallback.setRecyclerView(binding.recyclerView)
        ImagePreviewActivity.start(view, imagePaths, index, this, true)
    }

    fun openGallery() {

        // Seeding the picker with the current adapter data shows those images as already selected,
        // which is why onActivityResult replaces the list instead of appending. Only images are
        // offered, at most nine, shown four per row.
        val model = PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(selectorStyle) // 相册主题设置
            .setImageEngine(GlideImageEngine.getInstance()) // 外部传入图片加载引擎
            .setCompressEngine(ImageCompressEngine())
            .setMaxSelectNum(9) // 最大选择数量
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .setImageSpanCount(4) // 设置每行显示几个图片
            .isPreviewImage(true) // 是否可预览图片
            .isOriginalControl(true) // 是否显示原图控制按钮
        model.setSelectedData(uploadAdapter.getData()).forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Runs on the main thread; each ImagePositionEvent updates the shared element callback's
     * current position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(positionEvent: ImagePositionEvent) {
        sharedElementCallback.updatePosition(positionEvent)
    }

    /**
     * Saves only a non-empty grid under "selectorList", the key onCreate reads back; the cast
     * needs the adapter's data to be a java.util.ArrayList at runtime.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (uploadAdapter != null) {
            if (uploadAdapter.getData() != null) {
                if (uploadAdapter.getData().size > 0) {
                    outState.putParcelableArrayList(
                        "selectorList",
                        uploadAdapter.getData() as java.util.ArrayList<out Parcelable>
                    )
                }
            }
        }
    }

    /**
     * Drag scale state shared by onChildDraw and clearView. scaleUp allows one growth per drag,
     * animating records that the growth finished, and growAnimator holds the latest growth so
     * clearView can cancel it.
     */
    private var scaleUp = true
    private var animating = false
    private var growAnimator: AnimatorSet? = null
    /**
     * Drag-only helper: items move in any of four directions, swiping is disabled, and view type 1
     * is excluded throughout. A dragged item is dimmed to 0.7 alpha and grown to 1.1 scale, then
     * restored in clearView.
     */
    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            if (viewHolder.itemViewType != 1) {
                viewHolder.itemView.alpha = 1f
                // A growth still running is ended first, so the item always shrinks from 1.1 to
                // 1.0. scaleUp is rearmed when that shrink ends.
                growAnimator?.cancel()
                // The shrink runs only once the growth has reached its end. Cancelling an animator
                // also ends it, so a growth cut short above still sets animating first. If no
                // growth ever started, scaleUp stays true for the next drag.
                if (animating) {
                    animating = false
                    val animatorSet = AnimatorSet()
                    val x = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1.1f, 1f)
                    val y = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1.1f, 1f)

                    animatorSet.playTogether(x, y)
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.duration = 50
                    animatorSet.start()

                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            scaleUp = true
                        }
                    })
                }
                super.clearView(recyclerView, viewHolder)
                // Rebinds the dropped cell at its final position after the alpha and scale resets.
                uploadAdapter.notifyItemChanged(viewHolder.absoluteAdapterPosition)
            }
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            // ItemTouchHelper queries this when an item is picked up to drag, which is where the
            // dim is applied; clearView sets alpha back to 1.
            if (viewHolder.itemViewType != 1) {
                viewHolder.itemView.alpha = 0.7f
            }
            val dragFlags = if (viewHolder.itemViewType != 1)
                ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT or ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
            // Swipe flags are 0, so onSwiped is never reached.
            return makeMovementFlags(dragFlags, 0)
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            if (viewHolder.itemViewType != 1) {
                // onChildDraw runs on every frame of a drag. The scaleUp flag limits the growth
                // animation to the first frame until the shrink in clearView sets it again.
                if (scaleUp) {
                    scaleUp = false

                    val animatorSet = AnimatorSet()
                    growAnimator = animatorSet

                    val x = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleX", 1f, 1.1f)
                    val y = ObjectAnimator.ofFloat(viewHolder.itemView, "scaleY", 1f, 1.1f)

                    animatorSet.duration = 50
                    animatorSet.interpolator = LinearInterpolator()
                    animatorSet.playTogether(x, y)
                    animatorSet.start()

                    animatorSet.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            animating = true
                        }
                    })
                }
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }

        // Moves the dragged item one step at a time by swapping neighbours, so the items in
        // between keep their order. Moving from 1 to 4 swaps 1 and 2, then 2 and 3, then 3 and 4,
        // which puts the item at 4 and shifts the others back by one. A target of view type 1
        // changes nothing, yet true is still returned.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            try {
                val from = viewHolder.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                if (target.itemViewType != 1) {
                    if (from < to) {
                        for (i in from until to) {
                            Collections.swap(uploadAdapter.getData(), i, i + 1)
                        }
                    } else {
                        for (i in from downTo to + 1) {
                            Collections.swap(uploadAdapter.getData(), i, i - 1)
                        }
                    }
                    uploadAdapter.notifyItemMoved(from, to)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // A null holder, which ItemTouchHelper passes when a drag ends, falls back to 1 and so
            // skips the superclass call, just as view type 1 does.
            if ((viewHolder?.itemViewType ?: 1) != 1) {
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        // Long press starts a drag on its own here, in addition to the explicit startDrag in the
        // adapter's long-click listener.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

    })
}
