/*
 * Carries one moments entry with its counters and flags, and implements Parcelable so it can pass
 * through an Android Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field
 * order and encoding, or values land in the wrong fields.
 */
package com.velrivex.collection.repo.bean.moments

import android.os.Parcel
import android.os.Parcelable

data class DcMoments(
    val avatar: String,
    val collection_id: Int,
    var comments_count: Int,
    val created_at: String,
    var has_liked: Boolean,
    var has_followed: Boolean,
    val id: Int,
    var likes_count: Int,
    val nickname: String,
    val images: List<String>?,
    val text: String,
    val type: Int,
    val user_id: String,
    val user_level: Int
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatar)
        parcel.writeInt(collection_id)
        parcel.writeInt(comments_count)
        parcel.writeString(created_at)
        // Booleans are stored as ints, 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if(has_liked) 1 else 0)
        parcel.writeInt(if(has_followed) 1 else 0)
        parcel.writeInt(id)
        parcel.writeInt(likes_count)
        parcel.writeString(nickname)
        // A null images list survives the round trip, because createStringArrayList returns null
        // for it.
        parcel.writeStringList(images)
        parcel.writeString(text)
        parcel.writeInt(type)
        parcel.writeString(user_id)
        parcel.writeInt(user_level)
    }

    companion object CREATOR : Parcelable.Creator<DcMoments> {
        /**
         * Reads fields in write order, and each !! throws if a string comes back null.
         */
        override fun createFromParcel(parcel: Parcel)=
            DcMoments(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.createStringArrayList(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )

        /**
         * Parcelable.Creator needs this to build typed arrays, which start out all null.
         */
        override fun newArray(size: Int): Array<DcMoments?> {
            return arrayOfNulls(size)
        }
    }
}
