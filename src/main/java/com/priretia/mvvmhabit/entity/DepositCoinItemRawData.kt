/*
 * Carries one coin entry with a nested list of address entries and makes it parcelable by hand.
 * writeToParcel and createFromParcel must keep the same field order. The nullable Int and list
 * fields are each preceded by a presence marker so that null survives the round trip.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class DepositCoinItemRawData(
    var coinId: Int?,
    var coinName: String?,
    var amount: String?,
    var iconUrl: String?,
    var minDeposit: String?,
    var list: ArrayList<DepositCoinAddressRawData>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the value, so a coinId of 7 becomes the ints 1, 7.
        if (this.coinId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.coinId?.let { out.writeInt(it) }
        }
        out.writeString(this.coinName)
        out.writeString(this.amount)
        out.writeString(this.iconUrl)
        out.writeString(this.minDeposit)
        // A null list is written as 0. A list of two addresses becomes 1, 2, then each element's
        // fields inline, with no per-element marker.
        if (this.list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            this.list?.let {
                out.writeInt(it.size)
                it.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object CREATOR: Parcelable.Creator<DepositCoinItemRawData> {
        override fun createFromParcel(parcel: Parcel): DepositCoinItemRawData {
            // The marker is read first, and any nonzero marker means the next int is the coinId.
            val coinId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val coinName = parcel.readString()
            val amount = parcel.readString()
            val iconUrl = parcel.readString()
            val minDeposit = parcel.readString()
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                var result = ArrayList<DepositCoinAddressRawData>(listSize)
                var item: DepositCoinAddressRawData
                for(i in 0 until listSize) {
                    // Each element is read with the address class's own creator, so its layout
                    // must match what that class's writeToParcel wrote above.
                    item = DepositCoinAddressRawData.CREATOR.createFromParcel(parcel)
                    result.add(item)
                }
                result
            }

            return DepositCoinItemRawData(
                coinId = coinId,
                coinName = coinName,
                amount = amount,
                iconUrl = iconUrl,
                minDeposit = minDeposit,
                list = list
            )
        }

        override fun newArray(size: Int): Array<DepositCoinItemRawData?> {
            return arrayOfNulls(size)
        }
    }
}
