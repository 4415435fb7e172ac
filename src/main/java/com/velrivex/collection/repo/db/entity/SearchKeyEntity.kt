/*
 * Stores one search keyword per row, numbering uid automatically, and lets each row pass through a
 * Parcel between Android components.
 */
package com.velrivex.collection.repo.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_keywords")
data class SearchKeyEntity(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    @ColumnInfo(name = "keyWords") val keyWords: String,
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them, uid then keyWords; changing
     * the order on only one side mixes up the values, and a null string read here throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uid)
        parcel.writeString(keyWords)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchKeyEntity> {
        override fun createFromParcel(parcel: Parcel): SearchKeyEntity {
            return SearchKeyEntity(parcel)
        }

        /**
         * Returns an array of nulls that the platform then fills.
         */
        override fun newArray(size: Int): Array<SearchKeyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
