/*
 * Carries a collector's profile across Android Parcels by writing and reading every field in one
 * fixed order. Each nullable Int and the room list is preceded by a flag, 0 for null and 1 for
 * present. createFromParcel must read values in exactly the order writeToParcel writes them, so
 * any added or reordered property needs matching edits in both.
 */
package com.velrivex.collection.repo.bean

import android.os.Parcel
import android.os.Parcelable

data class CollectorInfo(
    val avatar: String,
    val coin: Int = 0,
    val fans_count: Int?=null,
    val follows_count: Int?=null,
    val likes_count: Int?=null,
    var has_followed: Boolean =false,
    val gender: Int?=null,
    val id: String,
    val invite_code: String?=null,
    val inviter: String?="",
    val inviter_role: String?="",
    val level: Int?=0,
    val nickname: String?="",
    val phone: String?="",
    val recommender_code: String?="",
    val signature: String?=null,
    var isFollow:Int=0,
    val rooms: List<Room>?

): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectorInfo> {
            // Reads by position in constructor-argument order, which Kotlin evaluates left to
            // right; the non-null avatar and id use !!, so a null string there throws.
            override fun createFromParcel(parcel: Parcel) = CollectorInfo(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ArrayList<Room>().apply { repeat(parcel.readInt()) { add(Room.CREATOR.createFromParcel(parcel)) } }
            )
            override fun newArray(size: Int) = arrayOfNulls<CollectorInfo>(size)
        }
    }
    override fun describeContents()=0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(avatar)
            writeInt(coin)
            // For example, fans_count 12 writes 1 then 12, while null writes only 0, so the reader
            // skips the value read.
            if(fans_count==null) writeInt(0) else { writeInt(1);writeInt(fans_count)}
            if(follows_count==null) writeInt(0) else { writeInt(1);writeInt(follows_count)}
            if(likes_count==null) writeInt(0) else { writeInt(1);writeInt(likes_count)}
            // Written as a bare 0 or 1 with no presence flag and decoded by readInt() != 0.
            writeInt(if(has_followed)1 else 0)
            if(gender==null) writeInt(0) else { writeInt(1);writeInt(gender)}
            writeString(id)
            writeString(invite_code)
            writeString(inviter)
            writeString(inviter_role)
            if(level==null) writeInt(0) else { writeInt(1);writeInt(level)}
            writeString(nickname)
            writeString(phone)
            writeString(recommender_code)
            writeString(signature)
            writeInt(isFollow)
            // Two rooms write 1, 2, then each room's own fields, so Room.CREATOR must consume
            // exactly what Room.writeToParcel emits.
            if(rooms==null) writeInt(0) else { writeInt(1);writeInt(rooms.size); rooms.forEach { it.writeToParcel(this,flags)} }
        }
    }
}
