/*
 * Carries two account type codes and a list of TransferCoinItemEntity across Android Parcel
 * boundaries. writeToParcel and the private Parcel constructor must agree field for field. Each
 * nullable value is preceded by a 0/1 presence flag. The list also writes its size before the
 * items, and each item is written by its own writeToParcel and read back through its CREATOR.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class TransferCoinEntity : Parcelable {
    var accountType: Int? = null
    var toAccountType: Int? = null
    var list: ArrayList<TransferCoinItemEntity>? = null

    constructor(accountType: Int?, toAccountType: Int?, list: ArrayList<TransferCoinItemEntity>?) {
        this.accountType = accountType
        this.toAccountType = toAccountType
        this.list = list
    }

    private constructor(parcel: Parcel) {
        // A flag of 0 means null and no value follows, so reading a value anyway would shift every
        // later field.
        if (parcel.readInt() == 0) {
            accountType = null
        } else {
            accountType = parcel.readInt()
        }
        if (parcel.readInt() == 0) {
            toAccountType = null
        } else {
            toAccountType = parcel.readInt()
        }
        if (parcel.readInt() == 0) {
            list = null
        } else {
            // The size follows the presence flag. For example, a two-item list is read as 1, 2,
            // item, item.
            val listSize = parcel.readInt()
            list = ArrayList(listSize)
            for (i in 0 until listSize) {
                // Items are read inline from the same parcel, so the item layout must match
                // TransferCoinItemEntity.writeToParcel exactly.
                list!!.add(TransferCoinItemEntity.CREATOR.createFromParcel(parcel))
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must mirror the Parcel constructor: accountType, then toAccountType, then
     * list.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (accountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(accountType!!)
        }
        if (toAccountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toAccountType!!)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (entity in list!!) {
                entity.writeToParcel(parcel, flags)
            }
        }
    }


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferCoinEntity> =
            object : Parcelable.Creator<TransferCoinEntity> {
                override fun createFromParcel(parcel: Parcel): TransferCoinEntity {
                    return TransferCoinEntity(parcel)
                }

                override fun newArray(size: Int): Array<TransferCoinEntity?> {
                    return arrayOfNulls(size)
                }

            };
    }

}
