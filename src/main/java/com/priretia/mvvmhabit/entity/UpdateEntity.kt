/*
 * Holds the app update details and lets them travel through an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle the seven fields in the same fixed order, so adding, removing or
 * moving a field means changing both. Nullable Int and Boolean fields get a presence flag before
 * their value, while strings are written directly.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable

data class UpdateEntity(
    var downloadUrl: String?,//下载url
    var version: String?,//版本名
    var forceUpdate: Int?,
    var detail: String?,//更新内容
    var isNeedUpdate: Boolean?,//是否需要升级 true:需要升级 false:无需升级
    var appMarketForceUpdate: Int?,
    var appMarketVersion: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(downloadUrl)
        dest.writeString(version)
        // A null forceUpdate writes just 0; a value like 2 writes 1 then 2, which matches the flag
        // check in createFromParcel.
        if (forceUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(forceUpdate!!)
        }
        dest.writeString(detail)
        if (isNeedUpdate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // After the flag, the Boolean is stored as an int: true as 1, false as 0.
            dest.writeInt(if (isNeedUpdate!!) 1 else 0)
        }
        if(appMarketForceUpdate == null) {
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(appMarketForceUpdate!!)
        }
        dest.writeString(appMarketVersion)
    }

    class Creator : Parcelable.Creator<UpdateEntity> {
        // Nullable fields are preceded by a presence flag (0 = null)
        override fun createFromParcel(source: Parcel): UpdateEntity = UpdateEntity(
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt(),
            source.readString()
        )

        override fun newArray(size: Int): Array<UpdateEntity?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android looks up when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateEntity> = Creator()
    }

}
