/*
 * Holds an order-book snapshot for one symbol (asks and bids lists, a mock flag, the last price
 * and an optional range value) and makes it Parcelable. writeToParcel and CREATOR.createFromParcel
 * must keep exactly the same field order, because a parcel is read back strictly in sequence.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 描述　: 交易对盘口
 */
data class ContractDepthEntity(//卖盘口
    var asks: CopyOnWriteArrayList<AsksBean> = CopyOnWriteArrayList(),
    /**
     * 买方盘口
     */
    var bids: CopyOnWriteArrayList<AsksBean> = CopyOnWriteArrayList(),
    var symbolKey: String = "",
    var isMock: Boolean = false,
    var lastPrice: String? = null,

    val rangeAbility: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Both lists are written with Java serialization, so their elements must be serializable;
        // the read side casts them back to CopyOnWriteArrayList.
        parcel.writeSerializable(asks)
        parcel.writeSerializable(bids)
        parcel.writeString(symbolKey)
        parcel.writeInt(if (isMock) 1 else 0)
        parcel.writeString(lastPrice)

        // A null range writes only 0, while 2.5 writes 1 and then 2.5; the reader checks that flag
        // before reading a Double.
        if (rangeAbility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rangeAbility)
        }

    }

    companion object CREATOR : Parcelable.Creator<ContractDepthEntity> {
        override fun createFromParcel(parcel: Parcel): ContractDepthEntity = ContractDepthEntity(
            parcel.readSerializable() as CopyOnWriteArrayList<AsksBean>,
            parcel.readSerializable() as CopyOnWriteArrayList<AsksBean>,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),

            if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readDouble()
            }
        )

        override fun newArray(size: Int): Array<ContractDepthEntity?> {
            return arrayOfNulls(size)
        }
    }

}
