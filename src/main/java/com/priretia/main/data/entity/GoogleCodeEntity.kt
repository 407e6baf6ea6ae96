/*
 * Parcelable pair of a secret key and QR code data. Parcels are read by position, so writeToParcel
 * and createFromParcel must both keep secretKey first and googleAuthQRCodeData second.
 */
package com.priretia.main.data.entity

import android.os.Parcel
import android.os.Parcelable

data class GoogleCodeEntity(val secretKey:String,val googleAuthQRCodeData:String):Parcelable {
    companion object CREATOR : Parcelable.Creator<GoogleCodeEntity> {
        override fun createFromParcel(parcel: Parcel): GoogleCodeEntity {
            // The !! throws if either string reads back as null. That cannot happen for parcels
            // written by writeToParcel, because both fields are non-null.
            return GoogleCodeEntity(parcel.readString()!!,parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<GoogleCodeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(secretKey)
        dest.writeString(googleAuthQRCodeData)
    }
}
