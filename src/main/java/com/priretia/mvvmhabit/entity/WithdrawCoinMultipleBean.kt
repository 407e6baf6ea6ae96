/*
 * Carries a source account type, a target account type and a list of coin items between Android
 * components as a Parcel. writeToParcel and CREATOR.createFromParcel must stay in step, because
 * each field is read back in the order it was written, flag first and then the value.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class WithdrawCoinMultipleBean(
    var accountType: Int?,
    var toAccountType: Int?,
    var list: ArrayList<TransferCoinItemRawData>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag: 0 = null, 1 = present
        val accountType = accountType
        if (accountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(accountType)
        }
        val toAccountType = toAccountType
        if (toAccountType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(toAccountType)
        }
        val list = list
        if (list == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The count goes before the items so the reader knows how many item records follow;
            // each item writes itself through its own writeToParcel.
            out.writeInt(list.size)
            for (data in list) {
                data.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<WithdrawCoinMultipleBean> {
        override fun createFromParcel(parcel: Parcel): WithdrawCoinMultipleBean {
            // Reads the flag, then reads the value only if the flag is nonzero: flag 1 followed by
            // 5 gives 5, while flag 0 gives null and uses up a single int.
            val accountType = if (parcel.readInt() == 0) null else parcel.readInt()
            val toAccountType = if (parcel.readInt() == 0) null else parcel.readInt()
            var list: ArrayList<TransferCoinItemRawData>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                // Loops exactly size times, so a present but empty list (size 0) comes back as an
                // empty list, not null.
                while (i != size) {
                    list.add(TransferCoinItemRawData.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            return WithdrawCoinMultipleBean(accountType, toAccountType, list)
        }

        override fun newArray(size: Int): Array<WithdrawCoinMultipleBean?> {
            return arrayOfNulls(size)
        }
    }
}
