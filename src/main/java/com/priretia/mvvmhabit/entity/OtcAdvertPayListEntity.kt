/*
 * Holds three nullable payment strings and writes them to a Parcel as plain strings in the order
 * bank, alipay, wechat. The Creator reads them back in that same order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class OtcAdvertPayListEntity(var bank: String?, var alipay: String?, var wechat: String?) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(bank)
        writeString(alipay)
        writeString(wechat)
    }

    class Creator : Parcelable.Creator<OtcAdvertPayListEntity> {

        /**
         * The named arguments are written in parameter order, so the reads run bank, alipay,
         * wechat and match writeToParcel.
         */
        override fun createFromParcel(source: Parcel): OtcAdvertPayListEntity {
            return OtcAdvertPayListEntity(
                bank = source.readString(),
                alipay = source.readString(),
                wechat = source.readString()
            )
        }

        override fun newArray(size: Int): Array<OtcAdvertPayListEntity?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtcAdvertPayListEntity> = Creator()
    }
}
