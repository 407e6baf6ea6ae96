/*
 * Enumerates three asset kinds, each carrying an integer type, and makes them Parcelable:
 * writeToParcel stores the constant's name and the Creator restores it with valueOf, which throws
 * if the string names no constant.
 */
package com.priretia.main.fragment

import android.os.Parcel
import android.os.Parcelable

enum class AssetType(val type: Int): Parcelable {
    sumAsset(1),
    coinAsset(2),
    fiatAsset(3);

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<AssetType> {
        override fun createFromParcel(parcel: Parcel) = AssetType.valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<AssetType>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AssetType> = Creator()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }
}
