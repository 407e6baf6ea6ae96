/*
 * CoinInfo's parceling carries only one int marker rather than its fields. createFromParcel reads
 * that marker back so that the stream stays aligned. It then returns a new instance whose fields
 * hold their defaults, with select set to false.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class CoinInfo() : Parcelable {
    var coinId: Int? = null
    var coinName: String? = null
    var url: String? = null
    var select: Boolean? = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CoinInfo> {
        override fun createFromParcel(parcel: Parcel): CoinInfo {
            parcel.readInt()
            return CoinInfo()
        }

        override fun newArray(size: Int): Array<CoinInfo?> {
            return arrayOfNulls(size)
        }
    }
}
