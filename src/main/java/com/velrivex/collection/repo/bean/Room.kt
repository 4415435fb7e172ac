/*
 * Makes an immutable room record passable through an Android Parcel by writing each field by hand.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: id, user_id, name,
 * size, level, created_at, updated_at. Each nullable Int goes out as a presence flag, followed by
 * its value only when present. Strings go through writeString, which accepts null.
 */
package com.velrivex.collection.repo.bean

import android.os.Parcel
import android.os.Parcelable

data class Room(
    val id: Int? = null,
    val user_id: String? = null,
    val name: String? = null,
    val size: Int? = null,
    val level: Int? = null,
    val created_at: String? = null,
    val updated_at: String? = null
) : Parcelable {

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 写入 id (一个 Int?)
        if (id == null) {
            // A lone 0 marks null, and no value follows it. The next field therefore starts right
            // after the flag.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }

        // 写入其它字符串字段
        parcel.writeString(user_id)
        parcel.writeString(name)

        // 写入 size (一个 Int?)
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }

        // 写入 level (一个 Int?)
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level)
        }

        // 写入 created_at 和 updated_at (字符串)
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
    }

    companion object CREATOR : Parcelable.Creator<Room> {
        override fun createFromParcel(parcel: Parcel): Room {
            // 按照写入的顺序读取各个字段
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val user_id = parcel.readString()
            val name = parcel.readString()
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val level = if (parcel.readInt() == 0) null else parcel.readInt()
            val created_at = parcel.readString()
            val updated_at = parcel.readString()

            return Room(id, user_id, name, size, level, created_at, updated_at)
        }

        override fun newArray(size: Int): Array<Room?> {
            return arrayOfNulls(size)
        }
    }


}
