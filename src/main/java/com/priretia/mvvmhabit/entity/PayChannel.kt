/*
 * Describes one payment channel and makes it Parcelable. Its fields are written in this order:
 * payColor, payType, payTypeName, isCheck, tradeArea and advertType. CREATOR reads the same
 * sequence, so the two must stay aligned.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class PayChannel(
  var payColor:String?,
  var payType:Int?,
  var payTypeName:String?,
  var isCheck:Boolean? = false,
  var tradeArea:String? = null,
  var advertType:Int? = null
):Parcelable{
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PayChannel> {
      // Arguments are evaluated left to right, so each nullable read takes its 0/1 presence flag
      // before its value.
      override fun createFromParcel(source: Parcel): PayChannel = PayChannel(
        source.readString(),
        if (source.readInt()==0) null else source.readInt(),
        source.readString(),
        if (source.readInt()==0) null else source.readInt()!=0,
        source.readString(),
        if (source.readInt()==0) null else source.readInt()
      )

      override fun newArray(size: Int): Array<PayChannel?> = arrayOfNulls(size)
    }
  }
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(payColor)
    if (payType==null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      dest.writeInt(payType?:0)
    }
    dest.writeString(payTypeName)
    // isCheck is written as a presence flag and then 1 or 0. For example, false writes 1 then 0
    // and reads back as false, while null writes a single 0.
    if (isCheck==null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      dest.writeInt(if (isCheck!!) 1 else 0)
    }
   dest.writeString(tradeArea)
    if (advertType==null){
      dest.writeInt(0)
    }else{
      dest.writeInt(1)
      dest.writeInt(advertType?:0)
    }
  }

}
