/*
 * Keeps in-memory caches of spot and contract tickers keyed by coinMarket, in two tiers: a config
 * map that holds each entity as passed at init, and a live map that later ticker pushes merge
 * into. The init functions set the order queues that getSpotMarkets and getContractMarkets walk,
 * so they must run before those lists are useful. Partition names live in a list backed by stored
 * data under "market_partition".
 */
package com.priretia.main.markets

import com.priretia.mvvmhabit.data.cache.currentContract
import com.priretia.mvvmhabit.data.cache.currentTicker
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getString
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Holds each entity as given to initSpotMarket; live updates through putSpotMarket never change
 * it.
 */
private val spotMarketConfigMap = ConcurrentHashMap<String,TickersEntity>()//现货配置缓存
private val contractMarketConfigMap = ConcurrentHashMap<String,TickersEntity>()//合约配置缓存

private val spotMarketMap = ConcurrentHashMap<String, TickersEntity>()//现货实时数据缓存
private val contractMarketMap = ConcurrentHashMap<String, TickersEntity>()//合约实时数据缓存
/**
 * coinMarket keys in the order given to initSpotMarket, read back by getSpotMarkets.
 */
private val spotOrder = ConcurrentLinkedQueue<String>()
private val contractOrder = ConcurrentLinkedQueue<String>()

private val partitions = arrayListOf<String>()

fun initSpotMarket(list:List<TickersEntity>){
    // Clearing first makes a repeat call replace the order rather than append, while the maps keep
    // entries from earlier calls reachable by key.
    spotOrder.clear()
    spotOrder.addAll(list.map {
        it.coinMarket
    })
    list.forEach {
        putSpotMarket(it)
        putSpotConfigMarket(it)
    }
    // Only sets a default selection when none exists, so an existing currentTicker survives
    // re-init.
    if(currentTicker == null && list.isNotEmpty()){
        currentTicker = list[0]
    }
}

fun initContractMarket(list:List<TickersEntity>){
    contractOrder.clear()
    contractOrder.addAll(list.map {
        it.coinMarket
    })
    list.forEach {
        putContractMarket(it)
        putContractConfigMarket(it)
    }
    if(currentContract == null && list.isNotEmpty()){
        currentContract = list[0]
    }
}

/**
 * For a cached key, keeps the stored entity's other fields, such as collect, and overwrites only
 * the nine price fields from value; a new key stores value as is, and a null coinMarket is
 * ignored.
 */
fun putSpotMarket(value:TickersEntity){
    val coinMarket = value.coinMarket ?: return
    var v = value
    spotMarketMap[coinMarket]?.let {
        v = it.copy(
            lastPrice = value.lastPrice,
            lastPriceCny = value.lastPriceCny,
            rangeAbility = value.rangeAbility,
            rangeAbilityAmount = value.rangeAbilityAmount,
            turnover = value.turnover,
            highest = value.highest,
            lowest = value.lowest,
            open = value.open,
            close = value.close
        )
    }
    spotMarketMap[coinMarket] = v
}

/**
 * Only changes an entity already cached for this key; an unknown key leaves the map unchanged.
 */
fun putCollectSpotMarket(coinMarket:String,isCollect:Boolean){
    val v = spotMarketMap[coinMarket]?.copy(
        collect = if(isCollect) 1 else 0
    )
    v?.run {
        spotMarketMap[coinMarket]  = this
    }
}

/**
 * Same merge as putSpotMarket, applied to the contract live map.
 */
fun putContractMarket(value: TickersEntity){
    val coinMarket = value.coinMarket ?: return
    var v = value
    contractMarketMap[coinMarket]?.let {
        v = it.copy(
            lastPrice = value.lastPrice,
            lastPriceCny = value.lastPriceCny,
            rangeAbility = value.rangeAbility,
            rangeAbilityAmount = value.rangeAbilityAmount,
            turnover = value.turnover,
            highest = value.highest,
            lowest = value.lowest,
            open = value.open,
            close = value.close
        )
    }
    contractMarketMap[coinMarket] = v
}

/**
 * Same as putCollectSpotMarket, for the contract live map.
 */
fun putCollectContractMarket(coinMarket:String,isCollect:Boolean){
    val v = contractMarketMap[coinMarket]?.copy(
        collect = if(isCollect) 1 else 0
    )
    v?.run {
        contractMarketMap[coinMarket]  = this
    }
}

/**
 * Overwrites without merging, so the latest init's entity wins.
 */
private fun putSpotConfigMarket(value: TickersEntity){
    val coinMarket = value.coinMarket ?: return
    spotMarketConfigMap[coinMarket] = value
}

private fun putContractConfigMarket(value: TickersEntity){
    val coinMarket = value.coinMarket ?: return
    contractMarketConfigMap[coinMarket] = value
}

/**
 * Writes memory and storage together so getPartitions can still answer when the in-memory list is
 * empty.
 */
fun setPartitions(list:List<String>){
    partitions.clear()
    partitions.addAll(list)
    setSerializableObject("market_partition", list)
}


/**
 * When memory is empty, parses the stored JSON but does not put the result back into memory, so
 * each such call parses again; returns null if nothing is stored or parsing throws.
 */
fun getPartitions():List<String>?{
    if(partitions.isEmpty()){
        getString("market_partition")?.let {
            try {
                val type = object : TypeToken<ArrayList<String>>() {}.type
                return Gson().fromJson<ArrayList<String>>(it, type)
            }catch (e:Throwable){
                e.printStackTrace()
            }
        }
        return null
    }
    return partitions
}

/**
 * Keys missing from the live map are dropped: order [A, B, C] with no B entry yields [A, C].
 */
fun getSpotMarkets():List<TickersEntity>{
    return spotOrder.map {
        spotMarketMap[it]
    }.filterNotNull()
}

fun getContractMarkets():List<TickersEntity>{
    return contractOrder.map {
        contractMarketMap[it]
    }.filterNotNull()
}

/**
 * Returns the live merged entity; getSpotConfigMarket gives the init-time one.
 */
fun getSpotMarket(key:String):TickersEntity?{
    return spotMarketMap[key]
}

fun getContractMarket(key:String):TickersEntity?{
    return contractMarketMap[key]
}


fun getSpotConfigMarket(key:String):TickersEntity?{
    return spotMarketConfigMap[key]
}

fun getContractConfigMarket(key:String):TickersEntity?{
    return contractMarketConfigMap[key]
}
