/*
 * A page of coupon records that can be parcelled. The record list is written as a count followed
 * by each Record's own parcel form, and it is rebuilt by calling Record.CREATOR that many times,
 * so writer and reader must keep the same field order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class CouponCenterData(
    val current: String,
    val orders: List<String>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(current)
        parcel.writeStringList(orders)
        parcel.writeInt(pages)
        // The count goes first so the reader knows how many Record blocks to consume. For example,
        // three records write 3 and then three Record blocks.
        parcel.writeInt(records.size)
        for (record in records) {
            record.writeToParcel(parcel, flags)
        }
        // The Boolean is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (searchCount) 1 else 0)
        parcel.writeInt(size)
        parcel.writeInt(total)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CouponCenterData> {
        override fun createFromParcel(parcel: Parcel): CouponCenterData {
            // readString returns String?, so the !! asserts the non-null value that writeToParcel
            // stored. A parcel not laid out that way throws here.
            val current = parcel.readString()!!
            val orders = parcel.createStringArrayList()!!
            val pages = parcel.readInt()
            val recordCount = parcel.readInt()
            val records = ArrayList<Record>(recordCount)
            var i = 0
            while (i != recordCount) {
                records.add(Record.CREATOR.createFromParcel(parcel))
                i++
            }
            val searchCount = parcel.readInt() != 0
            val size = parcel.readInt()
            val total = parcel.readInt()
            return CouponCenterData(current, orders, pages, records, searchCount, size, total)
        }

        override fun newArray(size: Int): Array<CouponCenterData?> {
            return arrayOfNulls(size)
        }
    }
}
