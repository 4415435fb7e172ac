/*
 * Holds a search string, an item type that defaults to 2 and an optional list of SearchKeyEntity
 * history rows, and flattens them into a Parcel. The history goes out as a flag, then a count,
 * then each entry through its own writeToParcel. createFromParcel reads in the same order and
 * rebuilds entries with SearchKeyEntity.CREATOR.
 */
package com.velrivex.collection.repo.bean

import android.os.Parcel
import android.os.Parcelable

import com.velrivex.collection.repo.db.entity.SearchKeyEntity

data class SearchBean(
    var searchContent: String,//搜索内容
    val itemType: Int = 2,
    var history: List<SearchKeyEntity>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(searchContent)
        parcel.writeInt(itemType)
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the entries so the reader knows how many to rebuild. An empty
            // list writes flag 1 and count 0, and it comes back empty, not null.
            parcel.writeInt(history!!.size)
            for (item in history!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchBean> {
        override fun createFromParcel(parcel: Parcel): SearchBean {
            val searchContent = parcel.readString()
            val itemType = parcel.readInt()
            // The decoded list, or null for flag 0.
            val history = if (parcel.readInt() == 0) null else {
                val listSize = parcel.readInt()
                val list = ArrayList<SearchKeyEntity>(listSize)
                for (i in 0 until listSize) {
                    list.add(SearchKeyEntity.CREATOR.createFromParcel(parcel))
                }
                list
            }

            // The !! makes a null string read from the parcel throw instead of building the bean.
            return SearchBean(searchContent!!, itemType, history)
        }

        override fun newArray(size: Int): Array<SearchBean?> {
            return arrayOfNulls(size)
        }
    }
}
