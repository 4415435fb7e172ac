/*
 * Renders QR codes and invite posters off the main thread and reports each result through
 * LiveData. fetchQrCode and generateQrCodeWithLogo post the rendered bitmap to qrBitmap.
 * saveBitmapAsJpeg posts the saved file's path, or null, to imagePath. savePoster loads a poster
 * template from assets and draws two QR codes with white captions at fixed pixel positions. It
 * writes the result as PNG and posts the path, or null, to posterPath. Work runs in viewModelScope
 * on the IO dispatcher, so it stops when the view model is cleared.
 */
package com.velrivex.collection.ui.user.promotion

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.collection.QrCodeUtils
import com.velrivex.basenet.base.BaseViewModel
import com.velrivex.collection.R
import com.velrivex.collection.app.BaseApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class InvitationViewModel : BaseViewModel() {

    /**
     * Each field has exactly one producer: posterPath is fed by savePoster, qrBitmap by both QR
     * methods, and imagePath by saveBitmapAsJpeg.
     */
    val posterPath = MutableLiveData<String>()
    val qrBitmap = MutableLiveData<Bitmap>()
    val imagePath = MutableLiveData<String>()
    /**
     * 绘制文本，在父区域内水平居中
     */
    private fun drawCenteredText(
        canvas: Canvas,
        text: String,
        parentXStart: Int,
        parentYStart: Int,
        parentWidth: Int
    ) {
        // A new white, bold, 18-pixel antialiased paint is built on every call, so captions always
        // share one fixed style.
        val textRect = Rect()
        val paint = Paint()
        //创建画笔
        paint.color = Color.WHITE
        paint.textSize = 18f
        paint.isAntiAlias = true
        paint.typeface = Typeface.DEFAULT_BOLD

        //获取文本对应矩形形状，及宽高
        paint.getTextBounds(text, 0, text.length, textRect)
        val textWidth = paint.measureText(text)
        val textHeight = textRect.height()

        //计算文本应该绘制的起始xy轴坐标
        if (parentWidth.toFloat() > textWidth) {
            // The text is centred by adding half the spare width to the start. For example, a
            // parent width of 156 and a text width of 72 gives parentXStart + 42.
            val textStartX = parentXStart + (parentWidth - textWidth) / 2
            // The baseline sits half the measured text height below parentYStart, so parentYStart
            // works roughly as the caption's vertical middle.
            val textStartY = parentYStart + (textHeight shr 1)
            canvas.drawText(text, textStartX, textStartY.toFloat(), paint)
        } else {
            // When the text is wider than the parent, the start moves left by half the overflow.
            // For example, a start of 288, a width of 100 and a text width of 120 gives 278.
            val textStartX = (parentXStart.toFloat() - (textWidth - parentWidth) / 2)
            val textStartY = parentYStart + (textHeight shr 1).toFloat()
            canvas.drawText(text, textStartX, textStartY, paint)
        }
    }

    /**
     * 获取二维码
     */
    fun fetchQrCode(code: String) {

        // postValue is used because this runs on an IO thread, where setValue may not be called.
        viewModelScope.launch(Dispatchers.IO) {
            val qrCodeUtils = QrCodeUtils.createQrCodeDefault(code)
            qrBitmap.postValue(qrCodeUtils)
        }
    }

    /**
     * 带logo二维码
     */
    fun generateQrCodeWithLogo(code: String, logoBitmap: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) {
            val qrCode = QrCodeUtils.createQrCodeWithLogo(code, 300, 300, logoBitmap)
            qrBitmap.postValue(qrCode)
        }
    }

    /**
     * 保存bitmap
     */
    fun saveBitmapAsJpeg(fileName: String, bitmap: Bitmap, appDir: File) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!appDir.exists()) {
                appDir.mkdir()
            }
            val file = File(appDir, fileName)
            try {
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                out.flush()
                out.close()

                val filePath = file.absolutePath
                // On success observers get the absolute path, and any exception posts null
                // instead.
                imagePath.postValue(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                imagePath.postValue(null)
            }
        }
    }

    /**
     * 生成海报图
     */
    fun savePoster(inviteCode: String, fileName: String, appDir: File) {
        viewModelScope.launch(Dispatchers.IO) {
            val am = BaseApplication.context.assets
            var ims: InputStream? = null
            try {
                // If the template asset cannot be opened, null is posted and the coroutine ends
                // before any file is touched.
                ims = am.open("img_invite_poster.png")
            } catch (e: IOException) {
                e.printStackTrace()
                posterPath.postValue(null)
                return@launch
            }
            // 创建文件
            if (!appDir.exists()) {
                appDir.mkdir()
            }
            val file = File(appDir, fileName)

            // use closes the asset stream. The decoded bitmap is copied as mutable ARGB_8888 so
            // that the Canvas can draw onto it.
            val bitmap = ims.use { BitmapFactory.decodeStream(it) }.copy(Bitmap.Config.ARGB_8888, true)
            //邀请码二维码
            val size = 156
            val inviteBitmap = QrCodeUtils.createQrCode(inviteCode, size, size)
            val canvas = Canvas(bitmap)
            if (inviteBitmap != null) {
                // If the encoder returns a bitmap narrower than 156, it is centred in the
                // 156-pixel slot. For example, a width of 150 shifts it by 3 to x = 291, and y is
                // shifted to 783 in the same way.
                val drawX = 288 + ((size - inviteBitmap.width) shr 1)
                canvas.drawBitmap(
                    inviteBitmap,
                    drawX.toFloat(),
                    (780 + ((size - inviteBitmap.width) shr 1)).toFloat(),
                    null
                )

                // The caption is centred over the code's width, at y 968 plus the same centring
                // offset.
                drawCenteredText(
                    canvas, "扫码注册", drawX,
                    968 + ((size - inviteBitmap.width) shr 1),
                    inviteBitmap.width
                )
            }
            //二维码微信
            val resources = BaseApplication.context.resources
            val logoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.ic_qr_logo)
            val wireBitmap = QrCodeUtils.createQrCodeWithLogo(
                "http://weixin.qq.com/r/exampleAccountCode",
                size,
                size,
                logoBitmap
            )
            if (wireBitmap != null) {
                // Because infix shr binds more loosely than minus, this is the same as (size -
                // width) shr 1.
                val drawX = 480 + (size - wireBitmap.width shr 1)
                canvas.drawBitmap(
                    wireBitmap,
                    drawX.toFloat(),
                    (780 + ((size - wireBitmap.width) shr 1)).toFloat(),
                    null
                )
                drawCenteredText(
                    canvas, "微信公众号", drawX,
                    968 + ((size - wireBitmap.width) shr 1),
                    wireBitmap.width
                )
            }

            // The file is always encoded as PNG, whatever extension fileName carries. If the QR
            // steps above produced null, the poster is still saved without those parts.
            try {
                val out = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                out.close()
                val filePath = file.absolutePath
                posterPath.postValue(filePath)
            } catch (e: Exception) {
                e.printStackTrace()
                posterPath.postValue(null)
            }
        }
    }

}
