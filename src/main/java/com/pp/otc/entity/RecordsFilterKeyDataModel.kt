/*
 * Parcelable filter model that carries a trade type and an order status, both nullable, so a
 * records filter can travel in a Bundle or Intent.
 */
package com.pp.otc.entity

import android.os.Parcel
import android.os.Parcelable

class RecordsFilterKeyDataModel() : Parcelable {
    //交易类型
    var tradeType : Int? = null

    //订单状态
    var orderStatus : Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue also accepts null, so an unset filter key is written and reads back as null
        // rather than failing.
        parcel.writeValue(tradeType)
        parcel.writeValue(orderStatus)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordsFilterKeyDataModel> {
        override fun createFromParcel(parcel: Parcel): RecordsFilterKeyDataModel {
            // Reads back the values that writeToParcel writes, in the same order, so the parcel
            // position stays aligned.
            return RecordsFilterKeyDataModel().apply {
                tradeType = parcel.readValue(Int::class.java.classLoader) as Int?
                orderStatus = parcel.readValue(Int::class.java.classLoader) as Int?
            }
        }

        override fun newArray(size: Int): Array<RecordsFilterKeyDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
