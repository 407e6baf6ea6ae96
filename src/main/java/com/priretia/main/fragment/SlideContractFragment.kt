/*
 * Shows contract tickers in a RecyclerView, with a Compose header of plate tabs and a sort control
 * above it. A type-1 server response fills cacheDataList and searchCacheList. updateData then
 * calls switchPlateCoins, which narrows the cache to the selected plate's coins and the search
 * keyword, sorts by sortInfo and copies the result into dataList, the list the adapter shows. Live
 * TickersEntity events replace matching rows in dataList and in both caches, keeping a collect
 * flag of 1. Search-key events are received only between onResume and onPause, and a row click
 * posts a ContractClickEvent carrying contractsType.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.LinearLayoutManager

import com.galvavex.common.ui.compose.ShapeScrollTab
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.SlideContractAdapter
import com.priretia.main.common.CommonSymbolHelp
import com.priretia.main.data.SortInfoBean
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.databinding.FragmentSlideContractBinding
import com.priretia.main.markets.NewMarketSortDialogScream
import com.priretia.main.markets.PlateInfo
import com.priretia.main.markets.sort
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 轮播合约滚动顶部
 */
class SlideContractFragment : BaseLF<FragmentSlideContractBinding, MainVm>() {
    companion object {
        // 传递参数
        const val CONTRACTS_TYPE = "contracts_type"
        const val COIN_MARKET = "coin_market"

        const val SELF = 0
        const val SYSTEM = 1

        /**
         * Puts type and coinMarket into the arguments Bundle; type is read back in initArgument,
         * and coinMarket is read lazily on first use.
         */
        fun instance(type: Int, coinMarket: String): SlideContractFragment {
            val fragment = SlideContractFragment()
            val bundle = Bundle()
            bundle.putInt(CONTRACTS_TYPE, type)
            bundle.putString(COIN_MARKET, coinMarket)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created only in initLazyFlow when activity is non-null, so every notify call first checks
     * isInitialized.
     */
    lateinit var adapter: CommonRecyclerViewAdapter<TickersEntity>

    /**
     * 当前的坐标位置
     */
    private var plateIndex = 0

    /**
     * Falls back to an empty string when there are no arguments or the key is absent.
     */
    private val coinMarket: String by lazy {
        arguments?.getString(COIN_MARKET) ?: ""
    }

    /**
     * 搜索关键字
     */
    var keyword = ""

    // 数据集合
    val dataList = arrayListOf<TickersEntity>()

    // 搜索时数据缓存
    private val searchCacheList = arrayListOf<TickersEntity>()

    // 原始列表缓存
    private val cacheDataList: ArrayList<TickersEntity> = arrayListOf()

    /**
     * 排序类型配置
     */
    private var sortInfo = SortInfoBean()

    /**
     * 0：自选 1：系统
     */
    var contractsType = SYSTEM

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return com.priretia.main.R.layout.fragment_slide_contract
    }

    override fun initArgument(): Int {
        // Bundle.getInt returns 0 for a missing key, so SYSTEM is used only when arguments itself
        // is null; arguments without the key give 0, the SELF value.
        contractsType = arguments?.getInt(CONTRACTS_TYPE) ?: SYSTEM
        return 0
    }

    override fun initLazyFlow(): Int {
        activity?.let { activity ->
            binding.rvContract.layoutManager = LinearLayoutManager(activity)
            // The adapter receives dataList itself, so the view changes only when dataList is
            // mutated in place and the adapter is notified.
            adapter = SlideContractAdapter(
                activity,
                coinMarket,
                dataList
            )
            binding.rvContract.adapter = adapter
            // With no item animator, notifyItemChanged from the ticker stream redraws rows without
            // change animations.
            binding.rvContract.itemAnimator = null
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onLongClick(view: View, position: Int): Boolean {
                    return false
                }

                override fun onClick(view: View, position: Int) {
                    // position indexes dataList, the filtered and sorted list, not cacheDataList.
                    val entity = dataList[position]
                    Log.d("onEventSubscribe", "onClick: coinMarket: ${entity.coinMarket}")
                    EventBus.getDefault().post(
                        ContractClickEvent(
                            contractsType, entity.coinMarket, entity
                        )
                    )
                }
            })
        }
        // The header and bus handlers are set up before the first market request is sent.
        initView()
        initBus()

