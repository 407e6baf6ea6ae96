/*
 * Carries a lever, a maintenance margin ratio and a count as a Parcelable, so it can pass between
 * Android components by writing and reading each nullable field in a fixed order.
 */
package com.priretia.main.contract

import android.os.Parcel
import android.os.Parcelable

data class StepGear(
        var lever: Int?,
        var maintenanceMarginRatio: Float?,
        var number: Int?
) : Parcelable {
    /**
     * Nothing here holds file descriptors, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the var property to a local lets the null check smart-cast it before writing.
        val leverValue = lever
        if (leverValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(leverValue)
        }
        val ratioValue = maintenanceMarginRatio
        if (ratioValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(ratioValue)
        }
        val numberValue = number
        if (numberValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(numberValue)
        }
    }

    companion object CREATOR : Parcelable.Creator<StepGear> {
        override fun createFromParcel(parcel: Parcel): StepGear {
            // Reads must mirror the write order exactly, with the flag then the value for lever,
            // ratio and number; any mismatch shifts and misreads every later field.
            return StepGear(
                    with(parcel) { if (readInt() == 0) { null } else { readInt() } },
                    with(parcel) { if (readInt() == 0) { null } else { readFloat() } },
                    with(parcel) { if (readInt() == 0) { null } else { readInt() } }
            )
        }

        override fun newArray(size: Int): Array<StepGear?> {
            return arrayOfNulls(size)
        }
    }
}
