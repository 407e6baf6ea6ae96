/*
 * Holds the details of an order awaiting confirmation and flattens them into a Parcel so they can
 * travel inside a Bundle. writeToParcel and createFromParcel must handle the same fields in the
 * same order. Each nullable Boolean or Int is written as a presence flag int, followed by the
 * value only when present.
 */
package com.priretia.main.fragment

import android.os.Parcel
import android.os.Parcelable

class ConfirmOrderData(
    // 方向
    var tradeType :Boolean?,
    // 分类
    var classies :String?,
    // 条件
    var triggerCondition :String?,
    // 价格
    var entrustPrice :String?,
    // 数量
    var count :String?,
    // 是否是体验金
    var isExperience :Int?,

    // ========== 止盈止损价 ==========

    /** 是否显示止盈止损 */
    var isShowStopProfitWithLoss: Boolean = false,
    /** 止盈价格 */
    var stopProfit: String?,
    /** 止损价格 */
    var stopLoss: String?,

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null tradeType writes a single 0. A non-null one writes 1 and then 1 for true or 0 for
        // false, so true becomes the pair 1,1.
        if (tradeType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tradeType!!) { 1 } else { 0 })
        }

        parcel.writeString(classies)
        parcel.writeString(triggerCondition)
        parcel.writeString(entrustPrice)
        parcel.writeString(count)
        // Uses the same flag scheme as tradeType: isExperience 5 is written as 1 then 5, while
        // null is written as 0 alone.
        if (isExperience == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isExperience!!)
        }
        parcel.writeInt(if (isShowStopProfitWithLoss) { 1 } else { 0 })
        parcel.writeString(stopProfit)
        parcel.writeString(stopLoss)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmOrderData> {
        override fun createFromParcel(parcel: Parcel): ConfirmOrderData {
            // Arguments are evaluated left to right, so the reads follow the write order exactly.
            // When a flag read returns 0, the value int is not consumed.
            return ConfirmOrderData(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ConfirmOrderData?> {
            return arrayOfNulls(size)
        }
    }
}
