/*
 * Carries a user's login identifier, verification statuses, contact details, verification codes
 * and account list between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * stores no field names. The nullable Booleans, the Long and the list each get an int presence
 * flag first. The Strings need no flag.
 */
package com.evmevex.user.security

import android.os.Parcel
import android.os.Parcelable

data class ResetSecurity (
    var loginPhoneOrEmail:String?=null,
    var googleStatus:Boolean?=null,
    var emailStatus:Boolean?=null,
    var phoneStatus:Boolean?=null,
    var lastLoginTime:Long?=null,
    var nationality:String?=null,
    var market:String?=null,
    var contractMarket:String?=null,
    var email:String?=null,
    var emailVerifyCode:String?=null,
    var phone:String?=null,
    var phoneAreaCode:String?=null,
    var phoneVerifyCode:String?=null,
    var handUrl:String?=null,
    var userAccountInfo:List<AccountInfo>?=null):Parcelable{
    /**
     * Returns 0 because no field holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is
     * never set.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(loginPhoneOrEmail)
        // A nullable Boolean takes one or two ints. Null writes only 0, true writes 1 then 1, and
        // false writes 1 then 0.
        if(googleStatus==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(googleStatus!!) 1 else 0)
        }
        if(emailStatus==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(emailStatus!!) 1 else 0)
        }
        if(phoneStatus==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(phoneStatus!!) 1 else 0)
        }
        // The Long uses the same presence flag. A 1 is followed by the long value, and a 0 is
        // followed by nothing.
        if(lastLoginTime==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeLong(lastLoginTime!!)
        }
        // Strings need no flag because writeString records null itself and readString gives it
        // back.
        dest.writeString(nationality)
        dest.writeString(market)
        dest.writeString(contractMarket)
        dest.writeString(email)
        dest.writeString(emailVerifyCode)
        dest.writeString(phone)
        dest.writeString(phoneAreaCode)
        dest.writeString(phoneVerifyCode)
        dest.writeString(handUrl)
        // The list writes a presence flag, then its size, then each AccountInfo in order. Two
        // accounts write 1, 2 and then their two records. An empty list writes 1 and 0, so it
        // reads back as empty rather than null.
        if(userAccountInfo==null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(userAccountInfo!!.size)
            for (account in userAccountInfo!!){
                account.writeToParcel(dest,flags)
            }
        }

    }

    /**
     * The companion must be named CREATOR for the Parcelable contract.
     */
    companion object CREATOR : Parcelable.Creator<ResetSecurity> {
        override fun createFromParcel(parcel: Parcel): ResetSecurity {
            val loginPhoneOrEmail = parcel.readString()
            val googleStatusInt = parcel.readInt()
            // The value int is read only when the flag is non-zero, and any non-zero value maps
            // back to true.
            val googleStatus = if(googleStatusInt==0){
                null
            }else{
                parcel.readInt()!=0
            }
            val emailStatusInt = parcel.readInt()
            val emailStatus = if(emailStatusInt==0){
                null
            }else{
                parcel.readInt()!=0
            }
            val phoneStatusInt = parcel.readInt()
            val phoneStatus = if(phoneStatusInt==0){
                null
            }else{
                parcel.readInt()!=0
            }
            val lastLoginTimeInt = parcel.readInt()
            val lastLoginTime = if(lastLoginTimeInt==0){
                null
            }else{
                parcel.readLong()
            }
            val nationality = parcel.readString()
            val market = parcel.readString()
            val contractMarket = parcel.readString()
            val email = parcel.readString()
            val emailVerifyCode = parcel.readString()
            val phone = parcel.readString()
            val phoneAreaCode = parcel.readString()
            val phoneVerifyCode = parcel.readString()
            val handUrl = parcel.readString()
            // The list stays null when the flag is 0, so a null list comes back as null rather
            // than as an empty list.
            var userAccountInfo:MutableList<AccountInfo>?=null
            val userAccountInfoInt = parcel.readInt()
            if(userAccountInfoInt!=0){
                userAccountInfo = mutableListOf<AccountInfo>()
                val size = parcel.readInt()
                for (i in 0 until size){
                    // Each AccountInfo reads from the shared parcel position, so its reader must
                    // consume exactly what its writer wrote, or every later element and field is
                    // misread.
                    val accountInfo = AccountInfo.CREATOR.createFromParcel(parcel)
                    userAccountInfo.add(accountInfo)
                }

            }

          // The arguments follow the constructor's positional order, which matches the read order
          // above.
          return ResetSecurity(loginPhoneOrEmail,googleStatus,emailStatus,phoneStatus,lastLoginTime,
                nationality,market,contractMarket,email,emailVerifyCode,phone,phoneAreaCode,
                phoneVerifyCode,handUrl,userAccountInfo)

        }

        override fun newArray(size: Int): Array<ResetSecurity?> {
            return arrayOfNulls(size)
        }
    }
}
