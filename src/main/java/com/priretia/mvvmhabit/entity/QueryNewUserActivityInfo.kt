/*
 * Passes a flag and a string between Android components via a Parcel: writeToParcel writes them in
 * order, and the constructor reached through CREATOR reads them back in that same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class QueryNewUserActivityInfo(
        val isAlert: Boolean,
        val rewardBig: String,
) : Parcelable {
    /**
     * Any non-zero int restores true, so the 1 or 0 written for isAlert round-trips.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAlert) 1 else 0)
        parcel.writeString(rewardBig)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QueryNewUserActivityInfo> = object : Parcelable.Creator<QueryNewUserActivityInfo> {
            override fun createFromParcel(parcel: Parcel): QueryNewUserActivityInfo {
                return QueryNewUserActivityInfo(parcel)
            }

            override fun newArray(size: Int): Array<QueryNewUserActivityInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
