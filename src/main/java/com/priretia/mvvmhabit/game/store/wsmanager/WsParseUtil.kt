/*
 * Filters WebSocket ticker messages by market. A streaming pass reads only data.coinMarket, and
 * only messages whose market is in the visibility set are fully parsed into a TickersEntity.
 */
package com.priretia.mvvmhabit.game.store.wsmanager

import android.util.Log
import com.priretia.mvvmhabit.entity.TickersEntity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import java.io.StringReader

/**
 * WebSocket数据解析工具类
 * */
fun parseMarket(content: String, visibility: Set<String>): TickersEntity? {
    val market = parseCoinMarket(content)
    Log.d("setMarket", "market: $market")
    // If coinMarket is missing, market is null, which a Set<String> cannot hold, so the message
    // yields null.
    return if (visibility.contains(market)) {
        val json: JsonObject = JsonParser.parseString(content).asJsonObject
        // Only the inner data object is mapped, so Gson receives just that object's JSON text.
        json.get("data").asJsonObject.toString().run {
            Gson().fromJson<TickersEntity>(this, TickersEntity::class.java)
        }
    } else {
        null
    }
}


/**
 * Reads tokens without building a tree and skips every value except data.coinMarket; if that key
 * repeats, the last value wins.
 */
private fun parseCoinMarket(content: String): String? {
    var coinMarket: String? = null
    val reader = JsonReader(StringReader(content))
    // The top level and data must be JSON objects; other shapes make JsonReader throw.
    reader.beginObject()
    while (reader.hasNext()) {
        val name = reader.nextName()
        when (name) {
            "data" -> {
                reader.beginObject()
                while (reader.hasNext()) {
                    val subName = reader.nextName()
                    when (subName) {
                        "coinMarket" -> {
                            coinMarket = reader.nextString()
                        }
                        else -> {
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
            }
            else -> {
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    return coinMarket
}
