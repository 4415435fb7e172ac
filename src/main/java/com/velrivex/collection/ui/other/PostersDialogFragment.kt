/*
 * Bottom-sheet dialog that shows a share poster and lets the user share it to a platform or save
 * it to the gallery. The poster is either an invite poster, whose QR code InvitationViewModel
 * generates from the user's invite code, or a local image at the path in shareContent, which Glide
 * loads. Sharing and saving both capture the poster layout into one bitmap held in posterBitmap.
 * That bitmap goes either to ShareHelper or to the view model's JPEG save, whose imagePath result
 * drives the toast, the MediaStore insert and the media scan. shareContent must be set by
 * showShareDialog or restored from saved state before onViewCreated reads it for non-invite
 * posters.
 */
package com.velrivex.collection.ui.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.velrivex.collection.R
import com.velrivex.collection.databinding.FragmentPostersDialogBinding
import com.velrivex.collection.ui.base.BaseActivity
import com.velrivex.collection.ui.user.promotion.InvitationViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.luck.picture.lib.utils.ActivityCompatHelper

import app.collection.AppLog
import app.collection.ShareHelper
import app.core.session.UserPrefs
import app.toast.ToastUtil
import app.util.DimenUtil
import app.util.DrawableUtil

import java.io.File
import java.io.FileNotFoundException

