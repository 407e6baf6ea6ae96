/*
 * Parcelable adapter item carrying two price strings and a change value; writeToParcel and
 * CREATOR.createFromParcel must keep the same field order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

class IndexPriceBean(var indexPrice: String? = "",var indexPriceUsd: String? = "",var rangeAbility: Double = 0.0,override val  itemType:Int = 1) : Parcelable, MultiItemEntity {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes string, string, double, int; changing this order without changing createFromParcel to
     * match would scramble the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(indexPrice)
        parcel.writeString(indexPriceUsd)
        parcel.writeDouble(rangeAbility)
        parcel.writeInt(itemType)
    }

    /**
     * Naming the companion CREATOR supplies the static field Android uses to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<IndexPriceBean> {
        override fun createFromParcel(parcel: Parcel): IndexPriceBean {
            return IndexPriceBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<IndexPriceBean?> {
            return arrayOfNulls(size)
        }
    }

}
