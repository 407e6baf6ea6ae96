/*
 * Backs a search screen that lists trading pairs, deposit and withdraw coins, OTC coins and
 * transfer coins, and filters them by a typed keyword. Trading pairs and deposit/withdraw coins
 * each use two lists: a cache holding the full set, and a working list that filtering and sorting
 * rewrite in place. The working list is then posted through a SingleLiveEvent. init must run first
 * for a given SearchType, because it fills those caches from stored objects or from repository
 * calls. Network calls subscribe on the io scheduler, and list results are copied into the shared
 * lists on the main looper.
 */
package com.priretia.main.viewmodel

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.priretia.mvvmhabit.data.MyRepository
import com.priretia.mvvmhabit.entity.DepositWithdrawItem
import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.TransferCoinItemEntity
import com.priretia.mvvmhabit.game.role.BaseVM
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.getConfigOtcCoinInfo
import com.priretia.mvvmhabit.utils.getRecentCoins
import com.priretia.mvvmhabit.utils.getRecentTickers
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.updateCoinsMap
import io.reactivex.schedulers.Schedulers
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent

class SearchVm(application: Application, model: MyRepository) : BaseVM(application, model) {

    private val TAG = "SearchVm"
    //热门搜索
    val hotCoinListLiveEvent = SingleLiveEvent<ArrayList<String>>()
    //所有交易对数据
    val searchCoinPairListLiveEvent = SingleLiveEvent<ArrayList<TickersEntity>>()
    //最近交易对
    val recentCoinPairListLiveEvent = SingleLiveEvent<ArrayList<TickersEntity>>()
    //交易对数据，用于搜索过滤
    val searchCoinPairList = ArrayList<TickersEntity>()
    //缓存交易对数据
    private val cacheSearchCoinPairList = ArrayList<TickersEntity>()

    //普通充值币种与提现币种共用
    val searchCoinListLiveEvent = SingleLiveEvent<ArrayList<DepositWithdrawItem>>()
    //OTC币种
    val searchOtcCoinListLiveEvent = SingleLiveEvent<ArrayList<OtcCoinInfosEntity>>()

    //划转页面可用币种
    val searchTransferCoinsLiveEvent = SingleLiveEvent<ArrayList<TransferCoinItemEntity>>()
    /**
     * Full transfer coin list that transfer searches read through its current value. Matches are
     * posted to searchTransferCoinsLiveEvent, so this event must already hold a value before a
     * transfer search finds anything.
     */
    val searchTransferCoinsCacheLiveEvent = SingleLiveEvent<ArrayList<TransferCoinItemEntity>>()


    //最近充提币种
    val recentCoinListLiveEvent = SingleLiveEvent<ArrayList<DepositWithdrawItem>>()

    //普通充值提取币种
    private val searchCoinList = ArrayList<DepositWithdrawItem>()
    //缓存的币种
    private val cacheSearchCoinList = ArrayList<DepositWithdrawItem>()

    private val searchOtcCoinCacheList = ArrayList<OtcCoinInfosEntity>()

    /**
     * Carries the single coin chosen by getDepositCoin or getWithdrawCoin.
     */
    val depositWithdrawDataLiveEvent = SingleLiveEvent<DepositWithdrawItem>()
    val withdrawConfirmClickEnable = SingleLiveEvent<Boolean>()
    override fun initActType(actType: Int) {

    }

    /**
     * 币种列表排序
     */
    fun sortCoins(type: SortType, state: SortState) {
        // Only the deposit/withdraw working list is sorted here. up and down reorder whatever the
        // last search left, so an active keyword filter stays applied. For example, [ETH, BTC]
        // sorted by coinName up becomes [BTC, ETH]. default_ instead copies the whole cache back,
        // which also drops any filter. Lists of size 0 or 1 are left as they are.
        when (type) {
            SortType.coinName -> {
                when (state) {
                    SortState.up -> {
                        if (searchCoinList.size > 1) {
                            searchCoinList.sortBy { it.coinName }
                        }

                    }
                    SortState.down -> {
                        if (searchCoinList.size > 1) {
                            searchCoinList.sortByDescending { it.coinName }
                        }
                    }
                    SortState.default_ -> {
                        searchCoinList.clear()
                        searchCoinList.addAll(cacheSearchCoinList)
                    }
                    else -> {

                    }
                }
            }
            SortType.balance -> {
                when (state) {
                    SortState.up -> {
                        if (searchCoinList.size > 1) {
                            searchCoinList.sortBy { it.amountUsdt }
                        }
                    }
                    SortState.down -> {
                        if (searchCoinList.size > 1) {
                            searchCoinList.sortByDescending { it.amountUsdt }
                        }
                    }
                    SortState.default_ -> {
                        searchCoinList.clear()
                        searchCoinList.addAll(cacheSearchCoinList)
                    }
                    else -> {

                    }
                }
            }
            else -> {

            }
        }
        // Always posts the same ArrayList instance, so observers receive the mutated list object
        // rather than a copy.
        searchCoinListLiveEvent.postValue(searchCoinList)


    }