open class PostersDialogFragment : BottomSheetDialogFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView, and it is cleared afterwards
     * so the fragment does not keep the view tree.
     */
    private var _binding: FragmentPostersDialogBinding? = null

    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * there.
     */
    private val binding get() = _binding!!

    /**
     * Path of the image shown for non-invite posters. Reading it before showShareDialog or a state
     * restore sets it throws UninitializedPropertyAccessException.
     */
    private lateinit var shareContent: String

    private val viewModel by lazy {
        // Scoped to this fragment, so the QR code and save results are LiveData owned by this
        // dialog.
        ViewModelProvider(this)[InvitationViewModel::class.java]
    }

    private var activity: Activity? = null;
    private var bottomSheetView: FrameLayout? = null
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    //用于保存和设置长按保存海报图片
    private var posterBitmap: Bitmap? = null
    //是否为 邀请海报
    var invitePoster:Boolean = false
    //分享标题
    private var shareTitle:String = "圆圈分享"
    //保存分享海报图片  fileName：保存的文件名；尚未截取海报时先截取
    fun saveImage(fileName: String){
        // The capture happens only once, and every later save or share reuses that first bitmap.
        if(posterBitmap==null){
            captureView(binding.constraintPostersInfo)
        }
        posterBitmap?.let { saveBitmapToCache(fileName,it) }
    }

    //保存图片到本地 功能
    fun saveBitmapToCache( fileName:String, bitmap: Bitmap) {
        //显示加载框
        (requireActivity() as BaseActivity).showLoading(true)
        // externalCacheDir is null when external storage is unavailable, so the internal cache
        // directory is used instead.
        val outputDir = requireActivity().externalCacheDir ?: requireActivity().cacheDir
        // The outcome arrives through viewModel.imagePath, observed in onViewCreated, which also
        // hides the loading shown above.
        viewModel.saveBitmapAsJpeg(fileName, bitmap,outputDir)
    }


    fun showShareDialog(activity: AppCompatActivity, shareContent: String) {

        // show() commits its fragment transaction asynchronously, so this assignment still happens
        // before onViewCreated reads shareContent.
        show(activity.supportFragmentManager, "share_dialog")
        this.shareContent = shareContent;
    }


    /**
     * 捕获View的Bitmap
     */
    fun captureView(view: View) {
        // 创建Bitmap对象
        val bitmap = Bitmap.createBitmap(
            view.width,
            view.height,
            Bitmap.Config.ARGB_8888
        )

        // 创建Canvas并绘制View
        val canvas = Canvas(bitmap)
        // The canvas is filled white first, so transparent areas of the layout come out white in
        // the saved or shared image.
        canvas.drawColor(Color.WHITE)
        // The view must already be laid out, because Bitmap.createBitmap throws for a zero width
        // or height.
        view.draw(canvas)
        // ARGB_8888 uses 4 bytes per pixel, so a 1000×1500 poster holds about 6,000,000 bytes for
        // the dialog's lifetime.
        posterBitmap = bitmap
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPostersDialogBinding.inflate(layoutInflater, container, false)
        // Restores the image path and poster type after recreation, because they are not fragment
        // arguments.
        savedInstanceState?.let { state ->
            state.getString("share_content")?.let { shareContent = it }
            invitePoster = state.getBoolean("invite_poster", invitePoster)
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The guard is needed because invite posters may never set shareContent, and reading it
        // unset would throw.
        if (::shareContent.isInitialized) outState.putString("share_content", shareContent)
        outState.putBoolean("invite_poster", invitePoster)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        val d = dialog as BottomSheetDialog
        // Finds Material's own bottom-sheet container inside the dialog so its size and behavior
        // can be changed.
        bottomSheetView = d.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheetView?.let {
            // 设置约束 强制设置弹窗宽度
            val p =
                it.layoutParams as CoordinatorLayout.LayoutParams

            // Makes the sheet the screen width minus 64dp. For example, on a 1080px screen where
            // 64dp is 192px, the sheet is 888px wide.
            p.width = resources.displayMetrics.widthPixels - DimenUtil.dp2px(64f)
            it.layoutParams = p
            //初始化行为控制器
            behavior = BottomSheetBehavior.from(this.bottomSheetView!!)
            // A peek height of the full screen, together with STATE_EXPANDED, opens the sheet
            // fully instead of half way.
            behavior?.peekHeight = resources.displayMetrics.heightPixels
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
            it.setBackgroundResource(R.color.dialog_round_corner_background)
        }
        d.setCanceledOnTouchOutside(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getActivity() is null when the fragment is detached, and in that case no icons, clicks
        // or observers are bound.
        val nonNullActivity = getActivity()
        if (nonNullActivity != null) {
            activity = nonNullActivity
            // Each share row gets its platform icon drawn as a 40 by 40 compound drawable.
            mapOf(
                R.drawable.share_wechat to binding.tvToWechat,
                R.drawable.share_wechat_friend_circle to binding.tvShareToWechatFriends,
                R.drawable.share_qq to binding.tvShareToQQ,
                R.drawable.share_qzone to binding.tvShareToQQzone,
                R.drawable.share_more to binding.tvShareMore
            ).forEach { (id, text) ->
                DrawableUtil.setCompoundDrawable(text, ContextCompat.getDrawable(nonNullActivity, id), 40f, 40f, 1)
            }
            //绑定如微信等分享点击事件
            binding.apply {
                // Platform codes passed to ShareHelper are 1 for QQ, 2 for WeChat, 5 for WeChat
                // moments, 4 for Qzone and 0 for "more". The capture runs synchronously before
                // dismiss removes the view.
                tvShareToQQ.setOnClickListener {
                    shareToPlatform(1)
                    this@PostersDialogFragment.dismiss()
                }
                tvToWechat.setOnClickListener {
                    shareToPlatform(2)
                    this@PostersDialogFragment.dismiss()
                }
                tvShareToWechatFriends.setOnClickListener {
                    shareToPlatform(5)
                    this@PostersDialogFragment.dismiss()
                }
                tvShareToQQzone.setOnClickListener {
                    shareToPlatform(4)
                    this@PostersDialogFragment.dismiss()
                }

                tvShareMore.setOnClickListener {
                    shareToPlatform(0)
                    this@PostersDialogFragment.dismiss()
                }
                tvClose.setOnClickListener {
                    this@PostersDialogFragment.dismiss()
                }
                //显示图片信息：邀请码，二维码
                if(invitePoster){
                    customInfo.isVisible = true
                    // The launcher icon is used as the logo placed in the QR code.
                    val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
                    val url: String = "https://h5.app.example/pages/login/index?invite_code=${UserPrefs.inviteCode}"
                    // The QR code encodes the login page URL with the user's invite code, and it
                    // arrives asynchronously through qrBitmap.
                    viewModel.generateQrCodeWithLogo(url,logoBitmap)
                    viewModel.qrBitmap.observe(this@PostersDialogFragment) {
                        // Null emissions are ignored, so a failed QR generation leaves the image
                        // view unchanged.
                        if (it != null) {
                            binding.ivQrCode.setImageBitmap(it)
                        }
                    }
                }else{
                    // INVISIBLE rather than GONE keeps the info area's space, so the poster layout
                    // keeps its size.
                    customInfo.isInvisible = true
                    val imagePath = shareContent
                    if (!ActivityCompatHelper.assertValidRequest(context)) {
                        // This return leaves onViewCreated, so the save click, the long click and
                        // the imagePath observer are not bound for an invalid context.
                        return
                    }
                    // The file's modification time is used as the Glide cache key, so a new image
                    // written to the same path is not served from cache.
                    val requestOptions = RequestOptions().signature(ObjectKey(File(imagePath).lastModified()))
                    Glide.with(requireContext()).load(imagePath).apply(requestOptions).into(ivCover)
                }
                //保存海报事件：img
                ivSave.setOnClickListener {
                    this@PostersDialogFragment.saveImage("circle_share.png")
                }
                //长按图片保存海报
                ivCover.setOnLongClickListener {
                    this@PostersDialogFragment.saveImage("circle_share.png")
                    true
                }
                //订阅数据
                viewModel.imagePath.observe(this@PostersDialogFragment) { it ->
                    (requireActivity() as BaseActivity).showLoading(false)
                    // A null or empty path is how the view model reports a failed save.
                    if (it == null || it.isEmpty()) {
                        ToastUtil.show("保存图片失败")
                        return@observe
                    } else {
                        ToastUtil.show("图片已保存至相册")
                        //保存到系统媒体图库
                        try {
                            AppLog.logError("fileName--${"circle_share.png"}---${it}")
                            // insertImage copies the cached file into the system gallery, and a
                            // missing file is caught and only logged.
                            MediaStore.Images.Media.insertImage(requireActivity().contentResolver, it, "circle_share.png", null)
                        } catch (e: FileNotFoundException) {
                            e.printStackTrace()
                        }
                        // The scan broadcast makes the media scanner index the cache file at this
                        // path.
                        this@PostersDialogFragment.requireActivity().sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(it))))
                    }
                }
            }
        }
    }

    //分享到平台   platform==0 时为点击“更多”分享海报图片
    fun shareToPlatform(platform: Int){
        //尚未截取海报，先截取
        if (posterBitmap == null)  captureView(binding.constraintPostersInfo)
        //调用分享组件 进行分享
        posterBitmap?.let { ShareHelper.shareImage(requireActivity(), it,platform) }
    }



}
