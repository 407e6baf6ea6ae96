/*
 * Flash-swap pair configuration that Gson fills from JSON, with the isDouble key going into
 * doubleFlag. It is written to and rebuilt from a Parcel by hand. writeToParcel and
 * createFromParcel must handle the same fourteen fields in the same order and with the same kinds:
 * nullable Ints go through writeValue/readValue and strings through writeString/readString.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 闪兑目标币种配置。isDouble 为 1 时可双向兑换。
 */
data class ConvertToEntity(
    var id: Int?,
    var bankerCoinName: String?,
    var bankerKeepNumber: Int?,//做市商币种小数位
    var exchangeCoinId: Int?,
    var exchangeCoinName: String?,
    var exchangeKeepNumber: Int?,//兑换币种小数位
    var proportion: String?,//兑换比例
    var minAmount: String?,
    var maxAmount: String?,
    var minQuantity: String?,
    var maxQuantity: String?,
    @SerializedName("isDouble")
    var doubleFlag: Int?,
    var amount: String?,//可用数量（页面按币种账户填入）
    var amountPrecision: Int?
) : Parcelable {

    /**
     * Gives read access under the JSON key's name; it returns null when the JSON had no isDouble.
     */
    fun isDouble(): Int? = doubleFlag

    /**
     * writeValue tags each Int with its type, so a null Int reads back as null instead of 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(bankerCoinName)
        parcel.writeValue(bankerKeepNumber)
        parcel.writeValue(exchangeCoinId)
        parcel.writeString(exchangeCoinName)
        parcel.writeValue(exchangeKeepNumber)
        parcel.writeString(proportion)
        parcel.writeString(minAmount)
        parcel.writeString(maxAmount)
        parcel.writeString(minQuantity)
        parcel.writeString(maxQuantity)
        parcel.writeValue(doubleFlag)
        parcel.writeString(amount)
        parcel.writeValue(amountPrecision)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ConvertToEntity> {
        /**
         * For the primitive int class this loader is null, which readValue accepts for the boxed
         * Integers read here.
         */
        private val loader = Int::class.java.classLoader

        override fun createFromParcel(parcel: Parcel) = ConvertToEntity(
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(loader) as Int?,
            parcel.readString(),
            parcel.readValue(loader) as Int?
        )

        /**
         * Returns an array of the requested size filled with nulls, for Parcel to fill with
         * entries.
         */
        override fun newArray(size: Int): Array<ConvertToEntity?> = arrayOfNulls(size)
    }
}
