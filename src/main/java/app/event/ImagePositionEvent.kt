package app.event

/**
 * Posted by the image preview when it closes: the index it opened at, the index shown last, and
 * the id (view tag) of the image group it was opened from.
 */
data class ImagePositionEvent(
    val startIndex: Int,
    val currentIndex: Int,
    val id: String?
)
