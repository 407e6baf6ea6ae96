/*
 * Parcelable page of member-grade records. writeToParcel emits each nullable field as a presence
 * flag followed, only when the flag is 1, by its value. createFromParcel reads that same sequence
 * in the same order: total, size, current, searchCount, pages, then records. The records list is
 * written as a flag, a count, then each element through its own writeToParcel, and read back
 * through MemberGradeListEntity.CREATOR, so both classes' parcel formats must stay in step.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

class MemberGradeInfoEntity(var total: Int?, var size: Int?, var current: Int?, var searchCount: Boolean?, var pages: Int?, var records: ArrayList<MemberGradeListEntity>?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MemberGradeInfoEntity> {
        override fun createFromParcel(parcel: Parcel): MemberGradeInfoEntity {
            // Each nullable value is preceded by a presence flag (0 = null)
            val total = if (parcel.readInt() == 0) null else parcel.readInt()
            val size = if (parcel.readInt() == 0) null else parcel.readInt()
            val current = if (parcel.readInt() == 0) null else parcel.readInt()
            // searchCount travels as an int after its presence flag: 1 for true, 0 for false, so
            // true writes 1 then 1.
            val searchCount = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val pages = if (parcel.readInt() == 0) null else parcel.readInt()
            var records: ArrayList<MemberGradeListEntity>? = null
            if (parcel.readInt() != 0) {
                // This count sizes the list and bounds the loop; the elements follow back to back
                // with no separators.
                val count = parcel.readInt()
                records = ArrayList(count)
                for (i in 0 until count) {
                    records.add(MemberGradeListEntity.CREATOR.createFromParcel(parcel))
                }
            }
            return MemberGradeInfoEntity(total, size, current, searchCount, pages, records)
        }

        override fun newArray(size: Int): Array<MemberGradeInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // Flag 0 means null and no value follows; a total of 5 writes 1 then 5.
            if (total == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(total!!)
            }
            if (size == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(size!!)
            }
            if (current == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(current!!)
            }
            if (searchCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (searchCount!!) 1 else 0)
            }
            if (pages == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(pages!!)
            }
            if (records == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(records!!.size)
                for (temp in records!!) {
                    temp.writeToParcel(this, flags)
                }
            }
        }
    }
}
