/*
 * Holds version and package download details, but its Parcelable form carries no field values.
 * writeToParcel writes only the int 1, and createFromParcel reads that int and returns a fresh
 * instance. As a result, isUpdate comes back true and every other field comes back null.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

class PackagesEntity : Parcelable {

    var versionNumber: String? = null
    var isUpdate: Boolean?=true
    var keyList: ArrayList<PackageInfoData>? = null
    var compressedPackageUrl: String? = null//压缩包地址
    var finalLocalUrl: String? = null//压缩包最终的本地地址

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PackagesEntity> = object : Parcelable.Creator<PackagesEntity> {
            override fun createFromParcel(source: Parcel): PackagesEntity {
                source.readInt()
                return PackagesEntity()
            }

            override fun newArray(size: Int): Array<PackagesEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
