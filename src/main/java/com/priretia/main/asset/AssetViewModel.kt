/*
 * Loads balances for several account kinds through AssetService and exposes them to Compose,
 * either as StateFlows or as snapshot state lists. Each account kind keeps its full server list in
 * a private cache. The list the screen shows is rebuilt from that cache whenever the zero-balance
 * flag or the search text changes. Totals go into two fixed-size lists, one per summary card and
 * one per tab, and are updated in place by index. Contract positions are kept in positionList and
 * merged from a push stream through dealPositions. RxBus events for the tab index, config data and
 * unit changes drive reloads once init has subscribed to them.
 */
package com.priretia.main.asset

import android.util.Log

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel

import com.galvavex.common.viewmodel.request
import com.priretia.main.R
import com.priretia.main.activity.AssetTabIndexEvent
import com.priretia.main.contract.ContractOperateService
import com.priretia.main.contract.unit_switch.AmountUnitChangeEvent
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.mvvmhabit.entity.CoinAccountListBean
import com.priretia.mvvmhabit.entity.CoinInfo
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.ConvertEntity
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.entity.rxentity.ConfigDataEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.utils.setCoinInfo

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.math.BigDecimal
import java.util.concurrent.CopyOnWriteArrayList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import me.goldze.mvvmhabit.base.subscribeIO
import me.goldze.mvvmhabit.bus.RxBus

/**
 * The service supplies the asset endpoints, and contractService supplies the position snapshot and
 * the position update stream.
 */
