/*
 * Holds one coin's row for the deposit and withdraw pages and can be passed through an Android
 * Parcel. The row carries amount strings, a coin id, a selection flag, display strings and two
 * lists of chain info. writeToParcel writes the fields in a fixed order, and
 * CREATOR.createFromParcel reads them back in the same order. Nullable numbers, flags and lists
 * are each written with a 0/1 presence marker first, so null survives the round trip.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description:充值页面的items
 */
data class DepositWithdrawItem(
    var amount: String?,
    var amountUsdt: String?,
    var coinId: Int?,
    var select: Boolean?,
    var coinName: String?,
    var englishDesc: String?,
    var iconUrl: String?,
    var minDeposit: String?,
    var list: ArrayList<DepositChainInfo>?,
    var chainNamelist: ArrayList<WithdrawChainInfo>?,
):Parcelable{

    /**
     * The field order here must match createFromParcel exactly, so adding or reordering a field
     * means changing both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(amountUsdt)
        val coinId = this.coinId
        // A null coinId writes a single 0, while a value writes 1 and then the value, so coinId 5
        // becomes 1, 5.
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId)
        }
        val select = this.select
        // Two ints encode the three states: null writes 0, true writes 1, 1 and false writes 1, 0.
        if (select == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (select) 1 else 0)
        }
        parcel.writeString(coinName)
        parcel.writeString(englishDesc)
        parcel.writeString(iconUrl)
        parcel.writeString(minDeposit)
        // A list writes a presence flag, its size and then each element through the element's own
        // writeToParcel, so an empty list writes 1, 0 and reads back as empty, not null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list!!.size)
            for (item in list!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (chainNamelist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chainNamelist!!.size)
            for (item in chainNamelist!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DepositWithdrawItem> {
        override fun createFromParcel(parcel: Parcel): DepositWithdrawItem {
            val amount = parcel.readString()
            val amountUsdt = parcel.readString()
            // The inner readInt runs only when the flag is nonzero, which mirrors the write side
            // and keeps later reads aligned.
            val coinId = if (parcel.readInt() == 0) null else parcel.readInt()
            val select = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val coinName = parcel.readString()
            val englishDesc = parcel.readString()
            val iconUrl = parcel.readString()
            val minDeposit = parcel.readString()
            val list = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                // Elements are rebuilt with each class's CREATOR in the order they were written.
                ArrayList<DepositChainInfo>(size).apply {
                    repeat(size) {
                        add(DepositChainInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val chainNamelist = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<WithdrawChainInfo>(size).apply {
                    repeat(size) {
                        add(WithdrawChainInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return DepositWithdrawItem(
                amount, amountUsdt, coinId, select, coinName, englishDesc, iconUrl, minDeposit, list, chainNamelist
            )
        }

        override fun newArray(size: Int): Array<DepositWithdrawItem?> {
            return arrayOfNulls(size)
        }
    }
}
