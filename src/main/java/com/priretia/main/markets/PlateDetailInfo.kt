/*
 * Holds one plate's name, description, id, market string, tickers, per-market counts and range
 * values, and carries them through an Android Parcel. writeToParcel writes the fields in
 * declaration order, putting an int flag before each nullable Int, list, array or Double (0 for
 * null, 1 for present). Creator.createFromParcel reads them back in exactly that order, so any
 * field added, removed or reordered must change on both sides together. toPercentage formats a
 * signed change for display.
 */
package com.priretia.main.markets

import android.os.Parcel
import android.os.Parcelable
import com.priretia.mvvmhabit.entity.TickersEntity
import java.util.Locale

data class PlateDetailInfo(
    var plateName: String?,
    var plateAbout: String?,
    var plateId: Int?,
    var coinMarketString: String?,
    var tickerHttpStrVOList: List<TickersEntity>?,
    var marketCount: Array<Int?>?,
    var rangeAbility: Double?,
    var symbol: String?,
    var symbolRangeAbility: Double?,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PlateDetailInfo> = Creator()
    }

    class Creator : Parcelable.Creator<PlateDetailInfo> {
        override fun createFromParcel(parcel: Parcel): PlateDetailInfo {
            return PlateDetailInfo(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // The size written by writeToParcel comes right after the present flag and
                    // gives how many parcelables follow.
                    val size = parcel.readInt()
                    val list = ArrayList<TickersEntity?>(size)
                    for (i in 0 until size) {
                        list.add(parcel.readParcelable<TickersEntity>(PlateDetailInfo::class.java.classLoader))
                    }
                    // Entries are kept as read, nulls included
                    @Suppress("UNCHECKED_CAST")
                    list as List<TickersEntity>
                },
                if (parcel.readInt() == 0) null
                else {

                    // Elements come back as plain Ints, since the writer stores each element
                    // without its own null flag.
                    val size = parcel.readInt()
                    Array(size) { parcel.readInt() }
                },
                if (parcel.readInt() == 0) null
                else parcel.readDouble(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PlateDetailInfo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * For example 1.234 gives "+1.23%", -0.5 gives "-0.50%" and 0.0 gives "0.00%"; only values
     * above zero get the plus sign.
     */
    fun toPercentage(db: Double): String {
        var db2 = toDF2(db) + "%"
        if (db > 0) {
            db2 = "+$db2"
        }
        return db2
    }

    private fun toDF2(db: Double): String {
        // The default locale decides the decimal separator, so some locales give "1,23" instead of
        // "1.23".
        return String.format(Locale.getDefault(), "%.2f", *arrayOf<Any>(db))
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each write here must stay in the same position as its read in createFromParcel, or later
     * fields are decoded from the wrong bytes.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(plateName)
        writeString(plateAbout)
        plateId.let {
            if (it == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(it)
            }
        }

        writeString(coinMarketString)

        // A null list writes only the 0 flag; a present list writes 1, then its size, then each
        // entry.
        tickerHttpStrVOList?.let {
            writeInt(1)
            writeInt(it.size)
            for (v in it) {
                writeParcelable(v, flags)
            }
        } ?: writeInt(0)


        // Each element must be non-null at write time because of the !!, since no per-element null
        // flag is written.
        marketCount?.let { count ->

            writeInt(1)
            val size = count.size
            writeInt(size)
            for (i in 0 until size) {
                writeInt(count[i]!!)
            }
        } ?: writeInt(0)

        rangeAbility?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)

        writeString(symbol)

        symbolRangeAbility?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)


    }
}
