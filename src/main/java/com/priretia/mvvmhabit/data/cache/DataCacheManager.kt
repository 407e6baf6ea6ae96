/*
 * A process-wide ticker cache kept in companion state. tickersMap keys each TickersEntity by its
 * coinMarket, and orderTickersList records the order of the last full refresh. refreshTickers
 * replaces both, but refreshSingleTicker updates only the map. getNewestTickers reads the list
 * order back through the map, so a single update never adds a new market to the ordered result.
 */
package com.priretia.mvvmhabit.data.cache

import android.text.TextUtils
import com.priretia.mvvmhabit.entity.TickersEntity
import java.util.concurrent.ConcurrentHashMap

open class DataCacheManager {

    companion object {
        @JvmField
        @Volatile
        var tickersMap: ConcurrentHashMap<String, TickersEntity> =
            ConcurrentHashMap<String, TickersEntity>()

        var orderTickersList: ArrayList<String> = arrayListOf()

        /**
         * 数据清除
         */
        @JvmStatic
        @Synchronized
        fun clearCacheData() {
            tickersMap.clear()
            orderTickersList.clear()
        }

        /**
         * 交易对
         */
        @JvmStatic
        fun getCoinMarketListMap(): List<Map<String, String>> {
            val list = arrayListOf<Map<String, String>>()
            // The order here follows the hash map, not orderTickersList. Each entry is a one-key
            // map holding the market under "name".
            tickersMap.entries.forEach {
                val map = hashMapOf<String, String>()
                map["name"] = it.key
                list.add(map)
            }
            return list
        }

        /**
         * 获取最新行情Tickers
         */
        @JvmStatic
        @Synchronized
        fun getNewestTickers(): List<TickersEntity> {
            val list = arrayListOf<TickersEntity>()
            orderTickersList.forEach {
                // Markets that are in the list but absent from the map are skipped rather than
                // returned as null.
                if (tickersMap[it] != null) {
                    list.add(tickersMap[it]!!)
                }
            }
            return list
        }

        /**
         * 刷新单个数据
         */
        @JvmStatic
        fun refreshSingleTicker(ticker: TickersEntity?) {
            // Tickers with a null or empty coinMarket are ignored, so the "" fallback on the next
            // line is never used.
            if (ticker != null && !TextUtils.isEmpty(ticker.coinMarket)) {
                tickersMap[ticker.coinMarket ?: ""] = ticker
            }
        }

        @JvmStatic
        @Synchronized
        fun refreshTickers(tickers: List<TickersEntity>) {
            orderTickersList.clear()
            tickersMap.clear()
            tickers.forEach {
                // Only a null coinMarket is skipped here; empty keys are kept. If two tickers
                // share a market, the map keeps the later one, but the list holds that key twice.
                // getNewestTickers then returns the later entity twice.
                if (it.coinMarket != null) {
                    tickersMap[it.coinMarket ?: ""] = it
                    orderTickersList.add(it.coinMarket ?: "")
                }
            }
        }
    }
}