class AssetViewModel(
    val service: AssetService,
    val unitManager: IUnitManager,
    val contractService: ContractOperateService
) : ViewModel() {

    // 当前选中的仓位数据
    var clickPosition: ContractKeepPositionEntity? = null

    /**
     * Tab title string resources in the order Sum, spot coin, contract, financial, fiat.
     */
    val tabNames: List<Int> = listOf(
        AssetType.Sum.res,
        AssetType.CoinAsset.res,
        AssetType.ContractAsset.res,
        AssetType.FinancialAsset.res,
        AssetType.FiatAsset.res
    )

    /**
     * Recomputed by updateTransferAccountType from assetTabIndex. It stays 2 until a tab event
     * arrives.
     */
    var transferAccountType = 2

    /**
     * Four summary cards for spot, contract, financial and fiat, addressed through
     * AssetType.sumItemIndex. The list is never replaced, so the flow emits no new value. Any
     * change on screen must come from SumAssetInfo.update inside an item.
     */
    private val _sumAssets = MutableStateFlow<List<SumAssetInfo>>(
        mutableListOf(
            SumAssetInfo(titleResource = R.string.coin_account, R.mipmap.ic_asset_sum_spot),
            SumAssetInfo(titleResource = R.string.contract_account, R.mipmap.ic_asset_sum_contract),
            SumAssetInfo(titleResource = R.string.financial_account, R.mipmap.ic_asset_sum_fin),
            SumAssetInfo(titleResource = R.string.fiat_account, R.mipmap.ic_asset_sum_otc),
        )
    )
    var sumAssets: StateFlow<List<SumAssetInfo>> = _sumAssets.asStateFlow()

    /**
     * One AssetInfo per tab, addressed through AssetType.tabIndex and updated in place like the
     * summary cards. Several requests write different fields of the same item.
     */
    private val _multipleAssets =
        MutableStateFlow<List<AssetInfo>>(mutableListOf(AssetInfo(), AssetInfo(), AssetInfo(), AssetInfo(), AssetInfo()))
    var multipleAssets: StateFlow<List<AssetInfo>> = _multipleAssets.asStateFlow()

    /**
     * These unfiltered server lists are the source that every zero-balance or search filter starts
     * from.
     */
    private val coinAssetsCache = arrayListOf<CoinAccountListBean>()
    private val fiatAssetsCache = arrayListOf<CoinAccountListBean>()
    private val contractAssetsCache = arrayListOf<CoinAccountListBean>()
    private val financialAssetsCache = arrayListOf<CoinAccountListBean>()

    /**
     * Cleared and refilled on each quick-exchange config response. A response with null records
     * leaves it empty.
     */
    val exchangeConfig: MutableList<ConvertEntity> = arrayListOf()

    /**
     * The spot and financial lists are replaced wholesale on each filter pass. The fiat and
     * contract lists below are snapshot lists that are cleared and refilled in place.
     */
    private val _coinAssets = MutableStateFlow<List<CoinAccountListBean>>(arrayListOf())
    var coinAssets: StateFlow<List<CoinAccountListBean>> = _coinAssets.asStateFlow()

    val fiatAssets = mutableStateListOf<CoinAccountListBean>()
    val contractAssets = mutableStateListOf<CoinAccountListBean>()
    private val _financialAssets = MutableStateFlow<List<CoinAccountListBean>>(arrayListOf())
    var financialAssets: StateFlow<List<CoinAccountListBean>> = _financialAssets.asStateFlow()

    val financialOrders = mutableStateListOf<FinancialOrderEntity>()

    /**
     * Setting this flag alone does not refilter anything. The hideZeroAsset() function must be
     * called to apply it.
     */
    var hideZeroAsset by mutableStateOf(false)
    var assetSpotSearchText by mutableStateOf("")
    var assetFinancialSearchText by mutableStateOf("")
    var assetTabIndex by mutableIntStateOf(0)
    var hideAsset by mutableStateOf(false)
    private val disposables = CompositeDisposable()

    /**
     * refresh runs first, so the initial loads start before any bus subscription exists.
     */
    init {
        refresh()

        // No subscription has been added to the composite at this point, so clearing it removes
        // nothing.
        disposables.clear()
        //监听资产选中页签的位置
        val hasAsset = RxBus.getDefault().toObservable(AssetTabIndexEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                assetTabIndex = it.index
                Log.d("AssetViewModel", "RxBus assetTabIndex: $assetTabIndex")
                // Keeps the transfer account type in step with the tab the user is on.
                updateTransferAccountType()

            }, {})
        disposables.add(hasAsset)
        val has = RxBus.getDefault().toObservable(ConfigDataEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Any posted ConfigDataEntity reloads every account, not just the visible tab.
                refresh()
            }, {})
        disposables.add(has)
        val unit = RxBus.getDefault().toObservable(AmountUnitChangeEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A unit change reloads positions only when the event asks for it.
                if (it.isRefresh) {
                    getCurrentPosition()
                }
            }, {})
        disposables.add(unit)
    }

    /**
     * Working copy of the positions that dealPositions merges into. Its iterators are snapshots,
     * so it can be changed while it is being iterated.
     */
    var positionList = CopyOnWriteArrayList<ContractKeepPositionEntity>()

    /**
     * Compose-observed copy. It is always assigned a new list object so that readers notice the
     * change.
     */
    var positions by mutableStateOf<List<ContractKeepPositionEntity>>(arrayListOf())
        private set

    /**
     * Set only by getCoinAsset. getContractAsset reads it, so it keeps its initial value if the
     * contract response arrives first.
     */
    private var usdtCoinUrl: String = ""

    //是否隐藏零资产
    fun hideZeroAsset() {
        filtrationSpotCoinList(assetSpotSearchText)

        val list = if (hideZeroAsset) {
            fiatAssets.filter {
                // compareTo ignores scale, so "0.00" counts as zero. A row is dropped only when
                // both amount and frozenAmount are zero: "0" and "0" is hidden, while "0" and
                // "0.5" is kept.
                !(BigDecimal(it.amount).compareTo(BigDecimal.ZERO) == 0 && BigDecimal(it.frozenAmount).compareTo(BigDecimal.ZERO) == 0)
            }
        } else {
            // When showing all rows, the list is rebuilt from the cache, which brings back rows
            // hidden earlier.
            fiatAssetsCache
        }

        fiatAssets.clear()
        fiatAssets.addAll(list)

        val list2 = if (hideZeroAsset) {
            contractAssets.filter {
                // For contract rows, the balances checked are accountEquity and availableDeposit
                // rather than amount and frozenAmount.
                !(BigDecimal(it.accountEquity).compareTo(BigDecimal.ZERO) == 0 &&
                        BigDecimal(it.availableDeposit).compareTo(
                            BigDecimal.ZERO
                        ) == 0)
            }

        } else {
            contractAssetsCache
        }
        contractAssets.clear()
        contractAssets.addAll(list2)

        filtrationFinancialCoinList(assetFinancialSearchText)
    }

    /**
     * Each call subscribes to the socket topic and adds another stream subscription, so repeated
     * calls deliver each update to dealPositions more than once.
     */
    fun initPositionEvent() {
        initPositionWs()
        contractService.initPosition()  //请求仓位变动
        val hasPositions = contractService.getPositionsObservable().subscribeIO {
            dealPositions(it)
        }

        disposables.add(hasPositions)
    }

    /**
     * Replaces the whole position set with the server snapshot. A null result and a failure both
     * leave it empty.
     */
    fun getCurrentPosition() {
        request(
            { contractService.currentPosition(null) },
            {
                it?.let {
                    positions = it
                    positionList.clear()
                    positionList.addAll(it)
                } ?: kotlin.run {
                    positions = ArrayList()
                    positionList.clear()
                }
            },
            { _, _ ->
                positions = ArrayList()
                positionList.clear()
            },
        )
    }

    /**
     * Applies the zero filter first and then a case-insensitive substring match on coinName. For
     * example, "us" matches "USDT". Coins with a null name are dropped whenever a search text is
     * set.
     */
    fun filtrationSpotCoinList(curSearchText: String) {
        Log.d("AssetViewModel", "curSearchText: $curSearchText")
        var list: List<CoinAccountListBean> = coinAssetsCache
        if (hideZeroAsset) {
            list = list.filter {
                !(BigDecimal(it.amount).compareTo(BigDecimal.ZERO) == 0 && BigDecimal(it.frozenAmount).compareTo(BigDecimal.ZERO) == 0)
            }
        }
        if (curSearchText.isNotEmpty()) {
            list = list.filter {
                it.coinName?.contains(curSearchText, true) == true
            }
        }
        _coinAssets.value = list
    }

    fun filtrationFinancialCoinList(curSearchText: String) {
        var list: List<CoinAccountListBean> = financialAssetsCache
        if (hideZeroAsset) {
            list = list.filter {
                !(BigDecimal(it.amount).compareTo(BigDecimal.ZERO) == 0 && BigDecimal(it.frozenAmount).compareTo(BigDecimal.ZERO) == 0)
            }
        }

        if (curSearchText.isNotEmpty()) {
            list = list.filter {
                it.coinName?.contains(curSearchText, true) == true
            }
        }
        _financialAssets.value = list
    }

    /**
     * Synchronized so that concurrent updates from the IO stream do not interleave their rebuilds
     * of positionList.
     */
    @Synchronized
    fun dealPositions(it: ContractKeepPositionEntity) {
        val temp = arrayListOf<ContractKeepPositionEntity>()
        var shouldAdd = true
        positionList.forEach { entity ->
            if (entity.id == it.id) {
                // A status of 0 means the position is closed and is dropped. A null or any other
                // status copies only the listed live fields onto the stored entry and keeps its
                // remaining fields.
                if (it.status == null || it.status != 0) {
                    val positionEntity = entity.copy(
                        marginRatio = it.marginRatio,
                        unrealizedProfitLoss = it.unrealizedProfitLoss,
                        marketPrice = it.marketPrice,
                        pilotLamp = it.pilotLamp,
                        rateReturn = it.rateReturn,
                        positionDeposit = it.positionDeposit,
                        strongPrice = it.strongPrice,
                        positionAmount = it.positionAmount,
                        flatAmount = it.flatAmount,
                    )
                    temp.add(positionEntity)
                } else {
                    Log.d("dealPositions", "status: ${it.status}")
                    positionList.remove(entity)
                }
                // A matching id, whether updated or removed, stops the update from being appended
                // as new. For example, with [id1, id2], an update for id3 gives [id1, id2, id3].
                shouldAdd = false
            } else {
                temp.add(entity)
            }
        }
        //新增仓位
        if (shouldAdd) {
            temp.add(it)
        }

        // Rebuilding from temp also drops the entry removed above, so removing it inside the loop
        // is not what takes it out.
        positionList.clear()
        positionList.addAll(temp)

        positions = temp
    }

    private fun initPositionWs() {
        // Subscribes the socket to the position topic so that the observable in initPositionEvent
        // receives pushes.
        WsManagerHelper.sendMessage(WsSbTpEntity("account-user-usdt-contract-position", true))
    }

    //加载资产
    fun refresh() {
        getCoinAsset()
        getFiatAsset()
        getFinancialAsset()
        getSumAsset()
        profitAndLossWithSum()
        profitAndLossWithCoin()
        exchangeConfig()
        getFinanceOrders()
        getContractAsset()
    }

    /**
     * Reloads only the current tab's balances. Profit-and-loss, exchange config and orders are not
     * reloaded here.
     */
    fun refreshCurAccountAsset() {
        when (assetTabIndex) {
            AssetType.Sum.tabIndex -> {
                getSumAsset()
            }

            AssetType.CoinAsset.tabIndex -> {
                getCoinAsset()
            }

            AssetType.ContractAsset.tabIndex -> {
                getContractAsset()
            }

            AssetType.FinancialAsset.tabIndex -> {
                getFinancialAsset()
            }

            AssetType.FiatAsset.tabIndex -> {
                getFiatAsset()
            }

            else -> {}
        }
    }

    private fun getSumAsset() {
        request({
            service.sumAsset()
        }, {
            // Fills the Sum tab's BTC and USDT totals. Its todayP comes separately from
            // profitAndLossWithSum.
            _multipleAssets.value[AssetType.Sum.tabIndex].update(btcA = it?.convertBtcSumAccount, usdA = it?.convertUsdtSumAccount)
        }, {
            _, _ ->
        })
    }

    private fun getCoinAsset() {
        request({
            // Account kind 1 is the spot list. The fiat and financial requests pass 2 and 3 to the
            // same endpoint.
            service.coinAsset(1)
        }, {
            _sumAssets.value[AssetType.CoinAsset.sumItemIndex].update(btcA = it?.sumBtcAmount, usdA = it?.sumUsdtAmount)
            _multipleAssets.value[AssetType.CoinAsset.tabIndex].update(btcA = it?.sumBtcAmount, usdA = it?.sumUsdtAmount)

            coinAssetsCache.clear()
            it?.let { entity ->
                coinAssetsCache.addAll(entity.coinAccountList)
                filtrationSpotCoinList(assetSpotSearchText)

                // Built from the filtered list, so an active search or zero filter narrows the
                // coins handed to setCoinInfo.
                val list = _coinAssets.value.map {
                    CoinInfo().apply {
                        this.coinId = it.coinId
                        this.url = it.coinUrl
                        this.coinName = it.coinName
                        this.select = false
                    }
                }
                setCoinInfo(list as ArrayList<CoinInfo>)

                // Remembers the USDT icon URL so that the contract row can show it.
                _coinAssets.value.firstOrNull() { it.coinName?.equals("USDT", true) == true }
                    ?.let {
                        usdtCoinUrl = it.coinUrl ?: ""
                    }
            }
        }, {
            _, _ ->
        })
    }

    /**
     * 合约账户
     */
    fun getContractAsset() {
        request({
            service.contractAsset()
        }, {
            // The contract card uses accountBtc and accountEquity, and its todayP is the
            // unrealized profit and loss.
            _sumAssets.value[AssetType.ContractAsset.sumItemIndex].update(btcA = it?.accountBtc, usdA = it?.accountEquity)
            _multipleAssets.value[AssetType.ContractAsset.tabIndex].update(
                btcA = it?.accountBtc,
                todayP = it?.unrealizedProfitLoss,
                usdA = it?.accountEquity
            )

            contractAssets.clear()
            contractAssetsCache.clear()
            // The contract account becomes a single row labelled USDT, with its equity and deposit
            // fields copied over.
            it?.let { entity ->
                val coinAccountListBean = CoinAccountListBean(
                    coinId = 4,
                    coinName = "USDT",
                    coinUrl = usdtCoinUrl,
                    accountEquity = entity.accountEquity,
                    availableDeposit = entity.availableDeposit,
                    positionDeposit = entity.positionDeposit,
                    bonusBalance = entity.bonusBalance,
                    entrustedDepositBalance = entity.entrustedDepositBalance,
                )

                contractAssetsCache.add(coinAccountListBean)
                // Applies the same zero rule as hideZeroAsset() inline, because this row is added
                // directly rather than through a filter function.
                if (hideZeroAsset) {
                    if (!(BigDecimal(entity.accountEquity).compareTo(BigDecimal.ZERO) == 0 &&
                                BigDecimal(entity.availableDeposit).compareTo(BigDecimal.ZERO) == 0)) {
                        contractAssets.add(coinAccountListBean)
                    }
                } else {
                    contractAssets.add(coinAccountListBean)
                }
            }
        }, {
            _, _ ->
        })
    }

    fun getFinanceOrders() {
        request({
            service.financeOrders()
        }, {
            // Orders are cleared before the null check, so a null response empties the list.
            financialOrders.clear()
            it?.records?.let { it1 ->
                financialOrders.addAll(it1)
            }
        }, {
            _, _ ->
        })
    }

    private fun profitAndLossWithSum() {
        request({
            service.profitAndLoss(1)
        }, {
            // Kind 1 gives the Sum tab's profit and loss. profitAndLossWithCoin passes 2 for the
            // spot tab.
            _multipleAssets.value[AssetType.Sum.tabIndex].update(todayP = it?.todayProfitAndLoss)
        }, {
            _, _ ->
        })
    }

    private fun profitAndLossWithCoin() {
        request({
            service.profitAndLoss(2)
        }, {
            _multipleAssets.value[AssetType.CoinAsset.tabIndex].update(todayP = it?.todayProfitAndLoss)
        }, {
            _, _ ->
        })
    }

    /**
     *兑换配置
     */
    private fun exchangeConfig() {
        request({
            service.quickExchangeConfig()
        }, {
            exchangeConfig.clear()
            it?.records?.let { it1 ->
                exchangeConfig.addAll(it1)
            }
        }, {
            _, _ ->
        })
    }

    private fun getFiatAsset() {
        request({
            service.coinAsset(2)
        }, {
            _sumAssets.value[AssetType.FiatAsset.sumItemIndex].update(btcA = it?.sumBtcAmount, usdA = it?.sumUsdtAmount)
            _multipleAssets.value[AssetType.FiatAsset.tabIndex].update(btcA = it?.sumBtcAmount, usdA = it?.sumUsdtAmount)

            // Both lists are cleared before the null check, so a null response leaves the fiat tab
            // empty.
            fiatAssets.clear()
            fiatAssetsCache.clear()
            it?.let { entity ->
                fiatAssetsCache.addAll(entity.coinAccountList)
                //判断是否是否隐藏了零资产
                val list = if (hideZeroAsset) {
                    fiatAssetsCache.filter {
                        !(BigDecimal(it.amount).compareTo(BigDecimal.ZERO) == 0 && BigDecimal(it.frozenAmount).compareTo(BigDecimal.ZERO) == 0)
                    }

                } else {
                    fiatAssetsCache
                }

                fiatAssets.addAll(list)
            }
        }, {
            _, _ ->
        })
    }

    private fun getFinancialAsset() {
        request({
            service.coinAsset(3)
        }, {
            _sumAssets.value[AssetType.FinancialAsset.sumItemIndex].update(btcA = it?.sumBtcAmount, usdA = it?.sumUsdtAmount)
            // The financial tab shows the previous day's USDT income as its todayP.
            _multipleAssets.value[AssetType.FinancialAsset.tabIndex].update(
                btcA = it?.sumBtcAmount,
                usdA = it?.sumUsdtAmount,
                todayP = it?.usdtYesterdayIncome
            )

            // The cache is cleared first, but _financialAssets is refiltered only when a result is
            // present. On a null result, the last shown list stays.
            financialAssetsCache.clear()
            it?.let { entity ->
                financialAssetsCache.addAll(entity.coinAccountList)
                filtrationFinancialCoinList(assetFinancialSearchText)
            }
        }, {
            _, _ ->
        })
    }

    fun updateTransferAccountType() {
        // For example, tab index 2 gives 5, 3 gives 3, and any other index, including 0, gives 2.
        transferAccountType = when (assetTabIndex) {
            2 -> 5
            3 -> 3
            else -> 2
        }
    }

    override fun onCleared() {
        // Ends the bus and position subscriptions so that they no longer touch this ViewModel once
        // it is cleared.
        disposables.dispose()
        super.onCleared()
    }
}
