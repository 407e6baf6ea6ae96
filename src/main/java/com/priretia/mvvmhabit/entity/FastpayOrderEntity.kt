/*
 * Carries a fast-pay order between Android components as a Parcelable. writeToParcel flattens the
 * fourteen fields in constructor order, and CREATOR.createFromParcel reads them back in that same
 * order. Strings are written directly. Each nullable number is written as an int flag (1 present,
 * 0 null), followed by its value only when present. The two methods must stay in step: adding,
 * removing or reordering a field in only one of them shifts every later read.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Every field is nullable and mutable, and this parameter order is the exact order used by both
 * parcel methods.
 */
data class FastpayOrderEntity(
        var amount: String?,
        var coinId: Int?,
        var commissionCharge: String?,
        var conversionId: String?,
        var createTime: Long?,
        var id: String?,
        var orderSn: String?,
        var price: String?,
        var quantity: String?,
        var status: Int?,
        var supplierId: Int?,
        var tradeType: Int?,
        var updateTime: Long?,
        var userUid: String?
):Parcelable{
        companion object CREATOR : Parcelable.Creator<FastpayOrderEntity> {
                override fun createFromParcel(parcel: Parcel): FastpayOrderEntity {
                        return FastpayOrderEntity(
                                parcel.readString(),
                                if (parcel.readInt()==0) null else parcel.readInt(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt()==0) null else parcel.readLong(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readString(),
                                if (parcel.readInt()==0) null else parcel.readInt(),
                                if (parcel.readInt()==0) null else parcel.readInt(),
                                if (parcel.readInt()==0) null else parcel.readInt(),
                                if (parcel.readInt()==0) null else parcel.readLong(),
                                parcel.readString())
                }

                /**
                 * Returns an array of the requested size filled with nulls.
                 */
                override fun newArray(size: Int): Array<FastpayOrderEntity?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        override fun describeContents(): Int {
                return  0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(amount)
                // The let block ends in writeInt, which returns Unit and never null, so the run
                // branch runs only when coinId itself is null.
                coinId?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                }?:run{
                        parcel.writeInt(0)
                }
                parcel.writeString(commissionCharge)
                parcel.writeString(conversionId)
                // Same flag pattern as coinId, but the value is written as a Long.
                createTime?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                }?:run{
                        parcel.writeInt(0)
                }
                parcel.writeString(id)
                parcel.writeString(orderSn)
                parcel.writeString(price)
                parcel.writeString(quantity)
                // status, supplierId and tradeType each use the flag-then-Int pattern, in this
                // order.
                status?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                }?:run{
                        parcel.writeInt(0)
                }
                supplierId?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                }?:run{
                        parcel.writeInt(0)
                }
                tradeType?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                }?:run{
                        parcel.writeInt(0)
                }
                // Mirrors createTime: a flag, then a Long only when the value is present.
                updateTime?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                }?:run{
                        parcel.writeInt(0)
                }
                // userUid is written last, matching the final readString.
                parcel.writeString(userUid)


        }


}
