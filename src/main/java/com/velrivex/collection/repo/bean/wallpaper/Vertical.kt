/*
 * Holds one wallpaper entry and makes it Parcelable so it can travel between Android components.
 * writeToParcel writes the fields in constructor order, and the Parcel constructor reads them back
 * in that same sequence. Both must be changed together, because reordering or adding a field on
 * one side only shifts every later value.
 */
package com.velrivex.collection.repo.bean.wallpaper

import android.os.Parcel
import android.os.Parcelable

data class Vertical(
    val atime: Double,
    val cid: List<String> = ArrayList(),
    val cr: Boolean = false,
    var desc: String = "",
    var favs: Int = 0,
    val id: String,
    val img: String,
    val ncos: Int = 0,
    val preview: String = "",
    var rank: Int = 0,
    val rule: String = "",
    val source_type: String = "",
    val store: String = "",
    val tag: List<String> = ArrayList(),
    val thumb: String,
    val url: List<String> = ArrayList(),
    val views: Int = 0,
    val wp: String = "",
    val xr: Boolean = false,
    var imgs: Int = 1,
    var like: Boolean = false,
    var date: Long
) : Parcelable {
    /**
     * Reads each value in exactly the order writeToParcel wrote it. The !! makes a null string or
     * list from the parcel throw instead of building a partial object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(atime)
        parcel.writeStringList(cid)
        // Booleans are stored as 1 or 0. The reader tests != 0, so any non-zero int restores true.
        parcel.writeInt(if (cr) 1 else 0)
        parcel.writeString(desc)
        parcel.writeInt(favs)
        parcel.writeString(id)
        parcel.writeString(img)
        parcel.writeInt(ncos)
        parcel.writeString(preview)
        parcel.writeInt(rank)
        parcel.writeString(rule)
        parcel.writeString(source_type)
        parcel.writeString(store)
        parcel.writeStringList(tag)
        parcel.writeString(thumb)
        parcel.writeStringList(url)
        parcel.writeInt(views)
        parcel.writeString(wp)
        parcel.writeInt(if (xr) 1 else 0)
        parcel.writeInt(imgs)
        parcel.writeInt(if (like) 1 else 0)
        parcel.writeLong(date)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds parcelled objects through a static field named CREATOR. Naming the
     * companion object this way exposes it as that field.
     */
    companion object CREATOR : Parcelable.Creator<Vertical> {
        override fun createFromParcel(parcel: Parcel): Vertical {
            return Vertical(parcel)
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<Vertical?> {
            return arrayOfNulls(size)
        }
    }
}
