/*
 * Parcelable data class holding four nullable strings (uuid, ip, region, userAgent) and a nullable
 * Int type, so it can be placed in a Parcel. writeToParcel writes the strings in declaration
 * order, then a 0/1 flag and, only for flag 1, the type value. The Parcel constructor reads them
 * back in that same order, and CREATOR builds instances through it.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class ScanLoginInfo(
    var uuid: String?,
    var ip: String?,
    var region: String?,
    var userAgent: String?,
    var type: Int?
): Parcelable {
    /**
     * A flag of 0 yields a null type without reading another int, matching the single 0 that
     * writeToParcel writes for null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
        parcel.writeString(ip)
        parcel.writeString(region)
        parcel.writeString(userAgent)
        if (type == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanLoginInfo> {
        override fun createFromParcel(parcel: Parcel): ScanLoginInfo {
            return ScanLoginInfo(parcel)
        }

        override fun newArray(size: Int): Array<ScanLoginInfo?> {
            return arrayOfNulls(size)
        }
    }

}
