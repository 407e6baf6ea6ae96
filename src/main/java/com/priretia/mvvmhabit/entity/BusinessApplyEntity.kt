/*
 * Holds one merchant application record of nullable numbers, strings and a list of
 * OtcDepositCoinsEntity, and flattens it into an Android Parcel and back. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order, because a Parcel is
 * read back by position only. Each nullable number goes out as a 1/0 presence flag, followed by
 * its value only when the flag is 1. Strings are written directly, and the deposit coin list goes
 * out as a flag, a size, and then each element. CREATOR is the entry point that rebuilds an
 * instance through the private constructor, so any new field needs a matching slot on both sides.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

//申请认证商人
class BusinessApplyEntity : Parcelable {
    //用户ID
    var userId: Int? = null

    //用户唯一表示
    var uid: Int? = null

    //身份认证时间
    var certificationTime: Long? = null

    //审核状态
    var auditStatus: Int? = null

    //解冻状态
    var unfrozenState: Int? = null

    //额度
    var amount: String? = null

    //币种名称
    var coinName: String? = null

    //押金天数
    var depositDay: Int? = null

    //币种id
    var coinId: Int? = null

    //总笔数
    var totalNumber: Int? = null

    //成功笔数
    var successNumber: Int? = null

    //成功率
    var successRate: String? = null

    //平均付款时间
    var paymentAverageTime: Int? = null

    //平均放行时间
    var letgoAverageTime: Int? = null

    //备注
    var remark: String? = null

    //页面标记
    var pageMark: Int? = null

    //审核类型
    var auditType: Int? = null

    //押金币种列表
    var otcDepositCoins: ArrayList<OtcDepositCoinsEntity>? = null

    //标题
    var title: String? = null

    //押金状态
    var deposityStatus: String? = null

    //期限天数
    var durationDay: Int? = null


    /**
     * Mirrors writeToParcel step by step, and any change in the order of these reads shifts every
     * later field.
     */
    private constructor(parcel: Parcel) {
        // The flag is read first. When it is 0, no value follows and the field stays null, so
        // userId = 7 reads back as flag 1 and then 7, while null reads back as flag 0 alone.
        userId = if (parcel.readInt() == 0) null else parcel.readInt()
        uid = if (parcel.readInt() == 0) null else parcel.readInt()
        // The presence flag is an Int, but the value after it is a Long, matching the writeLong on
        // the write side.
        certificationTime = if (parcel.readInt() == 0) null else parcel.readLong()
        auditStatus = if (parcel.readInt() == 0) null else parcel.readInt()
        unfrozenState = if (parcel.readInt() == 0) null else parcel.readInt()
        amount = parcel.readString()
        coinName = parcel.readString()
        depositDay = if (parcel.readInt() == 0) null else parcel.readInt()
        coinId = if (parcel.readInt() == 0) null else parcel.readInt()
        totalNumber = if (parcel.readInt() == 0) null else parcel.readInt()
        successNumber = if (parcel.readInt() == 0) null else parcel.readInt()
        successRate = parcel.readString()
        paymentAverageTime = if (parcel.readInt() == 0) null else parcel.readInt()
        letgoAverageTime = if (parcel.readInt() == 0) null else parcel.readInt()
        remark = parcel.readString()
        pageMark = if (parcel.readInt() == 0) null else parcel.readInt()
        auditType = if (parcel.readInt() == 0) null else parcel.readInt()
        // A list written as flag 1 with size 0 comes back as an empty list, not null. Only flag 0
        // gives null.
        otcDepositCoins = if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<OtcDepositCoinsEntity>(size)
            for (i in 0 until size) {
                // Each element consumes its own fields from the same parcel, so this must match
                // entity.writeToParcel in the write loop exactly.
                list.add(OtcDepositCoinsEntity.CREATOR.createFromParcel(parcel))
            }
            list
        }
        title =parcel.readString()
        deposityStatus = parcel.readString()
        durationDay = if (parcel.readInt() == 0) null else parcel.readInt()
    }

    /**
     * Sets every field from code without touching any Parcel. Any argument may be null.
     */
    constructor(userId: Int?, uid: Int?, certificationTime: Long?, auditStatus: Int?, unfrozenState: Int?, amount: String?, coinName: String?, depositDay: Int?, coinId: Int?, totalNumber: Int?, successNumber: Int?, successRate: String?, paymentAverageTime: Int?, letgoAverageTime: Int?, remark: String?, pageMark: Int?, auditType: Int?, otcDepositCoins: ArrayList<OtcDepositCoinsEntity>?, title: String?, deposityStatus: String?,durationDay: Int?) {
        this.userId = userId
        this.uid = uid
        this.certificationTime = certificationTime
        this.auditStatus = auditStatus
        this.unfrozenState = unfrozenState
        this.amount = amount
        this.coinName = coinName
        this.depositDay = depositDay
        this.coinId = coinId
        this.totalNumber = totalNumber
        this.successNumber = successNumber
        this.successRate = successRate
        this.paymentAverageTime = paymentAverageTime
        this.letgoAverageTime = letgoAverageTime
        this.remark = remark
        this.pageMark = pageMark
        this.auditType = auditType
        this.otcDepositCoins = otcDepositCoins
        this.title = title
        this.deposityStatus = deposityStatus
        this.durationDay = durationDay
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here defines the wire layout that the private constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a non-null value the let block returns the Unit from writeInt, so the elvis write of
        // 0 runs only when the field is null.
        userId?.let {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        } ?: parcel.writeInt(0)
        uid?.let {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        } ?: parcel.writeInt(0)
        certificationTime?.let {
            parcel.writeInt(1)
            parcel.writeLong(certificationTime!!)
        } ?: parcel.writeInt(0)
        auditStatus?.let {
            parcel.writeInt(1)
            parcel.writeInt(auditStatus!!)
        } ?: parcel.writeInt(0)
        unfrozenState?.let {
            parcel.writeInt(1)
            parcel.writeInt(unfrozenState!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(amount)
        parcel.writeString(coinName)
        depositDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(depositDay!!)
        } ?: parcel.writeInt(0)
        coinId?.let {
            parcel.writeInt(1)
            parcel.writeInt(coinId!!)
        } ?: parcel.writeInt(0)
        totalNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(totalNumber!!)
        } ?: parcel.writeInt(0)
        successNumber?.let {
            parcel.writeInt(1)
            parcel.writeInt(successNumber!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(successRate)
        paymentAverageTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(paymentAverageTime!!)
        } ?: parcel.writeInt(0)
        letgoAverageTime?.let {
            parcel.writeInt(1)
            parcel.writeInt(letgoAverageTime!!)
        } ?: parcel.writeInt(0)
        parcel.writeString(remark)
        pageMark?.let {
            parcel.writeInt(1)
            parcel.writeInt(pageMark!!)
        } ?: parcel.writeInt(0)
        auditType?.let {
            parcel.writeInt(1)
            parcel.writeInt(auditType!!)
        } ?: parcel.writeInt(0)
        // For two coins the layout is 1, 2, the first coin's fields, then the second coin's
        // fields. A null list writes only 0.
        if (otcDepositCoins == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many entries to
            // create before it reaches title.
            parcel.writeInt(otcDepositCoins!!.size)
            for (entity in otcDepositCoins!!) {
                entity.writeToParcel(parcel, flags)
            }
        }

        // These follow the list entries, so they are read only after every element has been
        // consumed.
        parcel.writeString(title)
        parcel.writeString(deposityStatus)
        durationDay?.let {
            parcel.writeInt(1)
            parcel.writeInt(durationDay!!)
        } ?:parcel.writeInt(0)
    }

    /**
     * Android looks up this static CREATOR to rebuild instances when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<BusinessApplyEntity> {
        override fun createFromParcel(parcel: Parcel): BusinessApplyEntity {
            return BusinessApplyEntity(parcel)
        }

        /**
         * Creates an empty array of the given size for Parcelable arrays. The slots start as null.
         */
        override fun newArray(size: Int): Array<BusinessApplyEntity?> {
            return arrayOfNulls(size)
        }
    }
}
