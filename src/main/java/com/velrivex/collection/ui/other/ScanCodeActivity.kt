package com.velrivex.collection.ui.other

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.velrivex.collection.databinding.ActivityScanCodeBinding
import com.velrivex.collection.ui.base.BaseActivity

/**
 * QR scanner. The camera is a device and is not driven here (a plain stand-in: the preview stays
 * empty while the scan line runs); "open picture" picks an image and reads the QR code in it. A
 * web address found is opened, any other text is shown.
 */
class ScanCodeActivity : BaseActivity() {

    private lateinit var binding: ActivityScanCodeBinding

    private val pickPicture = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { onPicturePicked(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivNavigateBefore.setOnClickListener { finish() }
        binding.ivOpenPicture.setOnClickListener { pickPicture.launch("image/*") }
        binding.captureCropLayout.post { startScanLine() }
    }

    private fun startScanLine() {
        binding.captureScanLine.startAnimation(
            TranslateAnimation(0f, 0f, 0f, binding.captureCropLayout.height.toFloat()).apply {
                duration = 2000
                repeatCount = Animation.INFINITE
                repeatMode = Animation.RESTART
            }
        )
    }

    private fun onPicturePicked(uri: Uri) {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
        val text = bitmap?.let { decodeQrCode(it) }
        when {
            text == null -> Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show()
            text.startsWith("http://") || text.startsWith("https://") -> {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(text)))
                finish()
            }
            else -> Toast.makeText(this, text, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroy() {
        binding.captureScanLine.clearAnimation()
        super.onDestroy()
    }

    companion object {
        /** The text of the QR code in bitmap, or null when it holds none. */
        fun decodeQrCode(bitmap: Bitmap): String? {
            val pixels = IntArray(bitmap.width * bitmap.height)
            bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
            val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
            return try {
                QRCodeReader().decode(image, mapOf(DecodeHintType.TRY_HARDER to true)).text
            } catch (e: ReaderException) {
                null
            }
        }
    }
}
