/*
 * Holds one API key's name, key, IP settings, per-area authority codes and status, and carries it
 * across Android Parcels. writeToParcel emits the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so any change to one must be
 * mirrored in the other. Nullable Ints carry a presence flag before their value, while strings and
 * the IP array are written directly. CREATOR is the static field Android looks up to rebuild
 * instances.
 */
package com.evmevex.user.api

import android.os.Parcel
import android.os.Parcelable

data class ApiKeyItemInfo(
    var id: Int?,
    var appName: String?,
    var appKey: String?,
    var ipAddress: String?,
    var readAuthority: Int?,
    var depAndWitAuthority: Int?,
    var transferAuthority: Int?,
    var tradeAuthority: Int?,
    var contractTradeAuthority: Int?,
    var status: Int?,
    var ipAddressList: Array<String>?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Strings are written directly, without a separate flag, because writeString itself
        // records null.
        parcel.writeString(appName)
        parcel.writeString(appKey)
        parcel.writeString(ipAddress)
        val readAuthority = this.readAuthority
        if (readAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readAuthority)
        }
        val depAndWitAuthority = this.depAndWitAuthority
        if (depAndWitAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depAndWitAuthority)
        }
        val transferAuthority = this.transferAuthority
        if (transferAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferAuthority)
        }
        val tradeAuthority = this.tradeAuthority
        if (tradeAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradeAuthority)
        }
        val contractTradeAuthority = this.contractTradeAuthority
        if (contractTradeAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractTradeAuthority)
        }
        val status = this.status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        // This is written last, so createStringArray must stay the final read in createFromParcel.
        parcel.writeStringArray(ipAddressList)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiKeyItemInfo> {
        override fun createFromParcel(parcel: Parcel): ApiKeyItemInfo {
            // Kotlin evaluates these arguments left to right, matching the write order. For id = 5
            // the parcel holds 1 then 5, so the flag read sees 1 and the next read returns 5. For
            // a null id only 0 was written, so the value read is skipped and the next read is
            // appName.
            return ApiKeyItemInfo(
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                if (parcel.readInt() == 0) null as Int? else parcel.readInt(),
                parcel.createStringArray()
            )
        }

        override fun newArray(size: Int): Array<ApiKeyItemInfo?> {
            // Called by Parcel when rebuilding typed arrays, so its slots start as null.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ApiKeyItemInfo> = Creator()
    }
}