    /**
     *  所有交易对更新
     */
    private fun getMarkets() {
        // Stores fresh tickers under "coin_tickers" and updates the coins map. It does not touch
        // searchCoinPairList or its cache, so the lists init already posted keep the tickers read
        // before this call. Failures are only logged.
        model?.run {
            this.tickers(setParams())?.subscribeOn(Schedulers.io())?.subscribe({
                if (it.success()) {
                    it.data?.run {
                        setSerializableObject("coin_tickers", this)
                        updateCoinsMap(this)
                    }
                }
            }, {
                Log.d(TAG, "getMarkets: ${it.message}")
            })
        }
    }


    /**
     * 清除近期记录
     */
    fun clearRecent(searchType: SearchType) {
        when (searchType) {
            //最近交易对
            SearchType.coinPair -> {
                // Clearing works by saving an empty list under the same key. The event then posts
                // whatever getRecentTickers reads back.
                setSerializableObject("recent_tickers", ArrayList<TickersEntity>())
                recentCoinPairListLiveEvent.postValue(getRecentTickers())
            }
            //最近充币记录
            SearchType.deposit -> {
                setSerializableObject("recent_withdraw_deposit_coins", ArrayList<DepositWithdrawItem>())
                // Same pattern as trading pairs, using the shared key for recent deposit and
                // withdraw coins.
                recentCoinListLiveEvent.postValue(getRecentCoins())
            }
            else -> {

            }
        }
    }

    /**
     * 初始化数据
     */
    fun init(searchType: SearchType) {
        when (searchType) {
            //最近交易对
            SearchType.coinPair -> {
                // Both lists are reset and refilled from stored tickers before the network
                // refresh. If getCoinTickers returns null, both stay empty and an empty list is
                // posted.
                searchCoinPairList.clear()
                cacheSearchCoinPairList.clear()
                getCoinTickers()?.run {
                    searchCoinPairList.addAll(this)
                    cacheSearchCoinPairList.addAll(this)
                }
                searchCoinPairListLiveEvent.postValue(searchCoinPairList)
                getMarkets()
                getHotCoin()
                recentCoinPairListLiveEvent.postValue(getRecentTickers())
            }
            //充值币种列表存在两处    搜索币种列表  最近币种列表
            SearchType.deposit -> {
                // The deposit list arrives asynchronously from getDepositCoins. Recent coins, by
                // contrast, are posted at once, and only when the stored list is non-null.
                getDepositCoins()
                getRecentCoins()?.run {
                    recentCoinListLiveEvent.postValue(this)
                }

            }
            SearchType.withdraw -> {
                // Withdraw shares searchCoinList and its cache with deposit, so it is searched and
                // sorted the same way.
                getWithdrawCoins()
            }
            SearchType.otc -> {
                // OTC coins come straight from config with no working or cache list. A search
                // re-reads the config each time.
                searchOtcCoinListLiveEvent.postValue(getConfigOtcCoinInfo())
            }
            else -> {

            }
        }
    }


    /**
     * Matching is a case-insensitive substring test run against the cache, never against the
     * previous result. Each keystroke therefore filters the full set. For example, "eth" keeps an
     * entry whose coinMarket is "ETHUSDT". Entries with a null name never match, and an empty
     * keyword restores the full cache.
     */
    fun searchOperator(keyword: String, searchType: SearchType) {
        when (searchType) {
            SearchType.coinPair -> {
                if (keyword.isNotEmpty()) {
                    val result = cacheSearchCoinPairList.filter {
                        it.coinMarket?.contains(keyword, true) ?: false
                    }
                    searchCoinPairList.clear()
                    searchCoinPairList.addAll(result)
                } else {
                    searchCoinPairList.clear()
                    searchCoinPairList.addAll(cacheSearchCoinPairList)
                }
                searchCoinPairListLiveEvent.postValue(searchCoinPairList)
            }
            SearchType.deposit, SearchType.withdraw -> {
                if (keyword.isNotEmpty()) {
                    val result = cacheSearchCoinList.filter {
                        it.coinName?.contains(keyword, true) ?: false
                    }
                    searchCoinList.clear()
                    searchCoinList.addAll(result)
                } else {
                    searchCoinList.clear()
                    searchCoinList.addAll(cacheSearchCoinList)
                }
                searchCoinListLiveEvent.postValue(searchCoinList)
            }
            SearchType.transfer -> {
                if (keyword.isNotEmpty()) {
                    // The filtered List is cast to ArrayList. If the cache event holds no value,
                    // result is null and nothing is posted, so the previous list stays on screen.
                    val result = searchTransferCoinsCacheLiveEvent.value?.filter {
                        it.coinName?.contains(keyword, true) ?: false
                    } as ArrayList<TransferCoinItemEntity>?

                    result?.run {
                        searchTransferCoinsLiveEvent.postValue(this)
                    }
                } else {
                    // May post null when the cache event has no value.
                    searchTransferCoinsLiveEvent.postValue(searchTransferCoinsCacheLiveEvent.value)
                }
            }
            SearchType.otc -> {
                if (keyword.isNotEmpty()) {
                    // A null config gives a null result, so nothing is posted for a non-empty
                    // keyword.
                    val result = getConfigOtcCoinInfo()?.filter {
                        it.coinName?.contains(keyword, true) ?: false
                    } as ArrayList<OtcCoinInfosEntity>?

                    result?.run {
                        searchOtcCoinListLiveEvent.postValue(this)
                    }
                } else {
                    searchOtcCoinListLiveEvent.postValue(getConfigOtcCoinInfo())
                }
            }
            else -> {

            }
        }

    }

