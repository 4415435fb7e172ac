package app.download2.engine

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Re-encodes each picked image as a JPEG at quality 80 in the app's cache. An image that can't be
 * read is reported with no compressed path, so the picker keeps the original.
 */
class ImageCompressEngine : CompressFileEngine {

    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener?) {
        val dir = context.externalCacheDir ?: context.cacheDir
        source.forEachIndexed { index, uri ->
            // The picker keys its queue by the path it started from: the content uri or the file path.
            val key = if (uri.scheme == ContentResolver.SCHEME_CONTENT) uri.toString() else uri.path
            val target = File(dir, "compress_${System.currentTimeMillis()}_$index.jpg")
            call?.onCallback(key, compress(context, uri, target))
        }
    }

    private fun compress(context: Context, uri: Uri, target: File): String? {
        return try {
            val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                ?: return null
            FileOutputStream(target).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
            target.absolutePath
        } catch (e: IOException) {
            null
        }
    }
}
