/*
 * Parcelable holder of nullable timestamps, an id and strings for level name, amounts and fees.
 * writeToParcel emits each field in declared order, and the Parcel constructor reached through
 * CREATOR must consume them in exactly that order. Nullable numbers travel as a presence int,
 * followed by the value only when it is present.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class RateLevelInfo(
    var createTime: Long?,
    var dealAmount: String?, // 成交量
    var holdAmount: String?, // 持有量
    var id: Int?,
    var levelName: String?, // 等级名
    var makerFee: String?,
    var takerFee: String?,
    var updateTime: Long?,

    ) : Parcelable {
    /**
     * Each numeric field first reads its marker: 0 yields null and reads nothing more, so the next
     * read stays aligned; otherwise the value follows.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        // Strings need no marker, since writeString and readString carry null themselves.
        parcel.writeString(dealAmount)
        parcel.writeString(holdAmount)
        // For example, id = 7 writes 1 then 7, while id = null writes only 0, which the
        // constructor turns back into null.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(levelName)
        parcel.writeString(makerFee)
        parcel.writeString(takerFee)
        if (updateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(updateTime!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RateLevelInfo> = object : Parcelable.Creator<RateLevelInfo> {
            override fun createFromParcel(parcel: Parcel): RateLevelInfo {
                return RateLevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<RateLevelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
