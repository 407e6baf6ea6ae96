/*
 * Holds one API key record with all-nullable fields and makes it Parcelable by hand. writeToParcel
 * writes each nullable number as an int flag (0 for null, 1 followed by the value), and writes
 * strings and the IP array directly. Creator.createFromParcel reads the values back in the same
 * order. CREATOR exposes that Creator to Android's Parcel machinery.
 */
package com.evmevex.user.api

import android.os.Parcel
import android.os.Parcelable

/**
 * createFromParcel fills these constructor parameters by position, so their order must match the
 * order that writeToParcel writes in.
 */
data class ApiKeyInfo (

        var uid: Long?,

        var qrcode: String?,
        // api key id
        var id: Int?,
        // api key name
        var appName: String?,
        // app key
        var appKey: String?,
        // app secret
        var appSecret: String?,
        // ip address
        var ipAddress: String?,
        // authority
        // read
        var readAuthority: Int?,
        // deposit & withdraw
        var depAndWitAuthority: Int?,
        // transfer
        var transferAuthority: Int?,
        // trade
        var tradeAuthority: Int?,
        // contract trade
        var contractTradeAuthority: Int?,
        // status
        var status: Int?,

        var ipAddressList: Array<String>?

       ) : Parcelable{


    /**
     * Every write here must line up with a read in createFromParcel, or every later field shifts.
     * For example, a null uid and a qrcode of "x" write int 0 and then the string, with no long
     * between them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Smart casts don't apply to mutable var properties, so the value is asserted with !!
            // right after the null check.
            parcel.writeLong(uid!!)
        }
        parcel.writeString(qrcode)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(appName)
        parcel.writeString(appKey)
        parcel.writeString(appSecret)
        parcel.writeString(ipAddress)
        if (readAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(readAuthority!!)
        }
        if (depAndWitAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(depAndWitAuthority!!)
        }
        if (transferAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transferAuthority!!)
        }
        if (tradeAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tradeAuthority!!)
        }
        if (contractTradeAuthority == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractTradeAuthority!!)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        // A null array is written too, and createStringArray on the read side returns null for it.
        parcel.writeStringArray(ipAddressList)
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ApiKeyInfo> {
        // Nullable values are read as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): ApiKeyInfo {
            // Kotlin evaluates the arguments left to right, so each presence flag is read just
            // before the value it guards.
            return ApiKeyInfo(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArray()
            )
        }

        /**
         * Parcel uses this to allocate null-filled arrays when it reads arrays of ApiKeyInfo.
         */
        override fun newArray(size: Int): Array<ApiKeyInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ApiKeyInfo> = Creator()
    }
}
