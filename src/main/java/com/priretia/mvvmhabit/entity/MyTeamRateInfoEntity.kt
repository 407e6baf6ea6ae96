/*
 * Holds one page of team-rate records with its paging counters and moves it through an Android
 * Parcel. Every field is nullable, so writeToParcel emits a presence flag before each value, and
 * the Parcel constructor reads the same flags in the same order. Records nest two levels deep:
 * each MyTeamRateEntity writes its own fields and then its rate items. The layout of all three
 * classes must therefore stay in step.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class MyTeamRateInfoEntity(
    var total: Int?,
    var size: Int?,
    var current: Int?,
    var searchCount: Boolean?,
    var pages: Int?,
    var records: ArrayList<MyTeamRateEntity>?
):Parcelable{
    /**
     * Each argument reads its flag first and reads the value only when the flag is nonzero. A null
     * total takes one int and a total of 7 takes two ints (1, 7).
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val count = parcel.readInt()
            val list = ArrayList<MyTeamRateEntity>(count)
            for (i in 0 until count) {
                list.add(MyTeamRateEntity.CREATOR.createFromParcel(parcel))
            }
            list
        }) {
    }

    // Nullable values are preceded by a flag: 0 for null, 1 for a present value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val total = this.total
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        val size = this.size
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size)
        }
        val current = this.current
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current)
        }
        val searchCount = this.searchCount
        if (searchCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (searchCount) 1 else 0)
        }
        val pages = this.pages
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages)
        }
        val records = this.records
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the records so the reader knows how many nested entities
            // to parse. An empty list writes flag 1 and count 0, while null writes only flag 0.
            parcel.writeInt(records.size)
            for (entity in records) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyTeamRateInfoEntity> {
        override fun createFromParcel(parcel: Parcel): MyTeamRateInfoEntity {
            return MyTeamRateInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<MyTeamRateInfoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
