/*
 * Parcels a response made of a code, a message, a success flag and a list of domain entries, so it
 * can pass between Android components.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class AppHostChangeData(
    val code: Int,
    val `data`: List<NetworkDomainData>,
    val message: String,
    val success: Boolean
): Parcelable {
    /**
     * Reads fields in writeToParcel's order, and the list arrives as a count followed by that many
     * entries, each rebuilt by NetworkDomainData's creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        mutableListOf<NetworkDomainData>().apply {
            repeat(parcel.readInt()) {
                add(NetworkDomainData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(message)
        // The flag is written as 1 or 0, and the constructor treats any nonzero int as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AppHostChangeData> {
        override fun createFromParcel(parcel: Parcel): AppHostChangeData = AppHostChangeData(parcel)
        override fun newArray(size: Int): Array<AppHostChangeData?> = arrayOfNulls(size)
    }

}
