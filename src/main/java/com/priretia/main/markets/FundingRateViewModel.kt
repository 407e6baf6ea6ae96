/*
 * Drives a funding-rate screen: a Paging flow of FundingRateEntity pages for the selected
 * coinMarket, plus a contract list fetched into a cache and narrowed locally by search. search
 * only filters what getContracts last stored.
 */
package com.priretia.main.markets

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.galvavex.common.viewmodel.request
import com.priretia.mvvmhabit.entity.TickersEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FundingRateViewModel(val service: MarketContractService): ViewModel(){

    //分页的数据源
    private lateinit var ratePagingDataSource: FundingRatePagingDataSource

    //分页配置
    private val pageConfig = PagingConfig(
        pageSize = 20,
        prefetchDistance = 20,
        initialLoadSize = 1
    )

    //当前查看交易币种
    var coinMarket: String? by mutableStateOf(null)
        private set

    var coinMarketClicked by mutableStateOf(false)

    //用户可选合约列表
    var contracts: List<TickersEntity> by mutableStateOf(arrayListOf())
        private set

    // 合约列表缓存，用于搜索
    private val contractCache: MutableList<TickersEntity> = ArrayList()

    //分页数据源
    val fundingRatePagingDataSource: Flow<PagingData<FundingRateEntity>> = Pager(pageConfig, null) {
        // The Pager calls this factory whenever it needs a new source, so it reads coinMarket at
        // that moment; switchCoinMarket alone does not reload pages already shown.
        FundingRatePagingDataSource(service, coinMarket)
            .apply {
                // Keeps the newest source so loadNext can reach it; each new source replaces the
                // old one here.
                ratePagingDataSource = this
            }
    }.flow
        .cachedIn(viewModelScope)//缓存分页数据

    val chartList: MutableList<FundingRateEntity?> = ArrayList()

    fun switchCoinMarket(market: String?) {
        coinMarket = market
    }

    /**
     * 加载下一页
     */
    fun loadNext() {
        viewModelScope.launch {
            // ratePagingDataSource is lateinit, so this throws if called before the Pager has
            // built its first source.
            ratePagingDataSource.loadNextPage()
        }
    }

    /**
     * 获取所有用户交易合约币种
     */
    fun getContracts() = request({
        service.getContracts()
    }, onComplete = { result ->
        result?.let {list ->
            contractCache.clear()
            // A null result leaves cache and list unchanged.
            contractCache.addAll(list)
            contracts = list
        }
    })

    /**
     * 根据硬币市场搜索合约币种
     * @param txt 硬币市场
     */
    fun search(txt: String) {
        // 搜索：币种市场非空且包含txt
        val result = contractCache.filter { coin ->
            val market = coin.coinMarket
            // Case-sensitive substring match: an empty txt keeps every entry with a market, and a
            // null coinMarket never matches.
            market != null && market.contains(txt)
        }
        // Only contracts shrinks; contractCache stays whole, so a later, broader search can bring
        // entries back.
        contracts = result.toMutableList()

    }
}
