/*
 * Maps media labels and counts to drawable resource IDs.
 */
package app.media

import com.velrivex.collection.R

object MediaMapper {

    /**
     * 图片 and 音乐/视频 have their own icons; null or any other label gets icon_type_video.
     */
    @JvmStatic
    fun getIconResByType(type: String?): Int = when (type) {
        "图片" -> R.drawable.icon_type_pic
        "音乐", "视频" -> R.drawable.icon_type_video_voice
        else -> R.drawable.icon_type_video
    }

    /**
     * 1 to 8 get their own badge and 9 to 99 share ic_number_9_more; null, 0, negatives and 100 or
     * more give ic_empty_data.
     */
    @JvmStatic
    fun getBadgeResByCount(count: Int?): Int = when (count) {
        1 -> R.drawable.ic_number_1
        2 -> R.drawable.ic_number_2
        3 -> R.drawable.ic_number_3
        4 -> R.drawable.ic_number_4
        5 -> R.drawable.ic_number_5
        6 -> R.drawable.ic_number_6
        7 -> R.drawable.ic_number_7
        8 -> R.drawable.ic_number_8
        9, in 9..99 -> R.drawable.ic_number_9_more
        else -> R.drawable.ic_empty_data
    }

}
