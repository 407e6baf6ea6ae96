/*
 * Groups up to nine candlestick records, one for each time dimension from one minute to one month,
 * and any slot may be null. When parcelled, each slot is written as an int flag, 0 for null and 1
 * for present. A present record's own fields follow its flag directly. createFromParcel reads the
 * slots back in the same fixed order, reading each flag before deciding whether to decode a nested
 * record.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * k线组合数据实体
 */
data class KLinesData(
        var one_month: KLineData? = null,
        var thirty_minute: KLineData? = null,
        var one_week: KLineData? = null,
        var one_day: KLineData? = null,
        var one_hour: KLineData? = null,
        var five_minute: KLineData? = null,
        var fifteen_minute: KLineData? = null,
        var four_hour: KLineData? = null,
        var one_minute: KLineData? = null,
) : Parcelable {
    /**
     * Slots are written in the order one_month, thirty_minute, one_week, one_day, one_hour,
     * five_minute, fifteen_minute, four_hour, one_minute. This matches the constructor parameter
     * order that createFromParcel relies on, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (one_month == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested record's fields are written inline with no class name or length. Only
            // KLineData.CREATOR can read them, and it consumes exactly eleven values.
            one_month!!.writeToParcel(parcel, flags)
        }
        if (thirty_minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            thirty_minute!!.writeToParcel(parcel, flags)
        }
        if (one_week == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            one_week!!.writeToParcel(parcel, flags)
        }
        if (one_day == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            one_day!!.writeToParcel(parcel, flags)
        }
        if (one_hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            one_hour!!.writeToParcel(parcel, flags)
        }
        if (five_minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            five_minute!!.writeToParcel(parcel, flags)
        }
        if (fifteen_minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fifteen_minute!!.writeToParcel(parcel, flags)
        }
        if (four_hour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            four_hour!!.writeToParcel(parcel, flags)
        }
        if (one_minute == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            one_minute!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KLinesData> {
        override fun createFromParcel(parcel: Parcel): KLinesData {
            // Arguments are evaluated left to right, so each flag is read just before its own
            // record. For example, with only one_day set, the parcel holds 0, 0, 0, 1, then the
            // eleven one_day values, then 0, 0, 0, 0.
            return KLinesData(
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else KLineData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<KLinesData?> {
            return arrayOfNulls(size)
        }
    }
}
