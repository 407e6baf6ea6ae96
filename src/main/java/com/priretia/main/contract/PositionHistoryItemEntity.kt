/*
 * Holds one position history record and moves it between Android components as a Parcel. Strings
 * are written directly, because Parcel can store null strings. Each nullable Int or Long is
 * written as a flag, followed by the value only when it is present. createFromParcel must read the
 * fields in exactly the order writeToParcel wrote them, or every later field is shifted.
 */
package com.priretia.main.contract

import android.os.Parcel
import android.os.Parcelable

class PositionHistoryItemEntity(
    var coinMarket: String?,//币种=交易区
    var rateReturn: String?,//收益率
    var leverage: Int?,//杠杆
    var positionDirection: Int?,//仓位方向（1：全仓；2：逐仓）

    var positionType: Int?,//仓位类型（1：开多；2：开空；3：平多；4：平空）
    var positionAveragePrice: String?,//开仓均价
    var closingAveragePrice: String?,//平仓均价
    var positionAmount: String?,//仓位数量（最终平仓时最大数量）
    var positionAmountMax: String?,//最大仓位数量
    var closingPositionAmount: String?,//剩余平仓数量
    var profitLoss: String?,//收益金额（开仓盈亏+平仓盈亏+手续费）
    var fixedDeposit: String?,//固定保证金
    var status: Int?,//状态（1：开仓；2：平仓）
    var closeTime: Long?,//平仓时间
    var createTime: Long?,//创建时间
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PositionHistoryItemEntity> {
            override fun createFromParcel(source: Parcel) = PositionHistoryItemEntity(
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readLong(),
            )


            override fun newArray(size: Int): Array<PositionHistoryItemEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinMarket)
        parcel.writeString(rateReturn)
        // The null check runs before !!, so the value branch only runs when leverage is present;
        // the same pattern repeats for each nullable number.
        if (leverage == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(leverage!!)
        }
        if (positionDirection == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(positionDirection!!)
        }
        if (positionType == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(positionType!!)
        }
        parcel.writeString(positionAveragePrice)
        parcel.writeString(closingAveragePrice)
        parcel.writeString(positionAmount)
        parcel.writeString(positionAmountMax)
        parcel.writeString(closingPositionAmount)
        parcel.writeString(profitLoss)
        parcel.writeString(fixedDeposit)
        if (status == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (closeTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(closeTime!!)
        }
        if (createTime == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
    }


}
