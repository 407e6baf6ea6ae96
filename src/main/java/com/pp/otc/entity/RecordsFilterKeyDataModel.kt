package com.pp.otc.entity

import android.os.Parcel
import android.os.Parcelable

class RecordsFilterKeyDataModel() : Parcelable {
    //交易类型
    var tradeType : Int? = null

    //订单状态
    var orderStatus : Int? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecordsFilterKeyDataModel> {
        override fun createFromParcel(parcel: Parcel): RecordsFilterKeyDataModel {
            // Reads back the single int that writeToParcel writes, so the parcel position stays
            // aligned.
            parcel.readInt()
            return RecordsFilterKeyDataModel()
        }

        override fun newArray(size: Int): Array<RecordsFilterKeyDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
