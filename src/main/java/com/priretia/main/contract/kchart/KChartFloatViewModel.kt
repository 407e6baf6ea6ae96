/*
 * Keeps chart candles in a snapshot list that Compose can observe. getKLine asks the contract
 * service for a market and time scope. It converts the response to KLineEntity objects by a Gson
 * JSON round-trip, reverses their order and replaces the list contents.
 */
package com.priretia.main.contract.kchart

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.galvavex.common.viewmodel.request
import com.github.jalvitra.klinechart.KLineEntity
import com.priretia.main.data.local.KLineTimeScope
import com.priretia.main.markets.MarketContractService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class KChartFloatViewModel constructor(
    val service: MarketContractService
) : ViewModel() {

    val kLine: SnapshotStateList<KLineEntity> = mutableStateListOf()


    fun getKLine(coinMarket: String, type: KLineTimeScope) {
        request({
            service.kLine(coinMarket, type)
        }, {
            // Serializing and reparsing maps the response onto KLineEntity by matching field
            // names.
            val json = Gson().toJson(it)
            val typeToken = object : TypeToken<List<KLineEntity>>() {}.type
            val line: MutableList<KLineEntity> = Gson().fromJson(json, typeToken)
            // Order is flipped, e.g. a response [a, b, c] becomes [c, b, a].
            line.reverse()
            // Clearing before adding replaces the old candles instead of appending to them.
            kLine.clear()
            kLine.addAll(line)
            Log.d("KChartFloatViewModel", "line: ${kLine.size}")
        })

    }

}
