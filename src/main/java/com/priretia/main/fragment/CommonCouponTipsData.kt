/*
 * Holds the texts and content color for a tips dialog and is Parcelable, so it can travel in a
 * fragment's arguments bundle. writeToParcel and createFromParcel must keep the same field order:
 * five strings, then a flag int, then the color only when the flag is 1.
 */
package com.priretia.main.fragment

import android.os.Parcel
import android.os.Parcelable

import com.priretia.main.R

data class CommonCouponTipsData(
    var title: String?,
    var content: String?,
    var commitTxt: String? = null,
    var commitTxt1: String? = null,
    var cancelTxt: String? = null,
    var contentColor: Int? = R.color.sub_txt
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(commitTxt)
        parcel.writeString(commitTxt1)
        parcel.writeString(cancelTxt)
        // A presence flag precedes the nullable color value
        val color = contentColor
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonCouponTipsData> {
        override fun createFromParcel(parcel: Parcel): CommonCouponTipsData {
            // Arguments are evaluated in order, which matches the write order. A flag of 0 passes
            // an explicit null, so the default sub_txt color is not restored.
            return CommonCouponTipsData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CommonCouponTipsData?> {
            return arrayOfNulls(size)
        }
    }

}
