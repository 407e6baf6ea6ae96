/*
 * Carries the text, colours and flags for the common dialogs so they can travel in a Bundle as a
 * Parcelable. writeToParcel and createFromParcel must handle fields in the same order, including
 * the flag int before each nullable Int or Boolean. Changing one without the other shifts every
 * later field.
 */
package com.pp.otc.fragment

import android.os.Parcel
import android.os.Parcelable

class CommonDialogViewData(
    var title: String?,
    var content: String?,
    var leftTips: String?,
    var leftTxtColor: Int? = null,
    var rightTxtColor: Int? = null,
    var rightTips: String?,
    var isShowConfigView: Boolean?,
    var protocol: String? = null
) : Parcelable {

    // Nullable values are written with a leading presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(leftTips)
        if (leftTxtColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(leftTxtColor!!)
        }
        if (rightTxtColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rightTxtColor!!)
        }
        parcel.writeString(rightTips)
        if (isShowConfigView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean becomes an int after its flag, so false writes 1 then 0 and true writes
            // 1 then 1.
            parcel.writeInt(if (isShowConfigView == true) 1 else 0)
        }
        parcel.writeString(protocol)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonDialogViewData> {
        override fun createFromParcel(parcel: Parcel): CommonDialogViewData {
            // Arguments are read left to right, and each second readInt runs only when its flag
            // was 1. For example, a null leftTxtColor reads a single 0, so the next int is
            // rightTxtColor's flag.
            return CommonDialogViewData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CommonDialogViewData?> {
            return arrayOfNulls(size)
        }
    }
}
