/*
 * Carries one booking order's nine fields between components as a Parcelable. writeToParcel and
 * the Parcel constructor must handle the fields in the same order, and the Parcel constructor
 * follows the same order as the primary constructor. Each nullable Int is written as a presence
 * flag, 1 or 0, and the value follows only when the flag is 1. Strings go through writeString and
 * readString, which carry null themselves.
 */
package com.pp.otc.fragment

import android.os.Parcel
import android.os.Parcelable

data class BookingOrderData(
    var advertType: Int?,
    var createType: Int?,
    var amount: String?,

    var money: String?,
    var coinId: Int?,
    var coinName: String?,
    var currency: Int?,
    var currencyName: String?,
    var price: String?
) : Parcelable {
    /**
     * Reads must mirror writeToParcel exactly. For each Int field the first readInt is the flag,
     * and a second readInt happens only when that flag is non-zero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, advertType = 5 writes 1 then 5, while null writes a single 0.
        advertType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        createType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(amount)
        parcel.writeString(money)
        coinId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(coinName)
        currency?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(currencyName)
        parcel.writeString(price)
    }

    companion object{
        @JvmField
        val CREATOR = object : Parcelable.Creator<BookingOrderData> {
            override fun createFromParcel(parcel: Parcel): BookingOrderData {
                return BookingOrderData(parcel)
            }

            override fun newArray(size: Int): Array<BookingOrderData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
