/*
 * Builds a shareable card for one collectible from the DcGoods and nftId extras that start()
 * packs. It fills in the cover, name and ID text, then asks InvitationViewModel for a QR code with
 * a centred logo, which is shown when qrBitmap emits. The first tap on save or on either share
 * button captures the shareCardInfo view into a white-backed bitmap, and later taps reuse it.
 * Saving sends that bitmap to the view model to be written as a JPEG. The imagePath observer then
 * reports the result and adds the file to the media store. All of this setup runs inside the
 * setupBackButton override.
 */
package com.velrivex.collection.ui.collection.share

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.toast.ToastUtil
import app.collection.ShareHelper
import app.core.session.UserPrefs
import app.util.loadCornerImage
import app.util.setOnClickListener
import com.velrivex.collection.R
import com.velrivex.collection.databinding.ActivityCollectionShareBinding
import com.velrivex.collection.repo.bean.digital.DcGoods
import com.velrivex.collection.ui.base.BaseTitleBarActivity
import com.velrivex.collection.ui.user.promotion.InvitationViewModel
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import java.io.File
import java.io.FileNotFoundException

class CollectionShareActivity : BaseTitleBarActivity<ActivityCollectionShareBinding>() {

    companion object ShareLauncher {
        /**
         * 启动分享页面
         * @param context 调用者上下文
         * @param goodsInfo 藏品信息
         * @param nftId nftId
         */
        fun start(context: Context,goodsInfo: DcGoods,nftId: String) {
            // These extra keys must match the ones read in setupBackButton().
            Intent(context, CollectionShareActivity::class.java).apply {
                putExtra("goods_info", goodsInfo)
                putExtra("nftId", nftId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    private val viewModel by lazy { ViewModelProvider(this)[InvitationViewModel::class.java] }
    /**
     * Snapshot of the share card, null until the first button tap. After that, all three actions
     * reuse it, so changes to the card made after the capture never reach the saved or shared
     * image.
     */
    private var shareBitmap:Bitmap?=null
    /**
     * Read from the intent extras; if it is missing, setupBackButton closes the screen.
     */
    var goods:DcGoods?=null
    override fun getContentLayoutId(): Int = R.layout.activity_collection_share

    override fun getTitleText(): CharSequence {
        return ""
    }

    /**
     * A null emission is ignored, so the previous QR image stays on screen.
     */
    private fun showPreview(bitmap: Bitmap?) {
        bitmap?.let {
            binding.ivQrCode.setImageBitmap(it)
        }
    }


    /**
     * Runs for every imagePath emission and always hides the loading state first. A null or empty
     * path counts as a failed save. On success, the toast appears before the media-store insert,
     * and a FileNotFoundException from that insert is only logged, so the success message stays
     * even if the insert fails. The scan broadcast is sent either way.
     */
    private fun onSaveResult(filename: String, imagePath: String?) {
        showLoading(false)
        if (imagePath.isNullOrEmpty()) {
            ToastUtil.show("保存图片失败")
        } else {
            ToastUtil.show("图片已保存至相册")
            try {
                MediaStore.Images.Media.insertImage(
                    contentResolver,
                    imagePath,
                    filename,
                    null
                )
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
            }
            // 通知相册更新
            sendBroadcast(
                Intent(
                    Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    Uri.fromFile(File(imagePath))
                )
            )
        }
    }

    /**
     * The view must already be laid out, because createBitmap rejects a zero width or height. The
     * white fill comes before drawing so that transparent parts of the card come out white, not
     * transparent.
     */
    private fun captureView(view: View) {
        val bitmap = android.graphics.Bitmap.createBitmap(
            view.width,
            view.height,
            android.graphics.Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawColor(android.graphics.Color.WHITE)
        view.draw(canvas)
        shareBitmap = bitmap
    }
    /**
     * Returns right away. The save result arrives later through the imagePath observer, which
     * calls onSaveResult and hides the loading state again. When externalCacheDir is null because
     * external storage is unavailable, the internal cacheDir is used instead.
     */
    private fun saveImage(filename: String, bitmap: Bitmap) {
        showLoading(true)
        val saveDir = externalCacheDir ?: cacheDir
        viewModel.saveBitmapAsJpeg(filename, bitmap, saveDir)
    }

    override fun setupBackButton() {
        super.setupBackButton()
        if(intent.hasExtra("goods_info")){
            goods = intent.getParcelableExtra<DcGoods>("goods_info")
        }
        // Built once per setupBackButton(), so repeated saves on this screen reuse the same filename.
        val filename = "share_${System.currentTimeMillis()}.jpg"
        // If the nftId extra is absent, tvNumber keeps its layout text.
        intent.getStringExtra("nftId")?.let {
            "NFT ID： $it".also { text -> binding.tvNumber.text = text }

        }
        // finish() only schedules the close, so the rest of this method still runs; the goods?.let
        // below then skips the cover and name binding.
        if(null == goods){
            finish()
        }
        goods?.let {
            binding.ivCover.loadCornerImage(
                it.logo,
                12f,
                RoundedCornersTransformation.CornerType.TOP
            )
            binding.tvName.text = it.name
        }
        val bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_qr_logo)

        // 生成二维码
        val qrContent = if (!TextUtils.isEmpty(UserPrefs.apkUrl)) {
            UserPrefs.apkUrl
        } else {
            "https://app-download.example/pages/download/index"
        }
        viewModel.generateQrCodeWithLogo(qrContent, bitmap)

        // The observers are registered after the QR request, but LiveData hands its latest value
        // to a newly active observer, so an early result is still shown.
        viewModel.qrBitmap.observe(this, Observer { showPreview(it) })
        // Every save on this screen reports through this one observer with the filename captured
        // above.
        viewModel.imagePath.observe(this, Observer {
            onSaveResult(
                filename,
                it
            )
        })

        setOnClickListener(
            binding.ivSave,
            binding.tvToWechat,
            binding.tvToWechatFriends
        ) {
            // Inside this lambda, this is the clicked view. All three branches capture the card
            // only if no snapshot exists yet, then act on the cached bitmap.
            when {
                this == binding.ivSave -> {
                    if(shareBitmap == null){
                        captureView(binding.shareCardInfo)
                    }
                    // 保存图片
                    shareBitmap?.let { bitmap -> saveImage(filename, bitmap) }
                }
                this == binding.tvToWechat -> {
                    if(shareBitmap == null){
                        captureView(binding.shareCardInfo)
                    }
                    // The two share branches differ only in the integer passed to
                    // ShareHelper.shareImage.
                    shareBitmap?.let { bitmap -> ShareHelper.shareImage(this@CollectionShareActivity, bitmap, 2) }
                }
                this == binding.tvToWechatFriends -> {
                    if(shareBitmap == null){
                        captureView(binding.shareCardInfo)
                    }
                    shareBitmap?.let { bitmap -> ShareHelper.shareImage(this@CollectionShareActivity, bitmap, 5) }
                }
            }
        }

    }
}
