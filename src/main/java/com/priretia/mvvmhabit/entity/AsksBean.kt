/*
 * Holds one ask row that can be shown as a multi-type list item and sent through an Android
 * Parcel. writeToParcel writes every field in constructor order and CREATOR reads them back in
 * that same order, so a field added to one must be added to the other at the same position.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * String fields default to "--" and numbers to zero; itemType is what the list adapter reads to
 * pick the row layout.
 */
data class AsksBean (
    var id: Int? = null,
    var cumulativeCommissionQuantity: String? = "--",
    var cumulativeTransactionVolume: String? = "--",
    var trustPrice: String? = "--",
    var progress: Int? = 0,
    var progressF: Float = 0f,
    var curSum: Double = 0.0,
    var isBuy: Boolean = false,
    var isShowOrder: Boolean = false,
    override val itemType: Int = 0,
    var rank: Int = 0,
    var proportion: Float = 0f
):Parcelable, MultiItemEntity {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        val id = id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null, and the reader passes readString straight to the constructor,
        // so a null stays null instead of reverting to "--".
        parcel.writeString(cumulativeCommissionQuantity)
        parcel.writeString(cumulativeTransactionVolume)
        parcel.writeString(trustPrice)
        val progress = progress
        if (progress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(progress)
        }
        parcel.writeFloat(progressF)
        parcel.writeDouble(curSum)
        // Booleans travel as ints, 1 for true; the reader treats any non-zero value as true.
        parcel.writeInt(if (isBuy) 1 else 0)
        parcel.writeInt(if (isShowOrder) 1 else 0)
        parcel.writeInt(itemType)
        parcel.writeInt(rank)
        parcel.writeFloat(proportion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AsksBean> {
        override fun createFromParcel(parcel: Parcel): AsksBean {
            // A null id reads its 0 flag and no value, so the next readString lands on
            // cumulativeCommissionQuantity.
            return AsksBean(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readFloat(),
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<AsksBean?> {
            return arrayOfNulls(size)
        }
    }
}
