/*
 * Carries the details of an order awaiting confirmation between Android components as a Parcel.
 * writeToParcel writes the ten properties in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order. Any property that is added, removed or reordered must change on
 * both sides together. The BuySellType enum travels as its name string.
 */
package com.priretia.main.contract

import android.os.Parcel
import android.os.Parcelable

data class OrderConfirmInfo(
    var coinMarket: String,
    var amountType: Int,//下单类型金额或者数量
    var operateResource: Int,//字符串资源
    var colorResource: Int,
    var leverage: Int,
    var price: String,
    var page: String,
    var buySellType: BuySellType,
    var orderTypeResource: Int,
    var orderType: Int,// 1 普通下单， 2发送链上， 3 （杠杆买入）
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderConfirmInfo> {
            override fun createFromParcel(source: Parcel)
                    = OrderConfirmInfo(
                source.readString()!!,
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                BuySellType.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt()

            )

            override fun newArray(size: Int): Array<OrderConfirmInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinMarket)
        parcel.writeInt(amountType)
        parcel.writeInt(operateResource)
        parcel.writeInt(colorResource)
        parcel.writeInt(leverage)
        parcel.writeString(price)
        parcel.writeString(page)
        parcel.writeString(buySellType.name)
        parcel.writeInt(orderTypeResource)
        parcel.writeInt(orderType)
    }


}
