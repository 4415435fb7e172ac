/*
 * Shows a full-screen, swipeable preview of a list of image URLs or local paths handed over
 * through intent extras. `start` packs those extras and launches with a shared-element scene
 * transition. `onCreate` reads the extras back, postpones the enter transition until the pager has
 * been laid out, and feeds the list to `PhotosAdapter`, whose pages are `PhotoView`s loaded
 * through `ImageUrlHelper` or Glide. A page-change callback keeps `curIndex` current for the
 * counter text, for saving the shown image through `ImageSaveDialog`, and for the
 * `ImagePositionEvent` posted when the screen closes.
 */
package com.velrivex.collection.ui.image

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.collection.ShareAppChecker
import app.download2.ImageUrlHelper
import app.download2.PictureDownloader
import app.event.ImagePositionEvent
import com.velrivex.collection.R
import com.velrivex.collection.aop.Permissions
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.widget.dialog.ImageSaveDialog
import com.github.chrisbanes.photoview.PhotoView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/** 图片预览对应界面  */
class ImagePreviewActivity : BaseActivity() {

    /** 初始位置  */
    private var initialIndex = 0

    /** 当前位置  */
    private var curIndex = 0

    /** 图片总数  */
    private lateinit var tvImgCount: TextView

    /** 图片链接或路径  */
    private var imageList: ArrayList<String>? = null

    /** 保存对话框  */
    private var saveDialog: ImageSaveDialog? = null

    /**
     * Chooses how each string is treated: remote strings go through `ImageUrlHelper` (`toSlimUrl`
     * for display, `toFullUrl` for saving), while local paths are used exactly as given.
     */
    private var isLocalFile = false

    /** 跳转动画唯一标识  */
    private var imageId: String? = ""

    public override fun shouldSetStatusBarColor(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)

        // 延迟共享动画加载
        ActivityCompat.postponeEnterTransition(this)

        // 设置沉浸式
        ImmersionBar.with(this).init()

        // 修复刘海屏
        val layoutParams = findViewById<ViewGroup>(R.id.status_bar_fix).layoutParams as ViewGroup.MarginLayoutParams
        // ImmersionBar lets content draw under the status bar, so this spacer view is pushed down
        // by exactly the status bar height to keep it clear of the bar and any notch.
        layoutParams.topMargin = ImmersionBar.getStatusBarHeight(this)

