/*
 * Parcelable holder for four mutable values so they can travel through a Bundle or Intent.
 * writeToParcel and Creator.createFromParcel must keep the same field order and types, or reads
 * will shift and corrupt values.
 */
package com.priretia.main.contract.close_position

import android.os.Parcel
import android.os.Parcelable

data class ClosePositionUiData(
    var coinMarket: String,
    var operateResource: Int,
    var leverage: Int,
    var lastPrice: String
) : Parcelable {

    /**
     * Writes in the order string, int, int, string, which createFromParcel mirrors.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinMarket)
        parcel.writeInt(operateResource)
        parcel.writeInt(leverage)
        parcel.writeString(lastPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ClosePositionUiData> {
        /**
         * Reads in the exact write order, and a null string from the parcel throws because of the
         * non-null assertions.
         */
        override fun createFromParcel(parcel: Parcel): ClosePositionUiData {
            return ClosePositionUiData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ClosePositionUiData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosePositionUiData> = Creator()
    }
}
