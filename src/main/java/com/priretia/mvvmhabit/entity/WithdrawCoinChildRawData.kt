/*
 * Holds one coin name for the left-hand list together with its click state, which defaults to
 * false. Both are parcelled as a string followed by a 1 or 0 int.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

//左侧要显示的信息
class WithdrawCoinChildRawData(var coinChildName: String?, var isClick: Boolean = false) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(coinChildName)
                parcel.writeInt(if (isClick) 1 else 0)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawCoinChildRawData> {
                override fun createFromParcel(parcel: Parcel): WithdrawCoinChildRawData {
                        // Read order matches writeToParcel, name first and then the click int,
                        // where any non-zero value means clicked.
                        return WithdrawCoinChildRawData(parcel.readString(), parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<WithdrawCoinChildRawData?> {
                        return arrayOfNulls(size)
                }
        }
}
