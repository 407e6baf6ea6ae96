/*
 * Holds one page of advert records with paging counters and order strings, and converts it to and
 * from an Android Parcel. writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order: records, total, size, current, orders, searchCount, pages. Each nullable field
 * except orders is preceded by a 1/0 presence marker, so a null value comes back as null after the
 * round trip.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class OtcAdvertListEntity(
    var records: MutableList<AdvertItemEntity>?,
    var total: Int?,
    var size: Int?,
    var current: Int?,
    var orders: MutableList<String>?,
    var searchCount: Boolean?,
    var pages: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (records == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so the reader can size its list and knows how many
            // items to read, and each item then writes itself.
            dest.writeInt(records!!.size)
            for (value in records!!) {
                value.writeToParcel(dest, flags)
            }
        }
        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(total!!)
        }
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(size!!)
        }
        if (current == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(current!!)
        }
        // The built-in string list form handles null on its own, so orders has no presence marker.
        dest.writeStringList(orders)
        if (searchCount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int after its marker: true is written as 1 and false as
            // 0.
            dest.writeInt(if (searchCount!!) 1 else 0)
        }
        if (pages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(pages!!)
        }
    }

    class Creator : Parcelable.Creator<OtcAdvertListEntity> {
        override fun createFromParcel(source: Parcel): OtcAdvertListEntity {
            // Constructor arguments are evaluated left to right, so the reads happen in the order
            // the writer produced them. Reordering these arguments would shift every later read.
            return OtcAdvertListEntity(
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val result = ArrayList<AdvertItemEntity>(size)
                    for (index in 0 until size) {
                        // AdvertItemEntity.CREATOR must consume exactly what that item's
                        // writeToParcel wrote, or every later field would be read from the wrong
                        // position.
                        result.add(AdvertItemEntity.CREATOR.createFromParcel(source))
                    }
                    result
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }, source.createStringArrayList(), if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }, if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
            )
        }

        override fun newArray(size: Int): Array<OtcAdvertListEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtcAdvertListEntity> = Creator()
    }
}
