/*
 * Saves a remote picture into the device's shared storage. Glide downloads the URL into a local
 * file and hands it to SaveImageTarget, which works out the image type from the file's header and
 * copies the file out. On API 29 and above the copy goes into a new MediaStore row under
 * Pictures/<folder>/. On older releases it goes through MediaSaver into a folder at the external
 * storage root, and each outcome ends in a success or failure Toast.
 */
package app.download2

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.content.ContentValues
import android.widget.Toast
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.velrivex.collection.R
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.OutputStream

object PictureDownloader {

    /**
     * Returns at once, because the save happens later in the target's callbacks, so the caller
     * learns the outcome only through the Toast.
     */
    fun savePicture(context: Context, url: String?, downloadFolderName: String) {
        Glide.with(context).downloadOnly().load(url).into(SaveImageTarget(context, downloadFolderName))
    }

    class SaveImageTarget(private val context: Context, private val downloadFolderName: String) : EmptyImageTarget() {
        /**
         * Fires when Glide cannot fetch the URL; nothing has been written yet, so only the failure
         * Toast is needed.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            super.onLoadFailed(errorDrawable)
            Toast.makeText(context, context.getString(R.string.picture_save_failed), Toast.LENGTH_SHORT).show()
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            super.onLoadCleared(placeholder)
        }

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            super.onResourceReady(resource, transition)
            val imageType = getImageType(resource.absolutePath)
            // The name is the current epoch milliseconds plus the detected extension, e.g.
            // "<millis>.png"; an undecodable file gives an empty type and a name ending in a dot.
            val fileName = "${System.currentTimeMillis()}.$imageType"
            if (Build.VERSION.SDK_INT >= 29) {
                val contentResolver = context.contentResolver
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                    put(MediaStore.Images.Media.DESCRIPTION, fileName)
                    put(MediaStore.Images.Media.MIME_TYPE, "image/$imageType")
                    // RELATIVE_PATH places the entry under Pictures/<downloadFolderName>/ of
                    // shared storage instead of a raw file path.
                    put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$downloadFolderName/")
                }
                var inputStream: BufferedInputStream? = null
                var outputStream: OutputStream? = null
                var saved = false
                // The row is inserted before copying and may come back null; then outputStream
                // stays null and the IOException below sends control to the failure path.
                val external = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                try {
                    inputStream = BufferedInputStream(FileInputStream(resource.absolutePath))
                    outputStream = external?.let { contentResolver.openOutputStream(it) }
                    if (outputStream != null) {
                        val buffer = ByteArray(4096)
                        var cnt: Int
                        while (inputStream.read(buffer).also { cnt = it } != -1) {
                            outputStream.write(buffer, 0, cnt)
                        }
                        outputStream.flush()
                        // saved becomes true only after the last chunk is written and flushed; the
                        // finally block reads it to decide whether the inserted row must go.
                        saved = true
                    } else {
                        throw IOException("No output stream for $external")
                    }
                    val savePath = "${Environment.DIRECTORY_PICTURES}/$downloadFolderName"
                    val saveText = context.getString(R.string.picture_save_success, savePath)
                    Toast.makeText(context, saveText, Toast.LENGTH_SHORT).show()
                } catch (e: IOException) {
                    e.printStackTrace()
                    Toast.makeText(context, context.getString(R.string.picture_save_failed), Toast.LENGTH_SHORT).show()
                } finally {
                    // Each stream is closed in its own try, so a failing close of one still lets
                    // the other close and the row cleanup run.
                    try {
                        outputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    try {
                        inputStream?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                    // Removes the row after a failed copy, so no empty or partial picture entry is
                    // left in the gallery.
                    if (!saved && external != null) {
                        contentResolver.delete(external, null, null)
                    }
                }
            } else {
                val saveDir = "${Environment.getExternalStorageDirectory()}/$downloadFolderName/"
                // Before API 29 the folder sits at the external storage root rather than under
                // Pictures; only MediaSaver's Boolean result picks the Toast.
                MediaSaver.createFile(saveDir + fileName)
                val saveState = MediaSaver.saveFile(resource, saveDir, fileName)
                if (saveState) {
                    // Here the path is appended to the string, while the API 29+ branch passes it
                    // as a format argument.
                    val saveText = context.getString(R.string.picture_save_success) + saveDir
                    Toast.makeText(context, saveText, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, context.getString(R.string.picture_save_failed), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Reads only the image header: with inJustDecodeBounds set, decodeFile allocates no pixels and
     * just fills outMimeType.
     */
    fun getImageType(path: String?): String {
        val opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, opts)
        var type = opts.outMimeType
        Log.d("DownloadPictureUtil", "getImageTypeWithMime: type1 = $type")
        // outMimeType stays null for undecodable data, giving an empty type; otherwise
        // substring(6) drops the "image/" prefix, so "image/jpeg" becomes "jpeg".
        if (TextUtils.isEmpty(type))
            type = ""
        else
            type = type.substring(6)
        Log.d("DownloadPictureUtil", "getImageTypeWithMime: type2 = $type")
        return type
    }
}
