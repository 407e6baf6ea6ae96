/*
 * Holds the settings for the graphic tip dialog and makes them Parcelable so they can travel in a
 * Bundle. The parcel carries no field names, so writeToParcel and the private Parcel constructor
 * must handle the fields in the same order. CREATOR connects the two when Android unparcels the
 * object.
 */
package com.priretia.main.fragment

import android.os.Parcel
import android.os.Parcelable

data class GraphicTipInfo(
    var title: String?,
    var content: String?,
    var isContentCenter: Boolean?,
    var header: Int?,
    var leftTip: String?,
    var rightTip: String?,
    var isBold: Boolean? = true,
    var singleTip: String? = null
) : Parcelable {
    // Nullable non-string values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        content = parcel.readString(),
        isContentCenter = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        header = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        leftTip = parcel.readString(),
        rightTip = parcel.readString(),
        isBold = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        singleTip = parcel.readString()
    )

    /**
     * Example: header = 7 writes 1 then 7, while header = null writes only 0. The reader consumes
     * the second int only after a nonzero flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(content)
        isContentCenter?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        header?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(leftTip)
        writeString(rightTip)
        // A null isBold is written as absent and read back as null, not as the constructor default
        // of true.
        isBold?.let {
            writeInt(1)
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        writeString(singleTip)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GraphicTipInfo> {
        override fun createFromParcel(parcel: Parcel): GraphicTipInfo = GraphicTipInfo(parcel)
        override fun newArray(size: Int): Array<GraphicTipInfo?> = Array(size) { null }
    }
}
