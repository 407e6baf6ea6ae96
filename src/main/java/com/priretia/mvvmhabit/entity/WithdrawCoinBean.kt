/*
 * Gathers the fields of one withdrawal request and round-trips them through a Parcel. These are
 * coin id, network, amount, coin name, funds password, destination address, fee and real amount.
 * Every property has a default, so an empty instance can be built first and filled in step by
 * step.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class WithdrawCoinBean(
       var coinId: Int? = null,
       var chainName: String? = null,
       var amount: String? = null,
       var coinName: String? = null,
       var emptyStr: String = " ",
       var fundsPassword: String? = null,
       var toAddress: String? = null,
       var fee: String? = null,
       var realAmount: String? = null
) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // coinId is written as a presence int before its value, with 0 meaning null, and
                // createFromParcel mirrors this.
                if (coinId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(coinId!!)
                }
                parcel.writeString(chainName)
                parcel.writeString(amount)
                parcel.writeString(coinName)
                // emptyStr is non-nullable and defaults to a single space, so a real string is
                // always written here. createFromParcel relies on that when it applies !! to this
                // fifth read.
                parcel.writeString(emptyStr)
                parcel.writeString(fundsPassword)
                parcel.writeString(toAddress)
                parcel.writeString(fee)
                parcel.writeString(realAmount)
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<WithdrawCoinBean> {
                /**
                 * Reads must follow the write order exactly: the coinId flag and optional value,
                 * then eight strings.
                 */
                override fun createFromParcel(parcel: Parcel): WithdrawCoinBean {
                        return WithdrawCoinBean(
                                if(parcel.readInt() == 0 )null else parcel.readInt(),
                                parcel.readString(), parcel.readString(),
                                parcel.readString(),
                                parcel.readString()!!, parcel.readString(),
                                parcel.readString(),
                                parcel.readString(), parcel.readString()
                        )
                }

                override fun newArray(size: Int): Array<WithdrawCoinBean?> {
                        return arrayOfNulls(size)
                }
        }

}
