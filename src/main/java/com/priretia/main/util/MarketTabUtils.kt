/*
 * Holds the market ranking tabs as shared in-memory lists: the tab types, their titles, and the
 * indices of tabs flagged as new for both the market page and the home page. Five built-in tabs
 * fill the lists on first access, and setMarketTabList replaces all four lists from the server
 * config. Home-page lookups shift every index by one, because the home tab list starts with an
 * extra Self tab.
 */
package com.priretia.main.util

import com.priretia.main.home.MarketRankingConfig
import com.priretia.main.markets.RankTab
import com.priretia.mvvmhabit.app.AppApplication
import kotlin.math.min

object MarketTabUtils {

    private val marketTabListMutable = mutableListOf<RankTab>()
    private val marketTabListResMutable = mutableListOf<String>()
    private val marketShowNewTabListMutable = mutableListOf<Int>()
    private val marketShowHomeNewTabListMutable = mutableListOf<Int>()

    /**
     * The getters return the backing lists themselves, so callers see later setMarketTabList
     * updates.
     */
    val marketTabList get() = marketTabListMutable

    val marketTabListRes get() = marketTabListResMutable

    val marketShowNewTabList get() = marketShowNewTabListMutable

    val marketShowHomeNewTabList get() = marketShowHomeNewTabListMutable

    init {
        marketTabListMutable.addAll(
            mutableListOf(
                RankTab.Hot,
                RankTab.Up,
                RankTab.Down,
                RankTab.New,
                RankTab.RWA
            )
        )
        // Titles are resolved from string resources in the same order as the tab types.
        marketTabListResMutable.addAll(marketTabListMutable.map {
            AppApplication.instance.getString(it.res)
        })
    }

    fun setMarketTabList(configs: List<MarketRankingConfig>) {
        marketTabListMutable.clear()
        marketTabListResMutable.clear()
        marketShowNewTabListMutable.clear()
        marketShowHomeNewTabListMutable.clear()
        // Configs with a higher sort come first, so sorts 1, 3, 2 give the order 3, 2, 1. Index i
        // is the tab's market position and i+1 is its home position, after Self.
        configs
            .sortedByDescending { it.sort }
            .forEachIndexed { index, it ->
                marketTabListMutable.add(getRankTabType(it.type))
                marketTabListResMutable.add(it.name)
                if (it.newStatus != null && it.newStatus == 1) {
                    marketShowNewTabListMutable.add(index)
                    marketShowHomeNewTabListMutable.add(index + 1)
                }
            }
    }

    fun getRankTabTypeOrdinal(index: Int): Int {
        return marketTabListMutable[min(index, marketTabListMutable.size - 1)].ordinal
    }

    fun getHomeRankTabTypeOrdinal(index: Int): Int {
        return if (index == 0) {
            RankTab.Self.ordinal
        } else {
            marketTabListMutable[min(index - 1, marketTabListMutable.size - 1)].ordinal
        }
    }

    fun getHomeTabList(): List<String> {
        val list : MutableList<String> = mutableListOf()
        list.add(AppApplication.instance.getString(RankTab.Self.res))
        list.addAll(marketTabListResMutable)
        return list
    }

    /**
     * Unknown type codes fall back to Hot.
     */
    private fun getRankTabType(type: Int): RankTab {
        return when (type) {
            1 -> RankTab.Hot
            2 -> RankTab.Up
            3 -> RankTab.Down
            4 -> RankTab.New
            5 -> RankTab.RWA
            99 -> RankTab.Self
            else -> RankTab.Hot
        }
    }
}
