/*
 * Parcelable wrapper for a list of ContactUsEntity. writeToParcel writes the count and then each
 * element. CREATOR reads them back in that same order. The count has to come first because reading
 * uses it to know how many elements to take.
 */
package com.priretia.main.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.priretia.mvvmhabit.entity.ContactUsEntity

class ContackUsData(var data :List<ContactUsEntity>):Parcelable{
    override fun describeContents()=0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(data.size)
        data.forEach {
            dest.writeParcelable(it,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ContackUsData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ContackUsData {
            val size = parcel.readInt()
            // Sized up front from the count that was written first.
            val list = ArrayList<ContactUsEntity?>(size)
            repeat(size){
                // readParcelable returns a nullable value, so the list is typed nullable. The
                // unchecked cast at return does not check the elements.
                val parcelable = parcel.readParcelable<ContactUsEntity>(ContackUsData::class.java.classLoader)
                list.add(parcelable)
            }
            return ContackUsData(list as List<ContactUsEntity>)
        }

        override fun newArray(size: Int): Array<ContackUsData?> {
            return arrayOfNulls(size)
        }
    }
}
