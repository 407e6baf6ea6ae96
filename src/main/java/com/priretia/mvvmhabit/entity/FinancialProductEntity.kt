/*
 * Holds one financial product record as a data class of mostly nullable fields and moves it across
 * Android Parcel boundaries with a hand-written Parcelable implementation. writeToParcel emits the
 * fields in constructor order, and Creator.createFromParcel reads them back in that same order, so
 * the two must be edited together whenever a field is added, removed or reordered. Nullable Int,
 * Long and Double fields travel as an Int presence flag followed by the value only when present,
 * strings are written directly, and the remark list comes last as a count followed by each
 * element's own parcel form.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * Description:表示理财产品的Model
 */
data class FinancialProductEntity(
    /*币种的标识*/
    var coinId: Int?,
    /*图标URL*/
    var iconUrl: String?,
    /*币种的标识(英文字符)*/
    var coinName: String?,
    /*项目创建的时间戳*/
    var createTime: Long?,
    /*截止时间，有效期*/
    var deadline: Int?,
    /*手续费*/
    var fee: String?,
    /*理财项目序号*/
    var id: Int?,
    /*年化收益率*/
    var incomeRatio: String?,
    /*认购的最小金额*/
    var lowLimit: String?,
    /*认购金额的币种*/
    var payCoinId: Int?,
    /*认购金额币种的英文名*/
    var payCoinName: String?,
    /*赎回项目类型*/
    var ransomType: Int?,
    var sellOut: Int?,
    /*显示的序号*/
    var seq: Int?,
    /*项目状态*/
    var status: Int?,
    /*认购数量*/
    var subscribeAmount: String?,
    /*认购项目类型*/
    var subscribeType: Int?,
    /*认购的最大金额*/
    var topLimit: String?,
    /*认购总额*/
    var totalAmount: String?,
    /*项目更新时间的时间戳*/
    var updateTime: Long?,
    var version: Int?,
    var virtualAmount: String?,
    var beforeReceivedDay: Int?,
    var receivedDay: Int?,
    var timeRatio: String?,
    var specialStatus: Int?,
    var specialRatio: Double?,
    var specialDays: Int?,
    var activityStatus: Int?,
    var remark: List<FinancialActivityRemark>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialProductEntity> = Creator()
    }

    class Creator : Parcelable.Creator<FinancialProductEntity> {
        override fun createFromParcel(source: Parcel): FinancialProductEntity {
            // Kotlin evaluates these arguments left to right, so each read consumes the next value
            // in the order writeToParcel wrote it; for a nullable number the first readInt is the
            // presence flag, and only a nonzero flag triggers the second read, e.g. the stream 1,
            // 7 yields coinId 7, while 0 yields null and leaves the next value for iconUrl.
            return FinancialProductEntity(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readDouble(),
                    if (source.readInt() == 0) null else source.readInt(),
                    if (source.readInt() == 0) null else source.readInt(),
                    run {
                        // Remarks are stored as a count followed by each item without a null marker
                        val size = source.readInt()
                        val list = ArrayList<FinancialActivityRemark>(size)
                        for (i in 0 until size) {
                            // Each element is rebuilt by FinancialActivityRemark's own creator,
                            // which must consume exactly what that element's writeToParcel
                            // produced, or every later element starts at the wrong position.
                            list.add(FinancialActivityRemark.CREATOR.createFromParcel(source))
                        }
                        list
                    }
            )
        }

        /**
         * Supplies an array of the requested length filled with nulls, used when an array of these
         * entities is unparcelled.
         */
        override fun newArray(size: Int) = arrayOfNulls<FinancialProductEntity>(size)
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * with(dest) makes every unqualified write below target dest, so this is a single pass
     * appending one entry per constructor parameter in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Presence flag pattern shared by every nullable number: 0 alone marks null, 1 is followed
        // by the value, so a null coinId costs one int and a coinId of 5 writes 1 then 5.
        if (coinId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(coinId!!)
        }
        // Strings need no flag because writeString records null itself and readString returns it
        // as null.
        writeString(iconUrl)
        writeString(coinName)
        // Timestamps use writeLong after the flag, and the reader must mirror this with readLong
        // rather than readInt to stay aligned.
        if (createTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(createTime!!)
        }
        if (deadline == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(deadline!!)
        }
        writeString(fee)
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(id!!)
        }
        writeString(incomeRatio)
        writeString(lowLimit)
        if (payCoinId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(payCoinId!!)
        }
        writeString(payCoinName)
        if (ransomType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(ransomType!!)
        }
        if (sellOut == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(sellOut!!)
        }
        if (seq == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(seq!!)
        }
        if (status == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(status!!)
        }
        writeString(subscribeAmount)
        if (subscribeType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(subscribeType!!)
        }
        writeString(topLimit)
        writeString(totalAmount)
        if (updateTime == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(updateTime!!)
        }
        if (version == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(version!!)
        }
        writeString(virtualAmount)
        if (beforeReceivedDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(beforeReceivedDay!!)
        }
        if (receivedDay == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(receivedDay!!)
        }
        writeString(timeRatio)
        if (specialStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(specialStatus!!)
        }
        // specialRatio is the only Double, so both sides use writeDouble and readDouble after the
        // flag.
        if (specialRatio == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(specialRatio!!)
        }
        if (specialDays == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(specialDays!!)
        }
        if (activityStatus == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(activityStatus!!)
        }
        // The count goes first so the reader knows how many elements to pull and can preset the
        // list capacity; an empty list writes just 0.
        writeInt(remark.size)
        for (item in remark) {
            // Passing this parcel and the same flags lets each remark append its fields directly
            // after the count.
            item.writeToParcel(this, flags)
        }
    }
}
