/*
 * Parcelable holder for one coin row in a transfer, made of strings and three optional integers.
 * writeToParcel writes the fields in constructor order, and the private Parcel constructor reads
 * them back in that order as the primary constructor's arguments, which are evaluated left to
 * right. Strings go through writeString and readString, which carry null directly. coinId,
 * coinMarketId and decimalPlaces each get a 0/1 flag written first.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class TransferCoinItemEntity(
    var accountType: String?,
    var amount: String?,
    var coinId: Int?,
    var coinMarket: String?,
    var coinMarketId: Int?,
    var coinName: String?,
    var decimalPlaces: Int?,
    var iconUrl: String?,
    var tranOutFee: String?,
    var englishDesc: String?,
    var amountUsdt: String?
) : Parcelable {


    /**
     * Each nullable Int argument consumes the flag and, only when the flag is 1, the value. For
     * example, 1, 8 yields 8, and a lone 0 yields null without reading further.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * TransferCoinEntity also calls CREATOR directly to read the items nested in its list.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferCoinItemEntity> =
            object : Parcelable.Creator<TransferCoinItemEntity> {
                override fun createFromParcel(parcel: Parcel): TransferCoinItemEntity {
                    return TransferCoinItemEntity(parcel)
                }

                override fun newArray(size: Int): Array<TransferCoinItemEntity?> {
                    return arrayOfNulls(size)
                }

            };
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field reordered or added here has to be changed in the Parcel constructor too, or reads
     * will land on the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accountType)
        parcel.writeString(amount)
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId!!)
        }
        parcel.writeString(coinMarket)
        if (coinMarketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinMarketId!!)
        }
        parcel.writeString(coinName)
        if (decimalPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimalPlaces!!)
        }
        parcel.writeString(iconUrl)
        parcel.writeString(tranOutFee)
        parcel.writeString(englishDesc)
        parcel.writeString(amountUsdt)
    }
}
