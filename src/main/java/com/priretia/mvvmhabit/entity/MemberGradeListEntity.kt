/*
 * Membership level row parceled by hand, with memberLevel, levelName, amount, coinName,
 * minCreditLimit and maxCreditLimit written and read in that single order.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 会员等级
 */
data class MemberGradeListEntity(
    var memberLevel: Int?,
    var levelName: String?,
    var amount: String?,//保证金
    var coinName: String?,
    var minCreditLimit: Int?,
    var maxCreditLimit: Int?
) : Parcelable {

    /**
     * Reordering or adding a field here needs the same change in createFromParcel, or values shift
     * into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(memberLevel)
        parcel.writeString(levelName)
        parcel.writeString(amount)
        parcel.writeString(coinName)
        parcel.writeValue(minCreditLimit)
        parcel.writeValue(maxCreditLimit)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MemberGradeListEntity> {
        /**
         * readValue returns null for any Int that was written as null.
         */
        override fun createFromParcel(parcel: Parcel) = MemberGradeListEntity(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?
        )

        override fun newArray(size: Int): Array<MemberGradeListEntity?> = arrayOfNulls(size)
    }
}
