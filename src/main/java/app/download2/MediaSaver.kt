package app.download2

import java.io.File
import java.io.IOException

/**
 * Writes downloaded media into a public folder.
 */
object MediaSaver {

    /** Creates the file and its folders; true when it exists afterwards. */
    fun createFile(path: String): Boolean {
        val file = File(path)
        return try {
            file.parentFile?.mkdirs()
            file.exists() || file.createNewFile()
        } catch (e: IOException) {
            false
        }
    }

    /** Copies file to dir/name; false when the copy fails. */
    fun saveFile(file: File, dir: String, name: String): Boolean = try {
        File(dir).mkdirs()
        file.copyTo(File(dir, name), overwrite = true)
        true
    } catch (e: IOException) {
        false
    }
}
