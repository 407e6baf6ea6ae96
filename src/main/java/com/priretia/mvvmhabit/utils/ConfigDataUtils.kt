/*
 * Caches configuration and market data as JSON strings under the keys below, parses them back with
 * Gson, and refreshes some of them from the HTTP data source. Each reader takes the stored string
 * from getString and parses it inside runCatching. It returns null when the key is absent or
 * parsing throws, after printing the stack trace. The network fetchers run on the io scheduler,
 * deliver on the main thread, write to the cache only when the response reports success, and
 * ignore errors. The contract and self-choose fetchers then post MarketLoadFinishEntity on
 * EventBus so subscribers can reread the cache.
 */
package com.priretia.mvvmhabit.utils

import android.util.Log
import com.priretia.mvvmhabit.data.cache.getCurrentContract
import com.priretia.mvvmhabit.data.cache.setCurrentContract
import com.priretia.mvvmhabit.data.source.http.MyHttpDataSourceImpl
import com.priretia.mvvmhabit.data.source.http.service.MyApiService
import com.priretia.mvvmhabit.entity.BusinessApplyEntity
import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.entity.CoinInfo
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.MarketLoadFinishEntity
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus

// region Cache Keys
const val COIN_INFO = "coin_info"
const val COIN_CONFIG = "coin_config"
const val OTC_COIN_CONFIG = "otc_coin_config"
const val OTC_UNIT = "otc_unit"
const val ADVERTISER_APPEAL_INFO = "advertiser_appeal_info"
const val COIN_ICON_CONFIG = "coin_icon_config"
const val COIN_TICKERS = "coin_tickers"
const val CONTRACT_TICKERS = "contract_tickers"
const val CONTRACT_CONFIG = "contract_config"
const val SELF_CHOOSE_TICKERS = "self_choose_tickers"
const val RECENT_TICKERS = "recent_tickers"
const val RECENT_WITHDRAW_DEPOSIT_COINS = "recent_withdraw_deposit_coins"
const val ASSET_HINT_CONFIG = "asset_hint_config"
const val BUSINESS_STATUS = "BUSINESS_STATUS"

/**
 * Created once when the file is first loaded and shared by every fetcher below through
 * MyHttpDataSourceImpl.getInstance.
 */
val apiService: MyApiService = RetrofitClient.create(MyApiService::class.java)
//endregion

