/*
 * Makes a subject and its HelpCenterTitleEntity list Parcelable, writing a presence flag before
 * the id, then two strings, then the list size followed by each item.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class SubjectEntity(
    var subjectId: Int?,
    var subject: String?,
    var iconUrl: String?,
    var helpCenterTitleList: ArrayList<HelpCenterTitleEntity>,
) : Parcelable {
    /**
     * Reads in write order: a 0 flag means a null id, otherwise the next int is the id; for
     * example, ints 1, 7 give subjectId 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        arrayListOf<HelpCenterTitleEntity>().apply {
            // The count is read once to fix the range, then each item is read by
            // HelpCenterTitleEntity's creator.
            for (i in 0 until parcel.readInt()) {
                add(HelpCenterTitleEntity.CREATOR.createFromParcel(parcel))
            }
        },
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (subjectId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectId!!)
        }
        parcel.writeString(subject)
        parcel.writeString(iconUrl)
        parcel.writeInt(helpCenterTitleList.size)
        helpCenterTitleList.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectEntity> {
        override fun createFromParcel(parcel: Parcel): SubjectEntity {
            return SubjectEntity(parcel)
        }

        override fun newArray(size: Int): Array<SubjectEntity?> {
            return arrayOfNulls(size)
        }
    }
}
