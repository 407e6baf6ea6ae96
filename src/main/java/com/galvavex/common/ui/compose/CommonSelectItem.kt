/*
 * Holds one selectable entry and flattens it into a Parcel as four to six ints: the tip flag, a
 * presence flag plus value for id, the same for nameResource, then the selected flag. Creator
 * reads them back in exactly this order, so any change to the writes must be mirrored there.
 */
package com.galvavex.common.ui.compose

import android.os.Parcel
import android.os.Parcelable

data class CommonSelectItem(
    var tipShow: Boolean = false,
    var id: Int? = null,
    var nameResource: Int? = null,
    var isSelected: Boolean = false
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (tipShow) 1 else 0)
        // Nullable ints are written as a presence flag followed by the value
        if(id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        if(nameResource == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nameResource!!)
        }
        out.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CommonSelectItem> {
        override fun createFromParcel(parcel: Parcel): CommonSelectItem {
            val tipShow = parcel.readInt() != 0
            // For example, an id of 5 arrives as 1 then 5, while a null id arrives as a single 0
            // and no value is read.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val name = if (parcel.readInt() == 0) null else parcel.readInt()
            val selected = parcel.readInt() != 0
            return CommonSelectItem(tipShow, id, name, selected)
        }

        override fun newArray(size: Int): Array<CommonSelectItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonSelectItem> = Creator()
    }
}
