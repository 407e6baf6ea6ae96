/*
 * Holds a contract market's settings and prices and lets Android carry it between components in a
 * Parcel. writeToParcel writes the fields in declaration order, and the Parcel constructor reads
 * them back in exactly that order, so both sides must change together. The stepGear list is
 * nested: each entry is written by StepGear's own writeToParcel and read back through
 * StepGear.CREATOR.
 */
package com.priretia.main.contract

import android.os.Parcel
import android.os.Parcelable

data class MarketContractsInfo(

        var amountPrecision: Int?,
        var baseCoinName: String?,
        var coinMarket: String?,
        var faceValue: String?,
        var id: Int?,
        var lastPrice: String?,
        var lastPriceCny: String?,
        var limitNumber: Long?,
        var limitNumberMin: Long?,
        var marketCoinName: String?,
        var onDealing: Int?,
        var originCoinMarket: String?,
        var priceFloatingLimit: Float?,
        var pricePrecision: Int?,
        var muchLimitNumber: Long?,
        var shotLimitNumber: Long?,
        var stepGear: List<StepGear>?
) : Parcelable {
    // Each nullable value is preceded by an int flag: 0 = null, 1 = present
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else {
                // The list is stored as flag, then count, then the entries back to back; for two
                // gears the reader sees 1, 2, then the first gear's fields and the second's, and
                // must consume exactly those so later reads line up.
                val size = parcel.readInt()
                val list = ArrayList<StepGear>(size)
                var i = 0
                while (i != size) {
                    list.add(StepGear.CREATOR.createFromParcel(parcel))
                    i++
                }
                // The if-else expression yields this list as the last constructor argument; a flag
                // of 0 gives a null list, not an empty one.
                list
            })



    /**
     * Returns 0 because none of the written values are file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable var is copied to a local first so Kotlin can smart-cast it to non-null for
        // writeInt; a mutable property could not be smart-cast.
        val amountPrecision = this.amountPrecision
        if (amountPrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountPrecision)
        }
        // Strings carry no presence flag: writeString records null itself and readString returns
        // it, which is why the constructor reads them without a check.
        parcel.writeString(baseCoinName)
        parcel.writeString(coinMarket)
        parcel.writeString(faceValue)
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(lastPrice)
        parcel.writeString(lastPriceCny)
        val limitNumber = this.limitNumber
        if (limitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(limitNumber)
        }
        val limitNumberMin = this.limitNumberMin
        if (limitNumberMin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(limitNumberMin)
        }
        parcel.writeString(marketCoinName)
        val onDealing = this.onDealing
        if (onDealing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onDealing)
        }
        parcel.writeString(originCoinMarket)
        val priceFloatingLimit = this.priceFloatingLimit
        if (priceFloatingLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(priceFloatingLimit)
        }
        val pricePrecision = this.pricePrecision
        if (pricePrecision == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pricePrecision)
        }
        val muchLimitNumber = this.muchLimitNumber
        if (muchLimitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(muchLimitNumber)
        }
        val shotLimitNumber = this.shotLimitNumber
        if (shotLimitNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(shotLimitNumber)
        }
        val stepGear = this.stepGear
        if (stepGear == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the entries so the reading side knows how many StepGear
            // objects to create.
            parcel.writeInt(stepGear.size)
            for (gear in stepGear) {
                gear.writeToParcel(parcel, flags)
            }
        }
    }



    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MarketContractsInfo> {
        override fun createFromParcel(parcel: Parcel): MarketContractsInfo {
            return MarketContractsInfo(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for callers that unparcel
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<MarketContractsInfo?> {
            return arrayOfNulls(size)
        }
    }
}
