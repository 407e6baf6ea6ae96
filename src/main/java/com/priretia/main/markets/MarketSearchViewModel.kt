/*
 * Holds market search results as Compose snapshot lists, so composables that read them recompose
 * when filterMarketInfo changes their contents. One call filters the spot, contract and earn
 * source lists by the search text. Each non-empty match set is copied into its own per-category
 * list. A mixed list is also built with a SearchCoinType header followed by at most three matches
 * per category, together with the list of tabs to show. An empty search text only empties the four
 * result lists through clearAllData.
 */
package com.priretia.main.markets

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.priretia.mvvmhabit.entity.FinancialEntity
import com.priretia.mvvmhabit.entity.TickersEntity

import kotlin.math.min

class MarketSearchViewModel : ViewModel() {

    /**
     * Starts with All, so one tab exists before any search has run.
     */
    val searchTabRes: SnapshotStateList<SearchCoinType> = mutableStateListOf(SearchCoinType.All)
    /**
     * Typed as Any because it interleaves SearchCoinType headers with TickersEntity and
     * FinancialEntity rows, so readers must check each element's type.
     */
    val allSearchMarketList: SnapshotStateList<Any> = mutableStateListOf<Any>()
    val spotSearchMarketList: SnapshotStateList<TickersEntity> = mutableStateListOf<TickersEntity>()
    val contractSearchMarketList: SnapshotStateList<TickersEntity> = mutableStateListOf<TickersEntity>()
    val earnSearchMarketList: SnapshotStateList<FinancialEntity> = mutableStateListOf<FinancialEntity>()

    fun filterMarketInfo(
        searchTxt: String,
        spotList: List<TickersEntity>,
        contractList: List<TickersEntity>,
        earnList: List<FinancialEntity>
    ) {
        // This path leaves searchTabRes unchanged.
        if (searchTxt.isEmpty()) {
            clearAllData()
            return
        }
        //现货过滤
        val spotSearchList = spotList.filter {
            // contains is case-sensitive, so only coinMarket values holding the uppercased query
            // match, and a null coinMarket never matches.
            it.coinMarket?.contains(searchTxt.uppercase()) == true
        }
        //合约过滤
        val contractSearchList = contractList.filter {
            it.coinMarket?.contains(searchTxt.uppercase()) == true
        }
        //理财过滤
        val earnSearchList = earnList.filter {
            it.coinName?.contains(searchTxt.uppercase()) == true
        }
        // Tabs are collected here and published with a single addAll at the end.
        val searchTabResTemp = mutableListOf<SearchCoinType>(SearchCoinType.All)
        allSearchMarketList.clear()
        searchTabRes.clear()
        if (spotSearchList.isNotEmpty()) {
            spotSearchMarketList.apply {
                clear()
                addAll(spotSearchList)
            }
            //查询现货展示
            searchTabResTemp.add(SearchCoinType.Spot)
            allSearchMarketList.add(SearchCoinType.Spot)
            // min keeps subList in range; with 5 matches the section gets the Spot header plus the
            // first 3, and with 2 matches it gets the header plus both.
            allSearchMarketList.addAll(spotSearchList.subList(0, min(spotSearchList.size, 3)))
        }

        if (contractSearchList.isNotEmpty()) {
            contractSearchMarketList.apply {
                clear()
                addAll(contractSearchList)
            }
            //查询合约展示
            searchTabResTemp.add(SearchCoinType.Future)
            allSearchMarketList.add(SearchCoinType.Future)
            allSearchMarketList.addAll(contractSearchList.subList(0, min(contractSearchList.size, 3)))
        }
        if (earnSearchList.isNotEmpty()) {
            earnSearchMarketList.apply {
                clear()
                addAll(earnSearchList)
            }
            //查询理财展示
            searchTabResTemp.add(SearchCoinType.Earn)
            allSearchMarketList.add(SearchCoinType.Earn)
            allSearchMarketList.addAll(earnSearchList.subList(0, min(earnSearchList.size, 3)))
        }
        // Resulting tab order is All, then Spot, Future and Earn for each category that had
        // matches.
        searchTabRes.addAll(searchTabResTemp)

    }

    fun clearAllData() {
        allSearchMarketList.clear()
        spotSearchMarketList.clear()
        contractSearchMarketList.clear()
        earnSearchMarketList.clear()
    }

}
