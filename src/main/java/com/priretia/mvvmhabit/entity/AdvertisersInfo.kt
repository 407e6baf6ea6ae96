/*
 * Carries two nullable integer ids between Android components as a Parcelable. Each id is written
 * as a flag, 0 for null or 1 followed by the value, and the Parcel constructor reads them back in
 * the same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class AdvertisersInfo(
    var userId: Int?,
    var uid:Int?
) : Parcelable {
    /**
     * Each id reads its flag first and reads a value only when the flag is nonzero, so a null
     * userId with a set uid takes three ints.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvertisersInfo> {
        override fun createFromParcel(parcel: Parcel): AdvertisersInfo {
            return AdvertisersInfo(parcel)
        }

        override fun newArray(size: Int): Array<AdvertisersInfo?> {
            return arrayOfNulls(size)
        }
    }
}
