/*
 * Holds one network row for the right-hand list, with its fee and whether it is clicked. The three
 * fields are written to a Parcel in the same order that createFromParcel reads them.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

//右侧要显示的信息
class WithdrawChainItemInfo(
        var chainName: String?,
        var tranOutFee: String?,
        var isClick:Boolean
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(chainName)
                parcel.writeString(tranOutFee)
                // The click state is stored as 1 or 0 and restored with a non-zero test.
                parcel.writeInt(if (isClick) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawChainItemInfo> {
                /**
                 * Both strings are read before the int, matching the write order. Swapping them
                 * would misread the fee as the flag.
                 */
                override fun createFromParcel(parcel: Parcel): WithdrawChainItemInfo {
                        return WithdrawChainItemInfo(
                                parcel.readString(), parcel.readString()
                                , parcel.readInt()!=0
                        )
                }

                override fun newArray(size: Int): Array<WithdrawChainItemInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
