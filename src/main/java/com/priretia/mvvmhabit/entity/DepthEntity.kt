/*
 * Carries depth chart data, including ask and bid lists, a symbol key, a mock flag, the previous
 * pushed price and an optional rangeAbility, and can be passed through a Parcel. The lists use
 * thread-safe copy-on-write storage, and CREATOR reads the fields back in the order writeToParcel
 * writes them.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * @Description: 深度图实体
 */
data class DepthEntity(
    var asks: CopyOnWriteArrayList<AsksBean> = CopyOnWriteArrayList(),
    var bids: CopyOnWriteArrayList<AsksBean> = CopyOnWriteArrayList(),
    var symbolKey: String = "",
    var isMock: Boolean = false,
    var lastPrice: String? = null,//接口推送的前一个价格
    val rangeAbility: Double? = null,
) :  Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lists go through Java serialization, so every AsksBean element must be Serializable.
        parcel.writeSerializable(asks)
        parcel.writeSerializable(bids)
        parcel.writeString(symbolKey)
        // The read side treats any nonzero int as true.
        parcel.writeInt(if (isMock) 1 else 0)
        parcel.writeString(lastPrice)
        // A null writes 0, while a value such as 0.5 writes 1 and then 0.5.
        if (rangeAbility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(rangeAbility)
        }
    }

    companion object CREATOR : Parcelable.Creator<DepthEntity> {
        override fun createFromParcel(parcel: Parcel): DepthEntity {
            return DepthEntity(
                parcel.readSerializable() as CopyOnWriteArrayList<AsksBean>,
                parcel.readSerializable() as CopyOnWriteArrayList<AsksBean>,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<DepthEntity?> {
            return arrayOfNulls(size)
        }
    }
}
