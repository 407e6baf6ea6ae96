/*
 * Carries one trade history row through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order, because the Parcel stores no field
 * names. Strings are written directly, but each nullable Int or Long comes after an Int flag.
 * Adding, removing or reordering a constructor field needs matching edits in both methods.
 */
package com.priretia.main.contract

import android.os.Parcel
import android.os.Parcelable

class TradeHistoryItemEntity(
    var amount: String?,
    var direction: Int?,
    var dealPrice: String?,
    var coinMarket: String?,
    var createTime: Long?,
    var handlingFee: String?,
    var positionType: Int?,
    var leverTimes: Int?,
    var priceType: Int?,
    var takerType: Int?,
    var income: String?
) : Parcelable {

    /**
     * Writes fields in constructor order. For example, direction = 3 writes the Ints 1 then 3,
     * while a null direction writes only 0, so the reader consumes one or two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        direction?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(dealPrice)
        parcel.writeString(coinMarket)
        // createTime uses the same flag but a Long payload, so the reader must call readLong here,
        // not readInt.
        createTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(handlingFee)
        positionType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        leverTimes?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        priceType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        takerType?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(income)
    }

    /**
     * Returns 0, reporting no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TradeHistoryItemEntity> {
        // Nullable numbers are read as a presence flag (0 = null) followed by the value
        override fun createFromParcel(parcel: Parcel): TradeHistoryItemEntity {
            return TradeHistoryItemEntity(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString()
            )
        }

        /**
         * Supplies null-filled arrays that Parcelable array reading then fills in.
         */
        override fun newArray(size: Int): Array<TradeHistoryItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
