/*
 * Shows a list of market tickers in a RecyclerView and lets the user sort it by market, latest
 * price or change, in one of two modes chosen by the start argument. initArgument reads the mode
 * and partition, and initLazyFlow builds the adapter over marketList and fires getMarket. The
 * type-1 response then lands in initServerResponse, which refills both the displayed list and its
 * server-order copy. Header taps go through displaySortIconStatus, which steps a header from
 * default to ascending, to descending and back, while sortOperator sorts marketList in place.
 * Event-bus pushes update single rows, trigger refetches or redraw the list, and home mode hides
 * sorting and pull-to-refresh but stores the tickers and per-coin input configs through cache
 * helpers and hands the list to the activity.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.priretia.main.R
import com.priretia.main.activity.KChartActivity
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.MarketQuotationsAdapter
import com.priretia.main.databinding.FragmentMarketQuotationsBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.units.getSortIconStatus
import com.priretia.main.units.setSortIconStatus
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.cache.DataCacheManager
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.CoinMarketInputConfig
import com.priretia.mvvmhabit.utils.updateCoinsMap
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig

import java.math.BigDecimal

class MarketQuotationsFragment : BaseLF<FragmentMarketQuotationsBinding, com.priretia.main.viewmodel.MainVm>() {
    /**
     * When true in home mode, each fresh response is re-sorted by change descending; it is set
     * from RefreshMarketEvent as tabIndex == 1.
     */
    var isUp: Boolean = false
    /**
     * Mode from the START_PAGE argument: START_HOME_PAGE is the home list, 10 a partition list,
     * and every other value still fetches by partition.
     */
    var startType: Int = 0 //跳转页面
    /**
     * Rows on screen; the adapter is built over this same list, so sorting it in place and
     * notifying is how the view changes.
     */
    private val marketList = arrayListOf<TickersEntity>()
    /**
     * Rows in the order the server sent them, refilled alongside marketList on each response, so
     * the default sort state can be restored.
     */
    private val cacheMarketList = arrayListOf<TickersEntity>()
    private var iconSortDefault = R.drawable.market_sort_default
    private var iconSortAsc = R.drawable.market_sort_asc
    private var iconSortDesc = R.drawable.market_sort_desc
    lateinit var adapter: CommonRecyclerViewAdapter<TickersEntity>
    /**
     * Sent as the PARTITION param of the partition request; only read from arguments when
     * startType is 10.
     */
    var partition: String = ""

    //分区行情涨跌幅排序
    fun onLimitSortClick() {
        if (startType == START_HOME_PAGE) return //首页不排序
        // Clears every header icon to default before displaySortIconStatus sets the tapped one;
        // the tapped header's stored status is untouched, so its cycle continues from where it
        // was.
        clearSortStatus()
        val view = binding.priceLimitTv
        displaySortIconStatus(view, LIMIT_SORT_TYPE)
    }

    //首页handle up 行情排序
    fun upSort() {
        // Descending by rangeAbility with no icon change; used for the home list when isUp is set.
        sortOperator(LIMIT_SORT_TYPE, false)
    }

    /**
     * Restores server order from cacheMarketList without touching the header icons or their stored
     * statuses.
     */
    fun resetSort() {
        marketList.clear()
        marketList.addAll(cacheMarketList)
        adapter.notifyDataSetChanged()
    }

    fun onPriceSortClick() {
        if (startType == START_HOME_PAGE) return //首页不排序
        clearSortStatus()
        val view = binding.newestPriceTv
        displaySortIconStatus(view, NEWEST_SORT_TYPE)
    }

    fun onMarketSortClick() {
        if (startType == START_HOME_PAGE) return //首页不排序
        clearSortStatus()
        val view = binding.marketTv
        displaySortIconStatus(view, MARKET_SORT_TYPE)
    }

    private fun clearSortStatus() {
        // Drawables need the activity, so when detached nothing is reset.
        val ac = activity ?: return
        // The home list shows no sort arrows at all; other modes show the default arrow on all
        // three headers.
        if (startType == START_HOME_PAGE) {
            binding.newestPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.marketTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.priceLimitTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.newestPriceTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(ac, iconSortDefault),
                null
            )
            binding.marketTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(ac, iconSortDefault),
                null
            )
            binding.priceLimitTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(ac, iconSortDefault),
                null
            )
        }
    }

    /**
     * 切换排序图标
     */
    private fun displaySortIconStatus(view: TextView, sortType: Int) {
        val ac = activity ?: return
        // Only one header sorts at a time: the other two get status MARKET_SORT_TYPE, which this
        // method treats as default, so tapping one of them later starts again at ascending.
        listOf(binding.newestPriceTv, binding.marketTv, binding.priceLimitTv).filter { it != view }.forEach { it.setSortIconStatus(MARKET_SORT_TYPE) }
        // The status constants double as states here: MARKET_SORT_TYPE is default,
        // NEWEST_SORT_TYPE ascending, LIMIT_SORT_TYPE descending. Example: three taps on the price
        // header give ascending by lastPrice, then descending, then server order again.
        when (view.getSortIconStatus()) {
            MARKET_SORT_TYPE -> {//默认->升序
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(ac, iconSortAsc),
                    null
                )
                view.setSortIconStatus(NEWEST_SORT_TYPE)
                sortOperator(sortType, true)
            }
            NEWEST_SORT_TYPE -> {//升序->降序
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(ac, iconSortDesc),
                    null
                )
                view.setSortIconStatus(LIMIT_SORT_TYPE)
                sortOperator(sortType, false)
            }

            LIMIT_SORT_TYPE -> {//降序->显示default
                view.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(ac, iconSortDefault),
                    null
                )
                view.setSortIconStatus(MARKET_SORT_TYPE)
                // The third tap returns to server order by copying cacheMarketList back in, not by
                // sorting.
                marketList.clear()
                clearSortStatus()
                marketList.addAll(cacheMarketList)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Sorts marketList in place by the chosen column and redraws; lists under two rows are left as
     * they are but the adapter is still notified.
     */
    private fun sortOperator(sortType: Int, isAsc: Boolean) {
        when (sortType) {
            MARKET_SORT_TYPE -> {
                if (isAsc) {
                    if (marketList.size > 1) {
                        marketList.sortBy { it.coinMarket }
                    }
                } else {
                    if (marketList.size > 1) {
                        marketList.sortByDescending { it.coinMarket }
                    }
                }
            }
            NEWEST_SORT_TYPE -> {
                if (isAsc) {
                    if (marketList.size > 1) {
                        // lastPrice is compared as BigDecimal, so "9.5" sorts before "10", where a
                        // string compare would put "10" first.
                        marketList.sortBy { BigDecimal(it.lastPrice) }
                    }
                } else {
                    if (marketList.size > 1) {
                        marketList.sortByDescending { BigDecimal(it.lastPrice) }
                    }
                }
            }
            LIMIT_SORT_TYPE -> {
                if (isAsc) {
                    if (marketList.size > 1) {
                        marketList.sortBy { it.rangeAbility }
                    }
                } else {
                    if (marketList.size > 1) {
                        marketList.sortByDescending { it.rangeAbility }
                    }
                }
            }
        }
        adapter.notifyDataSetChanged()
    }

    override fun initLazyFlow(): Int {
        if (startType == START_HOME_PAGE) {
            // Home mode sets the isNeedRefresh binding variable false and clears the header arrows
            // from the start.
            binding.isNeedRefresh = false
            binding.marketTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.newestPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.priceLimitTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        } else {
            binding.isNeedRefresh = true
        }
        // Adapter setup runs only while attached to an activity; the last argument tells the
        // adapter whether this is the home list.
        activity?.let { ac ->
            binding.rvMarket.layoutManager = LinearLayoutManager(ac, LinearLayoutManager.VERTICAL, false)
            adapter = MarketQuotationsAdapter(
                ac,
                binding.layoutParent,
                marketList,
                startType == START_HOME_PAGE
            )
            binding.rvMarket.adapter = adapter
            // With no item animator, notifyItemChanged from ticker pushes redraws rows in place
            // without a change animation.
            binding.rvMarket.itemAnimator = null
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }

                override fun onClick(v: View, index: Int) = clickItemDelay {
                    // The row is fetched through the adapter by the tapped index, so it follows
                    // the current sort; its coinMarket goes to KChartActivity under the
                    // "coinMarket" extra.
                    val entity = adapter.getItem(index)
                    ac.startActivity(Intent(activity, KChartActivity::class.java).putExtra("coinMarket", entity.coinMarket))
                }

            })
            // Sort headers are made visible only outside home mode.
            if (startType != START_HOME_PAGE) {
                binding.marketTv.visibility = VISIBLE
                binding.newestPriceTv.visibility = VISIBLE
                binding.priceLimitTv.visibility = VISIBLE
            }
        }
        binding.layoutSwipe.setOnRefreshListener {
            getMarket()
        }
        binding.handler = this
        // initBus comes after the adapter exists because the bus handlers call it; getMarket goes
        // last for the same reason, since its response notifies the adapter.
        initBus()
        getMarket()
        return 0
    }

    override fun initArgument(): Int {
        // Missing arguments give 0, which takes the partition path in getMarket.
        startType = arguments?.getInt(START_PAGE) ?: 0
        if (startType == 10) {//分区行情
            partition = arguments?.getString(PARTITION) ?: ""
        }
        return 0
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            // Type 1 matches the request id passed to addReuest in getMarket and
            // getMarketByPartition.
            when (common._type) {
                1 -> {
                    val entity = common.data
                    entity?.let {
                        // A new list drops any active sort: icons and stored statuses go back to
                        // default before both lists are replaced.
                        clearSortStatus()
                        listOf(binding.newestPriceTv, binding.marketTv, binding.priceLimitTv).forEach { it.setSortIconStatus(MARKET_SORT_TYPE) }
                        marketList.clear()
                        cacheMarketList.clear()
                        marketList.addAll(entity as ArrayList<TickersEntity>)
                        // cacheMarketList gets the same rows in server order, before any isUp sort
                        // below.
                        cacheMarketList.addAll(marketList)
                        adapter.notifyDataSetChanged()
                        if (startType == START_HOME_PAGE) {//首页
                            // Home mode builds one CoinMarketInputConfig per ticker, copying its
                            // precisions, coinMarket and onDealing, and stores the list next to
                            // the raw tickers.
                            val cfg = arrayListOf<CoinMarketInputConfig>()
                            marketList.forEach { t ->
                                val config = CoinMarketInputConfig()
                                config.amountPrecision = t.amountPrecision
                                config.pricePrecision = t.pricePrecision
                                config.coinMarket = t.coinMarket
                                config.onDealing = t.onDealing
                                cfg.add(config)
                            }
                            "coin_tickers".setSerializableObject(entity)
                            (entity as List<TickersEntity>?)?.updateCoinsMap()
                            "coin_market_input_config_key".setSerializableObject(cfg)
                            // After the ticker cache is refreshed, a host activity that is a BaseA
                            // receives marketList through onCommon.
                            DataCacheManager.refreshTickers(entity)
                            (activity as? com.priretia.mvvmhabit.game.role.BaseA<*, *>)?.onCommon("fragment_call_activity_tag", 1, marketList)
                        }
                        // upSort runs after the cache copy is taken, so resetSort can still
                        // restore server order.
                        if (isUp && startType == START_HOME_PAGE) {
                            upSort()
                        }
                    }
                    // finishRefresh also runs when data is null, and in the failure branch below,
                    // so any type-1 success or any failure stops the pull-to-refresh indicator.
                    binding.layoutSwipe.finishRefresh()
                }
            }
        } else {
            when {
                // Both failure branches end the refresh the same way, whatever the code.
                common.code > 0 -> {
                    binding.layoutSwipe.finishRefresh()
                }
                else -> {
                    binding.layoutSwipe.finishRefresh()
                }
            }
        }
        return 0
    }

    private fun initBus() {
        registerBus(TickersEntity::class.java) {
            it ?: return@registerBus
            // A pushed ticker replaces the row with the same coinMarket but keeps that row's local
            // collect flag, in marketList and in cacheMarketList.
            marketList.forEachIndexed { index, tickersEntity ->
                if (it.coinMarket == tickersEntity.coinMarket) {
                    it.collect = marketList[index].collect
                    marketList[index] = it
                    // marketList may be sorted, so its index is not valid for cacheMarketList; the
                    // matching cache row is looked up by coinMarket instead.
                    val cacheIndex = cacheMarketList.indexOfFirst { c -> c.coinMarket == it.coinMarket }
                    if (cacheIndex >= 0) cacheMarketList[cacheIndex] = it
                    adapter.notifyItemChanged(index)

                    // return@forEachIndexed ends only this lambda call, so the scan continues and
                    // every row with this coinMarket gets the pushed ticker.
                    return@forEachIndexed
                }
            }
        }
        registerBus(RefreshMarketEvent::class.java) {
            it ?: return@registerBus
            // A refresh request refetches in the current mode; the tab flag below is stored either
            // way and applies to the next response.
            it.isRefresh?.let { it1 ->
                if (it1) {
                    getMarket()
                }
            }

            isUp = (it.tabIndex == 1)
        }
        registerBus(UpDownColorTypeConfig::class.java) {
            it as UpDownColorTypeConfig
            // The up/down color setting changed, so all rows are rebound to pick it up.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 获取行情
     */
    private fun getMarket() {
        when (startType) {
            START_HOME_PAGE -> {//首页行情
                // Home mode asks for all tickers through tickers with default params.
                viewModel.addReuest(1, true, true, viewModel.model?.tickers(viewModel.setParams()))
            }
            else -> getMarketByPartition()//分区行情
        }
    }

    private fun getMarketByPartition() {
        // Partition mode sends partition under the PARTITION key to getTickerByPartition, with the
        // same request type 1.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getTickerByPartition(
                viewModel.setParams(PARTITION, partition)
            )
        )
    }

    companion object {
        /**
         * Sort column ids, also used as header states (default, ascending, descending) in
         * displaySortIconStatus.
         */
        const val MARKET_SORT_TYPE = 10
        const val NEWEST_SORT_TYPE = 20
        const val LIMIT_SORT_TYPE = 30
        const val TAG = "MarketQuotationsFragment"
        const val START_PAGE = "start_page"
        const val START_HOME_PAGE = 1// 首页跳转
        const val PARTITION = "partition"
        /**
         * A null status is stored as 0; partition is always stored but only read back for status
         * 10.
         */
        fun instance(partition: String?, status: Int?): MarketQuotationsFragment {
            val fragment = MarketQuotationsFragment()
            val bundle = Bundle()
            bundle.putInt(START_PAGE, status ?: 0)
            bundle.putString(PARTITION, partition)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initVM() = com.priretia.main.viewmodel.MainVm::class.java


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.fragment_market_quotations
}
