/*
 * Holds one trading pair's market ticker, moves it between Android components through Parcelable,
 * and formats its prices, change percentages and pair symbols for display. The CREATOR reads
 * fields in exactly the order writeToParcel writes them. Each nullable field is preceded by an int
 * flag, 0 for null and 1 for present, and the kline list also carries its size. The display
 * helpers read coinMarket as text split on "/" and read lastPrice, lastPriceCny and
 * marketCoinPrice as decimal strings.
 */
package com.priretia.mvvmhabit.entity

import android.os.Parcel
import android.os.Parcelable
import com.priretia.mvvmhabit.game.equip.ArithUtils
import com.priretia.mvvmhabit.utils.CoinMarketInputConfig
import com.priretia.mvvmhabit.utils.chooseConfig
import com.priretia.mvvmhabit.utils.getCoinIconUrl
import com.priretia.mvvmhabit.utils.toBigDecimalSafe
import me.goldze.mvvmhabit.utils.StringUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * @Desc 盘口行情实体
 */
data class TickersEntity(
    var lastPrice:String? = null,
    var lastPriceCny:String? = null,
    var rangeAbility: Double = 0.00,
    var amountPrecision:Int =0, //货币精度
    var pricePrecision:Int = 0 , // 价格精度
    var rangeAbilityAmount: String? = null,
    var turnover: String? = null,
    var coinMarket:String? = null,
    var amount:String? = null,
    var coinId: Int = 0,
    var marketId: Int = 0,
    var highest:String? = null,
    var lowest:String? = null,
    var open: String? = null,
    var close: String? = null,
    var isChange:Boolean = false,
    var onDealing: Int = 0,
    var collect: Int = 0,
    var type: Int = 0,
    var rwaStatus:Int = 0,
    var mockType: Int = -1,
    var isMock: Boolean = false,
    var klines: KLinesData?= null,  // 最近K线实时数据
    var trade: MarketTradeEntity? = null, // 最近交易成交数据
    var isChoose:Boolean?= true,
    var tradeTime:Long? = null,
    var newStatus: Int=0,
    var isHot: Int=0,
    var newSort: Int=0,
    var kLineVOSList: ArrayList<KLineData>? = null, // K线数据
    var isClickEnable:Boolean? = true,
    var marketCoinPrice: String? = "0"
):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TickersEntity> = object : Parcelable.Creator<TickersEntity> {
            // Each read must match the same position in writeToParcel; adding or moving a field on
            // only one side shifts every later read onto the wrong bytes.
            override fun createFromParcel(`in`: Parcel): TickersEntity {
                val lastPrice = `in`.readString()
                val lastPriceCny = `in`.readString()
                val rangeAbility: Double = `in`.readDouble()
                val amountPrecision: Int = `in`.readInt()
                val pricePrecision: Int = `in`.readInt()
                val rangeAbilityAmount = `in`.readString()
                val turnover = `in`.readString()
                val coinMarket = `in`.readString()
                val amount = `in`.readString()
                val coinId: Int = `in`.readInt()
                val marketId: Int = `in`.readInt()
                val highest = `in`.readString()
                val lowest = `in`.readString()
                val open = `in`.readString()
                val close = `in`.readString()
                // Booleans travel as ints, and any nonzero value reads back as true.
                val change = `in`.readInt() != 0
                val onDealing: Int = `in`.readInt()
                val collect: Int = `in`.readInt()
                val type: Int = `in`.readInt()
                val rwaStatus: Int = `in`.readInt()
                val mockType: Int = `in`.readInt()
                val mock = `in`.readInt() != 0

                // A 0 flag means null; otherwise the nested entity's own parcel layout follows
                // immediately.
                val klines: KLinesData? = if (`in`.readInt() == 0) {
                    null
                } else {
                    KLinesData.CREATOR.createFromParcel(`in`)
                }

                val trade: MarketTradeEntity? = if (`in`.readInt() == 0) {
                    null
                } else {
                    MarketTradeEntity.CREATOR.createFromParcel(`in`)
                }
                // isChoose is read as a flag and then a value, so a null written by writeToParcel
                // comes back as null rather than false.
                val isChooseBool = if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readInt() != 0
                }
                val tradeTime: Long? = if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readLong()
                }


                val newStatus: Int = `in`.readInt()
                val isHot: Int = `in`.readInt()
                val newSort: Int = `in`.readInt()
                // Layout is flag, size, then that many KLineData records; for three klines the
                // stream holds 1, 3 and then three entries.
                val kLineVOSList: ArrayList<KLineData>? = if (`in`.readInt() == 0) {
                    null
                } else {
                     val size = `in`.readInt()
                     val tempList = ArrayList<KLineData>(size)
                    for (i in 0 until size) {
                        tempList.add(KLineData.CREATOR.createFromParcel(`in`))
                    }
                    tempList
                }

                val isClickEnable = if (`in`.readInt() == 0) {
                    null
                } else {
                    `in`.readInt() != 0
                }

                val marketCoinPrice = `in`.readString()
                // Arguments are positional and must follow the primary constructor's parameter
                // order.
                return TickersEntity(
                    lastPrice,
                    lastPriceCny,
                    rangeAbility,
                    amountPrecision,
                    pricePrecision,
                    rangeAbilityAmount,
                    turnover,
                    coinMarket,
                    amount,
                    coinId,
                    marketId,
                    highest,
                    lowest,
                    open,
                    close,
                    change,
                    onDealing,
                    collect,
                    type,
                    rwaStatus,
                    mockType,
                    mock,
                    klines,
                    trade,
                    isChooseBool,
                    tradeTime,
                    newStatus,
                    isHot,
                    newSort,
                    kLineVOSList,
                    isClickEnable,
                    marketCoinPrice
                )
            }

            override fun newArray(size: Int): Array<TickersEntity?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Splits the pair on "/". With "BTC/USDT", true gives "BTC" and false gives "/USDT". With
         * "BTC", true gives "BTC" and false gives "". Null or empty input gives "".
         */
        @JvmStatic
        fun toCmUnit(isBase:Boolean,coinMarket:String?):String{
            if(!StringUtils.isEmpty(coinMarket)){
                val coins = coinMarket?.run {
                    split("/".toRegex()).toTypedArray() }
                coins?.let {
                    if(isBase){
                        if(coins.isNotEmpty()){
                            return coins[0]
                        }
                    }else if(coins.size >= 2){
                        return "/"+coins[1]
                    }
                }
            }

            return ""
        }

        @JvmStatic
        fun toPrecision(str:String):Int{
            try {
                val arr = str.split("\\.".toRegex()).toTypedArray()
                return arr[1].length
            } catch (e: Exception) {
                e.printStackTrace()
                return 0
            }
        }

    }

    /**
     * Looks up an icon only when coinMarket splits into at least two parts, using the first part;
     * "BTC/USDT" looks up "BTC", while "BTC" or null gives "".
     */
    fun getIconUrl():String{
        val url = StringBuilder()
        val  m =  coinMarket?.split("/")
        if(m?.size?:0 >1){
            val coin = m!![0]
            val iconUrl = getCoinIconUrl(coin)
            return iconUrl?:""
        }
        return url.toString()
    }


    /**
     * Uses the device locale, so some locales print a comma as the decimal separator.
     */
    private fun toDF2(db: Double): String {
        return String.format(Locale.getDefault(), "%.2f", db )
    }
    fun getRangeAbilityPercentageFormat():String{
        return  toPercentage(rangeAbility)
    }
    /**
     * The value is treated as already a percentage, so 1.5 gives "+1.50%", -2.3 gives "-2.30%",
     * and 0 gives "0.00%" with no sign.
     */
    fun toPercentage(db: Double): String{
        var percent = toDF2(db) + "%"
        if(db > 0) {
            percent = "+" + percent
        }
        return percent
    }


    /**
     * Multiplies lastPrice by marketCoinPrice and truncates to two decimals; "0.5" times "3.999"
     * is 1.9995, which gives "1.99". A null lastPrice returns "0", and a null marketCoinPrice
     * counts as zero.
     */
    fun coin2Usd():String{
        val coinPrice =  (lastPrice ?: return "0").toBigDecimalSafe()
        val marketCoin = marketCoinPrice?.let { it.toBigDecimalSafe() }?: BigDecimal("0")

        return coinPrice.multiply(marketCoin)
            .setScale(2, RoundingMode.DOWN)
            .toPlainString()
    }

    /**
     * Returns "≈<value>USD"; a null argument appears as the literal text "null".
     */
    fun toCNY(db: String?):String{
        return "≈"+db+"USD"
    }
    fun toCNY2(db: String?):String{
        return "$ "+db
    }
    fun toCNY3(db: String):String{
        return "\u2248$"+db
    }

    // 汇率计算  lastPriceCny /lastPrice *db
    fun toRatio(db:String):String{
        // Only the empty string is checked here. A null lastPriceCny, a bad number, or a lastPrice
        // that truncates to zero throws, and the catch below turns it into "0". For example,
        // "0.001" at precision 2 becomes 0.00 and the division fails.
        if("" == lastPriceCny){
            return "0";
        }
        try{
            var pricePrecision = 2;
            // Precision comes from the pair's input config when it has one, else 2.
            val config: CoinMarketInputConfig? = chooseConfig(coinMarket)
            if(null != config?.pricePrecision){
                pricePrecision = config.pricePrecision!!
            }
            val b = db.toDouble()
            // With lastPriceCny "7.2", lastPrice "1", db "10" and precision 2, the result is 7.2 /
            // 1.00 = 7.20, times 10 gives "72.00". Each step truncates rather than rounds.
            return BigDecimal(lastPriceCny)
                .divide(BigDecimal(lastPrice).setScale(pricePrecision,
                    RoundingMode.DOWN), pricePrecision, RoundingMode.DOWN)
                .multiply(BigDecimal(b))
                .setScale(pricePrecision, RoundingMode.DOWN)
                .toString()
        } catch (e:Exception){
            e.printStackTrace()
            return "0"
        }
    }


    /**
     * Builds 10^precision by repeated multiplication, so precision 3 gives 1000, and hands 1.0,
     * that power and the precision to ArithUtils.div. A precision of zero or less leaves the
     * divisor at 1.
     */
    fun toCalc(precision:Int):Double{
        var one = 1
        for (i in 0 until precision) {
            one *= 10
        }
        return ArithUtils.div(1.0, one.toDouble(), precision)
    }

    /**
     * Truncates to two decimals, so "7.239" gives "7.23"; null or empty gives "".
     */
    fun getLastPriceCny1():String{
        if("" != lastPriceCny && lastPriceCny != null){
            return BigDecimal(lastPriceCny)
                .setScale(2, RoundingMode.DOWN)
                .toPlainString()
        }
        return ""
    }

    /**
     * Stores the raw value, while getLastPriceCny1 returns it truncated.
     */
    fun setLastPriceCny1(lastPriceCny: String?) {
        this.lastPriceCny = lastPriceCny
    }

    /**
     * Delegates to toCmUnit with this ticker's own pair.
     */
    fun toCoinMarket(bl:Boolean):String{
        return toCmUnit(bl,coinMarket)
    }

    /**
     * 0 means no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is the contract that createFromParcel reads back field by field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lastPrice)
        dest.writeString(lastPriceCny)
        dest.writeDouble(rangeAbility)
        dest.writeInt(amountPrecision)
        dest.writeInt(pricePrecision)
        dest.writeString(rangeAbilityAmount)
        dest.writeString(turnover)
        dest.writeString(coinMarket)
        dest.writeString(amount)
        dest.writeInt(coinId)
        dest.writeInt(marketId)
        dest.writeString(highest)
        dest.writeString(lowest)
        dest.writeString(open)
        dest.writeString(close)
        dest.writeInt(if(isChange) 1 else 0)
        dest.writeInt(onDealing)
        dest.writeInt(collect)
        dest.writeInt(type)
        dest.writeInt(rwaStatus)
        dest.writeInt(mockType)
        dest.writeInt(if(isMock) 1 else 0)

        // The presence flag goes before the nested entity so the reader knows whether to parse
        // one.
        if(klines == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            klines?.writeToParcel(dest,flags)
        }

        if(trade == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            trade?.writeToParcel(dest,flags)
        }

        if(isChoose == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The flag and value pair keeps null, true and false distinct.
            dest.writeInt(if(isChoose==true) 1 else  0)
        }
        if(tradeTime == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            // The flag marks presence, and the long is written only when tradeTime is set.
            dest.writeLong(tradeTime?:0L)
        }

        dest.writeInt(newStatus)
        dest.writeInt(isHot)
        dest.writeInt(newSort)

        // The size is written before the elements so the reader can size its list and loop exactly
        // that many times.
        if(kLineVOSList == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(kLineVOSList?.size?:0)
            kLineVOSList?.forEach{
                it.writeToParcel(dest,flags)
            }
        }

        if(isClickEnable == null){
            dest.writeInt(0)
        }else{
            dest.writeInt(1)
            dest.writeInt(if(isClickEnable==true) 1 else  0)
        }

        // This is the last field written and must stay the last field read.
        dest.writeString(marketCoinPrice)
    }

}