        getContractMarket()
        return 0
    }

    fun initView() {
        // 在 Fragment 中设置 ComposeView 的内容
        binding.composeView.setContent {
            // remember keeps the sortInfo seen at first composition; filterSponsor writes both
            // this state and the field, so later switchPlateCoins calls sort the same way the
            // header shows.
            val currentSortInfo = remember {
                mutableStateOf(sortInfo)
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A tab click stores its index in plateIndex, so keyword changes and refreshes
                // reapply the same plate.
                ShapeScrollTab(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 11.dp, vertical = 0.dp),
                    tabs = CommonSymbolHelp.getInstance().getContractPlateInfoList()
                        .map { it: PlateInfo ->
                            if (it.plateId == -1) {
                                // plateId -1 marks the "all" tab, the same value switchPlateCoins
                                // treats as no plate filter.
                                stringResource(id = com.priretia.main.R.string.all)
                            } else {
                                it.plateName ?: ""
                            }
                        },
                    onClick = { indexTab ->
                        plateIndex = indexTab
                        switchPlateCoins(indexTab)
                    }
                )
                // 行情排序 筛选
                NewMarketSortDialogScream(
                    dataList = dataList,
                    plateId = plateIndex,
                    symbolSort = currentSortInfo.value,
                    filterSponsor = { tickers, sortInfo ->
                        currentSortInfo.value = sortInfo
                        this@SlideContractFragment.sortInfo = sortInfo
                        notifyListData(tickers)
                    }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The guard avoids double registration when onResume repeats, and onPause unregisters, so
        // search keys are only handled while resumed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SearchMarketKeyEvent?) {
        // A null event or null key becomes an empty keyword, which removes the keyword filter.
        val key = msg?.searchKey ?: ""
        updateData(key)
    }

    /**
     * 根据坐标获得当前平台的币种
     */
    fun switchPlateCoins(plateIndex: Int) {
        val contractPlateInfoList = CommonSymbolHelp.getInstance().getContractPlateInfoList()
        val listCnt = contractPlateInfoList.size
        // An index at or past the list size gives null, which falls through to showing the whole
        // cache.
        val contractPlateInfo = if (listCnt > plateIndex) {
            contractPlateInfoList[plateIndex]
        } else {
            null
        }
        val list = if (contractPlateInfo != null
            && contractPlateInfo.plateId != null
            && contractPlateInfo.plateId != -1
        ) {
            // The coin list is split on commas and matched exactly against each ticker's
            // coinMarket, so "X,Y" keeps only tickers whose coinMarket is exactly X or Y. A null
            // coinMarketString yields an empty list.
            val coinArray = contractPlateInfo.coinMarketString?.split(",")
            if (coinArray == null) {
                emptyList()
            } else {
                cacheDataList.filter { it ->
                    (coinArray.contains(it.coinMarket ?: ""))
                }
            }
        } else {
            cacheDataList
        }

        var coinDataList = list
        // The keyword is a case-insensitive substring test, so keyword "x" matches coinMarket
        // "AXB"; tickers with a null coinMarket are dropped.
        if (keyword.isNotEmpty()) {
            coinDataList = coinDataList.filter { it: TickersEntity ->
                (it.coinMarket?.contains(keyword, true) == true)
            }
        }

        sortAndNotifyData(coinDataList)
    }

    /**
     * 按关键字更新数据
     */
    fun updateData(filterText: String) {
        // The keyword is stored so that later plate clicks and server responses keep applying it.
        keyword = filterText
        switchPlateCoins(plateIndex)
    }

    /**
     * 排序列表，通知刷新
     */
    fun sortAndNotifyData(list: List<TickersEntity>) {
        // The list is ordered by sortInfo's channel and sortType before it replaces the displayed
        // rows.
        val sortedList = sort(
            sortInfo.channel, sortInfo.sortType, list,
            list
        )
        notifyListData(sortedList)
    }

    /**
     * 通知刷新
     */
    fun notifyListData(list: List<TickersEntity>) {
        // Clearing and refilling keeps the same list instance that the adapter was given.
        dataList.clear()
        dataList.addAll(list)
        if (::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private fun initBus() {
        registerBus(
            TickersEntity::class.java
        ) { bus ->
            val entity: TickersEntity? = bus
            if (entity != null) {
                // The loop does not break, so every row with the same coinMarket is replaced and
                // notified individually.
                for (index in dataList.indices) {
                    val data = dataList[index]
                    if (data.coinMarket == entity.coinMarket) {
                        // 数据更新
                        dataList[index] = entity
                        // Only a previous collect of 1 is carried over; otherwise the incoming
                        // entity's own collect value stands.
                        if (data.collect == 1) {
                            entity.collect = 1
                        }
                        if (::adapter.isInitialized) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
                // Both caches are updated by coinMarket, since their order differs from dataList.
                replaceInCache(searchCacheList, entity)
                replaceInCache(cacheDataList, entity)
            }
        }

        // 刷新合约行情指令
        registerBus(
            RefreshContractMarketEvent::class.java
        ) { bus ->
            val refresh = bus as RefreshContractMarketEvent
            // A null or false isRestart does nothing; only true re-requests the whole market.
            val result = refresh.isRestart == true
            if (result) getContractMarket()
        }
    }

    /**
     * Applies the same rule as the dataList update: match by coinMarket, keep collect 1, and
     * replace every match.
     */
    private fun replaceInCache(cache: ArrayList<TickersEntity>, entity: TickersEntity) {
        for (i in cache.indices) {
            if (cache[i].coinMarket == entity.coinMarket) {
                if (cache[i].collect == 1) {
                    entity.collect = 1
                }
                cache[i] = entity
            }
        }
    }

    private fun getContractMarket() {
        // The request is tagged 1, and initServerResponse uses this tag to pick the branch that
        // handles it.
        viewModel.addReuest(
            1,
            true, true,
            viewModel.model?.contractTickers(
                viewModel.setParams(
                    "coinMarketType",
                    "CONTRACT"
                )
            )
        )
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Unsuccessful responses and other types are ignored, and the method returns 0 in every
        // case.
        if (common.success()) {
            when (common._type) {
                1 -> {
                    @Suppress("UNCHECKED_CAST")
                    val list: ArrayList<TickersEntity> = common.data as ArrayList<TickersEntity>
                    searchCacheList.clear()
                    cacheDataList.clear()

                    // 数据交互
                    cacheDataList.addAll(list)
                    searchCacheList.addAll(list)

                    // 重新刷新列表
                    updateData(keyword)
                }
            }
        }
        return 0
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }
}
