/*
 * Parcelable data class for one market trade. writeToParcel writes coinMarket, time, direction,
 * price and amount in that order, and CREATOR rebuilds the object by reading them back in the same
 * order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class MarketTradeEntity(var coinMarket: String? = null,
                             var time: Long = 0,
                             var direction: Int = 0,
                             var price: String?=null,
                             var amount: String?=null) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MarketTradeEntity> {
        override fun createFromParcel(parcel: Parcel): MarketTradeEntity {
            // Reads must follow writeToParcel's order (string, long, int, string, string);
            // reordering either side misassigns fields.
            return MarketTradeEntity(parcel.readString(), parcel.readLong(), parcel.readInt(),
                parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MarketTradeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this sequence in step with createFromParcel whenever a field is added.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(coinMarket)
            writeLong(time)
            writeInt(direction)
            writeString(price)
            writeString(amount)
        }
    }
}
