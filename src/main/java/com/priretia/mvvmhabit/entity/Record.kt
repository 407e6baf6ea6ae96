/*
 * Parcelable holder of seven strings and four ints, where only status can change after creation.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reached through
 * CREATOR reads them back in that same order. Adding or reordering a field therefore means
 * changing both places together.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class Record(
    val allocationAmount: String,
    val childrenType: Int,
    val coinName: String,
    val couponType: Int,
    val expirationTime: String,
    val faceAmount: String,
    val id: Int,
    var status: Int,
    val symbolKey: String,
    val tradeAmount: String,
    val tradeAmountDemand: String,
) : Parcelable {
    /**
     * Each string read is asserted non-null, which matches writeToParcel because every string
     * property has a non-nullable type; a null slot would make the assertion throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(allocationAmount)
        parcel.writeInt(childrenType)
        parcel.writeString(coinName)
        parcel.writeInt(couponType)
        parcel.writeString(expirationTime)
        parcel.writeString(faceAmount)
        parcel.writeInt(id)
        // The current value of status is written, so a change made before parceling is what the
        // receiver gets.
        parcel.writeInt(status)
        parcel.writeString(symbolKey)
        parcel.writeString(tradeAmount)
        parcel.writeString(tradeAmountDemand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Record> = object : Parcelable.Creator<Record> {
            override fun createFromParcel(parcel: Parcel): Record {
                return Record(parcel)
            }

            override fun newArray(size: Int): Array<Record?> {
                return arrayOfNulls(size)
            }
        }
    }
}
