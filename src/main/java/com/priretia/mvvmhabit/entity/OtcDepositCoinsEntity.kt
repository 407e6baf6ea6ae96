/*
 * Carries one OTC deposit coin entry and lets Android pass it in a Parcel. writeToParcel writes
 * coinId, coinName, depositAmount and depositDay in that order, and CREATOR reads them back in the
 * same order, so the two must change together.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class OtcDepositCoinsEntity(
  var coinId:Int?,
  var coinName:String?,
  var depositAmount:String?,
  var depositDay:String?
):Parcelable{
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OtcDepositCoinsEntity> {
      // Arguments are evaluated left to right, so the reads follow the write order. For example,
      // coinId 5 arrives as the ints 1 then 5, and a null coinId arrives as a single 0.
      override fun createFromParcel(source: Parcel): OtcDepositCoinsEntity = OtcDepositCoinsEntity(
        if (source.readInt()==0) null else source.readInt(),
        source.readString(),
        source.readString(),
        source.readString())

      override fun newArray(size: Int): Array<OtcDepositCoinsEntity?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int  = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A leading 0/1 flag marks whether coinId is present
    if (coinId==null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      dest.writeInt(coinId?:0)
    }
    dest.writeString(coinName)
    dest.writeString(depositAmount)
    dest.writeString(depositDay)
  }
}
