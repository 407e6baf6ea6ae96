/*
 * Lets a booking and its optional nested order travel through an Android Parcel. writeToParcel
 * writes the fields in a fixed sequence, and CREATOR reads them back in that same sequence, so the
 * two must change together.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class FastpayBookingEntity(
    var encryptionCoinQuantity: String?,
    var payUrl: String?,
    var protocol: String?,
    var price: String?,
    var order: FastpayOrderEntity?,
    var conversionQuantity: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(encryptionCoinQuantity)
        parcel.writeString(payUrl)
        parcel.writeString(protocol)
        parcel.writeString(price)
        // A leading 0/1 flag marks whether an order follows
        val order = this.order
        if (order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The order writes its own fields inline into this parcel, so its reader must consume
            // exactly those before conversionQuantity is read.
            order.writeToParcel(parcel, flags)
        }
        parcel.writeString(conversionQuantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FastpayBookingEntity> {
        override fun createFromParcel(parcel: Parcel): FastpayBookingEntity {
            // Arguments are read in the order writeToParcel wrote them, and the readInt flag
            // decides whether the order's reader runs.
            return FastpayBookingEntity(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else FastpayOrderEntity.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FastpayBookingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
