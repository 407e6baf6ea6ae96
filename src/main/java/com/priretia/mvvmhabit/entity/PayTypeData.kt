/*
 * Holds one payment method's account, bank, contact and QR-code details so it can be passed
 * through a Parcel, for example inside an Intent or Bundle. writeToParcel writes the twenty fields
 * in declaration order, and CREATOR.createFromParcel reads them back in exactly that order. A
 * field that is added, removed or moved must be changed in both places. Strings go straight into
 * the parcel, while the nullable Ints and the Boolean take one or two ints each.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class PayTypeData(
    var alipayUserId: String?,
    var analysisQrCode: String?,
    var bankBranch: String?,
    var bankId: String?,
    var bankCode: String?,
    var bankName: String?,
    var bankMark: String?,
    var id: Int?,
    var email: String?,
    var payType: Int?,
    var num: String?,
    var phone: String?,
    var tradeArea: String?,
    var qrcode: String?,
    var uid: Int?,

    var userId: Int?,
    var userName: String?,

    var payColor: String?,
    var isCheck:Boolean?,
    var payTypeName:String?

) :Parcelable{

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(alipayUserId)
        parcel.writeString(analysisQrCode)
        parcel.writeString(bankBranch)
        parcel.writeString(bankId)
        parcel.writeString(bankCode)
        parcel.writeString(bankName)
        parcel.writeString(bankMark)
        // A lone 0 marks null, and a 1 is followed by the value, so null and a real 0 stay
        // distinct; for example, id = 0 writes 1, 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(email)
        if (payType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payType!!)
        }
        parcel.writeString(num)
        parcel.writeString(phone)
        parcel.writeString(tradeArea)
        parcel.writeString(qrcode)
        if (uid == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(uid!!)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId!!)
        }
        parcel.writeString(userName)
        parcel.writeString(payColor)


        // The Boolean has no direct int form, so it is written as 1 for true or 0 for false after
        // the flag; for example, false writes 1, 0.
        if (isCheck == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCheck == true) 1 else 0)
        }
        parcel.writeString(payTypeName)
    }

    companion object CREATOR : Parcelable.Creator<PayTypeData> {
        // Nullable numbers and booleans are stored as a presence flag followed by the value
        override fun createFromParcel(parcel: Parcel): PayTypeData {
            // Kotlin evaluates these arguments left to right, matching the write order. Each flag
            // read decides whether a second readInt is consumed, so one mismatch shifts every
            // later field.
            return PayTypeData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString()
            )
        }

        /**
         * The slots start as null, ready to be filled when a parcel holds an array of these.
         */
        override fun newArray(size: Int): Array<PayTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
