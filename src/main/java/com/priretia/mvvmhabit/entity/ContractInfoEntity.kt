/*
 * Carries one contract trading pair's settings (ids, precisions, fees, entrust limits, leverage
 * and names) and makes them Parcelable. writeToParcel writes the nineteen fields in declaration
 * order, and CREATOR.createFromParcel reads them back in that same order by passing one read per
 * constructor argument. Nullable Ints carry a presence flag before the value, while nullable
 * Strings do not. Adding, removing or reordering a field must be done identically on both sides,
 * or every later value is read from the wrong position.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述　: 合約交易對數據
 */
class ContractInfoEntity(
        var id: Int?,
        var originCoinMarket: String?,
        var coinMarket: String?,
        var pricePrecision: Int?,
        var amountPrecision: Int?,
        var faceValue: String?,
        var takerFee: String?,
        var makerFee: String?,
        var minEntrustAmount: String?,
        var maxEntrustAmount: String?,
        var minEntrustPrice: String?,
        var maxEntrustPrice: String?,
        var lever: String?,
        var defaultPositionType: String?,
        var coinId: Int?,
        var marketId: Int?,
        var marketCoinName: String?,
        var baseCoinName: String?,
        var onDealing: Int?
) : Parcelable {
    /**
     * No file descriptors are written, so the contents bitmask is 0.
     */
    override fun describeContents() = 0

    // Nullable Ints are written as a presence flag followed by the value
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // id comes first; the first argument of createFromParcel reads its flag and value from the
        // same spot.
        id.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        // Strings need no presence flag, because writeString accepts null and readString returns
        // null for it.
        writeString(originCoinMarket)
        writeString(coinMarket)
        pricePrecision.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        amountPrecision.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(faceValue)
        writeString(takerFee)
        writeString(makerFee)
        writeString(minEntrustAmount)
        writeString(maxEntrustAmount)
        writeString(minEntrustPrice)
        writeString(maxEntrustPrice)
        writeString(lever)
        writeString(defaultPositionType)
        coinId.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        marketId.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
        writeString(marketCoinName)
        writeString(baseCoinName)
        onDealing.let {
            if (it == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(it)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContractInfoEntity> = object : Parcelable.Creator<ContractInfoEntity> {
            // Kotlin evaluates these arguments left to right, matching the write order. When the
            // flag is 0, the second readInt is skipped and the field becomes null. For example, a
            // parcel holding 1 then 42 yields id 42.
            override fun createFromParcel(source: Parcel): ContractInfoEntity = ContractInfoEntity(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt()
            )
            // Returns an array of nulls of the requested size.
            override fun newArray(size: Int): Array<ContractInfoEntity?> = arrayOfNulls(size)
        }
    }
}
