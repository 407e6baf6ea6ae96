/*
 * Holds the market screen state for spot coins, contracts, watchlists, plates, rankings, financial
 * products and countdowns, loading each through request from MarketContractService and exposing it
 * as Compose state. Each market list lives twice: a CopyOnWriteArrayList that getOperateMarkets
 * returns as the working copy, and a UI wrapper rebuilt by setViewMarkets or the deal* helpers.
 * initData subscribes to live ticker streams. Each accepted ticker is merged into the working list
 * for the current marketType, and then only that type's UI is rebuilt. initMarketType should run
 * before tickers arrive, because marketType decides which list a ticker patches and whether
 * getCoins and getTopTicker refresh the ranking.
 */
package com.priretia.main.markets

import android.text.TextUtils
import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.SortType
import com.galvavex.common.viewmodel.request
import com.priretia.main.common.CommonSymbolHelp
import com.priretia.main.contract.MarketListType
import com.priretia.main.data.SortInfoBean
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.cache.currentTicker
import com.priretia.mvvmhabit.entity.FinancialEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.getRecentTickers

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.CopyOnWriteArrayList

import kotlin.math.min

import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.RxBus

class MarketContractsViewModel(val service: MarketContractService = MarketContractService()) : ViewModel() {

    /**
     * Holds the res of four tabs in Hot, Up, Down, New order. RWA is not among them, although
     * getRankType can return it.
     */
    val tabRes = listOf(RankTab.Hot.res, RankTab.Up.res, RankTab.Down.res, RankTab.New.res)
    /**
     * getCoins refills this with the full spot list and getSelfMarkets with the spot watchlist, so
     * it holds whichever of the two loaded last.
     */
    private val coinMarketCache = mutableListOf<TickersEntity>()
    private val coinMarketSortCache = mutableListOf<TickersEntity>()
    /**
     * Filled with the full contract list by getContracts. search and selfSearch filter it.
     */
    private val contractMarketCache = mutableListOf<TickersEntity>()
    private val contractMarketSortCache = mutableListOf<TickersEntity>()
    /**
     * Defaults to CoinMarket until initMarketType is called. It selects the working list that
     * ticker handlers patch, and only RankCoinMarket lets getCoins and getTopTicker feed the
     * ranking.
     */
    private var marketType = MarketListType.CoinMarket

    // 加载状态定义
    var coinsLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    /**
     * Each load state is set to Loading when its request starts, then to Success or Error(msg)
     * from the callbacks. Success is set even when the response is null and no data changed.
     */
    var contractsLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    var contractsSelfLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    var coinsSelfLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    var plateLoadState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    var plateLoadTickersState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    /***
     * 热门币种
     */
    var topTickersState by mutableStateOf<ViewState>(ViewState.Loading)
        private set

    /***
     * 涨跌分布图表接口
     */
    var changeChartState by mutableStateOf<ViewState>(ViewState.Loading)
        private set


    val searchContracts = mutableStateListOf<TickersEntity>()
    val searchSelfContracts = mutableStateListOf<TickersEntity>()
    /**
     * These working lists are written from the ticker handlers and read elsewhere.
     * CopyOnWriteArrayList iterators walk a snapshot, so a reader iterating while a handler clears
     * and refills the list does not throw.
     */
    private val coinList = CopyOnWriteArrayList<TickersEntity>()
    private val contractList = CopyOnWriteArrayList<TickersEntity>()
    private val selfContractList = CopyOnWriteArrayList<TickersEntity>()
    private val selfCoinList = CopyOnWriteArrayList<TickersEntity>()
    private val topCoinList = CopyOnWriteArrayList<TickersEntity>()
    /**
     * These lists back the UI wrappers. They are replaced with fresh copies on load and on each
     * accepted ticker, and the up/down refresh event clears them.
     */
    private var contractMarkets = mutableListOf<TickersEntity>()
    private var coinMarkets = mutableListOf<TickersEntity>()
    private var topCoinMarkets: List<TickersEntity> = mutableListOf()
    private var contractsSelf = mutableListOf<TickersEntity>()
    private var coinsSelf = mutableListOf<TickersEntity>()
    /**
     * Keeps the full sorted ranking from setRankCoins. A later sort change in updateSortType
     * therefore re-sorts every entry, even when the home UI shows only ten.
     */
    private var rankCoins = mutableListOf<TickersEntity>()
    private var sortRankCoins = mutableListOf<TickersEntity>()
    private val plates = mutableListOf<PlateInfo>()
    private val platesContract = mutableListOf<PlateInfo>()
    private val plateDetails = mutableListOf<PlateDetailInfo>()
    var preReleaseTickers: List<TickersEntity> = mutableListOf()
    /**
     * Holds the ticker and refresh subscriptions made by initData. They are released in onCleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * rankTabIndex and rankOnHome together pick the RankTab through MarketTabUtils. rankOnHome
     * also selects homeSortInfoMap and the cut to ten rows.
     */
    var rankTabIndex: Int = 0
    var marketRankTabIndex: Int = 0
    var rankOnHome: Boolean = false


    //region ui state
    var coinMarketUI by mutableStateOf(CoinMarket(coinMarkets))
    /**
     * These UI wrappers are replaced by assigning a new wrapper whenever their data changes, and
     * Compose readers observe that assignment.
     */
    var contractMarketUI by mutableStateOf(ContractMarket(contractMarkets))
    var contractSelfUI by mutableStateOf(ContractMarket(contractsSelf))
    var coinsSelfUI by mutableStateOf(CoinMarket(coinsSelf))
    var rankCoinsUI by mutableStateOf(CoinMarket(rankCoins))
    var plateUI by mutableStateOf(PlateData(plates))
    var plateContractUI by mutableStateOf(PlateData(platesContract))
    /**
     * Starts from the stored recent tickers, or an empty list when getRecentTickers returns null.
     */
    var recentTickersUI by mutableStateOf(CoinMarket(getRecentTickers() ?: arrayListOf()))
    var plateDetailsUI: PlateDetailData by mutableStateOf<PlateDetailData>(
        PlateDetailData(
            plateDetails
        )
    )
    var plateCoinsUI: CoinMarket by mutableStateOf<CoinMarket>(
        CoinMarket(
            mutableListOf()
        )
    )
    var plateContractMarketUI: ContractMarket by mutableStateOf(ContractMarket(mutableListOf()))
    /**
     * Starts from the empty topCoinMarkets. getTopTicker replaces it, and so does each accepted
     * dealTopTicker call.
     */
    var topCoinMarketUI by mutableStateOf(CoinMarket(topCoinMarkets))

