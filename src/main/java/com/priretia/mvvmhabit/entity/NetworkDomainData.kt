/*
 * Bundles a domain id with its domain and H5 domain strings so the set can be passed in an Android
 * Parcel.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 网络请求域名对象
 */
/**
 * @param id ID
 * @param domain 域名
 * @param h5Domain H5域名
 */
data class NetworkDomainData(
    val id: Int,
    val domain: String?,
    val h5Domain: String?
) : Parcelable {
    /**
     * Reads id, domain and h5Domain in the same order writeToParcel writes them. The strings need
     * no presence flag because Parcel's string methods carry null themselves.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(domain)
        parcel.writeString(h5Domain)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkDomainData> {
        override fun createFromParcel(parcel: Parcel): NetworkDomainData {
            return NetworkDomainData(parcel)
        }

        override fun newArray(size: Int): Array<NetworkDomainData?> {
            return arrayOfNulls(size)
        }
    }

}
