/*
 * Lets an id plus an integer array be sent through a Parcel: writeToParcel writes the id, then the
 * array length, then each element, and Creator reads them back in that same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class RubbishData(var id: Int, var annualized: Array<Int>) : Parcelable {
    class Creator : Parcelable.Creator<RubbishData> {
        override fun createFromParcel(parcel: Parcel): RubbishData {
            // For id 7 and [3, 5], the parcel holds 7, 2, 3, 5, so the length must be read before
            // the elements.
            return RubbishData(
                parcel.readInt(),
                Array(parcel.readInt()) { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<RubbishData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        val size = annualized.size
        out.writeInt(size)
        for (i in 0 until size) {
            out.writeInt(annualized[i])
        }
    }

    companion object {
        /**
         * JvmField turns CREATOR into the static field that Parcelable needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RubbishData> = Creator()
    }

}
