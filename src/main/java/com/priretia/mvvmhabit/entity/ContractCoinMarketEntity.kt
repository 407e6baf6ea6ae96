/*
 * Parcelable market record whose writeToParcel and Creator must mirror each other field by field.
 * Strings go straight through writeString. Each nullable Int is written as a 0/1 presence flag,
 * followed by the value only when one is present. Creator rebuilds the object by reading that same
 * sequence in constructor-argument order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class ContractCoinMarketEntity(
        var amountPrecision: Int?,
        var baseCoinName: String?,
        var coinId: Int?,
        var coinMarket: String?,
        var faceValue: String?,
        var id: Int?,
        var lastPrice: String?,
        var lastPriceCny: String?,
        var marketCoinName: String?,
        var marketId: Int?,
        var onDealing: Int?,
        var originCoinMarket: String?,
        var priceFloatingLimit: String?,
        var pricePrecision: Int?,
        var takerFee: String?

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: amountPrecision 8 writes 1 then 8, while null writes only 0, so the reader must
        // check the flag before it reads a value.
        if (amountPrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountPrecision!!)
        }

        // writeString accepts null, so nullable strings need no presence flag.
        parcel.writeString(baseCoinName)
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId!!)
        }

        parcel.writeString(coinMarket)
        parcel.writeString(faceValue)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        parcel.writeString(lastPrice)
        parcel.writeString(lastPriceCny)
        parcel.writeString(marketCoinName)
        if (marketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(marketId!!)
        }

        if (onDealing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onDealing!!)

        }
        parcel.writeString(originCoinMarket)
        parcel.writeString(priceFloatingLimit)
        if (pricePrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pricePrecision!!)

        }
        // Adding or reordering a field here needs the same change in createFromParcel; otherwise
        // later reads shift and pick up the wrong values.
        parcel.writeString(takerFee)
    }

    class Creator : Parcelable.Creator<ContractCoinMarketEntity> {
        override fun createFromParcel(parcel: Parcel): ContractCoinMarketEntity {
            // Arguments are evaluated left to right, and each if reads its flag before its value,
            // so the reads follow the written order exactly.
            return ContractCoinMarketEntity(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<ContractCoinMarketEntity?> {
            return arrayOfNulls(size)

        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractCoinMarketEntity> = Creator()
    }
}
