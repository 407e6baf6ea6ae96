/*
 * Holds a coin name and an amount, and writes them to a Parcel by hand so they can travel in
 * Intents or Bundles.
 */
package com.evmevex.user.security

import android.os.Parcel
import android.os.Parcelable

data class AccountInfo(
    var coinName: String?,             // 限制的coin的名称
    var amount: String?,               // 资产大小
    ): Parcelable {
    /**
     * Write order must match the read order in createFromParcel, or the two fields swap.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinName)
        parcel.writeString(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it reads a Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<AccountInfo> {
        override fun createFromParcel(parcel: Parcel): AccountInfo {
            return AccountInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AccountInfo?> {
            return arrayOfNulls(size)
        }
    }


}
