/*
 * Describes one withdrawable coin: balance, network rows, coin id, decimal places, name, icon and
 * fee, with "--" text defaults. The nested network list is parcelled inline by writing each
 * WithdrawChainItemInfo's own fields rather than a class name. Reading therefore calls
 * WithdrawChainItemInfo.createFromParcel at the same position.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class WithdrawCoinItemRawData(
        var amount: String? = "--",
        var chainNamelist: ArrayList<WithdrawChainItemInfo>? = ArrayList(),
        var coinId: Int? = null,
        var decimalPlaces: Int? = null,
        var coinName: String? = "--",
        var iconUrl: String? = "",
        var tranOutFee: String? = "--"
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                // The list is encoded as a presence int, then its size, then each item. Two items
                // give 1, 2 and the items' fields, an empty list gives 1, 0, and null gives only
                // 0.
                if (chainNamelist == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(chainNamelist!!.size)
                        chainNamelist!!.forEach() {
                                it.writeToParcel(parcel, flags)
                        }
                }

                if (coinId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(coinId!!)
                }
                // decimalPlaces uses the same flag-then-value scheme as coinId.
                if (decimalPlaces == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(decimalPlaces!!)
                }

                parcel.writeString(coinName)
                parcel.writeString(iconUrl)
                parcel.writeString(tranOutFee)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawCoinItemRawData> {
                override fun createFromParcel(parcel: Parcel): WithdrawCoinItemRawData {

                        // Every argument is passed, so constructor defaults do not apply here. A
                        // field written as null comes back null, not "--".
                        return WithdrawCoinItemRawData(
                                parcel.readString(),
                                //创建对象数组
                                if (parcel.readInt() == 0) null else {
                                        // This size sets how many times the item reader runs. The
                                        // list capacity is set to it up front, so the list does
                                        // not grow while filling.
                                        val size = parcel.readInt()
                                        val dataList: ArrayList<WithdrawChainItemInfo> = ArrayList<WithdrawChainItemInfo>(size)
                                        for (index in 0 until size) {
                                                dataList.add(WithdrawChainItemInfo.createFromParcel(parcel))
                                        }
                                        dataList
                                },
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                if (parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(), parcel.readString(), parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<WithdrawCoinItemRawData?> {
                        return arrayOfNulls(size)
                }
        }
}
