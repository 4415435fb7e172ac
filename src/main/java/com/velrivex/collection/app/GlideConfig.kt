package com.velrivex.collection.app

import android.content.Context
import f.e.a.d_2
import f.e.a.o.p.a0.k_2
import f.e.a.o.p.b0.e_2
import f.e.a.o.p.b0.g_2
import f.e.a.o.p.b0.i
import java.io.File

class GlideConfig : f.e.a.q.a() {
    /**
     * 配置磁盘缓存目录，并将内存缓存与Bitmap池放大到默认大小的1.2倍
     */
    public override fun a(context: Context, builder: d_2) {

        val diskCachePath = File(context.cacheDir, "glide")

        // A plain file with this name would make mkdirs fail, so it is removed first.
        if (diskCachePath.exists() && diskCachePath.isFile) {
            diskCachePath.delete()
        }
        if (!diskCachePath.exists()) {
            diskCachePath.mkdirs()
        }

        builder.c {
            createDiskCache(
                diskCachePath
            )
        }

        val calculator = i.a(context).a()
        val defaultMemoryCacheSize = calculator.d()
        val defaultBitmapPoolSize = calculator.b()

        // Example: a 100 MB default gives 120 MB; toLong drops the fraction.
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize).toLong()
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize).toLong()
        builder.d(g_2(customMemoryCacheSize))
        builder.b(k_2(customBitmapPoolSize))

    }

    public override fun c(): Boolean {
        return false
    }

    companion object {
        private fun createDiskCache(diskCacheFile: File): f.e.a.o.p.b0.a {
            // 500 * 1024 * 1024 = 524,288,000 bytes; the Long operand keeps the product in Long.
            return e_2.c(diskCacheFile, 500 * 1024 * 1024.toLong())
        }
    }
}
