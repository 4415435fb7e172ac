/*
 * Customizes Glide's app-wide caches. The disk cache lives in a "glide" folder under the app cache
 * directory with a 500 MiB limit. The memory cache and bitmap pool are enlarged to 1.2 times
 * Glide's computed defaults. Manifest parsing is turned off, so modules declared in the manifest
 * are not loaded.
 */
package com.velrivex.collection.app

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import java.io.File

@GlideModule
class GlideConfig : AppGlideModule() {
    /**
     * 配置磁盘缓存目录，并将内存缓存与Bitmap池放大到默认大小的1.2倍
     */
    public override fun applyOptions(context: Context, builder: GlideBuilder) {

        val diskCachePath = File(context.cacheDir, "glide")

        // A plain file with this name would stop mkdirs from creating the directory, so it is
        // removed first.
        if (diskCachePath.exists() && diskCachePath.isFile) {
            diskCachePath.delete()
        }
        if (!diskCachePath.exists()) {
            diskCachePath.mkdirs()
        }

        // The factory runs when Glide first needs the disk cache, not at this point.
        builder.setDiskCache {
            createDiskCache(
                diskCachePath
            )
        }

        val calculator = MemorySizeCalculator.Builder(context).build()
        val defaultMemoryCacheSize = calculator.getMemoryCacheSize()
        val defaultBitmapPoolSize = calculator.getBitmapPoolSize()

        // Example: a default of 20,000,000 bytes becomes 24,000,000 bytes; toLong drops any
        // fraction.
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize).toLong()
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize).toLong()
        builder.setMemoryCache(LruResourceCache(customMemoryCacheSize))
        builder.setBitmapPool(LruBitmapPool(customBitmapPoolSize))

    }

    public override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    companion object {
        private fun createDiskCache(diskCacheFile: File): DiskCache {
            // 500 * 1024 * 1024 = 524,288,000 bytes; the Long operand keeps the product in Long
            // arithmetic.
            return DiskLruCacheWrapper.create(diskCacheFile, 500 * 1024 * 1024.toLong())
        }
    }
}
