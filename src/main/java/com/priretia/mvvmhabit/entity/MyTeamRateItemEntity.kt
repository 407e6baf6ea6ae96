/*
 * Carries one buy and sell rate pair with an optional type through an Android Parcel. It is laid
 * out as a double, a flagged int and a double.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class MyTeamRateItemEntity(
    var buyRate:Double,
    var type:Int?,
    var sellRate:Double
): Parcelable {
    /**
     * The reads follow writeToParcel's order exactly. A type of 5 takes two ints (1, 5) between
     * the doubles, and a null type takes one (0).
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readDouble())
    // The type is preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buyRate)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeDouble(sellRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTeamRateItemEntity> {
        override fun createFromParcel(parcel: Parcel): MyTeamRateItemEntity {
            return MyTeamRateItemEntity(parcel)
        }

        override fun newArray(size: Int): Array<MyTeamRateItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
