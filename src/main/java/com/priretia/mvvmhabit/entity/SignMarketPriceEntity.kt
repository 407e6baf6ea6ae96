/*
 * Carries three price strings between Android components as a Parcelable, writing and reading them
 * in one fixed order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class SignMarketPriceEntity(
    var markedPrice: String? = "--",
    var coinMarket: String? = "",
    var indexPrice: String? = "--",
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel wrote them; swapping two reads would silently mix up
     * the prices.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(markedPrice)
        parcel.writeString(coinMarket)
        parcel.writeString(indexPrice)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignMarketPriceEntity> {
        override fun createFromParcel(parcel: Parcel): SignMarketPriceEntity {
            return SignMarketPriceEntity(parcel)
        }

        override fun newArray(size: Int): Array<SignMarketPriceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
