/*
 * Holds a chain name and address pair plus a Boolean flag, writing them to an Android Parcel and
 * rebuilding them in the same field order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class DepositCoinAddressRawData(
    var chainName: String?,
    var address: String?,
    var isClick: Boolean = false
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.chainName)
        out.writeString(this.address)
        // The Boolean is stored as an int, 1 or 0, and createFromParcel treats any nonzero int as
        // true.
        out.writeInt(if (this.isClick) 1 else 0)
    }

    companion object CREATOR: Parcelable.Creator<DepositCoinAddressRawData> {
        /**
         * Reads must follow writeToParcel's order exactly: chainName, address, then the flag.
         */
        override fun createFromParcel(parcel: Parcel): DepositCoinAddressRawData {
            return DepositCoinAddressRawData(
                chainName = parcel.readString(),
                address = parcel.readString(),
                isClick = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DepositCoinAddressRawData?> {
            return arrayOfNulls(size)
        }
    }
}
