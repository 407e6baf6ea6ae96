/*
 * Help-center article title parceled by hand. writeToParcel writes id, subjectId, title and url in
 * that order, and createFromParcel reads them back in the same order. The two nullable Ints travel
 * as tagged values so that nulls survive.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 帮助中心的文章标题，url 为文章页面地址。
 */
data class HelpCenterTitleEntity(
    var id: Int?,
    var subjectId: Int?,
    var title: String?,
    var url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(subjectId)
        parcel.writeString(title)
        parcel.writeString(url)
    }

    /**
     * No file descriptors are carried, so the flags are 0.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HelpCenterTitleEntity> {
        override fun createFromParcel(parcel: Parcel) = HelpCenterTitleEntity(
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readValue(Int::class.java.classLoader) as Int?,
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<HelpCenterTitleEntity?> = arrayOfNulls(size)
    }
}
