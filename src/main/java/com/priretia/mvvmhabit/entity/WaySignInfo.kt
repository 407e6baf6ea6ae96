/*
 * Carries sign-in and verification state (three optional status flags, a token, a verify type and
 * contact fields) between Android components as a Parcelable. writeToParcel writes the fields in
 * declaration order, and the Parcel constructor reads them back in that same order. Nullable
 * Boolean and Int fields are written as a 0/1 presence int followed by the value, while strings
 * are written directly.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class WaySignInfo(
    var googleStatus: Boolean?,
    var emailStatus: Boolean?,
    var phoneStatus: Boolean?,
    var token: String?,
    var verifyType: Int?,
    var loginPhoneOrEmail: String?,
    var email: String?,
    var phone: String?,
    var areaCode: String?
) : Parcelable {
    // Nullable numbers and booleans are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order here must match the Parcel constructor exactly, because reordering or adding
     * a field on only one side shifts every later read. For example, googleStatus = false writes 1
     * then 0, while null writes a single 0, so the constructor skips its second readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val googleStatus = this.googleStatus
        if (googleStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (googleStatus) 1 else 0)
        }
        val emailStatus = this.emailStatus
        if (emailStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (emailStatus) 1 else 0)
        }
        val phoneStatus = this.phoneStatus
        if (phoneStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (phoneStatus) 1 else 0)
        }
        // Strings take no presence flag, since writeString and readString already carry null
        // themselves.
        parcel.writeString(token)
        val verifyType = this.verifyType
        if (verifyType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(verifyType)
        }
        parcel.writeString(loginPhoneOrEmail)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(areaCode)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static member named CREATOR to rebuild instances, so this name is
     * required.
     */
    companion object CREATOR : Parcelable.Creator<WaySignInfo> {
        override fun createFromParcel(parcel: Parcel): WaySignInfo {
            return WaySignInfo(parcel)
        }

        override fun newArray(size: Int): Array<WaySignInfo?> {
            return arrayOfNulls(size)
        }
    }

}
