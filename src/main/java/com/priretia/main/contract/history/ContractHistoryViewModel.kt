/*
 * Backs the contract history screen, which has five tabs: current entrusts, order history,
 * positions, trades and funds. The filter choices (market, order type, fund type, time range) are
 * Compose state, and each tab gets a Paging pager whose factory reads those filters only when it
 * builds a new source. Each factory also stores the source it builds in a lateinit field, so
 * loadNextData can ask the live source for another page; a tab's pager flow must therefore be
 * collected before loadNextData runs for it. The view model also keeps a searchable contract list
 * and sends cancel requests, reporting their results through toastMessageLiveData.
 */
package com.priretia.main.contract.history

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.DateType
import com.galvavex.common.viewmodel.request
import com.galvavex.common.viewmodel.requestZip
import com.priretia.main.R
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.EntrustOrder
import com.priretia.main.contract.FundType
import com.priretia.main.contract.HistoryOrderType
import com.priretia.main.contract.profit_loss.ProfitLossOrderPagingDataSource
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.main.markets.MarketContractService
import com.priretia.mvvmhabit.entity.TickersEntity

import java.util.Calendar

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class ContractHistoryViewModel(
    val service: MarketContractService,
    val contractService: ContractOperateService,
    val historyService: ContractHistoryService,
    val profitLossService: ProfitLossService,
    val unitManager: IUnitManager
) : ViewModel() {

    /**
     * Read only when the entrust-details pager builds a source, so it must be set before that
     * pager loads or refreshes.
     */
    var entrustNo: String? = null
    /**
     * Each of these fields holds the most recent source built by its pager's factory and is
     * replaced on every refresh. loadNextData reads them directly, so a field must not be read
     * before its pager has been collected.
     */
    private lateinit var entrustPagingDataSource: HistoryEntrustsPagingDataSource
    private lateinit var orderPagingDataSource: ContractOrdersPagingDataSource
    private lateinit var tradePagingDataSource: TradeHistoryPagingDataSource
    private lateinit var positionPagingDataSource: PositionPagingDataSource
    private lateinit var fundPagingDataSource: FundHistoryPagingDataSource
    private lateinit var detailsPagingDataSource: EntrustDetailsPagingDataSource
    private lateinit var profitLossOrderPagingDataSource: ProfitLossOrderPagingDataSource
    var tabIndexCache = 0
    /**
     * Holds the unfiltered list from initContract, so that search always filters the full list and
     * not an earlier search result.
     */
    private val contractCache = mutableListOf<TickersEntity>()
    /**
     * Typed Any because it carries either a string resource id on success or the server's message
     * on failure.
     */
    val toastMessageLiveData = SingleLiveEvent<Any>()

    var bottomSheetShowState by mutableIntStateOf(-1)

    /**
     * With replay = 1, a collector that subscribes late still gets the last chosen tab. The extra
     * buffer slot lets the non-suspending tryEmit in updateTabSelectIndex store the value instead
     * of dropping it.
     */
    private val tabSelect = MutableSharedFlow<Int>(replay = 1, extraBufferCapacity = 1)

    /**
     * The tab chosen by the user. It emits nothing until the first choice, so the screen shows its
     * default tab until then.
     */
    val tabSelectFlow: SharedFlow<Int> = tabSelect

    /** The screen shown in the history bottom sheet; set before the sheet opens. */
    val currentSheetContent = mutableStateOf<HistoryBottomSheetScreen>(HistoryBottomSheetScreen.commonTypeSelectScream)

    /**
     * tabIndexCache is set first, so the profit/loss pager created for the new tab asks for that
     * tab's statuses.
     */
    fun updateTabSelectIndex(index: Int) {
        tabIndexCache = index
        tabSelect.tryEmit(index)
    }

    /**
     * Replaces both the displayed list and the search cache with the given contracts. A null list
     * leaves both empty.
     */
    fun initContract(list: MutableList<TickersEntity>?) {
        contracts.clear()
        contractCache.clear()
        list?.apply {
            contracts.addAll(this)
            contractCache.addAll(this)
        }
    }

    /**
     * Replaces only the displayed list. contractCache is left unchanged, so a later search still
     * filters the list given to initContract. A null result leaves contracts as they were.
     */
    fun getContracts() {
        request({ service.getContracts() }, {
            it?.let { list -> contracts = list.toMutableList() }
        })
    }

    /**
     * The setter is private, so only initContract, getContracts and search change the displayed
     * list.
     */
    var contracts by mutableStateOf(mutableListOf<TickersEntity>())
        private set

    /**
     * This config is shared by all seven pagers in this class.
     */
    private val pageConfig = PagingConfig(pageSize = 20, prefetchDistance = 20, initialLoadSize = 1)

    /**
     * A tab's position in this list is the index that getCurrentType, getCurrentTypes and
     * loadNextData switch on: 0 for current entrusts, 1 for history, 2 for positions, 3 for trades
     * and 4 for funds.
     */
    val tabNames: List<Int> =
        listOf(
            R.string.currency_entrust,
            R.string.history_record,
            R.string.position_history,
            R.string.trade_history,
            R.string.fund_history
        )

    /**
     * Returns the type id of the filter chosen for a tab, or null when none is chosen. Any index
     * other than 0 or 1, including 2 and 3, falls through to the fund filter.
     */
    fun getCurrentType(tabIndex: Int): Int? {
        return when (tabIndex) {
            0 -> {
                entrustTypeCurrentEntrust?.type
            }

            1 -> {
                orderTypeHistoryEntrust?.type
            }

            else -> {
                fundTypeFundHistory?.type
            }
        }
    }

    /**
     * Builds the options for a tab's type filter sheet. Tabs 2 and 3, and any unknown index, get
     * an empty list. Only the fund list begins with an "all" entry whose id is null; tabs 0 and 1
     * have no such entry.
     */
    fun getCurrentTypes(index: Int): ArrayList<CommonSelectItem> {
        return when (index) {
            0 -> {
                arrayListOf(
                    CommonSelectItem(
                        id = EntrustOrder.LimitOrMarket.type,
                        nameResource = EntrustOrder.LimitOrMarket.resource
                    ),
                    CommonSelectItem(
                        id = EntrustOrder.AdvanceEntrust.type,
                        nameResource = EntrustOrder.AdvanceEntrust.resource
                    ),
                    CommonSelectItem(
                        id = EntrustOrder.ProfitLoss.type,
                        nameResource = EntrustOrder.ProfitLoss.resource
                    )
                )
            }

            1 -> {
                // The first entry takes its label from R.string.limit_or_market and not from the
                // enum's own resource.
                arrayListOf(
                    CommonSelectItem(
                        id = HistoryOrderType.LimitOrMarket.type,
                        nameResource = R.string.limit_or_market
                    ),
                    CommonSelectItem(
                        id = HistoryOrderType.AdvanceLimit.type,
                        nameResource = HistoryOrderType.AdvanceLimit.resource
                    ),
                    CommonSelectItem(
                        id = HistoryOrderType.ProfitLoss.type,
                        nameResource = HistoryOrderType.ProfitLoss.resource
                    ),
                    CommonSelectItem(
                        id = HistoryOrderType.ForcedLiquidation.type,
                        nameResource = HistoryOrderType.ForcedLiquidation.resource
                    ),
                    CommonSelectItem(
                        id = HistoryOrderType.ADL.type,
                        nameResource = HistoryOrderType.ADL.resource
                    )
                )

            }

            4 -> {
                arrayListOf(
                    CommonSelectItem(
                        id = null,
                        nameResource = R.string.all
                    ),
                    CommonSelectItem(
                        id = FundType.Transfer.type,
                        nameResource = FundType.Transfer.resource
                    ),
                    CommonSelectItem(
                        id = FundType.RealizedProfitLoss.type,
                        nameResource = FundType.RealizedProfitLoss.resource
                    ),
                    CommonSelectItem(
                        id = FundType.Fee.type,
                        nameResource = FundType.Fee.resource
                    ),
                    CommonSelectItem(
                        id = FundType.AssetFund.type,
                        nameResource = FundType.AssetFund.resource
                    ),
                    CommonSelectItem(
                        id = FundType.Liquidation.type,
                        nameResource = FundType.Liquidation.resource
                    ),
                    CommonSelectItem(
                        id = FundType.OverflowPositions.type,
                        nameResource = FundType.OverflowPositions.resource
                    ),
                    CommonSelectItem(
                        id = FundType.Commission.type,
                        nameResource = FundType.Commission.resource
                    ),
                    CommonSelectItem(
                        id = FundType.DistributeBonus.type,
                        nameResource = FundType.DistributeBonus.resource
                    ),
                    CommonSelectItem(
                        id = FundType.RecallBonus.type,
                        nameResource = FundType.RecallBonus.resource
                    ),
                    CommonSelectItem(
                        id = FundType.Bonus.type,
                        nameResource = FundType.Bonus.resource
                    ),
                    CommonSelectItem(
                        id = FundType.BonusRecovery.type,
                        nameResource = FundType.BonusRecovery.resource
                    ),
                    CommonSelectItem(
                        id = FundType.AddAssets.type,
                        nameResource = FundType.AddAssets.resource
                    ),
                    CommonSelectItem(
                        id = FundType.SubAssets.type,
                        nameResource = FundType.SubAssets.resource
                    )
                )
            }

            else -> arrayListOf()
        }
    }

    /**
     * The details source is built with whatever entrustNo holds at that moment, so changing
     * entrustNo alone does not change an existing list.
     */
    val entrustDetailsPagingDataSource = Pager(config = pageConfig, pagingSourceFactory = {
        EntrustDetailsPagingDataSource(historyService, entrustNo).also {
            detailsPagingDataSource = it
        }
    }
    ).flow.cachedIn(viewModelScope)

    /**
     * Each pager factory copies these filters when it builds a source, so a change shows in a list
     * only after that list refreshes. The CurrentEntrust values feed tab 0 and the HistoryEntrust
     * values feed tab 1.
     */
    var coinMarketCurrentEntrust by mutableStateOf<String?>(null)
    var coinMarketHistoryEntrust by mutableStateOf<String?>(null)

    var orderTypeHistoryEntrust by mutableStateOf<HistoryOrderType?>(null)

    var entrustTypeCurrentEntrust by mutableStateOf<EntrustOrder?>(null)

    var coinMarketFund by mutableStateOf<String?>(null)

    var fundTypeFundHistory by mutableStateOf<FundType?>(null)

    /**
     * startTime and endTime are set by dateSelect and passed to every pager except the
     * entrust-details one.
     */
    var startTime by mutableStateOf<Long?>(null)

    var endTime by mutableStateOf<Long?>(null)

    /**
     * Sends a next-page request to the source currently shown for the tab. For example, on tab 0
     * with EntrustOrder.ProfitLoss chosen, the request goes to the profit/loss source and not to
     * the orders source. An index above 4 does nothing.
     */
    fun loadNextData(tabIndex: Int) {
        viewModelScope.launch {
            when (tabIndex) {
                0 -> if (entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss) profitLossOrderPagingDataSource.loadNextPage() else orderPagingDataSource.loadNextPage()
                1 -> if (orderTypeHistoryEntrust == HistoryOrderType.ProfitLoss) profitLossOrderPagingDataSource.loadNextPage() else entrustPagingDataSource.loadNextPage()
                2 -> positionPagingDataSource.loadNextPage()
                3 -> tradePagingDataSource.loadNextPage()
                4 -> fundPagingDataSource.loadNextPage()
            }
        }
    }

    /**
     * tabIndexCache is read only when the factory runs, so it must be set before this pager is
     * refreshed. Tab 0 asks for status 1 and any other tab for 2, 3 and 4. The market filter is
     * coinMarketCurrentEntrust for tab 0 and coinMarketHistoryEntrust for any other tab.
     */
    val profitLossOrdersPagingDataSource = Pager(config = pageConfig, pagingSourceFactory = {
        ProfitLossOrderPagingDataSource(
            profitLossService,
            if (tabIndexCache == 0) coinMarketCurrentEntrust else coinMarketHistoryEntrust,
            if (tabIndexCache == 0) arrayOf(1) else arrayOf(2, 3, 4),
            startTime, endTime
        ).also {
            profitLossOrderPagingDataSource = it
        }
    }
    ).flow.cachedIn(viewModelScope)

    /**
     * Combines two requests for the same market: cancel all ordinary contract orders, and cancel
     * profit/loss orders with no id or second argument. The success handler posts the cancellation
     * string and runs onSuccess; the error handler posts the server message.
     */
    fun cancelAllContractOrder(coinMarket: String?, onSuccess: () -> Unit = {}) {
        requestZip(
            { contractService.cancelAllContractOrder(coinMarket) },
            { profitLossService.cancelProfitLossPosition(null, null, coinMarket) },
            { entity, _ ->
                toastMessageLiveData.postValue(R.string.cancellation_successful)
                onSuccess()
            },
            { _, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }

    /**
     * Cancels one profit/loss order by id alone; the other two arguments are passed as null.
     */
    fun cancelSingleProfitLossOrder(id: String, onSuccess: () -> Unit = {}) {
        request(
            { profitLossService.cancelProfitLossPosition(null, id, null) },
            { entity ->
                toastMessageLiveData.postValue(R.string.cancellation_successful)
                onSuccess()
            },
            { _, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }

    /**
     * This parameter shadows the entrustNo property, so the property used by the details pager is
     * not changed here.
     */
    fun cancelSingleContractOrder(entrustNo: String, onSuccess: () -> Unit = {}) {
        request(
            { contractService.cancelSingleContractOrder(entrustNo) },
            { entity ->
                toastMessageLiveData.postValue(R.string.cancellation_successful)
                onSuccess()
            },
            { _, msg ->
                toastMessageLiveData.postValue(msg)
            }
        )
    }

    /**
     * The tab 0 source receives the entrust type as its numeric id, while the history source below
     * receives the enum itself.
     */
    val ordersPagingDataSource = Pager(config = pageConfig, pagingSourceFactory = {
        ContractOrdersPagingDataSource(
            historyService,
            coinMarketCurrentEntrust,
            entrustTypeCurrentEntrust?.type,
            startTime, endTime
        ).also {
            orderPagingDataSource = it
        }
    }
    ).flow.cachedIn(viewModelScope)

    val entrustHistoryPagingDataSource = Pager(config = pageConfig, pagingSourceFactory = {
        HistoryEntrustsPagingDataSource(
            historyService,
            coinMarketHistoryEntrust,
            orderTypeHistoryEntrust,
            startTime, endTime
        ).also {
            entrustPagingDataSource = it
        }
    }
    ).flow.cachedIn(viewModelScope)

    /**
     * The market argument is always null here, so only the time range filters this list.
     */
    val positionHistoryPagingDataSource = Pager(
        config = pageConfig, pagingSourceFactory = {
            PositionPagingDataSource(
                historyService,
                null,
                startTime, endTime
            ).also {
                positionPagingDataSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    /**
     * Like positions, the trade list is filtered only by the time range.
     */
    val tradeHistoryPagingDataSource = Pager(config = pageConfig, pagingSourceFactory = {
        TradeHistoryPagingDataSource(historyService, null, startTime, endTime).also {
            tradePagingDataSource = it
        }
    }).flow.cachedIn(viewModelScope)

    /**
     * Tab 4's source uses coinMarketFund and fundTypeFundHistory. A null fund type matches the
     * "all" entry offered by getCurrentTypes.
     */
    val fundHistoryPagingDataSource = Pager(
        config = pageConfig, pagingSourceFactory = {
            FundHistoryPagingDataSource(
                historyService, coinMarketFund,
                fundTypeFundHistory, startTime, endTime
            ).also {
                fundPagingDataSource = it
            }
        }).flow.cachedIn(viewModelScope)

    /**
     * Reset clears both time bounds. Any other type sets the window to end now and start
     * type.millis earlier; for example, with millis = 86,400,000 and a current time of T, the
     * window runs from T − 86,400,000 to T. The lists pick up the new window only after they
     * refresh.
     */
    fun dateSelect(type: com.galvavex.common.ui.compose.DateType) {
        val calendar = Calendar.getInstance()
        if (type == com.galvavex.common.ui.compose.DateType.Reset) {
            endTime = null
            startTime = null
        } else {
            endTime = calendar.timeInMillis
            startTime = (endTime ?: 0L) - type.millis
        }
    }

    /**
     * Keeps cached contracts whose coinMarket contains the text, matching case-sensitively.
     * Contracts with a null coinMarket are always dropped.
     */
    fun search(txt: String) {
        contracts = contractCache.filter {
            it.coinMarket?.contains(txt) == true
        }.toMutableList()
    }

}