    /**
     * Posts the hot search list only on success with non-null data. Errors are only logged.
     */
    private fun getHotCoin() {
        model?.run {
            this.getHotCoin(setParams())?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    if (it.success()) {
                        it.data?.run {
                            hotCoinListLiveEvent.postValue(this)
                        }

                    }
                }, {
                    Log.d(TAG, "getHotCoin: ${it.message}")
                })
        }
    }

    //普通充币币种
    private fun getDepositCoins() {
        // Requests coins with type set to 1 and swaps them into both lists.
        model?.run {
            depositCoins(setParams("type", 1))?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    if (it.success()) {
                        it.data?.run {
                            // The list swap runs on the main looper rather than the io thread that
                            // delivered the response. This keeps it on the main thread, where init
                            // itself refills lists from stored data.
                            Handler(Looper.getMainLooper()).post {
                                searchCoinList.clear()
                                cacheSearchCoinList.clear()
                                searchCoinList.addAll(this)
                                cacheSearchCoinList.addAll(this)
                                searchCoinListLiveEvent.postValue(searchCoinList)
                            }
                        }

                    }
                }, {
                    Log.d(TAG, "getDepositCoins: ${it.message}")
                })
        }
    }

    /**
     * Posts only the first entry returned for coinId. An empty list, a failed response or an error
     * leaves depositWithdrawDataLiveEvent unchanged, and errors are swallowed.
     */
    fun getDepositCoin(coinId: Int) {
        model?.run {
            getRechargeCoinList(setParams("coinId", coinId))?.subscribeOn(Schedulers.io())
                ?.subscribe({
                    if (it.success()) {
                        it.data?.run {
                            if (this.isNotEmpty()) {
                                depositWithdrawDataLiveEvent.postValue(this[0])
                            }

                        }
                    }
                }, {

                })
        }
    }

    /**
     * 提币币种列表
     */
    private fun getWithdrawCoins() {
        // Same flow as getDepositCoins but for the withdraw list. Because both write the shared
        // lists, whichever response is handled last decides their contents.
        model?.run {
            this.getWithdrawCoinList(setParams())?.subscribeOn(Schedulers.io())?.subscribe({
                if (it.success()) {
                    it.data?.run {
                        Handler(Looper.getMainLooper()).post {
                            searchCoinList.clear()
                            cacheSearchCoinList.clear()
                            searchCoinList.addAll(this)
                            cacheSearchCoinList.addAll(this)
                            searchCoinListLiveEvent.postValue(searchCoinList)
                        }
                    }

                }
            }, {
                Log.d(TAG, "getDepositCoins: ${it.message}")
            })
        }
    }

    /**
     * 根据id查询币种，找不到时取第一个
     */
    fun getWithdrawCoin(coinId: Int) {
        // Prefers the entry whose coinId matches and otherwise falls back to the first. For
        // example, coinId 5 with ids [3, 5] picks 5, while ids [3, 7] pick 3. An empty list posts
        // nothing.
        model?.run {
            getWithdrawCoinList(setParams("coinId", coinId))?.subscribeOn(Schedulers.io())?.subscribe({
                if (it.success()) {
                    it.data?.run {
                        var entity: DepositWithdrawItem ? = null
                        if (this.isNotEmpty()) {
                            entity = this.firstOrNull { it.coinId == coinId }
                            if (entity ==null )
                                entity = this[0]
                            depositWithdrawDataLiveEvent.postValue(entity)
                        }
                    }
                }
            }, {

            })
        }
    }

}
