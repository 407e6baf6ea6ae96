/*
 * Holds one candlestick record for a coin market: time, open, high, low, close, traded amount and
 * the string fields for change, change amount, turnover and dimension. It can travel through an
 * Android Parcel. writeToParcel writes every field in declaration order, and CREATOR reads them
 * back in that same order into the constructor. Adding, removing or reordering a field therefore
 * means changing both lists at the same position.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * k线数据实体
 */
data class KLineData(
        var coinMarket: String? = null,//coinName_marketName 币名称_市场名称
        var time: Long = 0L,
        var open: Double = 0.0,
        var high: Double = 0.0,
        var low: Double = 0.0,
        var close: Double = 0.0,//最新成交价
        var amount: Double = 0.0,//成交数量
        var rangeAbility: String? = null,//涨跌
        var rangeAbilityAmount: String? = null,//涨跌数量
        var turnover: String? = null,//成交额
        var dimension: String? = null,//纬度分时
) : Parcelable {
    /**
     * The order of these writes is the parcel layout. A field written out of order does not fail
     * here, but its value shifts into a neighbouring slot when the record is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coinMarket)
        parcel.writeLong(time)
        parcel.writeDouble(open)
        parcel.writeDouble(high)
        parcel.writeDouble(low)
        parcel.writeDouble(close)
        parcel.writeDouble(amount)
        parcel.writeString(rangeAbility)
        parcel.writeString(rangeAbilityAmount)
        parcel.writeString(turnover)
        parcel.writeString(dimension)
    }

    /**
     * Returns 0 because the record holds only strings and primitives and no special objects such
     * as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KLineData> {
        /**
         * Reads values by position, not by name. The eleven reads, a string, a long, five doubles
         * and four strings, must mirror the eleven writes above.
         */
        override fun createFromParcel(parcel: Parcel): KLineData {
            return KLineData(
                    parcel.readString(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<KLineData?> {
            return arrayOfNulls(size)
        }
    }
}
