/*
 * Pairs a goods item with a count so both can pass through an Android Parcel.
 */
package com.velrivex.collection.repo.bean.order

import android.os.Parcel
import android.os.Parcelable
import com.velrivex.collection.repo.bean.digital.DcGoods

class OrderParameters(val goods:DcGoods,var counts:Int): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderParameters> {
            override fun createFromParcel(parcel: Parcel): OrderParameters {
                // Reads goods first, then the count, matching writeToParcel; the two orders must
                // stay in step.
                return OrderParameters(DcGoods.CREATOR.createFromParcel(parcel),parcel.readInt())
            }

            override fun newArray(size: Int): Array<OrderParameters?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        goods.writeToParcel(out,flags)
        out.writeInt(counts)
    }



}
