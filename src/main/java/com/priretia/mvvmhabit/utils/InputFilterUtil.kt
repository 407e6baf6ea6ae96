/*
 * Reads coin and market settings kept as JSON strings, parsing them with Gson again on every call.
 * They are used to truncate prices and amounts to a configured precision and to supply the coin
 * market limit. chooseConfig picks the first stored entry for a market, and the price and amount
 * formatters and the price input filter depend on it for precision.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log

import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.MarketConfigEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.ArrayList
import java.util.regex.Pattern

/**
 * Matches a plain signed decimal or a number with an optional exponent of one or two digits, such
 * as "1.5E-3". Only matching values are converted to BigDecimal.
 */
val pattern =
    "(^(-?\\d+)(\\.\\d+)?$)|([+-]?[\\d]+([\\.][\\d]*)?([Ee][+-]?[0-9]{1,2})?\$)" //小数，科学计数法
const val COIN_MARKET_INPUT_CONFIG_KEY = "coin_market_input_config_key"
const val MARKET_CONFIG = "market_config"

fun chooseConfig2(coinName: String): CoinConfig? {
    val list = getCoinConfigs()?.filter { it.coinName == coinName }
    if (list != null && list.isNotEmpty()) {
        return list[0]
    }
    return null
}

fun formatPrice(coinMarket: String?, value: String?): String {
    var value = value
    if (coinMarket == null || coinMarket.isEmpty()) {
        return value ?: "--"
    }
    if (value == null || value.isEmpty()) {
        return "--"
    }
    if (Pattern.matches(pattern, value)) {
        val config = chooseConfig(coinMarket)
        Log.d("FormatPrice", "formatPrice pricePrecision: " + config?.pricePrecision.toString())
        // RoundingMode.DOWN truncates instead of rounding: "1.239" at precision 2 gives "1.23",
        // and with no config the scale is 0, giving "1". toPlainString writes exponent input as
        // plain digits.
        value = BigDecimal(value).setScale(config?.pricePrecision?:0, RoundingMode.DOWN).toPlainString()
    }
    return value
}

fun isNumeric(str: String): Boolean {
    // Accepts only digit strings, and the empty string also matches.
    val pattern = Pattern.compile("[0-9]*")
    return pattern.matcher(str).matches()
}

fun isFloatingPointType(value: String?): Boolean {
        return Pattern.matches(pattern, value)
}


fun formatAmount(coinMarket: String?, value: String?): String {
    var value = value
    if (coinMarket == null || coinMarket.isEmpty()) {
        return value ?: "0"
    }
    if (value == null || value.isEmpty()) {
        return "0"
    }

    if (Pattern.matches(pattern, value)) {
        val config = chooseConfig(coinMarket)
        value =
            BigDecimal(value).setScale(config?.amountPrecision?:0, RoundingMode.DOWN).toPlainString()
    }
    return value
}

private fun getConfigList(): List<CoinMarketInputConfig> {
    val string =
        getString(COIN_MARKET_INPUT_CONFIG_KEY)
    var list: List<CoinMarketInputConfig>? = null
    if (string != null) {
        try {
            val type: Type =
                object : TypeToken<ArrayList<CoinMarketInputConfig?>?>() {}.type
            // A missing key or a parse failure leaves list null, so the caller always gets a list,
            // possibly empty.
            list = Gson().fromJson(string, type)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    return list ?: ArrayList()
}

private fun getMarketConfigList(): List<MarketConfigEntity>? {
    val string =
        getString(MARKET_CONFIG)
    var list: List<MarketConfigEntity>? = null
    if (string != null) {
        try {
            val type: Type =
                object : TypeToken<ArrayList<MarketConfigEntity?>?>() {}.type
            list = Gson().fromJson(string, type)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
    return list
}

fun getCoinMarketLimit(): String?{
    val marketConfigList = getMarketConfigList()
    if(marketConfigList != null){
        for (marketConfigEntity in marketConfigList) {
            if (marketConfigEntity.name == "coinMarketLimit") {
                return marketConfigEntity.value
            }
        }
    }
    // Returns the value of the first entry named coinMarketLimit, or "0" when the list is missing
    // or has no such entry.
    return "0"
}

fun chooseConfig(coinMarket: String?): CoinMarketInputConfig? {
    val list: List<CoinMarketInputConfig> = getConfigList()
    if (list != null && list.isNotEmpty()) {
        val list1: List<CoinMarketInputConfig> = list
            .filter { it.coinMarket == coinMarket }
        if (list1.isNotEmpty()) {
            // Duplicates are allowed in the stored list; only the first entry for the market is
            // used.
            return list1[0]
        }
    }
    return null
}
