/*
 * Pairs an account with an optional numeric type and can be parcelled. The type goes out as a
 * presence flag followed by its value, and createFromParcel reads the account, flag and value back
 * in that order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class CustomerServiceEntity(
    val account: String?,
    val type: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        val ta = type
        // A null type becomes a lone 0, and a value v becomes 1 then v, so a real 0 stays distinct
        // from null.
        if (ta == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ta)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerServiceEntity> {
        override fun createFromParcel(parcel: Parcel): CustomerServiceEntity {
            return CustomerServiceEntity(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CustomerServiceEntity?> {
            return arrayOfNulls(size)
        }
    }
}
