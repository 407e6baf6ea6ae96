/*
 * Holds a user's nullable online, offline and task start/end timestamps and makes the class
 * Parcelable. Its parcel form is a single int: writeToParcel writes it and the nested Creator
 * reads that int back before returning a new empty instance, so both sides must stay in step if
 * fields are ever written.
 */
package com.priretia.main.units

import android.os.Parcel
import android.os.Parcelable

class UserOnlineTime : Parcelable {

    var userId: String? = null

    /**
     * 上线时间
     */
    var userStartOnlineTimestamp: Long? = null

    /**
     * 下线时间
     */
    var userEndOnlineTimestamp: Long? = null

    /**
     * 用户任务开始时间
     */
    var userStartActiveTimestamp: Long? = null

    /**
     * 用户任务结束时间
     */
    var userEndActiveTimestamp: Long? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    /**
     * Reads exactly what writeToParcel wrote (one int) so the parcel position stays aligned for
     * any data that follows.
     */
    class Creator : Parcelable.Creator<UserOnlineTime> {
        override fun createFromParcel(parcel: Parcel): UserOnlineTime {
            parcel.readInt()
            return UserOnlineTime()
        }

        override fun newArray(size: Int): Array<UserOnlineTime?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, the form Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserOnlineTime> = Creator()
    }
}
