package com.velrivex.collection.repo.bean.order

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Result of POST goods/buy: goods is the goods name, uuid the order number, pay_method 1 coin / 2
 * RMB, now the order time. goodsId is set by the client; collectionId is the collection the buyer
 * now owns.
 */
data class PaymentResult(
    val goods: String = "",
    val uuid: String = "",
    val pay_method: Int = 0,
    val now: String = "",
    @SerializedName("collection_id")
    val collectionId: Int = 0,
    var goodsId: Int = 0
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(goods)
        parcel.writeString(uuid)
        parcel.writeInt(pay_method)
        parcel.writeString(now)
        parcel.writeInt(collectionId)
        parcel.writeInt(goodsId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentResult> {
            override fun createFromParcel(parcel: Parcel) = PaymentResult(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<PaymentResult>(size)
        }
    }
}
