/*
 * Carries one team member's name fields, uid, advertiser and an optional list of rate items
 * through an Android Parcel. The Parcel constructor reads the fields in exactly the order that
 * writeToParcel writes them. Each rate item writes and reads its own fields inline through
 * MyTeamRateItemEntity, so any change to field order or encoding must be made in every class
 * involved.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class MyTeamRateEntity(
    var nickName: String?,
    var subUser: String?,
    var uid: Int?,
    var advertiser: String,
    var rates: ArrayList<MyTeamRateItemEntity>?,
):Parcelable {
    /**
     * Kotlin evaluates these arguments left to right, so the parcel is consumed in write order.
     * Advertiser is asserted non-null with !!, and a rates list of two is read as flag 1, count 2,
     * then two item records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            val list = ArrayList<MyTeamRateItemEntity>(count)
            for (i in 0 until count) {
                list.add(MyTeamRateItemEntity.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    // Nullable values are preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickName)
        parcel.writeString(subUser)
        val uid = this.uid
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid)
        }
        parcel.writeString(advertiser)
        val rates = this.rates
        if (rates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rates.size)
            for (entity in rates) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTeamRateEntity> {
        override fun createFromParcel(parcel: Parcel): MyTeamRateEntity {
            return MyTeamRateEntity(parcel)
        }

        override fun newArray(size: Int): Array<MyTeamRateEntity?> {
            return arrayOfNulls(size)
        }
    }
}
