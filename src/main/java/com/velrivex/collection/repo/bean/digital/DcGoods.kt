package com.velrivex.collection.repo.bean.digital

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * A collection on sale. price is in cents; published_at is "yyyy-MM-dd HH:mm:ss"; status 4 means
 * the sale has ended; tags are comma-separated; extra is the AR model path. publishedTimer (epoch
 * seconds) is worked out by the client from published_at and is neither sent nor parcelled.
 */
data class DcGoods(
    val id: Int = 0,
    val name: String = "",
    val logo: String = "",
    val content: String? = null,
    val price: Int = 0,
    val total: Int = 0,
    val stock: Int = 0,
    val status: Int = 0,
    val tags: String = "",
    val file_type: String = "",
    val published_at: String? = null,
    val author_id: String = "",
    val author_name: String = "",
    val author_avatar: String? = null,
    val artist_level: Int = 0,
    var follow: Boolean? = null,
    val extra: String? = null
) : Parcelable, MultiItemEntity {

    @Transient
    var publishedTimer: Long = 0

    /** RecommendAdapter picks its layout itself (one layout for the whole list). */
    override val itemType: Int
        get() = 0

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(logo)
        parcel.writeString(content)
        parcel.writeInt(price)
        parcel.writeInt(total)
        parcel.writeInt(stock)
        parcel.writeInt(status)
        parcel.writeString(tags)
        parcel.writeString(file_type)
        parcel.writeString(published_at)
        parcel.writeString(author_id)
        parcel.writeString(author_name)
        parcel.writeString(author_avatar)
        parcel.writeInt(artist_level)
        // -1 for null, else 0/1
        parcel.writeInt(follow?.let { if (it) 1 else 0 } ?: -1)
        parcel.writeString(extra)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DcGoods> {
            // Reads in writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = DcGoods(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt().let { if (it < 0) null else it == 1 },
                parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<DcGoods>(size)
        }
    }
}
