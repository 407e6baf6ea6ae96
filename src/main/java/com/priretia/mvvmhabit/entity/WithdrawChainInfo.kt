/*
 * Carries one withdrawal network option for a coin and flattens it into a Parcel so it can be put
 * in an Intent or Bundle. writeToParcel and CREATOR.createFromParcel must stay in lockstep: fields
 * go in declaration order, and each nullable Int or Boolean is preceded by a presence int. As a
 * data class, its equality and copy cover all nine properties.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 提币选择币对应协议信息的实体
 *
 */
data class WithdrawChainInfo(
        var chainName: String?,
        var chainFullName: String?,
        var iconUrl: String?,
        var coinId: Int?,
        var coinName: String?,
        var tranOutFee: String?,
        var select: Boolean?,
        var isMemo: Int?,
        var tranOutSingleMinAmount: String?
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(chainName)
                parcel.writeString(chainFullName)
                parcel.writeString(iconUrl)
                // Nullable ints are written as a flag and then the value. coinId 7 gives 1, 7,
                // while null gives a single 0, which the reader turns back into null.
                if(coinId == null) {
                        parcel.writeInt(0)
                }else {
                        parcel.writeInt(1)
                        parcel.writeInt(coinId!!)
                }
                parcel.writeString(coinName)
                parcel.writeString(tranOutFee)
                if(select == null) {
                        parcel.writeInt(0)
                }else {
                        parcel.writeInt(1)
                        // The Boolean travels as an int, so select = false becomes 1 then 0, and
                        // select = null is just 0.
                        parcel.writeInt(if (select!!) 1 else 0)
                }
                if(isMemo == null) {
                        parcel.writeInt(0)
                }else {
                        parcel.writeInt(1)
                        parcel.writeInt(isMemo!!)
                }
                parcel.writeString(tranOutSingleMinAmount)
        }

        /**
         * Returns 0 because only strings and ints are written, with no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawChainInfo> {
                override fun createFromParcel(parcel: Parcel): WithdrawChainInfo {

                        // Kotlin evaluates arguments left to right, so each presence check reads
                        // its flag before the value it guards. Reordering any argument would shift
                        // every later read.
                        return WithdrawChainInfo(
                                parcel.readString(), parcel.readString(),
                                parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString(), parcel.readString(),
                                if(parcel.readInt() == 0) null else parcel.readInt()!=0,
                                if(parcel.readInt() == 0) null else parcel.readInt(),
                                parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<WithdrawChainInfo?> {
                        return arrayOfNulls(size)
                }
        }
}
