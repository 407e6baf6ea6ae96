/*
 * Parcelable holder for enter and exit timestamps plus a list of UserOnlineTime records. Its
 * parcel form carries a single int, so a copy rebuilt from a parcel comes back with null
 * timestamps and an empty list.
 */
package com.priretia.main.units

import android.os.Parcel
import android.os.Parcelable

class StatisticsOnlineTime : Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StatisticsOnlineTime> = Creator()
    }

    var enterTimestamp: Long? = null
    var exitTimestamp: Long? = null
    var list = ArrayList<UserOnlineTime>()

    override fun describeContents(): Int {
        return 0
    }

    // Only a marker value is written; the fields are not parceled
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    class Creator : Parcelable.Creator<StatisticsOnlineTime> {
        override fun createFromParcel(parcel: Parcel): StatisticsOnlineTime {
            val statistics = StatisticsOnlineTime()
            statistics.apply {
                // The int is read and discarded to consume what writeToParcel wrote, keeping the
                // parcel position aligned for any data that follows.
                parcel.readInt()
            }
            return statistics
        }

        override fun newArray(size: Int): Array<StatisticsOnlineTime?> {
            return arrayOfNulls(size)
        }
    }
}
