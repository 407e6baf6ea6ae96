/*
 * Merchant revenue record parceled by hand. Strings use writeString/readString, and the nullable
 * Int, Double and Long use writeValue/readValue. The order is recordId, advertType, originAmount,
 * rate, amount, createTime.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商家收益记录
 */
data class TpRevenueRecordsItemEntity(
    var recordId: String?,
    var advertType: Int?,
    var originAmount: String?,//订单金额
    var rate: Double?,//收益率，0.05 即 5%
    var amount: String?,//收益
    var createTime: Long?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recordId)
        parcel.writeValue(advertType)
        parcel.writeString(originAmount)
        parcel.writeValue(rate)
        parcel.writeString(amount)
        parcel.writeValue(createTime)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TpRevenueRecordsItemEntity> {
        /**
         * Each cast must match what writeValue stored at that position: advertType comes back as
         * Integer, rate as Double and createTime as Long. A mismatch throws ClassCastException.
         */
        override fun createFromParcel(parcel: Parcel) = TpRevenueRecordsItemEntity(
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readValue(Double::class.java.classLoader) as Double?,
            parcel.readString(),
            parcel.readValue(Long::class.java.classLoader) as Long?
        )

        override fun newArray(size: Int): Array<TpRevenueRecordsItemEntity?> = arrayOfNulls(size)
    }
}
