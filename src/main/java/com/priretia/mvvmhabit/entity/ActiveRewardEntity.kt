/*
 * Carries a reward amount, a coin name and a nullable show flag, and parcels them in the order
 * amount, coinName, show.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class ActiveRewardEntity(
    var amount: String?,
    var coinName: String?,
    var show: Boolean?,
) : Parcelable {
    // show 先读一个标记位：0 表示 null
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(coinName)
        val show = this.show
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence marker, show is stored as 1 or 0, so true writes 1,1, false
            // writes 1,0 and null writes only 0.
            parcel.writeInt(if (show) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ActiveRewardEntity> {
        override fun createFromParcel(parcel: Parcel): ActiveRewardEntity {
            return ActiveRewardEntity(parcel)
        }

        override fun newArray(size: Int): Array<ActiveRewardEntity?> {
            return arrayOfNulls(size)
        }
    }


}
