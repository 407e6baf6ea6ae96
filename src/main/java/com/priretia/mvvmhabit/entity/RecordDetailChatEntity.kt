/*
 * Carries one record's detail (payment and release times, status, amount, names, ids and area)
 * across Android Parcels, so it can travel in Intent extras or Bundles. writeToParcel writes every
 * field in declaration order: strings go in directly, and each nullable Int or Long goes behind a
 * 0/1 flag int. The Parcel constructor reads the fields back in exactly that order, and CREATOR
 * calls that constructor. The writer and the reader must change together, since one mismatched
 * step shifts every later read.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

class RecordDetailChatEntity(
    var payCompleteTime: String?,
    var tradeStatus: Int?,
    var money: String?,
    var nickname: String?,
    var recordId: String?,
    var targetUid: Int?,
    var createTime: Long?,
    var systemTime: Long?,
    var releaseTime: String?,
    var tradeTypeName: String?,
    var appealType: Int?,
    var payTimeout: String?,
    var targetUserId: Int?,
    var tradeArea: String?,
) : Parcelable {
    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. For each numeric field, a flag
     * of 0 gives null and reads nothing more, while any other flag reads the value that follows.
     * For example, a tradeStatus of 3 was written as 1 then 3, so this reads 1 and then 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readLong()
            }
        },
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readLong()
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.readInt().let {
            if (it == 0){
                null
            }else{
                parcel.readInt()
            }
        },
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(payCompleteTime)
        // The flag lets null survive the round trip; writing a bare 0 would come back as a real 0,
        // not null.
        if (tradeStatus == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(tradeStatus!!)
        }
        parcel.writeString(money)
        parcel.writeString(nickname)
        parcel.writeString(recordId)
        if (targetUid == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(targetUid!!)
        }
        if (createTime == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(createTime!!)
        }
        if (systemTime == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(systemTime!!)
        }
        parcel.writeString(releaseTime)
        parcel.writeString(tradeTypeName)
        if (appealType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(appealType!!)
        }
        parcel.writeString(payTimeout)
        if (targetUserId == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(targetUserId!!)
        }
        parcel.writeString(tradeArea)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android finds a Parcelable's factory through a static field of that
     * name; newArray gives an all-null array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<RecordDetailChatEntity> {
        override fun createFromParcel(parcel: Parcel): RecordDetailChatEntity {
            return RecordDetailChatEntity(parcel)
        }

        override fun newArray(size: Int): Array<RecordDetailChatEntity?> {
            return arrayOfNulls(size)
        }
    }

}
