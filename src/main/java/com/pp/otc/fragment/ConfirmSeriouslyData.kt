/*
 * Holds the texts for a confirmation dialog and makes them Parcelable so they can travel in a
 * fragment arguments bundle. writeToParcel writes seven nullable strings in declaration order, and
 * CREATOR reads them back in that same order into the constructor. Adding, removing or reordering
 * a field must therefore be done alike in both places.
 */
package com.pp.otc.fragment

import android.os.Parcel
import android.os.Parcelable

data class ConfirmSeriouslyData(
        var title: String?,
        var content: String?,
        var confirmTip: String?,// format string, filled with remark when present
        var leftBtTxt: String?,
        var rightBtTxt: String?,
        var singleBtTxt: String?,
        var remark: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ConfirmSeriouslyData> {
            override fun createFromParcel(parcel: Parcel) = ConfirmSeriouslyData(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<ConfirmSeriouslyData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The write order must mirror the read order in createFromParcel; writeString accepts null and
     * readString returns it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(confirmTip)
        parcel.writeString(leftBtTxt)
        parcel.writeString(rightBtTxt)
        parcel.writeString(singleBtTxt)
        parcel.writeString(remark)
    }

    /**
     * None of the fields is a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }
}