    /***
     * 涨跌分布图表接口
     */
    var changeChartUI by mutableStateOf(ChangeChartData())

    /**
     * 倒计时秒数
     */
    var remainingSecondUI: RemainingSeconds by mutableStateOf(
        RemainingSeconds(0L, 0L, 0L, 0L, 0L)
    )

    //region 倒计时秒数
    fun getRemainSecond(tag: Int): Long {
        // Tags 0 to 9 each read their own slot. Any other tag, or a slot holding null, yields -1.
        return when (tag) {
            0 -> remainingSecondUI.seconds0 ?: -1
            1 -> remainingSecondUI.seconds1 ?: -1
            2 -> remainingSecondUI.seconds2 ?: -1
            3 -> remainingSecondUI.seconds3 ?: -1
            4 -> remainingSecondUI.seconds4 ?: -1
            5 -> remainingSecondUI.seconds5 ?: -1
            6 -> remainingSecondUI.seconds6 ?: -1
            7 -> remainingSecondUI.seconds7 ?: -1
            8 -> remainingSecondUI.seconds8 ?: -1
            9 -> remainingSecondUI.seconds9 ?: -1
            else -> -1
        }
    }
    //endregion


    // 热门合约数据
    var hotCoins: MutableList<TickersEntity> by mutableStateOf(mutableListOf())

    /**
     * hotContractCoins and topContractCoins are filled from contractMarkets after each contract
     * load. topContractCoins is also refilled after each accepted contract ticker.
     */
    var hotContractCoins: MutableList<TickersEntity> by mutableStateOf(mutableListOf())

    /**
     * updateTopContract clears and refills this list in place rather than assigning a new one.
     */
    var topContractCoins: MutableList<TickersEntity> by mutableStateOf(mutableListOf())


    /* *
    * 交易金融数据
    *   */

     val financialCoins = mutableStateListOf<FinancialEntity>()
     /**
      * A plain list used as working space for the hot entries. hotFinancialCoinsUI is the
      * snapshot-state copy that Compose reads.
      */
     val hotFinancialCoins = mutableListOf<FinancialEntity>()
     val hotFinancialCoinsUI =  mutableStateListOf<FinancialEntity>()

    //endregion

    //region sort info
    var curContractSortInfo by mutableStateOf(SortInfoBean())
    /**
     * curCoinSortInfo orders plate coin lists in switchPlatCoins. curContractSortInfo is the
     * default order for plate contracts and plate contract search, and curSortInfo orders the
     * ranking.
     */
    var curCoinSortInfo by mutableStateOf(SortInfoBean())
    var curSortInfo by mutableStateOf(SortInfoBean())

    /**
     * Only marketRankTabIndexChange and updateMarketSortType set this.
     */
    var marketCurSortInfo by mutableStateOf(SortInfoBean())


    /**
     * Sort choices are remembered per RankTab, separately for the home ranking and the full
     * ranking, so switching tabs can restore each tab's last order.
     */
    val sortInfoMap = mutableMapOf<RankTab, SortInfoBean>()
    val homeSortInfoMap = mutableMapOf<RankTab, SortInfoBean>()

    val marketSortInfoMap = mutableMapOf<RankTab, SortInfoBean>()



    //endregion
    var filterContractList: List<TickersEntity> = mutableListOf()

    /**
     * 选择Tab
     */
    fun rankTabIndexChange(newTabIndex: Int) {
        // The index is stored before the lookup because getRankType reads rankTabIndex by default.
        // The tab's saved sort is restored, or a fresh SortInfoBean if the tab was never sorted.
        // rankCoinsUI is not rebuilt here.
        rankTabIndex = newTabIndex
        val bean = if (rankOnHome) {
            homeSortInfoMap[getRankType()] ?: SortInfoBean()
        } else {
            sortInfoMap[getRankType()] ?: SortInfoBean()
        }
        curSortInfo = bean
    }

    /**
     * The index is passed to getRankType explicitly, but rankOnHome is still used for the mapping,
     * so the key depends on whether the ranking is on the home screen.
     */
    fun marketRankTabIndexChange(newTabIndex: Int) {
        marketRankTabIndex = newTabIndex
        val bean = marketSortInfoMap[getRankType(newTabIndex)]
        marketCurSortInfo = bean ?: SortInfoBean()
    }

    /**
     * Replaces the whole RemainingSeconds with a copy that changes one slot, so observers see a
     * new value. Tags outside 0 to 9 are ignored, and getCoins writes only slots 0 to 2.
     */
    fun setRemainSecond(tag: Int, value: Long) {
        when (tag) {
            0 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds0 = value)
            }

