/*
 * Holds a convert configuration with a nested list of ConvertToEntity items, and makes it
 * Parcelable by hand. writeToParcel writes bankerCoinId, isOpen, isShow, amount, amountPrecision
 * and then the list, and CREATOR.createFromParcel reads them back in that same sequence. The two
 * must stay in step, since a parcel carries no field names. Each list element is handed to
 * ConvertToEntity's own writeToParcel and CREATOR, so those two must match each other as well.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class ConvertEntity(
        var bankerCoinId:Int?,// 做市商兑换币种ID
        var isOpen:Int?,//是否开启
        var isShow:Int?,//是否显示
        var amount:String?,//可兑换总额
        var amountPrecision:Int?,//位小数位
        var quickExchangeList:ArrayList<ConvertToEntity>?
) : Parcelable {
        /**
         * No file descriptors are written, so the content flags are 0.
         */
        override fun describeContents(): Int {
                return 0
        }

        // Each nullable value is preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Copying to a local lets the smart cast to Int work on the mutable property; for
                // example, 5 is written as 1 then 5, and null as a single 0.
                val bankerCoinId = this.bankerCoinId
                if (bankerCoinId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(bankerCoinId)
                }
                val isOpen = this.isOpen
                if (isOpen == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(isOpen)
                }
                val isShow = this.isShow
                if (isShow == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(isShow)
                }
                // No flag here, because writeString encodes null itself and readString gives it
                // back as null.
                parcel.writeString(amount)
                val amountPrecision = this.amountPrecision
                if (amountPrecision == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(amountPrecision)
                }
                // The list goes out as flag, size, then each element in order; two items give 1,
                // 2, the first item's data, then the second's.
                val quickExchangeList = this.quickExchangeList
                if (quickExchangeList == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(quickExchangeList.size)
                        for (entity in quickExchangeList) {
                                entity.writeToParcel(parcel, flags)
                        }
                }
        }


        /**
         * Reads must follow exactly the order writeToParcel used; a skipped or reordered read
         * shifts every later value.
         */
        companion object CREATOR : Parcelable.Creator<ConvertEntity> {
                override fun createFromParcel(parcel: Parcel): ConvertEntity {
                        var bankerCoinId = parcel.readInt()
                        var bankerCoinIdInt: Int? = null
                        // Any non-zero flag counts as present, and only then is the value read; a
                        // 0 flag uses up just one int.
                        if (bankerCoinId != 0) {
                                bankerCoinIdInt = parcel.readInt()
                        }

                        var isOpenId = parcel.readInt()
                        var isOpenInt: Int? = null
                        if (isOpenId != 0) {
                                isOpenInt = parcel.readInt()
                        }

                        var isShowId = parcel.readInt()
                        var isShowInt: Int? = null
                        if (isShowId != 0) {
                                isShowInt = parcel.readInt()
                        }

                        var amount = parcel.readString()

                        var amountPrecisionId = parcel.readInt()
                        var amountPrecisionInt: Int? = null
                        if (amountPrecisionId != 0) {
                                amountPrecisionInt = parcel.readInt()
                        }

                        var quickExchangeListId = parcel.readInt()
                        var quickExchangeListInt: ArrayList<ConvertToEntity>? = null
                        if (quickExchangeListId != 0) {
                                // The size sets both the initial capacity and the loop count; a
                                // size of 0 yields an empty but non-null list.
                                var quickExchangeListSize = parcel.readInt()
                                val list = ArrayList<ConvertToEntity>(quickExchangeListSize)
                                for (i in 0 until quickExchangeListSize) {
                                        // Each element must read back exactly what its
                                        // writeToParcel wrote, or the next element starts
                                        // misaligned.
                                        list.add(ConvertToEntity.CREATOR.createFromParcel(parcel))
                                }
                                quickExchangeListInt = list
                        }

                        return ConvertEntity(bankerCoinIdInt,
                                isOpenInt,
                                isShowInt,
                                amount,
                                amountPrecisionInt,
                                quickExchangeListInt)
                }

                override fun newArray(size: Int): Array<ConvertEntity?> {
                        return arrayOfNulls(size)
                }
        }
}
