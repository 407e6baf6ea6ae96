/*
 * Parcelable holder for a coin's raw transfer data, including a list of chain names and a nested
 * list of WithdrawChainItemInfo. writeToParcel emits the fields in constructor order, and the
 * private constructor consumes them in that same order as arguments. Nullable Ints use a 0/1
 * presence flag, and the string list uses Parcel's own list encoding. childList uses a flag, then
 * a size, then each item's own writeToParcel.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class TransferCoinItemRawData(
    var amount: String?,
    var chainNamelist: ArrayList<String>?,
    var coinId: Int?,
    var coinName: String?,
    var iconUrl: String?,
    var decimalPlaces: Int?,
    var tranOutFee: String?,
    var childList: ArrayList<WithdrawChainItemInfo>?,
    var accountType: String?,
    var coinMarket: String?,
    var coinMarketId: Int?
) : Parcelable {

    /**
     * Arguments are evaluated in order, so their sequence defines the read format and must match
     * writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // This runs only when the childList flag is 1. It reads the count, then that many
            // WithdrawChainItemInfo records through that type's CREATOR, whose layout must match
            // its writeToParcel.
            val size = parcel.readInt()
            val arrayList = ArrayList<WithdrawChainItemInfo>(size)
            for (i in 0 until size) {
                arrayList.add(WithdrawChainItemInfo.CREATOR.createFromParcel(parcel))
            }
            arrayList
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        // writeStringList encodes null itself and pairs with createStringArrayList in the
        // constructor.
        parcel.writeStringList(chainNamelist)
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId!!)
        }
        parcel.writeString(coinName)
        parcel.writeString(iconUrl)
        if (decimalPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimalPlaces!!)
        }
        parcel.writeString(tranOutFee)
        // A null list writes only 0. For example, two items write 1, 2, then both items, matching
        // the block that the constructor reads.
        if (childList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childList!!.size)
            for (info in childList!!) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(accountType)
        parcel.writeString(coinMarket)
        if (coinMarketId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinMarketId!!)
        }
    }

    /**
     * The platform uses CREATOR to rebuild instances. newArray returns an array of nulls of the
     * given size.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferCoinItemRawData> =
            object : Parcelable.Creator<TransferCoinItemRawData> {
                override fun createFromParcel(parcel: Parcel): TransferCoinItemRawData {
                    return TransferCoinItemRawData(parcel)
                }

                override fun newArray(size: Int): Array<TransferCoinItemRawData?> {
                    return arrayOfNulls(size)
                }

            };
    }
}
