/*
 * Parcelable holder of three strings that writes them to a Parcel and reads them back in one fixed
 * order, so instances can be passed across Android Parcel boundaries.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class ContactUsEntity() : Parcelable {

    var type: String = ""
    var access_address: String = ""
    var images_url: String = ""

    /**
     * Secondary constructor fills all three fields; the no-arg constructor leaves each one as an
     * empty string.
     */
    constructor(type: String, access_address: String, images_url: String) : this() {
        this.type = type
        this.access_address = access_address
        this.images_url = images_url
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(access_address)
        parcel.writeString(images_url)
    }

    class Creator : Parcelable.Creator<ContactUsEntity> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; the !! throws if any string
         * comes back null.
         */
        override fun createFromParcel(parcel: Parcel): ContactUsEntity {
            return ContactUsEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ContactUsEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactUsEntity> = Creator()
    }

}
