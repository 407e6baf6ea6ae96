/*
 * Wraps a single JSON string for candlestick data so it can be sent through a Parcel as one
 * written string.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * k线的数据包裹类
 */
class KLineWrapperEntity(
        var json: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KLineWrapperEntity> {
        override fun createFromParcel(parcel: Parcel): KLineWrapperEntity {
            // The !! throws if the parcel holds a null string at this position. A parcel written
            // by writeToParcel never does, because json is non-nullable.
            return KLineWrapperEntity(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<KLineWrapperEntity?> {
            return arrayOfNulls(size)
        }
    }
}
