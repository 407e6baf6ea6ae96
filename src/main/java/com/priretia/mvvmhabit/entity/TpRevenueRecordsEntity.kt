/*
 * Makes a paged list of TpRevenueRecordsItemEntity records Parcelable; each of the six nullable
 * fields is written as a 0 or 1 presence int followed, when present, by its value, and the
 * constructor reads them back in the same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class TpRevenueRecordsEntity(
    var total: Int?,
    var size: Int?,
    var current: Int?,
    var searchCount: Boolean?,
    var pages: Int?,
    var records: ArrayList<TpRevenueRecordsItemEntity>?,
) : Parcelable {
    /**
     * Each field costs one read for the flag and, only if that flag is non-zero, a second read;
     * for example, a null total takes one int, and a total of 42 takes ints 1, 42.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<TpRevenueRecordsItemEntity>().apply {
            // For records, after the flag the next int is the item count, and that many items
            // follow.
            for (i in 0 until parcel.readInt()) {
                add(TpRevenueRecordsItemEntity.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (total == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }
        if (size == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(size!!)
        }
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(current!!)
        }
        if (searchCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes 1 or 0 after its presence flag, so true is stored as 1, 1.
            parcel.writeInt(if (searchCount!!) 1 else 0)
        }
        if (pages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pages!!)
        }
        if (records == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many items to read.
            parcel.writeInt(records!!.size)
            records!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TpRevenueRecordsEntity> {
        override fun createFromParcel(parcel: Parcel): TpRevenueRecordsEntity {
            return TpRevenueRecordsEntity(parcel)
        }

        override fun newArray(size: Int): Array<TpRevenueRecordsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
