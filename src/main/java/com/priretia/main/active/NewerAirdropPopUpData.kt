/*
 * Holds one airdrop pop-up's id, URL, coin name, amount and show flag, and carries it across an
 * Android Parcel. Nullable Int and Boolean fields are written as a presence int, 0 for null and 1
 * for present, followed by the value.
 */
package com.priretia.main.active

import android.os.Parcel
import android.os.Parcelable

data class NewerAirdropPopUpData(
    var popUpId:Int?,
    var popUpUrl:String?,
    var coinName:String?,
    var amount:String?,
    var show:Boolean?
) : Parcelable{

    companion object CREATOR : Parcelable.Creator<NewerAirdropPopUpData> {
        override fun createFromParcel(parcel: Parcel): NewerAirdropPopUpData {
            // Reads in the exact order writeToParcel writes; a 0 marker yields null without
            // consuming a value.
            return NewerAirdropPopUpData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NewerAirdropPopUpData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (popUpId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(popUpId!!)
        }
        dest.writeString(popUpUrl)
        dest.writeString(coinName)
        dest.writeString(amount)
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, show = false writes 1 then 0.
            dest.writeInt(if (show!!) 1 else 0)
        }
    }

}