//region OtcCoinInfo Config
fun getConfigOtcCoinInfo(): ArrayList<OtcCoinInfosEntity>? {
    // A missing key returns null before Gson runs, so callers cannot tell "never cached" from
    // "corrupt JSON": both give null.
    val json = getString(OTC_COIN_CONFIG) ?: return null
    return runCatching {
        // The anonymous TypeToken subclass carries the generic element type, so Gson builds
        // OtcCoinInfosEntity objects instead of generic maps.
        Gson().fromJson<ArrayList<OtcCoinInfosEntity>>(json, object : TypeToken<ArrayList<OtcCoinInfosEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}


fun getOtcConfigOnline() {
    val params = mapOf("isOtc" to "1")

    // The error callback is empty, so a failed request leaves whatever was cached before in place.
    // The returned Disposable is not kept, so the request cannot be cancelled from here.
    MyHttpDataSourceImpl.getInstance(apiService).getOtcCoinInfo(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { if (it.success()) setSerializableObject(OTC_COIN_CONFIG, it.data) },
            { }
        )
}
//endregion

//region AdvertiserAppeal Config
fun getConfigAdvertiserAppealInfo(): BusinessApplyEntity? {
    val json = getString(ADVERTISER_APPEAL_INFO) ?: return null
    return runCatching {
        Gson().fromJson<BusinessApplyEntity>(json, object : TypeToken<BusinessApplyEntity>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}


fun getAdvertiserAppealInfo() {
    val params = HashMap<String, Any>()
    // Sends an empty parameter map; the response data is cast to BusinessApplyEntity before it is
    // stored.
    MyHttpDataSourceImpl.getInstance(apiService).getOtcBusinessApply(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {  if (it.success()) setSerializableObject(ADVERTISER_APPEAL_INFO, it.data as BusinessApplyEntity) },
            { }
        )
}
//endregion

//region Contract Configuration
/**
 * Read the cached contract tickers
 */
fun getContractTickers(): ArrayList<TickersEntity>? {
    // Holds the full list written by getContractTickersQuest, in server order; CONTRACT_CONFIG
    // holds the same entries keyed by coinMarket.
    val json = getString(CONTRACT_TICKERS) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<TickersEntity>>(json, object : TypeToken<ArrayList<TickersEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

/**
 * Store contract configurations by coin market for quick lookup
 */
fun setContractConfig(contracts: ArrayList<TickersEntity>) {
    // If two tickers share a coinMarket, associateBy keeps the later one, so the map can have
    // fewer entries than the list.
    val contractMap = contracts.associateBy { it.coinMarket }
    set(CONTRACT_CONFIG, Gson().toJson(contractMap))
}

/**
 * Retrieve all contract configurations as a map
 */
fun getContractConfigMap(): Map<*, *> {
    // Parsing into a raw Map leaves each value as a generic Gson tree, with nested objects as maps
    // and numbers as doubles, not as TickersEntity.
    val json = getString(CONTRACT_CONFIG)
    return Gson().fromJson(json, Map::class.java)
}

/**
 * Get configuration for a specific contract market
 */
fun getContractConfig(coinName: String): TickersEntity? {
    // Values parsed into a raw Map are JSON trees, so convert them back to entities
    val value = getContractConfigMap()[coinName] ?: return null
    // The safe cast succeeds only if the value is already an entity. Otherwise the value is turned
    // back into a JSON tree and read as TickersEntity.
    return value as? TickersEntity ?: Gson().fromJson(Gson().toJsonTree(value), TickersEntity::class.java)
}

fun getContractTickersQuest() {
    val params = HashMap<String, Any>()
    // Asks only for contract markets, so these tickers populate both CONTRACT_TICKERS and
    // CONTRACT_CONFIG.
    params["coinMarketType"] = "CONTRACT"
    MyHttpDataSourceImpl.getInstance(apiService).contractTickers(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {
                if (it.success()) {
                    val tickers = it.data as ArrayList<TickersEntity>
                    // The list is cached first and the keyed map second, so getContractTickers and
                    // getContractConfig agree once the event below fires.
                    setSerializableObject(CONTRACT_TICKERS, tickers)
                    setContractConfig(tickers)
                    // Only fills an empty selection. For example, with no current contract and a
                    // response of [BTC, ETH], BTC becomes current; an existing choice is kept.
                    if(getCurrentContract() == null && tickers.isNotEmpty())
                        setCurrentContract(tickers[0]) // Set the first contract as current if none set
                    // Posted after all cache writes, so a subscriber that reacts to it reads the
                    // new data.
                    EventBus.getDefault().post(MarketLoadFinishEntity(true))
                }
            },
            { }
        )
}



//endregion

//region Coin Ticker Operations
fun getCoinTickers(): ArrayList<TickersEntity>? {
    val json = getString(COIN_TICKERS) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<TickersEntity>>(json, object : TypeToken<ArrayList<TickersEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

fun getSelfChooseTickers(): ArrayList<TickersEntity>? {
    val json = getString(SELF_CHOOSE_TICKERS) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<TickersEntity>>(json, object : TypeToken<ArrayList<TickersEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

/**
 * Keeps entries whose type is not 1 and wraps the filtered List in an ArrayList to match the
 * return type. A missing cache yields null, not an empty list.
 */
fun getCoinSelfChooseTickers(): ArrayList<TickersEntity>? =
    getSelfChooseTickers()?.filter { it.type != 1 }?.let { ArrayList(it) }

fun getOtcUnit(): ArrayList<OtcPayTypeEntity>? {
    val json = getString(OTC_UNIT) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<OtcPayTypeEntity>>(json, object : TypeToken<ArrayList<OtcPayTypeEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

/**
 * Keeps only type 1 entries, the complement of getCoinSelfChooseTickers; together the two cover
 * every cached self-choose ticker.
 */
fun getContractSelfChooseTickers(): ArrayList<TickersEntity>? =
    getSelfChooseTickers()?.filter { it.type == 1 }?.let { ArrayList(it) }
/**
 * Fetch self-selected tickers from the server and cache them locally
 */
fun getSelfChooseTickersQuest() {
    val params = HashMap<String, Any>()
    MyHttpDataSourceImpl.getInstance(apiService).getSelfTicker(params)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            {

                if (it.success()) {
                    // Replaces the whole cached self-choose list with the server's list; local
                    // entries not returned by the server are dropped.
                    val selfChooseTickers2 = it.data as ArrayList<TickersEntity>
                    setSerializableObject(SELF_CHOOSE_TICKERS, selfChooseTickers2)
                    EventBus.getDefault().post(MarketLoadFinishEntity(true))
                }
            },
            { }
        )
}
//endregion

//region Recent Tickers
fun getRecentTickers(): ArrayList<TickersEntity>? {
    val json = getString(RECENT_TICKERS) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<TickersEntity>>(json, object : TypeToken<ArrayList<TickersEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

fun setRecentTickers(tickersEntity: TickersEntity) {
    // Most recent entries are at the end and the oldest is at index 0.
    val currentRecentTickers = getRecentTickers() ?: arrayListOf()
    currentRecentTickers.removeAll { it.coinMarket == tickersEntity.coinMarket }
    currentRecentTickers.add(tickersEntity)
    if (currentRecentTickers.size > 8) {
        currentRecentTickers.removeAt(0)
    }
    setSerializableObject(RECENT_TICKERS, currentRecentTickers)
}
//endregion

//region Coin Operations
fun getCoins(): ArrayList<CoinInfo>? {
    val json = getString(COIN_INFO) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<CoinInfo>>(json, object : TypeToken<ArrayList<CoinInfo>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

fun setCoinInfo(coins: ArrayList<CoinInfo>) {
    setSerializableObject(COIN_INFO, coins)
}

fun getCoinConfigs(): ArrayList<CoinConfig>? {
    val json = getString(COIN_CONFIG) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<CoinConfig>>(json, object : TypeToken<ArrayList<CoinConfig>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

fun setCoinConfigs(coins: ArrayList<CoinConfig>) {
    setSerializableObject(COIN_CONFIG, coins)
    // Rebuilds the icon map on every save, so the icon lookup stays in step with the stored
    // configs.
    setIconConfig(coins)
}

fun setIconConfig(coins: ArrayList<CoinConfig>) {
    // A later config with the same coinName overwrites the icon of an earlier one.
    val coinToIconMap = coins.associate { it.coinName to it.iconUrl }
    val iconConfig = Gson().toJson(coinToIconMap)
    Log.d("IconConfig", "config: $iconConfig")
    set(COIN_ICON_CONFIG, iconConfig)
}

fun getCoinIconConfigMap(): Map<*, *>? {
    val json = getString(COIN_ICON_CONFIG)
    // Parses into a raw Map, so values come back as the serialized icon strings, or as JSON null
    // when a config had no iconUrl.
    return Gson().fromJson(json, Map::class.java)
}

fun getCoinIconUrl(coinName: String): String? {
    // Returns null when the map or the coin is missing. A present value is converted with
    // toString.
    return getCoinIconConfigMap()?.get(coinName)?.toString()
}

fun getRecentCoins(): ArrayList<DepositWithdrawItem>? {
    val json = getString(RECENT_WITHDRAW_DEPOSIT_COINS) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<DepositWithdrawItem>>(json, object : TypeToken<ArrayList<DepositWithdrawItem>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}

/**
 * This overload shares its name with the ticker version but stores deposit and withdraw items. It
 * dedupes by coinId and keeps at most ten, dropping the oldest first.
 */
fun setRecentTickers(item: DepositWithdrawItem) {
    val currentRecentCoins = getRecentCoins() ?: arrayListOf()
    currentRecentCoins.removeAll { it.coinId == item.coinId }
    currentRecentCoins.add(item)
    if (currentRecentCoins.size > 10) {
        currentRecentCoins.removeAt(0)
    }
    setSerializableObject(RECENT_WITHDRAW_DEPOSIT_COINS, currentRecentCoins)
}
//endregion

//region ticker
val coinsMap = HashMap<String, TickersEntity>()


fun updateCoinsMap(tickers: List<TickersEntity>) {
    // An empty update returns early, so a blank response does not wipe the lookup. Otherwise the
    // map is fully replaced.
    if (tickers.isEmpty()) return
    coinsMap.clear()
    // A ticker with a null coinMarket is stored under the empty string; later duplicates overwrite
    // earlier ones.
    coinsMap.putAll(tickers.associateBy { it.coinMarket ?: "" })
}

fun getCacheMarket(partition:String): List<TickersEntity>? {
    // The partition name is used directly as the cache key, for example MARKET_PARTITION.
    val json = getString(partition) ?: return null
    return runCatching {
        Gson().fromJson<ArrayList<TickersEntity>>(json, object : TypeToken<ArrayList<TickersEntity>>() {}.type)
    }.onFailure { it.printStackTrace() }
        .getOrNull()
}
//endregion

const val MARKET_PARTITION = "market_partition"
const val ACCOUNT_FEE = "account_fee"
const val OPERATOR_COIN_PAIR_CACHE = "operator_coin_pair_cache"
