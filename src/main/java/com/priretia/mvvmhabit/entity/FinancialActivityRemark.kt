/*
 * Holds a language tag and its text content, and makes the pair Parcelable by writing both strings
 * out and reading them back through CREATOR.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class FinancialActivityRemark(
    /* 语言 */
    var language: String,
    var content: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel: language first, then content.
        out.writeString(language)
        out.writeString(content)
    }

    class Creator : Parcelable.Creator<FinancialActivityRemark> {
        override fun createFromParcel(parcel: Parcel): FinancialActivityRemark {
            // Reads the strings in write order; each !! throws if the parcel holds null there.
            return FinancialActivityRemark(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FinancialActivityRemark?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialActivityRemark> = Creator()
    }
}
