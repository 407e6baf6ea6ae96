/*
 * Shows contract tickers in a RecyclerView, loads them from the server and keeps them current from
 * pushed ticker events. getContract sends request 1, and initServerResponse fills both the
 * displayed list and a cache with the result. The first lazy init, the swipe layout and a restart
 * event all call getContract. Pushed TickersEntity objects replace matching rows in both lists in
 * place. Four header views sort the displayed list through a three-step cycle kept on each view,
 * while the cache keeps server order so the third step can restore it.
 */
package com.priretia.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priretia.main.R
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.ContractItemAdapter
import com.priretia.main.databinding.FragmentContractMarketBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.units.getSortIconStatus
import com.priretia.main.units.setSortIconStatus
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse

@SuppressLint("NotifyDataSetChanged")
class ContractMarketFragment : BaseLF<FragmentContractMarketBinding, MainVm>() {
    lateinit var adapter: CommonRecyclerViewAdapter<TickersEntity>
    /**
     * Rows shown by the adapter; sorting reorders this list in place and pushes replace its
     * entries.
     */
    private val contractList = arrayListOf<TickersEntity>()
    /**
     * Copy of the last server response in server order. It is never sorted, so it can restore the
     * original order, but pushes update its matching entry too.
     */
    private val cacheContractMarketList = arrayListOf<TickersEntity>()
    /**
     * Read from the start_page argument; 1 makes headers show no icon when a sort is cleared, any
     * other value shows the default sort icon.
     */
    var startType = 0
    /**
     * Mipmap ids for the three header states; clearSortStatus also uses the default one to reset
     * headers.
     */
    private var iconSortDefault = R.mipmap.icon_sort_default
    private var iconSortAsc = R.mipmap.icon_sort_asc
    private var iconSortDesc = R.mipmap.icon_sort_desc

    override fun initArgument(): Int {
        startType = arguments?.getInt("start_page") ?: 0
        return 0
    }

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int {
        return R.layout.fragment_contract_market
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initLazyFlow(): Int {
        activity?.apply {
            binding.rvMarket.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            adapter = ContractItemAdapter(
                this,
                binding.layoutParent,
                contractList,
                false
            )
            binding.rvMarket.adapter = adapter
            binding.rvMarket.itemAnimator = null // 消除item闪烁
            adapter.setOnItemClickListener(object :
                CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    clickItemDelay {
                        // Only the row's coinMarket is passed to the chart screen, under the
                        // coinMarket extra.
                        val entity = adapter.getItem(index)
                        startActivity(
                            Intent(
                                this@ContractMarketFragment.activity,
                                FuturesKChartActivity::class.java
                            )
                                .putExtra("coinMarket", entity.coinMarket)
                        )
                    }
                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    // Returning false leaves long presses unhandled.
                    return false
                }
            })
        }
        binding.layoutSwipe.setOnRefreshListener {
            getContract()
        }
        binding.handler = this
        // Loads the list once on first lazy init, after the adapter exists, since the response
        // handler redraws through it.
        getContract()
        initBus()