        // 回退按钮点击
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v: View -> onBackClicked(v) }

        // 查找 ViewPage2
        val viewPager = findViewById<ViewPager2>(R.id.photo)
        // 设置转场动画的共享元素
        ViewCompat.setTransitionName(viewPager, "image_preview_trans")

        // 获取请求参数
        val extras = intent.extras
        // With no extras there is nothing to show, so the activity closes before any adapter,
        // counter or listener is set up.
        if (extras == null) {
            finish()
            return
        }

        // 几张图
        tvImgCount = findViewById<TextView>(R.id.tv_img_count)
        // 是否为本地路径
        isLocalFile = extras.getBoolean("isLocalFile", false)
        // 图片集合
        imageList = extras.getStringArrayList("imageList")
        // 跳转动画唯一标识
        imageId = intent.getStringExtra("imageId")
        // 第一次选中位置下标
        initialIndex = intent.getIntExtra("imageIndex", 0)
        // 当前选中位置下标
        curIndex = initialIndex

        // 设置滑动方向
        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // 设置适配器
        viewPager.adapter = imageList?.let { PhotosAdapter(it, isLocalFile) { this.onBackPressed() } }
        // 切换条目
        viewPager.setCurrentItem(initialIndex, false)
        // 设置离屏缓存
        viewPager.offscreenPageLimit =
            if (initialIndex <= 0) 1 else initialIndex

        // 注册页面改变监听器
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Keeps `curIndex` in step with swiping; `downloadCurrent`, the counter and the
            // closing event all read it.
            override fun onPageSelected(position: Int) {
                // 当前位置
                curIndex = position
                // 更新数量
                updateImageCount()
            }
        })

        // 监听 ViewPage2 渲染完成
        viewPager.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // Runs after the first layout pass, when the pager's pages exist, so the postponed
            // shared-element transition can start against real content.
            override fun onGlobalLayout() {
                // 开始共享动画
                ActivityCompat.startPostponedEnterTransition(this@ImagePreviewActivity)
                // Removing the listener makes it fire only once, so later layout passes do not
                // call `startPostponedEnterTransition` again.
                viewPager.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // 显示图片数量
        updateImageCount()

        // 下载响应点击事件
        findViewById<ImageView>(R.id.iv_download).setOnClickListener { v: View -> onSaveClicked(v) }
    }

    /**
     * The event is posted before the exit transition runs, so a listener can react before it
     * plays; opened at index 2 and swiped to 4, it carries (2, 4, imageId).
     */
    override fun finishAfterTransition() {
        // 发送事件
        EventBus.getDefault().post(ImagePositionEvent(initialIndex, curIndex, imageId))
        super.finishAfterTransition()
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        super.onActivityReenter(resultCode, data)
    }

    /** 返回按钮点击  */
    private fun onBackClicked(v: View) {
        onBackPressed()
    }

    /** 下载按钮点击  */
    private fun onSaveClicked(v: View) {
        showSaveDialog()
    }

    /** 开始下载  */
    private fun downloadCurrent() {
        // `curIndex` only takes the start index or positions reported by the pager, and it is read
        // at the moment the save is confirmed.
        imageList?.let {
            // 检查并下载
            checkAndDownload(it[curIndex])
        }
    }

    /**
     * 权限检查，需要读写权限
     * @param ulr 指定加载的 url 路径
     */
    @Permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun checkAndDownload(ulr: String) {
        // Remote strings are expanded with `toFullUrl` before saving, and local paths are passed
        // unchanged; both calls pass the same "Download" argument.
        if (!isLocalFile) {
            PictureDownloader.savePicture(applicationContext, ImageUrlHelper.getInstance().toFullUrl(ulr), "Download")
        } else {
            PictureDownloader.savePicture(applicationContext, ulr, "Download")
        }
    }

    companion object {

        /** 启动  */
        fun start(view: View, imageUrls: ArrayList<String>, index: Int = 0, activity: Activity, isLocalFile: Boolean = false) {
            // The transition name must equal the one set on the ViewPager2 in `onCreate`, or the
            // shared-element animation has no target to match.
            val activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                view,
                "image_preview_trans"
            )
            val intent = Intent(activity, ImagePreviewActivity::class.java)
            // These extra keys must match the keys read in `onCreate`; a mismatch falls back to
            // the defaults there (index 0, not local) or to no adapter for the list.
            intent.putExtra("imageList", imageUrls)
            intent.putExtra("imageIndex", index)
            // The clicked view's tag becomes `imageId`, which is null when the view has no tag; it
            // travels back unchanged in `ImagePositionEvent`.
            intent.putExtra("imageId", view.tag?.toString())
            intent.putExtra("isLocalFile", isLocalFile)
            ContextCompat.startActivity(activity, intent, activityOptionsCompat.toBundle())
        }
    }

    /**
     * With one image or none, this leaves the counter's visibility as set by the layout; for a
     * larger list it formats a 1-based position, for example `curIndex` 0 of 3 gives the arguments
     * 1 and 3.
     */
    private fun updateImageCount() {
        // 图片数量大于一时才显示下标
        imageList?.let {
            if (it.size > 1) {
                tvImgCount.visibility = View.VISIBLE
                // 格式化返回的字符串
                val countFormat = ShareAppChecker.getString(R.string.picture_preview_image_count)
                tvImgCount.text = String.format(countFormat, curIndex + 1, it.size)
            }
        }
    }

    private fun showSaveDialog() {
        // The dialog is built once and then reused, so the listener is registered only a single
        // time.
        if (saveDialog == null) {
            saveDialog = ImageSaveDialog(this, 0)
            saveDialog?.setListener(object : ImageSaveDialog.SaveListener {
                override fun onSave() {
                    // `downloadCurrent` reads `curIndex` when the user confirms, so it saves the
                    // page shown at that moment, not the page shown when the dialog was first
                    // created.
                    downloadCurrent()
                }
            })
        }
        saveDialog?.show()
    }

    /** 图片预览适配器  */
    class PhotosAdapter(
        private val dataList: List<String>,
        private val isLocalFile: Boolean = false,
        private val onPhotoClick: () -> Unit
    ) : RecyclerView.Adapter<PhotosAdapter.ViewHolder>() {

        /**
         * Each page holds only its `PhotoView`, which is also the item's root view.
         */
        inner class ViewHolder(val photoView: PhotoView) : RecyclerView.ViewHolder(photoView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            /**
             * Pages are built in code as `PhotoView`s that fill the pager, with no layout
             * inflation.
             */
            val photoView = PhotoView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return ViewHolder(photoView)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // 加载图片
            if (isLocalFile) {
                ImageUrlHelper.getInstance().loadPlain(holder.photoView.context, dataList[position], holder.photoView)
            } else {
                // If `toSlimUrl` returns null, nothing is loaded into this page, though the click
                // listeners below are still attached.
                val img = ImageUrlHelper.getInstance().toSlimUrl(dataList[position])
                img?.let {
                    // GIF detection checks the original string, not the slim URL; a match loads as
                    // an animated GIF and caches only the decoded resource on disk.
                    if (dataList[position].endsWith("gif")) {
                        Glide.with(holder.photoView.context).asGif()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(img).into(holder.photoView)
                    } else {
                        Glide.with(holder.photoView.context).load(img).into(holder.photoView)
                    }
                }
            }

            // 点击退出
            holder.photoView.setOnClickListener { onItemClick(it) }
            // 不让长按
            holder.photoView.setOnLongClickListener { onItemLongClick(it) }
        }

        /** 点击图片  */
        private fun onItemClick(v: View) {
            // The callback given by the activity is `onBackPressed`, so tapping an image closes
            // the preview.
            onPhotoClick()
        }

        /** 长按图片  */
        private fun onItemLongClick(v: View): Boolean {
            // Returning true marks the long press as handled, so it triggers no other action.
            return true
        }

        override fun getItemCount(): Int {
            // Page count follows the list directly; an empty list gives a pager with no pages.
            return dataList.size
        }
    }
}
