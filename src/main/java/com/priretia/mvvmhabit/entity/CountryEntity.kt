/*
 * Holds a country's display and verification settings and lets Android pass it between components
 * as a Parcel. writeToParcel writes the four strings, then each nullable Int, then icon.
 * CREATOR.createFromParcel reads the fields back in that exact order, so adding, removing or
 * reordering a field means changing both methods together.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class CountryEntity(
    var nationality: String?,
    var nationalityName: String?,
    var phoneAreaCode: String?,
    var certificateType: String?,
    var isMachineAudit: Int?,
    var isSeniorMachineAudit: Int?,
    var isManualAudit: Int?,
    var isFaceRecognize: Int?,
    var isOcr: Int?,
    var icon: String?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The field order here is the wire format. For example, isMachineAudit = 5 writes 1 then 5,
     * while null writes only 0, so the reader must take one or two ints per nullable field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nationality)
        parcel.writeString(nationalityName)
        parcel.writeString(phoneAreaCode)
        parcel.writeString(certificateType)
        // Writing a flag first keeps null apart from zero: flag 0 means absent, while flag 1
        // followed by 0 is a real zero.
        isMachineAudit.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isSeniorMachineAudit.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isManualAudit.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isFaceRecognize.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        isOcr.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(icon)
    }

    /**
     * The framework finds the creator through a static field named CREATOR, and this companion's
     * name supplies it.
     */
    companion object CREATOR : Parcelable.Creator<CountryEntity> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each flag is read before its
         * value and every field comes back in write order. When a flag is 0, no value int is read,
         * which matches the writer.
         */
        override fun createFromParcel(parcel: Parcel): CountryEntity {
            // Nullable ints are stored as a presence flag followed by the value
            return CountryEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Only allocates a null-filled array of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<CountryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
