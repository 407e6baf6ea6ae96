/*
 * Holds one snapshot of a booking form and lets Android pass it between components as a Parcel.
 * The state includes the two AsksBean entries buyOne and sellOne, the order type, the typed price
 * and amount, the up and down usable amounts, the slider, the level and the amount type.
 * writeToParcel writes the fields in a fixed order, and CREATOR reads them back in that same
 * order, so the two must always change together.
 */
package com.priretia.main.contract.profit_loss

import android.os.Parcel
import android.os.Parcelable

import com.priretia.mvvmhabit.entity.AsksBean

/**
 * slider defaults to 0.0f when it is omitted, but it can still be set to null. Every other
 * parameter must be passed.
 */
data class BookingCurrentSetting(
    var buyOne: AsksBean?,
    var sellOne: AsksBean?,
    var orderType: Int?,
    var inputPrice: String?,
    var inputAmount: String?,
    var usableUpAmount: String?,
    var usableDownAmount: String?,
    var slider: Float? = 0.0f,
    var level: Int?,
    var amountType: Int?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(buyOne, flags)
        parcel.writeParcelable(sellOne, flags)
        // A nullable Int is written as a presence flag, followed by the value only when it is
        // present. For example, orderType 3 becomes the ints 1, 3, while null becomes a lone 0.
        if (orderType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderType!!)
        }
        // writeString keeps nulls, so the string fields need no flag.
        parcel.writeString(inputPrice)
        parcel.writeString(inputAmount)
        parcel.writeString(usableUpAmount)
        parcel.writeString(usableDownAmount)
        if (slider == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(slider!!)
        }
        if (level == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(level!!)
        }
        if (amountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(amountType!!)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingCurrentSetting> =
            object : Parcelable.Creator<BookingCurrentSetting> {
                // Each argument consumes the parcel in writeToParcel's exact order. Reading one
                // field out of order shifts every field after it.
                override fun createFromParcel(parcel: Parcel): BookingCurrentSetting {
                    return BookingCurrentSetting(
                        parcel.readParcelable(BookingCurrentSetting::class.java.classLoader),
                        parcel.readParcelable(BookingCurrentSetting::class.java.classLoader),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readFloat(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<BookingCurrentSetting?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
