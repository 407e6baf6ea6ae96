/*
 * Holds one withdrawal address-book entry (address, chain names, coin, creation time, id and
 * remark) and flattens it into a Parcel for passing between Android components. writeToParcel and
 * the Parcel constructor walk the fields in the same order. Nullable Int and Long fields get a
 * presence int first, and CREATOR rebuilds single instances and arrays.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class WithdrawAddressBookItem(
    var address: String?,
    var chainFullName: String?,
    var chainName: String?,
    var coinId: Int?,
    var coinName: String?,
    var createTime: Long?,
    var id: Int?,
    var remarkName: String?
) : Parcelable {
    // Nullable numbers are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    /**
     * This order must mirror the Parcel constructor field for field. For example, coinId = 7
     * writes int 1 then int 7, while a null coinId writes only 0, and the constructor then reads
     * no value for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(chainFullName)
        parcel.writeString(chainName)
        val coinId = this.coinId
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId)
        }
        parcel.writeString(coinName)
        val createTime = this.createTime
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // createTime is a Long, so the constructor must read it with readLong after its flag;
            // reading it as an int would misalign id and remarkName.
            parcel.writeLong(createTime)
        }
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(remarkName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawAddressBookItem> {
        override fun createFromParcel(parcel: Parcel): WithdrawAddressBookItem {
            return WithdrawAddressBookItem(parcel)
        }

        /**
         * Returns an all-null array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<WithdrawAddressBookItem?> {
            return arrayOfNulls(size)
        }
    }
}