            1 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds1 = value)
            }

            2 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds2 = value)
            }

            3 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds3 = value)
            }

            4 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds4 = value)
            }

            5 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds5 = value)
            }

            6 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds6 = value)
            }

            7 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds7 = value)
            }

            8 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds8 = value)
            }

            9 -> {
                remainingSecondUI = remainingSecondUI.copy(seconds9 = value)
            }
        }
    }

    /**
     * sortType
     */
    fun updateSortType(sortState: SortInfoBean) {
        // Stores the choice under the current tab in the home or non-home map, then rebuilds
        // rankCoinsUI from the full rankCoins. dealRankCoins reads curSortInfo, so curSortInfo
        // must be assigned before the rebuild.
        if (rankOnHome) {
            homeSortInfoMap[getRankType()] = sortState
        } else {
            sortInfoMap[getRankType()] = sortState
        }
        curSortInfo = sortState
        rankCoinsUI = dealRankCoins(rankCoins)
    }

    fun updateMarketSortType(sortState: SortInfoBean) {
        // Stores the choice and publishes it. No list is re-sorted here.
        marketSortInfoMap[getRankType(marketRankTabIndex)] = sortState
        marketCurSortInfo = sortState
    }

    /**
     * tabSelect
     */
    fun switchPlateCoins(plateId: Int) {
        // A plateId of -1 selects all coins. Otherwise the plate's coinMarketString is split on
        // commas, and coins from coinMarketUI are kept when their coinMarket equals one of the
        // parts. An unknown plate or a null string yields an empty list. Example:
        // "BTC/USDT,ETH/USDT" keeps those two pairs in coinMarketUI order. A space after a comma
        // would stop that pair from matching.
        val markets = if (plateId != -1) {
            val plate = plateUI.list.find { it.plateId == plateId }
            val plateString = plate?.coinMarketString
            val list = plateString?.split(",")
            coinMarketUI.list.filter { item ->
                list?.contains(item.coinMarket ?: "") == true
            }
        } else {
            coinMarkets
        }
        Log.d("dealPlateCoins", "plateId: $plateId, list: ${currentPlateCoinMarkets.map { it.coinMarket }.joinToString(",")}")
        switchPlatCoins(markets)
    }

    fun switchContractPlateCoins(
        plateId: Int,
        bean: SortInfoBean = curContractSortInfo,
        searchTxt: String = ""
    ) {
        // Uses the same plate filter as switchPlateCoins, applied to contractMarketUI. With empty
        // search text the result is sorted and published as the plate contract list. Otherwise
        // only searchContracts gets the case-insensitive matches, unsorted, and
        // plateContractMarketUI stays as it was.
        val markets = if (plateId != -1) {
            val plate = plateContractUI.list.find { it.plateId == plateId }
            val plateString = plate?.coinMarketString
            val list = plateString?.split(",")
            contractMarketUI.list.filter { item ->
                list?.contains(item.coinMarket ?: "") == true
            }
        } else {
            contractMarkets
        }

        if (TextUtils.isEmpty(searchTxt)) {
            switchPlatContracts(markets, bean)
        } else {
            val search = markets.filter {
                it.coinMarket?.contains(searchTxt, ignoreCase = true) == true
            }
            searchContracts.clear()
            searchContracts.addAll(search)
        }
    }


    /**
     * These keep the plate selection in its sorted order. setViewMarkets rebuilds the plate UI
     * from them on each ticker, so fresh prices appear without re-filtering or re-sorting.
     */
    private val currentPlateCoinMarkets: ArrayList<TickersEntity> = arrayListOf()
    private val currentPlateContractMarkets: ArrayList<TickersEntity> = arrayListOf()

    fun switchPlatCoins(coinMarkets: List<TickersEntity>) {
        // Sorted with curCoinSortInfo, then mapped by dealPlateCoins onto the current coinMarketUI
        // entries. Any pair missing from that list is dropped.
        currentPlateCoinMarkets.clear()
        currentPlateCoinMarkets.addAll(sortDataList(curCoinSortInfo, coinMarkets))
        plateCoinsUI = dealPlateCoins(currentPlateCoinMarkets)

    }

    fun switchPlatContracts(
        contractMarkets: List<TickersEntity>,
        bean: SortInfoBean = curContractSortInfo
    ) {
        currentPlateContractMarkets.clear()
        // Sorted with the given bean, then mapped by dealContracts onto the current contractList
        // entries.
        currentPlateContractMarkets.addAll(sortDataList(bean, contractMarkets))
        plateContractMarketUI = dealContracts(currentPlateContractMarkets)
    }

    /**
     * 板块币对
     */
    private fun dealPlateCoins(tickers: List<TickersEntity>): CoinMarket {
        // Looks up each ticker by coinMarket in a copy of coinMarketUI.list and returns the live
        // entries in the order of tickers. Unmatched tickers are dropped, and a pair listed twice
        // in tickers is added twice. Callers must assign coinMarketUI first, as setViewMarkets
        // does, or the rows carry the older prices.
        val list = mutableListOf<TickersEntity>()
        val cache = ArrayList(coinMarketUI.list)
        tickers.forEach {
            val match = cache.firstOrNull { item ->
                item.coinMarket == it.coinMarket
            }
            if (match != null) {
                list.add(match)
            }
        }
        return CoinMarket(list)
    }

    /**
     * 合约
     */
    private fun dealContracts(tickers: List<TickersEntity>): ContractMarket {
        // Uses the same matching as dealPlateCoins, but against contractList, the working contract
        // list that dealContractData has just refilled.
        val list = mutableListOf<TickersEntity>()
        tickers.forEach {
            val match = contractList.find { item ->
                item.coinMarket == it.coinMarket
            }
            if (match != null) {
                list.add(match)
            }
        }
        return ContractMarket(list)
    }

    private fun dealSelfContracts(tickers: List<TickersEntity>): ContractMarket {
        // Matches against selfContractList, so rows show the contract watchlist entries' current
        // fields in the order of tickers.
        val list = mutableListOf<TickersEntity>()
        tickers.forEach {
            val match = selfContractList.find { item ->
                item.coinMarket == it.coinMarket
            }
            if (match != null) {
                list.add(match)
            }
        }
        return ContractMarket(list)
    }

    /**
     * 排行榜
     */
    private fun dealRankCoins(tickers: List<TickersEntity>): CoinMarket {
        // Maps the stored ranking onto fresh coinMarketUI entries and sorts them with curSortInfo.
        // On the home screen it then cuts to the first ten: 25 matches give 10 rows, and 7 give 7.
        val list = mutableListOf<TickersEntity>()
        val cache = ArrayList(coinMarketUI.list)
        tickers.forEach {
            val match = cache.firstOrNull { item -> item.coinMarket == it.coinMarket }
            if (match != null) {
                list.add(match)
            }
        }
        val finalList = sortDataList(curSortInfo, list)
        return if (rankOnHome) {
            val homeList = if (finalList.size > 10) finalList.subList(0, 10) else finalList
            CoinMarket(homeList)
        } else {
            CoinMarket(finalList)
        }
    }

    /**
     * Returns a view over the first min(size, maxSize) entries. For example, 25 entries with
     * maxSize 10 give 10, and 4 entries give 4.
     */
    fun getTopLimitCoins(maxSize: Int = 10): List<TickersEntity> {
        return if (topCoinMarketUI.list.isEmpty()) {
            topCoinMarketUI.list
        } else {
            topCoinMarketUI.list.subList(0, min(topCoinMarketUI.list.size, maxSize))
        }
    }

    /**
     * Reverses a copy of the stored order and takes up to six. Stored A to H therefore come out as
     * H, G, F, E, D, C.
     */
    fun getLimitRecentTickers(maxSize: Int = 6): List<TickersEntity> {
        val list = recentTickersUI.list.toList().reversed()
        return if (list.isEmpty()) {
            list
        } else {
            list.subList(0, min(list.size, maxSize))
        }
    }


    fun sortDataList(
        sortState: SortInfoBean,
        list: List<TickersEntity>
    ): List<TickersEntity> {
        var list = list
        if (sortState.isSort()) {
            when (sortState.sortType) {
                SortType.Asc -> {
                    when (sortState.channel) {
                        SortChannel.LastPrice -> {
                            list = list.sortedByDescending { it.lastPrice?.toDoubleOrNull() }
                        }

                        SortChannel.Change24h -> {
                            list = list.sortedByDescending { it.rangeAbility }
                        }

                        SortChannel.Amount24h -> {
                            list = list.sortedByDescending { it.turnover?.toDoubleOrNull() }
                        }

                        else -> {

                        }
                    }
                }

                SortType.Desc -> {
                    when (sortState.channel) {
                        SortChannel.LastPrice -> {
                            list = list.sortedBy { it.lastPrice?.toDoubleOrNull() }
                        }

                        SortChannel.Change24h -> {
                            list = list.sortedBy { it.rangeAbility }
                        }

                        SortChannel.Amount24h -> {
                            list = list.sortedBy { it.turnover?.toDoubleOrNull() }
                        }

                        else -> {

                        }
                    }
                }

                else -> {}
            }
        }
        return list
    }

    /**
     * 自选币种
     */
    private fun dealSelfCoins(tickers: List<TickersEntity>): CoinMarket {
        // Matches against selfCoinList and keeps the order of tickers.
        val list = mutableListOf<TickersEntity>()
        tickers.forEach {
            val match = selfCoinList.find { item ->
                item.coinMarket == it.coinMarket
            }
            if (match != null) {
                list.add(match)
            }
        }
        return CoinMarket(list)
    }


    /**
     * 获取热门交易对
     */

    fun getHotCoins_2() {
        // Takes up to the first six cached coin tickers, so 9 give 6. isChoose is set on the
        // ticker objects themselves, so the flag shows wherever those objects are shared.
        var hot = if ((getCoinTickers()?.size ?: 0) > 6) {
            getCoinTickers()?.subList(0, 6) ?: ArrayList()
        } else {
            getCoinTickers() ?: ArrayList()
        }
        hot.forEach {
            it.isChoose = true
        }
        hotCoins = hot
    }


    fun getHotContractCoins_2() {
        // Takes the first six contracts as a subList view of contractMarkets, not a copy, and
        // marks each as chosen. These entities are the same objects held in contractMarkets and
        // contractList.
        val hot = if (contractMarkets.size > 6) {
            contractMarkets.subList(0, 6)
        } else {
            contractMarkets
        }
        hot.forEach {
            it.isChoose = true
        }
        hotContractCoins = hot
    }

    // 更新选中状态
    fun updateHotCoinsChoose(coinMarket: String, isChoose: Boolean) {
        // Sets isChoose on every hot coin whose pair equals coinMarket, and a pair not in the list
        // changes nothing. The same list object is then assigned back to hotCoins.
        val newList = hotCoins
        newList.forEach { item ->
            if (coinMarket == item.coinMarket) {
                item.isChoose = isChoose
            }
        }
        hotCoins = newList
    }

    fun updateHotContractCoinsChoose(coinMarket: String, isChoose: Boolean) {
        // Does the same as updateHotCoinsChoose, for the hot contract list.
        val newList = hotContractCoins
        newList.forEach { item ->
            if (coinMarket == item.coinMarket) {
                item.isChoose = isChoose
            }
        }
        hotContractCoins = newList
    }

    fun getRankCoins(
        tabIndex: Int,
        isHome: Boolean = false
    ): List<TickersEntity> {
        // MarketTabUtils turns the tab index into a RankTab ordinal, with separate mappings for
        // home and market. Hot returns the top-coin list. Up and Down sort every spot coin by
        // rangeAbility, largest first and smallest first. New keeps newStatus 1 coins whose
        // onDealing is not 3, latest tradeTime first. RWA keeps rwaStatus 1 coins whose onDealing
        // is not 3. An ordinal that matches none gives an empty list.
        val rankTabType =
            if (isHome) MarketTabUtils.getHomeRankTabTypeOrdinal(tabIndex) else MarketTabUtils.getRankTabTypeOrdinal(
                tabIndex
            )
        return if (rankTabType == RankTab.Hot.ordinal) {
            topCoinMarketUI.list
        } else if (rankTabType == RankTab.Up.ordinal) {
            coinMarketUI.list.toList().sortedByDescending { it.rangeAbility }
        } else if (rankTabType == RankTab.Down.ordinal) {
            coinMarketUI.list.toList().sortedBy { it.rangeAbility }
        } else if (rankTabType == RankTab.New.ordinal) {
            val list =
                coinMarketUI.list.filter { it.onDealing != 3 && it.newStatus == 1 }.toMutableList()
            list.sortedByDescending { it.tradeTime }
        } else if (rankTabType == RankTab.RWA.ordinal) {
            coinMarketUI.list.filter { it.onDealing != 3 && it.rwaStatus == 1 }
        } else {
            mutableListOf()
        }
    }

    /**
     * Uses the same mapping as getRankCoins, but an ordinal that matches no tab falls back to Hot
     * instead of producing nothing.
     */
    fun getRankType(tab: Int = rankTabIndex, isHome: Boolean = rankOnHome): RankTab {
        val rankTabType =
            if (isHome) MarketTabUtils.getHomeRankTabTypeOrdinal(tab) else MarketTabUtils.getRankTabTypeOrdinal(
                tab
            )
        return if (rankTabType == RankTab.Hot.ordinal) {
            RankTab.Hot
        } else if (rankTabType == RankTab.Up.ordinal) {
            RankTab.Up
        } else if (rankTabType == RankTab.Down.ordinal) {
            RankTab.Down
        } else if (rankTabType == RankTab.New.ordinal) {
            RankTab.New
        } else if (rankTabType == RankTab.RWA.ordinal) {
            RankTab.RWA
        } else {
            RankTab.Hot
        }
    }

    fun setRankCoins(list: List<TickersEntity>) {
        // The full sorted list is kept in rankCoins, and only the UI is cut to ten on the home
        // screen. For example, 30 coins on home store 30 and show 10.
        val sorted = sortDataList(curSortInfo, list).toMutableList()
        this.rankCoins = sorted
        rankCoinsUI = if (rankOnHome) {
            CoinMarket(if (sorted.size > 10) sorted.subList(0, 10) else sorted)
        } else {
            CoinMarket(sorted)
        }
    }

    fun getCoins() {
        coinsLoadState = ViewState.Loading
        // On completion coinList and both caches are emptied before the null check. A null
        // response therefore leaves them empty, while coinMarkets and coinMarketUI keep the
        // previous data, and the state still becomes Success.
        request({
            service.getCoins()
        }, onComplete = {
            coinMarketCache.clear()
            coinMarketSortCache.clear()
            coinList.clear()
            it?.let { list ->
                coinList.addAll(list)
                coinMarketCache.addAll(list)
                coinMarketSortCache.addAll(list)
                coinMarkets = list.toMutableList()
                coinMarketUI = CoinMarket(coinMarkets)
                // In rank mode, up to three coins with newStatus 1 and onDealing 3 (the ones the
                // New tab leaves out) fill countdown slots 0 to 2. Each slot gets tradeTime minus
                // the current epoch seconds, so tradeTime 5600 with the clock at 5000 gives 600.
                // Slots from earlier runs beyond the new count keep their values.
                if (marketType == MarketListType.RankCoinMarket) {
                    var remainSecondList = list.filter {
                        it.onDealing == 3 && it.newStatus == 1
                    }.toMutableList()
                    val sub = if (remainSecondList.size > 3) {
                        remainSecondList.subList(0, 3)
                    } else {
                        remainSecondList
                    }
                    sub.forEachIndexed { index, item ->
                        setRemainSecond(index, (item.tradeTime
                            ?: 0L) - System.currentTimeMillis() / 1000)
                    }
                    // Tab 0 is skipped here. Its rows come from getTopTicker, which calls
                    // setRankCoins when rankTabIndex is 0.
                    if (rankTabIndex != 0) {
                        setRankCoins(
                            getRankCoins(
                                rankTabIndex, rankOnHome
                            ).toMutableList()
                        )
                    }
                }
                // Sets the shared currentTicker to the first coin only when none is set yet. A
                // later load never replaces it.
                if (currentTicker == null && list.isNotEmpty()) {
                    Log.d("setCurrentTicker", "setCurrentTicker: ${list[0]}")
                    currentTicker = list[0]
                }
            }
            coinsLoadState = ViewState.Success
        }, onError = { code, msg ->
            coinsLoadState = ViewState.Error(msg)
        })
    }

    fun getContracts() {
        contractsLoadState = ViewState.Loading
        // As in getCoins, the working list, the caches and searchContracts are emptied before the
        // null check. A non-null result resets searchContracts to the full list. It then derives
        // the six hot and at most ten isHot contracts from the new contractMarkets, which is why
        // those steps come after that assignment.
        request({
            service.getContracts()
        }, onComplete = {
            contractMarketCache.clear()
            contractMarketSortCache.clear()
            searchContracts.clear()
            contractList.clear()
            it?.let { list ->
                searchContracts.addAll(list)
                contractList.addAll(list)
                contractMarketCache.addAll(list)
                contractMarketSortCache.addAll(list)
                contractMarkets = list.toMutableList()
                contractMarketUI = ContractMarket(contractMarkets)
                getHotContractCoins_2()
                updateTopContract()
            }
            contractsLoadState = ViewState.Success
        }, onError = { code, msg ->
            contractsLoadState = ViewState.Error(msg)
        })
    }

    fun getFinancialList() {
        // Replaces all financial rows and copies every isHot == 1 row into both hot lists.
        // getHotFinancialList is started right after, and its response also rewrites both hot
        // lists. The hot rows therefore end as written by whichever of the two completions runs
        // last.
        request({
            service.financialMarket()
        }, onComplete = {
            it?.let {
                // 清空旧数据
                financialCoins.clear()
                hotFinancialCoins.clear()
                hotFinancialCoinsUI.clear()

                // 添加新数据
                financialCoins.addAll(it)
                hotFinancialCoins.addAll(it.filter {
                    item -> item.isHot == 1
                }
                )
                val hot = when {
                    hotFinancialCoins.size > 0 -> {
                        hotFinancialCoins.subList(0, minOf(hotFinancialCoins.size, 10))
                    }
                    else -> {
                        hotFinancialCoins
                    }
                }

                hotFinancialCoinsUI.addAll(hotFinancialCoins)
            }
        })
        getHotFinancialList()

    }

    fun getHotFinancialList() {
        // Replaces both hot lists with the dedicated hot response. A null response keeps the
        // previous rows.
        request({
            service.financialHotMarket()
        }, onComplete = {
            it?.let {

                hotFinancialCoins.clear()
                hotFinancialCoinsUI.clear()
                hotFinancialCoins.addAll(it)
                val hot = when {
                    hotFinancialCoins.size > 0 -> {
                        hotFinancialCoins.subList(0, minOf(hotFinancialCoins.size, 10))
                    }

                    else -> {
                        hotFinancialCoins
                    }
                }
                hotFinancialCoinsUI.addAll(hotFinancialCoins)
            }
        })

    }

    private fun updateTopContract() {
        // Keeps the contracts flagged isHot == 1, at most the first ten in contractMarkets order,
        // so 14 hot contracts give 10.
        val hot = contractMarkets.filter { it.isHot == 1 }
        val list = if (hot.size > 10) {
            hot.subList(0, 10)
        } else {
            hot
        }
        topContractCoins.clear()
        topContractCoins.addAll(list)
    }

    fun getPlates() {
        plateLoadState = ViewState.Loading
        // Spot plates drive plateLoadState. The list is given a placeholder PlateInfo built with
        // -1 at the front, and -1 is the plate id that switchPlateCoins treats as all pairs.
        // CommonSymbolHelp receives the list even when the response was null, in which case it
        // still holds the previous contents.
        request({
            service.plates()
        }, onComplete = {
            it?.let { list ->
                plates.clear()
                plates.add(PlateInfo("", "", -1, ""))
                plates.addAll(list)
                plateUI = PlateData(plates)
            }
            CommonSymbolHelp.getInstance().initPlateList(plates)
            plateLoadState = ViewState.Success
        }, onError = { code, msg ->
            plateLoadState = ViewState.Error(msg)
        })

        // The contract plate request has no error handler or load state. It gets the same -1
        // placeholder, and a null result hands CommonSymbolHelp the previous platesContract.
        request({
            service.contractPlates()
        }, onComplete = {
            it?.let { list ->
                platesContract.clear()
                platesContract.add(PlateInfo("", "", -1, ""))
                platesContract.addAll(list)
                plateContractUI = PlateData(platesContract)
            }
            CommonSymbolHelp.getInstance().initContractPlateList(platesContract)
        })

    }

    fun getPlateContracts() {

    }

    fun getPlateTickers(plateId: Int?, pageNum: Int) {
        // Each call replaces plateDetails with that page's records, so pages do not accumulate.
        // Null records keep the previous page, but the state still becomes Success.
        plateLoadTickersState = ViewState.Loading
        request({
            service.plateTickers(plateId, pageNum)
        }, onComplete = {
            it?.let { list ->
                list.records?.let {
                    plateDetails.clear()
                    plateDetails.addAll(it)
                    plateDetailsUI = PlateDetailData(plateDetails)
                }
            }
            plateLoadTickersState = ViewState.Success
        }, onError = { code, msg ->
            plateLoadTickersState = ViewState.Error(msg)
        })
    }
    /**
     * 热门币种ticker
     *
     * @param [dimension]
     * @param [lrang]
     */
    fun getTopTicker(dimension: String, lrang: Int) {
        // dimension and lrang are passed to the service unchanged. The result replaces
        // topCoinList, which dealTopTicker patches later. It feeds the ranking directly when
        // marketType is RankCoinMarket and rankTabIndex is 0.
        topTickersState = ViewState.Loading
        request({
            service.getTopCoin(dimension, lrang)
        }, onComplete = {
            it?.let { list ->
                topCoinList.clear()
                topCoinList.addAll(list)
                topCoinMarkets = list
                topCoinMarketUI = CoinMarket(topCoinMarkets)
                if (marketType == MarketListType.RankCoinMarket && rankTabIndex == 0) {
                    setRankCoins(list)
                }
            }
            topTickersState = ViewState.Success
        }, onError = { code, msg ->
            topTickersState = ViewState.Error(msg)
        })
    }


    /***
     * 涨跌分布图表接口
     */
    fun getChangeChart() {
        // Copies type, barChartNum and pieChartProportions into a new ChangeChartData. A null
        // result keeps the previous chart.
        changeChartState = ViewState.Loading
        request({
            service.getChangeChart()
        }, onComplete = {
            it?.let { data ->
                changeChartUI = ChangeChartData(
                    data.type,
                    data.barChartNum,
                    data.pieChartProportions
                )
            }
            changeChartState = ViewState.Success
        }, onError = { code, msg ->
            changeChartState = ViewState.Error(msg)
        })
    }

    fun getSelfMarkets(type: MarketListType) {
        // The spot branch also overwrites coinMarketCache and coinMarketSortCache with the
        // watchlist, replacing the full list stored there by getCoins. On error each branch clears
        // its backing and working watchlist but assigns no new UI wrapper.
        if (type == MarketListType.SelfCoinMarket) {
            coinsSelfLoadState = ViewState.Loading
            request({
                service.getSelfTicker()
            }, onComplete = {
                it?.let { list ->
                    selfCoinList.clear()
                    selfCoinList.addAll(list)
                    coinMarketCache.clear()
                    coinMarketCache.addAll(list)
                    coinMarketSortCache.clear()
                    coinMarketSortCache.addAll(list)
                    coinsSelf = list.toMutableList()
                    coinsSelfUI = CoinMarket(coinsSelf)
                }
                coinsSelfLoadState = ViewState.Success
            }, onError = { code, msg ->
                coinsSelf.clear()
                selfCoinList.clear()
                coinsSelfLoadState = ViewState.Error(msg)
            })
        } else {
            // Any type other than SelfCoinMarket loads the contract watchlist.
            contractsSelfLoadState = ViewState.Loading
            request({
                service.getSelfContractTicker()
            }, onComplete = {
                it?.let { list ->
                    selfContractList.clear()
                    selfContractList.addAll(list)
                    searchSelfContracts.clear()
                    searchSelfContracts.addAll(list)
                    // contractMarketCache is left to getContracts: search reads the whole
                    // contract list from it, and selfSearch its entries marked collected.
                    contractMarketSortCache.clear()
                    contractMarketSortCache.addAll(list)
                    contractsSelf = list.toMutableList()
                    contractSelfUI = ContractMarket(contractsSelf)
                }
                contractsSelfLoadState = ViewState.Success
            }, onError = { code, msg ->
                contractsSelf.clear()
                selfContractList.clear()
                contractsSelfLoadState = ViewState.Error(msg)
            })
        }
    }

    /**
     * Returns the live list, not a copy, so callers edit the working data directly. Plate, rank
     * and every unlisted type share coinList.
     */
    fun getOperateMarkets(type: MarketListType): MutableList<TickersEntity> {
        return when (type) {
            MarketListType.CoinMarket -> {
                coinList
            }

            MarketListType.ContractMarket -> {
                contractList
            }

            MarketListType.SelfCoinMarket -> {
                selfCoinList
            }

            MarketListType.SelfContractMarket -> {
                selfContractList
            }

            MarketListType.PlateCoinMarket, MarketListType.RankCoinMarket -> {
                coinList
            }

            else -> {
                coinList
            }
        }

    }

    /**
     * Replaces a working list's contents in place, following the same mapping as
     * getOperateMarkets. HotTopCoinMarket is left untouched.
     */
    fun setOperateMarkets(type: MarketListType, list: List<TickersEntity>) {
        when (type) {
            MarketListType.CoinMarket -> {
                coinList.clear()
                coinList.addAll(list)
            }

            MarketListType.HotTopCoinMarket -> {
            }

            MarketListType.ContractMarket -> {
                contractList.clear()
                contractList.addAll(list)
            }

            MarketListType.SelfCoinMarket -> {
                selfCoinList.clear()
                selfCoinList.addAll(list)
            }

            MarketListType.SelfContractMarket -> {
                selfContractList.clear()
                selfContractList.addAll(list)
            }

            MarketListType.PlateCoinMarket -> {
                coinList.clear()
                coinList.addAll(list)
            }

            MarketListType.RankCoinMarket -> {
                coinList.clear()
                coinList.addAll(list)
            }

            else -> {
                coinList.clear()
                coinList.addAll(list)
            }
        }
    }

    /**
     * 对画面进行处理  只处理当前类型
     */
    private fun setViewMarkets(type: MarketListType, list: MutableList<TickersEntity>) {
        // Only the UI for the given type is rebuilt, so a spot ticker refreshes either the market
        // list or the watchlist UI, never both. For spot types, coinMarketUI is assigned before
        // dealPlateCoins or dealRankCoins, which read it. The contract branch also refreshes the
        // plate contract rows and the top-ten hot contracts.
        val rankOnHome = rankOnHome
        Log.d("dealContractData", "btc_price: ${list}, type: $type   $rankOnHome")
        when (type) {
            MarketListType.ContractMarket -> {
                contractMarkets = list.toMutableList()
                contractMarketUI = dealContracts(contractMarkets)
                plateContractMarketUI = dealContracts(currentPlateContractMarkets)
                updateTopContract()
            }

            MarketListType.SelfCoinMarket -> {
                coinsSelf = list.toMutableList()
                coinsSelfUI = dealSelfCoins(coinsSelf)
            }

            MarketListType.SelfContractMarket -> {
                contractsSelf = list.toMutableList()
                contractSelfUI = dealSelfContracts(contractsSelf)
            }

            MarketListType.PlateCoinMarket -> {
                coinMarkets = list.toMutableList()
                coinMarketUI = CoinMarket(coinMarkets)
                plateCoinsUI = dealPlateCoins(currentPlateCoinMarkets)
            }

            MarketListType.RankCoinMarket -> {
                coinMarkets = list.toMutableList()
                coinMarketUI = CoinMarket(coinMarkets)
                rankCoinsUI = dealRankCoins(rankCoins)
            }

            else -> {
                coinMarkets = list.toMutableList()
                coinMarketUI = CoinMarket(coinMarkets)
            }

        }
    }

    // 搜索
    fun search(txt: String) {
        // A case-sensitive substring match on the pair name over the full contract cache. The
        // results go to searchContracts.
        val coinMarkets = contractMarketCache.filter {
            it.coinMarket?.contains(txt) == true
        }
        searchContracts.clear()
        searchContracts.addAll(coinMarkets)
    }

    // 板块合约搜索
    fun searchPlateContract(txt: String) {
        // Filters the current plate contract rows case-sensitively and writes the matches to the
        // shared searchContracts.
        val coinMarkets = plateContractMarketUI.list.filter {
            it.coinMarket?.contains(txt) == true
        }
        searchContracts.clear()
        searchContracts.addAll(coinMarkets)
    }

    fun searchPlateContractPlateCoins(
        txt: String,
        plateId: Int,
        bean: SortInfoBean = curContractSortInfo
    ) {
        // The case-insensitive text filter runs first, then the sort, then the plate filter. The
        // plate filter keeps order, so the result stays sorted.
        var filtered = contractMarkets.filter {
            it.coinMarket?.contains(txt, ignoreCase = true) == true
        }
        filtered = sortDataList(bean, filtered)
        if (plateId != -1) {
            val plate = plateContractUI.list.find { it.plateId == plateId }
            val plateString = plate?.coinMarketString
            val list = plateString?.split(",")
            filtered = filtered.filter { list?.contains(it.coinMarket ?: "") == true }
        }
        searchContracts.clear()
        searchContracts.addAll(filtered)
    }

    fun selfSearch(txt: String) {
        // Takes watchlist hits from the full contract cache by collect == 1, not from
        // selfContractList. The flags are therefore those of the last getContracts load.
        val coinMarkets = contractMarketCache.filter {
            it.coinMarket?.contains(txt) == true && it.collect == 1
        }
        searchSelfContracts.clear()
        searchSelfContracts.addAll(coinMarkets)
    }

    /**
     * Each field keeps the last accepted ticker of one handler and is compared on the next call to
     * drop a repeat. Spot and top tickers come from the same stream but keep separate caches, so a
     * skip in one handler does not stop the other.
     */
    private var coinTickerCache: TickersEntity? = null
    private var contractTickerCache: TickersEntity? = null
    private var topTickerCache: TickersEntity? = null
    fun initMarketType(type: MarketListType) {
        // Only records the type. Lists already loaded are not reloaded or rebuilt.
        marketType = type
    }

    fun initData() {
        // disposables.clear disposes earlier subscriptions, so calling initData again leaves one
        // subscription per stream. While marketType is SearchMarket, coin tickers patch CoinMarket
        // and contract tickers patch ContractMarket.
        service.initTicker()
        disposables.clear()
        val coinTicker = service.getCoinTickersObservable().subscribeIO {
            Log.d("Market_Ticker", "coin_ticker: ${it}")
            val type = if (marketType == MarketListType.SearchMarket) {
                MarketListType.CoinMarket
            } else {
                marketType
            }
            dealData(it, type)
            // Each coin ticker also patches the top-coin list, whatever marketType is.
            dealTopTicker(it)
        }
        disposables.add(coinTicker)

        val contractTicker = service.getContractTickersObservable().subscribeIO {
            Log.d("Market_Ticker", "contract_ticker: contractTickersObservable")
            val type = if (marketType == MarketListType.SearchMarket) {
                MarketListType.ContractMarket
            } else {
                marketType
            }
            dealContractData(it, type)
        }
        disposables.add(contractTicker)

        val contractMarket =
            service.getRefreshContractMarketObservable().subscribeIO {
                // A contract refresh reloads both the full contract list and the contract
                // watchlist.
                getContracts()
                getSelfMarkets(MarketListType.SelfContractMarket)
                Log.d("MarketContract", "refreshContractMarketObservable: ${it.isRestart}")
            }
        disposables.add(contractMarket)

        val coinMarket = service.getRefreshCoinMarketObservable().subscribeIO {
            getCoins()
            // A coin refresh reloads both the full spot list and the spot watchlist.
            getSelfMarkets(MarketListType.SelfCoinMarket)
            Log.d("MarketContract", "refreshCoinMarketObservable: ${it.isRefresh}")
        }
        disposables.add(coinMarket)

        val upDownMarket = service.getRefreshUpDownMarketObservable().subscribeIO {
            Log.d("UpDownObservable", "refreshCoinMarketObservable: ${it.type}")
            // Empties the four backing lists without assigning new UI wrappers or touching the
            // working lists.
            contractMarkets.clear()
            coinMarkets.clear()
            coinsSelf.clear()
            contractsSelf.clear()

        }
        disposables.add(upDownMarket)
    }

    override fun onCleared() {
        // Once disposed, the CompositeDisposable disposes anything added later, so any
        // subscription initData adds afterwards is dropped at once.
        disposables.dispose()
        super.onCleared()
    }

    @Synchronized
    fun dealData(it: TickersEntity, type: MarketListType) {
        if (coinTickerCache?.coinMarket == it.coinMarket && coinTickerCache?.rangeAbility == it.rangeAbility && coinTickerCache?.lastPrice == it.lastPrice) {
            return
        }
        coinTickerCache = it
        val list = mutableListOf<TickersEntity>()
        val operateList = getOperateMarkets(type)
        Log.d("dealData", "operateList: ${operateList.map { it.coinMarket }.joinToString(",")}, type: $type")
        // Every row of that pair gets a copy with the five price fields replaced, and collect,
        // isChoose and all other fields carry over. Rows of other pairs stay as the same objects.
        operateList.forEach { item ->
            if (item.coinMarket == it.coinMarket) {
                val newCoin = item.copy(
                    lastPrice = it.lastPrice,
                    lastPriceCny = it.lastPriceCny,
                    rangeAbility = it.rangeAbility,
                    rangeAbilityAmount = it.rangeAbilityAmount,
                    turnover = it.turnover
                )
                list.add(newCoin)
            } else {
                list.add(item)
            }
        }
        // The working list is emptied and refilled rather than swapped, because getOperateMarkets
        // hands the same instance to other readers.
        getOperateMarkets(type).clear()
        getOperateMarkets(type).addAll(list)
        setViewMarkets(type, list)
    }
    @Synchronized
    fun dealTopTicker(it: TickersEntity) {
        if (topTickerCache?.coinMarket == it.coinMarket && topTickerCache?.rangeAbility == it.rangeAbility && topTickerCache?.lastPrice == it.lastPrice) {
            return
        }
        topTickerCache = it
        val list = mutableListOf<TickersEntity>()
        topCoinList.forEach { item ->
            if (item.coinMarket == it.coinMarket) {
                val newCoin = item.copy(
                    lastPrice = it.lastPrice,
                    lastPriceCny = it.lastPriceCny,
                    rangeAbility = it.rangeAbility,
                    rangeAbilityAmount = it.rangeAbilityAmount,
                    turnover = it.turnover
                )
                list.add(newCoin)
            } else {
                list.add(item)
            }
        }
        topCoinList.clear()
        topCoinList.addAll(list)
        topCoinMarkets = list
        topCoinMarketUI = CoinMarket(topCoinMarkets)
        Log.d("topCoinMarkets", "btc_price: ${list.firstOrNull {
            it.coinMarket == "BTC/USDT"
        }?.lastPrice}")
    }
    @Synchronized
    fun dealContractData(it: TickersEntity, type: MarketListType) {
        Log.d("dealContractData", "contract_turnover : ${it.turnover}, coinMarket: ${it.coinMarket}")
        if (contractTickerCache?.coinMarket == it.coinMarket && contractTickerCache?.rangeAbility == it.rangeAbility && contractTickerCache?.lastPrice == it.lastPrice) {
            return
        }
        contractTickerCache = it
        val list = mutableListOf<TickersEntity>()
        val contractList = getOperateMarkets(type)
        contractList.forEach { item ->
            if (item.coinMarket == it.coinMarket) {
                val newCoin = item.copy(
                    lastPrice = it.lastPrice,
                    lastPriceCny = it.lastPriceCny,
                    rangeAbility = it.rangeAbility,
                    rangeAbilityAmount = it.rangeAbilityAmount,
                    turnover = it.turnover
                )
                list.add(newCoin)
            } else {
                list.add(item)
            }
        }
        getOperateMarkets(type).clear()
        getOperateMarkets(type).addAll(list)
        setViewMarkets(type, list)
    }
    @Synchronized
    fun dealDelete(it: TickersEntity, type: MarketListType) {
        val list = mutableListOf<TickersEntity>()
        val operateList = getOperateMarkets(type)
        operateList.forEach { item ->
            if (item.coinMarket == it.coinMarket) {
                operateList.remove(item)
            } else {
                list.add(item)
            }
        }
        getOperateMarkets(type).clear()
        getOperateMarkets(type).addAll(list)
        setViewMarkets(type, list)
    }

    fun collectMarket(
        market: String,
        type: MarketListType
    ) {
        // The spot market and spot watchlist use the coin call, and every other type uses the
        // contract call. On success, matching rows in the working list are replaced by index with
        // copies marked collect = 1, and both refresh events are posted on RxBus. No UI wrapper is
        // rebuilt here.
        request({
            if (type == MarketListType.CoinMarket || type == MarketListType.SelfCoinMarket) {
                service.collectCoin(market)
            } else {
                service.collectContractMarket(market)
            }
        }, onComplete = {
            val operateList = getOperateMarkets(type)
            operateList.forEachIndexed { index, item ->
                if (item.coinMarket == market) {
                    val newItem = item.copy(collect = 1)
                    operateList[index] = newItem
                }
            }

            RxBus.getDefault().post(RefreshContractMarketEvent(true))
            RxBus.getDefault().post(RefreshMarketEvent(true))
        })
    }

    fun collectMarketAll(
        market: String,
        type: MarketListType
    ) {
        // Picks the coin or contract variant by the same rule as collectMarket. These variants
        // reload the watchlist from the server instead of editing rows.
        if (type == MarketListType.CoinMarket || type == MarketListType.SelfCoinMarket) {
            collectMultipleMarket(market)
        } else {
            collectContractMultipleMarket(market)
        }

    }

    fun collectMultipleMarket(market: String) {
        request({
            // Reloads only the spot watchlist on success and posts no events.
            service.collectCoin(market)
        }, onComplete = {
            getSelfMarkets(MarketListType.SelfCoinMarket)
        })
    }

    fun collectContractMultipleMarket(market: String) {
        // Reloads the contract watchlist on success, then posts both refresh events.
        request({
            service.collectContractMarket(market)
        }, onComplete = {
            getSelfMarkets(MarketListType.SelfContractMarket)
            RxBus.getDefault().post(RefreshContractMarketEvent(true))
            RxBus.getDefault().post(RefreshMarketEvent(true))
        })
    }

    fun deleteMarket(item: TickersEntity, type: MarketListType) {
        request({
            // Sends the delete call of the list's kind. Only on success (onComplete) is the entry
            // removed locally through dealDelete; a refused removal leaves the row.
            deleteMarketRequest(type, item)
        }, onComplete = {
            dealDelete(item, type)
        })
    }
}
