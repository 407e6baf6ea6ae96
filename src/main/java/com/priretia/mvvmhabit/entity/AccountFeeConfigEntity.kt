/*
 * Holds one coin's fee configuration and makes it Parcelable so Android can pass it between
 * components. The fields are the buy and sell fees, their current values, show flags and quantity
 * precision. writeToParcel and the Parcel constructor must handle the fields in exactly the same
 * order. Each of the two nullable Ints is written as a 0/1 presence marker, followed by the value
 * only when it is present. CREATOR is the entry Android uses to rebuild instances and arrays.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Describe：账户手续费
 */
 class AccountFeeConfigEntity (
     var coinId: Int?,//币种ID
     var coinName: String?,//币种名称
     var buyFee: String?,//买单手续费
     var currentBuyFee: String?,//当前买单手续费
     var buy:String?,//是否显示买单
     var sellFee: String?,//卖单手续费
     var currentSellFee: String?,//当前卖单手续费
     var sell:String?,//是否显示卖单
     var decimalPlaces:Int?,//数量精度
) : Parcelable {
    // 可空整数先读一个标记位：0 表示 null
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val coinId = this.coinId
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId)
        }
        parcel.writeString(coinName)
        parcel.writeString(buyFee)
        parcel.writeString(currentBuyFee)
        parcel.writeString(buy)
        parcel.writeString(sellFee)
        parcel.writeString(currentSellFee)
        parcel.writeString(sell)
        // decimalPlaces comes last, after the seven strings, matching the constructor's final
        // argument. A null writes only the marker 0, so reading consumes a single int.
        val decimalPlaces = this.decimalPlaces
        if (decimalPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(decimalPlaces)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AccountFeeConfigEntity> {
        override fun createFromParcel(parcel: Parcel): AccountFeeConfigEntity {
            return AccountFeeConfigEntity(parcel)
        }

        override fun newArray(size: Int): Array<AccountFeeConfigEntity?> {
            return arrayOfNulls(size)
        }
    }

}
