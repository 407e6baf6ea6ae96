/*
 * Holds one coin's account figures, mostly as nullable strings, and makes them Parcelable.
 * writeToParcel and CREATOR.createFromParcel must walk the fields in the same order. Each nullable
 * Int is written as a presence flag, followed by the value only when it is present. hideMoney
 * defaults to a mask string, is written last, and is read back with a non-null assertion.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Amounts and ratios stay strings exactly as supplied; nothing in this class parses or formats
 * them.
 */
class CoinAccountListBean(
    var coinId: Int? = null,
    var coinName: String? = null,
    var amount: String? = null,
    var frozenAmount: String? = null,
    var convertUsdtFrozenAmount: String? = null,
    var coinMarket: String? = null,
    var convertCnyAmount: String? = null,/*折合人民币*/
    var convertUsdtAmount: String? = null,/*折合usdt*/
    var position: Int? = null,/*排序*/
    var tranOutFee: String? = null/*手续费*/,
    var coinUrl: String? = null,
    var type: Int? = null/*是否是u本位  这个是个枚举  1:是 2:币本位*/,
    var englishDesc: String? = null,
    var marginRatio: String? = null,/*保证金率*/
    var accountEquity: String? = null,/*账户权益*/
    var availableDeposit: String? = null,/*可用保证金*/
    var positionDeposit: String? = null,/*持仓保证金*/
    var bonusBalance: String? = null,/*体验金*/
    var entrustedDepositBalance: String? = null/*委托保证金*/,
    val hideMoney: String = "******"
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 flag means null and no value follows, while a 1 means the int follows; for example,
        // coinId 5 writes 1 and then 5.
        if (coinId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(coinId!!)
        }
        // Strings are written directly because Parcel.writeString accepts null and restores it as
        // null.
        parcel.writeString(coinName)
        parcel.writeString(amount)
        parcel.writeString(frozenAmount)
        parcel.writeString(convertUsdtFrozenAmount)
        parcel.writeString(coinMarket)
        parcel.writeString(convertCnyAmount)
        parcel.writeString(convertUsdtAmount)
        // position uses the same flag-then-value scheme, so the reader must check its flag at this
        // exact point in the sequence.
        if (position == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(position!!)
        }
        parcel.writeString(tranOutFee)
        parcel.writeString(coinUrl)
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        }
        parcel.writeString(englishDesc)
        parcel.writeString(marginRatio)
        parcel.writeString(accountEquity)
        parcel.writeString(availableDeposit)
        parcel.writeString(positionDeposit)
        parcel.writeString(bonusBalance)
        parcel.writeString(entrustedDepositBalance)
        // hideMoney is non-null, so a string is always written here, and the !! on the matching
        // read depends on that.
        parcel.writeString(hideMoney)
    }

    /**
     * No field holds a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CoinAccountListBean> {
            override fun createFromParcel(parcel: Parcel): CoinAccountListBean {
                return CoinAccountListBean(
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!
                )
            }

            // The returned array is sized for the framework to fill, and each entry starts out
            // null.
            override fun newArray(size: Int): Array<CoinAccountListBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
