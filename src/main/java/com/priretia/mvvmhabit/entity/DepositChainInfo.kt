/*
 * Describes one deposit chain and can be parcelled. Every field defaults to an empty, false or
 * zero value, yet an explicit null still survives a round trip, because select and isMemo are each
 * written as a presence flag plus value and read back in the same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class DepositChainInfo(
    var address: String? = "",
    var chainName: String? = "",
    var chainFullName: String? = "",
    var select: Boolean? = false,
    var isMemo: Int? = 0,
    var contractAddress: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(chainName)
        parcel.writeString(chainFullName)
        // The Boolean takes two ints when present: true writes 1,1, false writes 1,0, and null
        // writes 0 alone.
        val sl = select
        if (sl == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (sl) 1 else 0)
        }
        val memo = isMemo
        if (memo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(memo)
        }
        parcel.writeString(contractAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositChainInfo> {
        /**
         * The reads must match the writer's order exactly. The fourth argument turns the stored
         * int back into a Boolean with != 0.
         */
        override fun createFromParcel(parcel: Parcel): DepositChainInfo {
            return DepositChainInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DepositChainInfo?> {
            return arrayOfNulls(size)
        }
    }
}
