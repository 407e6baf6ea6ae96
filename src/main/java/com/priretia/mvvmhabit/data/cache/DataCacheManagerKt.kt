/*
 * Settings for asset screens. Most values live in one ConcurrentHashMap keyed by the constants
 * below, so they last only as long as the process. The current ticker and contract instead go
 * through setSerializableObject and getString, and they are read back by parsing the stored string
 * with Gson.
 */
@file:JvmName("DataCacheManagerKt")

package com.priretia.mvvmhabit.data.cache

import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

const val PROFIT_HIDE = "profit_hide"
const val REDEMPTION = "redemption"
const val INVEST = "invest"
const val INCOME = "income"
const val CURRENT_TICKER = "current_ticker"
const val CURRENT_CONTRACT = "current_contract"
/**
 * This is a prefix, not a full key: key "abc" is stored as "financial_record_config_abc".
 */
const val FINANCIAL_RECORD_CONFIG = "financial_record_config_"
const val FAIT_CONFIG = "fait_config"

/**
 * Values are stored as Any, so every getter except getProfitHideStatus returns Any? and callers
 * must cast.
 */
private val assetConfigData = ConcurrentHashMap<String, Any>()

fun setAssetDateConfig(key: String, date: PackageDateConfig) {
    assetConfigData[key] = date
}

/**
 * The key is used raw, so it shares its namespace with PROFIT_HIDE and FAIT_CONFIG.
 */
fun getAssetConfig(key: String) = assetConfigData[key]

fun setProfitHideStatus(isHide: Boolean) {
    assetConfigData[PROFIT_HIDE] = isHide
}

/**
 * Returns false until setProfitHideStatus has been called.
 */
fun getProfitHideStatus() = assetConfigData[PROFIT_HIDE] as Boolean? ?: false

fun setFinancialFilterConfig(key: String, date: FinancialRecordFilterConfig) {
    assetConfigData[FINANCIAL_RECORD_CONFIG + key] = date
}

fun getFinancialFilterConfig(key: String) = assetConfigData[FINANCIAL_RECORD_CONFIG + key]

fun setFaitConfig(data: OtcPayTypeEntity) {
    assetConfigData[FAIT_CONFIG] = data
}

fun getFaitConfig() = assetConfigData[FAIT_CONFIG]

fun setCurrentTicker(data: TickersEntity) {
    setSerializableObject(CURRENT_TICKER, data)
}

fun setCurrentContract(data: TickersEntity) {
    setSerializableObject(CURRENT_CONTRACT, data)
}

fun getCurrentTicker(): TickersEntity? {
    val str: String? = getString(CURRENT_TICKER)
    var t: TickersEntity? = null
    // A missing string yields null. A parse failure is printed and also yields null, so callers
    // cannot tell the two apart.
    str?.apply {
        try {
            var gson = Gson()
            t = gson.fromJson(this, object : TypeToken<TickersEntity?>() {}.type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    return t
}

/**
 * Same parsing as getCurrentTicker, but it reads the CURRENT_CONTRACT entry instead.
 */
fun getCurrentContract(): TickersEntity? {
    val str: String? = getString(CURRENT_CONTRACT)
    var t: TickersEntity? = null
    str?.apply {
        try {
            var gson = Gson()
            t = gson.fromJson(this, object : TypeToken<TickersEntity?>() {}.type)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
    return t
}