        return 0
    }

    companion object {
        /**
         * Creates the fragment without arguments, so startType stays 0.
         */
        fun instance() = ContractMarketFragment()

        const val TAG = "ContractMarketFragment"
    }

    private fun initBus() {
        // Each pushed ticker updates every row whose coinMarket equals its own; a push with a null
        // coinMarket or no matching row changes nothing.
        registerBus(TickersEntity::class.java) { o ->
            o?.let {
                val entity = it
                Log.d("myMessage", "initBus_" + entity.coinMarket)
                contractList.forEachIndexed { index, tickersEntity ->
                    if (entity.coinMarket != null && entity.coinMarket == tickersEntity.coinMarket) {
                        // The pushed entity takes over the row's current collect value before it
                        // replaces the row.
                        entity.collect = contractList[index].collect
                        // Both contractList and cacheContractMarketList take the pushed entity.
                        contractList[index] = entity
                        // Looked up separately because contractList may be sorted while the cache
                        // keeps server order; a market at row 0 of a sorted list can sit at index
                        // 3 in the cache.
                        val cacheIndex = cacheContractMarketList.indexOfFirst { c -> c.coinMarket == entity.coinMarket }
                        if (cacheIndex >= 0) cacheContractMarketList[cacheIndex] = entity
                        // Only this row is redrawn, and it keeps its position in a sorted list
                        // even if its new values would sort it elsewhere.
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }

        registerBus(RefreshContractMarketEvent::class.java) { event ->
            if ((event as RefreshContractMarketEvent).isRestart == true) {
                getContract()
            }
        }
    }

    // 合约行情 点击排序
    fun onContractMarketSortClick() {
        // Clearing comes first because it resets every header's icon; the call below then draws
        // the clicked header's new icon over that reset, and the reverse order would wipe it.
        clearSortStatus()
        displayContractSortIconStatus(binding.contractMarketTv, 100)
    }

    // 24小时成交量 点击排序
    fun onAmount24hSortClick() {
        clearSortStatus()
        displayContractSortIconStatus(binding.amount24hTv, 200)
    }

    // 最新价 点击排序
    fun onLastPriceSortClick() {
        clearSortStatus()
        displayContractSortIconStatus(binding.lastPriceTv, 300)
    }

    // 涨跌幅 点击排序
    fun onRateSortClick() {
        clearSortStatus()
        displayContractSortIconStatus(binding.rateLimitTv, 400)
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        if (common.success()) {
            // _type 1 is the request id passed to addReuest in getContract.
            if (common._type == 1) {
                // If data is null both lists keep their old rows, but the refresh indicator is
                // still stopped below.
                common.data?.apply {
                    contractList.clear()
                    cacheContractMarketList.clear()
                    contractList.addAll(this as ArrayList<TickersEntity>)
                    // The cache is filled from contractList right after the cast, so both start in
                    // the same server order.
                    cacheContractMarketList.addAll(contractList)
                    adapter.notifyDataSetChanged()
                }
                binding.layoutSwipe.finishRefresh()
            }
        } else {
            // Both branches stop the refresh indicator, so a failed load does not leave it
            // spinning.
            if (common.code > 0) {
                binding.layoutSwipe.finishRefresh()
            } else {
                binding.layoutSwipe.finishRefresh()
            }
        }
        return 0
    }


    // 设置 icon：10 默认 -> 20 升序 -> 30 降序 -> 10 默认
    private fun displayContractSortIconStatus(view: TextView, sortType: Int) {
        var drawable: Drawable? = null
        // Without an attached activity no icon, status or order changes.
        activity?.apply {
            // The cycle is stored on the view itself; the other headers go back to the start. The
            // third click skips sorting and copies the cached server order back.
            listOf(binding.contractMarketTv, binding.amount24hTv, binding.lastPriceTv, binding.rateLimitTv)
                .filter { it !== view }
                .forEach { setSortIconStatus(it, 10) }
            // Example: the first click on the price header reads 10, shows the ascending icon,
            // stores 20 and sorts by lastPrice ascending; the next reads 20 and sorts descending;
            // the third reads 30 and restores the cache order. A status outside 10, 20 and 30
            // matches no branch and changes nothing.
            when (getSortIconStatus(view)) {
                10 -> {
                    drawable = ContextCompat.getDrawable(this, iconSortAsc)
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    setSortIconStatus(view, 20)
                    sortContractOperator(sortType = sortType, isAsc = true)
                }
                20 -> {
                    drawable = ContextCompat.getDrawable(this, iconSortDesc)
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    setSortIconStatus(view, 30)
                    sortContractOperator(sortType = sortType, isAsc = false)
                }
                30 -> {
                    drawable = ContextCompat.getDrawable(this, iconSortDefault)
                    view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                    setSortIconStatus(view, 10)
                    // This only undoes sorting. Rows replaced by pushes keep their latest
                    // entities.
                    contractList.clear()
                    contractList.addAll(cacheContractMarketList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    // 清除其他view 的icon status
    private fun clearSortStatus() {
        activity?.apply {
            // With start_page 1 the headers show no icon until clicked; otherwise each shows the
            // default icon.
            if (startType == 1) {
                binding.amount24hTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.lastPriceTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.contractMarketTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.rateLimitTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            } else {
                binding.amount24hTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, iconSortDefault),
                    null
                )
                binding.lastPriceTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, iconSortDefault),
                    null
                )
                binding.contractMarketTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, iconSortDefault),
                    null
                )
                binding.rateLimitTv.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(this, iconSortDefault),
                    null
                )
            }
        }
    }

    // sortType：100 合约名称，200 24小时成交量，300 最新价，400 涨跌幅
    private fun sortContractOperator(sortType: Int, isAsc: Boolean) {
        // Each sort reorders contractList in place and is stable, so rows with equal values keep
        // their relative order; a null key sorts first when ascending and last when descending
        // under Kotlin's comparison rules.
        when (sortType) {
            100 -> {
                if (isAsc) {
                    if (contractList.size > 1) {
                        contractList.sortBy { it.coinMarket }
                    }
                } else {
                    if (contractList.size > 1) {
                        contractList.sortByDescending { it.coinMarket }
                    }
                }
            }
            200 -> {
                if (isAsc) {
                    if (contractList.size > 1) {
                        contractList.sortBy { it.amount }
                    }
                } else {
                    if (contractList.size > 1) {
                        contractList.sortByDescending { it.amount }
                    }
                }
            }
            300 -> {
                if (isAsc) {
                    if (contractList.size > 1) {
                        contractList.sortBy { it.lastPrice }
                    }
                } else {
                    if (contractList.size > 1) {
                        contractList.sortByDescending { it.lastPrice }
                    }
                }
            }
            400 -> {
                if (isAsc) {
                    if (contractList.size > 1) {
                        contractList.sortBy { it.rangeAbility }
                    }
                } else {
                    if (contractList.size > 1) {
                        contractList.sortByDescending { it.rangeAbility }
                    }
                }
            }
            else -> arrayListOf<TickersEntity>()
        }
        // Runs for every sortType, including unknown ones, which leave the order unchanged.
        adapter.notifyDataSetChanged()
    }

    private fun getContract() {
        // Request id 1 ties this call to the _type check in initServerResponse; the parameters ask
        // only for markets of type CONTRACT.
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.contractTickers(
                viewModel.setParams(
                    "coinMarketType",
                    "CONTRACT"
                )
            )
        )
    }

}
