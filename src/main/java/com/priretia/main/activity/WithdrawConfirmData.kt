/*
 * Carries a withdrawal's user id, amount, coin, destination, memo and chain between screens as a
 * Parcelable. writeToParcel and createFromParcel must handle the fields in the same order, with
 * the nullable coinId written as a flag followed by the value.
 */
package com.priretia.main.activity

import android.os.Parcel
import android.os.Parcelable

data class WithdrawConfirmData(
    var uid: String?,
    var amount: String?,
    var coinId: Int?,
    var toAddress: String?,
    var memo: String?,
    var chainName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(amount)
        // a leading 1 marks a present coinId, a lone 0 marks null
        val id = coinId
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(toAddress)
        parcel.writeString(memo)
        parcel.writeString(chainName)
    }

    companion object CREATOR : Parcelable.Creator<WithdrawConfirmData> {
        /**
         * Reads back in write order; the flag is read first, so the second readInt runs only when
         * the flag is non-zero, e.g. 1 then 42 yields coinId 42.
         */
        override fun createFromParcel(parcel: Parcel): WithdrawConfirmData {
            return WithdrawConfirmData(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WithdrawConfirmData?> {
            return arrayOfNulls(size)
        }
    }
}
