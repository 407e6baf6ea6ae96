/*
 * Carries the fields of one advert listing and makes them Parcelable so they can travel through an
 * Android Parcel. writeToParcel writes every field in declaration order, and the Parcel
 * constructor reads them back in exactly that order, so the two must always be edited together.
 * Strings are written directly, with null allowed. Each nullable number or Boolean is preceded by
 * a 0/1 presence flag. payList is written as a flag, a count, and then each PayChannel record in
 * turn.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class AdvertItemEntity(
        var advertId: String?,
        var amount: String?,
        var buyOrSell: Int?,
        var coinName: String?,
        var createTime: Long?,
        var maxTradeAmount: String?,
        var minTradeAmount: String?,
        var nickName: String?,
        var payListStr: String?,
        var isOnshelf: Int?,
        var payList: ArrayList<PayChannel>?,
        var price: String?,
        var remark: String?,
        var sysRemark: String?,
        var autoReply: String?,
        var successNumber: String?,
        var successRate: String?,
        var pricingMethod: Int?,
        var currency: Int?,
        var uid: Long?,
        var userId: Long?,
        var coinId: Int?,
        var isCheck: Boolean?,
        var hide: Int?,
        var tradeArea: String?,
        var iconUrl: String?,
        var payTimeout: Int?,
        var releaseTime: Int?,
        var decimalPlaces: Int?
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so the reads happen in parameter order
     * and must mirror the writes. Each `parcel.readInt() == 0` check consumes the presence flag
     * first and reads the value only when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else {
                // This rebuilds payList from a count followed by that many PayChannel records. For
                // example, flag 1, count 2 and two records give a list of two. Flag 1 with count 0
                // gives an empty list rather than null.
                val tmpList = mutableListOf<PayChannel>()
                val size = parcel.readInt()
                for (i in 0 until size) {
                    tmpList.add(PayChannel.CREATOR.createFromParcel(parcel))
                }
                // The temporary list is copied into an ArrayList because the payList field is
                // declared with that type.
                arrayListOf(*tmpList.toTypedArray())
            },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Any field added, removed or reordered here shifts every later read in the Parcel constructor
     * and corrupts the values that follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advertId)
        parcel.writeString(amount)
        // This is the presence-flag pattern used for each nullable number. buyOrSell = 2 writes 1
        // then 2, while null writes only 0 and nothing after it.
        if (buyOrSell == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            buyOrSell?.let { parcel.writeInt(it) }
        }
        parcel.writeString(coinName)
        if (createTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            createTime?.let { parcel.writeLong(it) }
        }
        parcel.writeString(maxTradeAmount)
        parcel.writeString(minTradeAmount)
        parcel.writeString(nickName)
        parcel.writeString(payListStr)
        if (isOnshelf == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isOnshelf?.let { parcel.writeInt(it) }
        }
        // The list is written as flag, then size, then each element through PayChannel's own
        // writeToParcel. PayChannel.CREATOR reads the elements back in the constructor.
        if (payList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payList!!.size)
            payList?.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(price)
        parcel.writeString(remark)
        parcel.writeString(sysRemark)
        parcel.writeString(autoReply)
        parcel.writeString(successNumber)
        parcel.writeString(successRate)
        if (pricingMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pricingMethod?.let { parcel.writeInt(it) }
        }
        if (currency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            currency?.let { parcel.writeInt(it) }
        }
        // uid and userId are written with writeLong, so the constructor must read them with
        // readLong to stay aligned.
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uid?.let { parcel.writeLong(it) }
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userId?.let { parcel.writeLong(it) }
        }
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coinId?.let { parcel.writeInt(it) }
        }
        // The Boolean is stored as an int after its flag. true writes 1 then 1, and the reader
        // maps any nonzero value back to true.
        if (isCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isCheck?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        if (hide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hide?.let { parcel.writeInt(it) }
        }
        parcel.writeString(tradeArea)
        parcel.writeString(iconUrl)
        if (payTimeout == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payTimeout?.let { parcel.writeInt(it) }
        }
        if (releaseTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            releaseTime?.let { parcel.writeInt(it) }
        }
        // decimalPlaces is the last field written. A new field must be appended here and at the
        // matching final position in the constructor.
        if (decimalPlaces == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            decimalPlaces?.let { parcel.writeInt(it) }
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static CREATOR field. Naming the companion object
     * CREATOR provides that field on the class.
     */
    companion object CREATOR : Parcelable.Creator<AdvertItemEntity> {
        override fun createFromParcel(parcel: Parcel): AdvertItemEntity {
            return AdvertItemEntity(parcel)
        }

        /**
         * newArray only allocates a null-filled array of the requested size, which the framework
         * fills afterward.
         */
        override fun newArray(size: Int): Array<AdvertItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
