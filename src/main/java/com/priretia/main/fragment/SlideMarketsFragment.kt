/*
 * Shows a list of spot markets for one quote partition and keeps it current as tickers, searches
 * and sort choices change. Every refresh goes through switchPlateCoins, which picks markets by
 * plate and partition and applies the search keyword, then sortAndNotifyData sorts them and
 * notifyListData refills dataList for the adapter. The fields plateIndex, keyword and sortInfo
 * hold the current plate, search text and sort, so any later refresh reuses all three.
 * initLazyFlow builds the adapter, then the Compose header, then the bus subscriptions, then the
 * first load, in that order. EventBus registration lasts from onCreateView to onDestroyView.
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
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.galvavex.common.ui.compose.ShapeScrollTab
import com.priretia.main.R
import com.priretia.main.activity.OpenSlideEvent
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.SlideMarketAdapter
import com.priretia.main.common.CommonSymbolHelp
import com.priretia.main.contract.SwitchCoinMarketEvent
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.data.SortInfoBean
import com.priretia.main.databinding.FragmentSlideMarketBinding
import com.priretia.main.markets.NewMarketSortDialogScream
import com.priretia.main.markets.getSpotMarkets
import com.priretia.main.markets.sort
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import me.goldze.mvvmhabit.bus.RxBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlideMarketsFragment : BaseLF<FragmentSlideMarketBinding?, MainVm?>() {

    private var adapter: SlideMarketAdapter? = null
    /**
     * Read from the arguments in initArgument. An empty string shows the plate tabs, while null or
     * empty both mean markets keep their own quote part.
     */
    var partition: String? = null
    /**
     * Index into the plate list chosen in the tab row. It is stored so that keyword and LiveData
     * refreshes stay on the same plate.
     */
    var plateIndex = 0
    val dataList: ArrayList<TickersEntity> =
        ArrayList<TickersEntity>()
    /**
     * Maps each coinId from the latest LiveData list to its position in that list. It is rebuilt
     * on every emission.
     */
    private val dataListMap =
        HashMap<Int, Int>()
    /**
     * Copy of the latest LiveData list whose entries are replaced in place by ticker updates.
     */
    private val searchCacheList =
        ArrayList<TickersEntity>()
    var sortInfo = SortInfoBean()

    /**
     * Current search text. An empty value turns off the keyword filter in switchPlateCoins.
     */
    var keyword = ""

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_slide_market
    }

    override fun initArgument(): Int {
        partition = arguments?.getString("partition")
        Log.d("initArgument", "partition: $partition")
        return 0
    }


    override fun initServerResponse(common: CommonResponse<*>): Int {
        return 0
    }

    override fun initVM(): Class<MainVm?> {
        return MainVm::class.java as Class<MainVm?>
    }

    /**
     * If activity is null, adapter stays null and every later adapter?. call does nothing.
     */
    override fun initLazyFlow(): Int {
        val activity: FragmentActivity? = activity
        if (activity != null) {
            adapter = SlideMarketAdapter(activity, dataList)
            binding!!.rvMarket.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            binding!!.rvMarket.adapter = adapter
            // With no item animator, the frequent notifyItemChanged calls from ticker updates
            // redraw rows without the default change animation.
            binding!!.rvMarket.itemAnimator = null
            adapter?.setOnItemClickListener(object :
                CommonRecyclerViewAdapter.OnItemClickListener {
                // index is a position in dataList, so the click reports the market shown in that
                // row. It is sent on both EventBus and RxBus.
                override fun onClick(v: View, index: Int) {
                    EventBus.getDefault().post(
                        MarketClickEvent(
                            partition,
                            dataList[index].coinMarket
                        )
                    )
                    RxBus.getDefault().post(SwitchCoinMarketEvent(dataList[index].coinMarket))
                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }
            })
        }
        initView()
        initBus()
        // The first load uses plate 0, which matches the starting value of plateIndex.
        switchPlateCoins(0)

        return 0
    }

    fun initView() {
        binding!!.composeView.setContent {
            // Seeded once from the sortInfo field. The filterSponsor callback keeps the state and
            // the field equal, so later refreshes sort the same way.
            var sortInfoState by remember {
                mutableStateOf(sortInfo)
            }
            ProvideTextStyle(TextStyle(fontSize = TextUnit.Unspecified)) {
                Column(
                    Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Only an exact empty partition shows the tabs. A null partition hides them.
                    if (partition == "") {
                        ShapeScrollTab(
                            modifier = Modifier
                                .height(44.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 11.dp),
                            tabs = CommonSymbolHelp.getInstance().getPlateInfoList().map {
                                // 板块名称（只有全部是在前端拿语言资源做展示）
                                if (it.plateId == -1) {
                                    stringResource(id = R.string.all)
                                } else {
                                    it.plateName ?: ""
                                }
                            },
                        ) {
                            // plateIndex is stored before the reload so that later keyword
                            // searches reuse this plate.
                            plateIndex = it
                            switchPlateCoins(it)
                        }
                    }

                    NewMarketSortDialogScream(
                        dataList,
                        plateIndex,
                        symbolSort = sortInfoState,
                        filterSponsor = { list, symbolSort ->
                            sortInfoState = symbolSort
                            sortInfo = sortInfoState
                            notifyListData(list)
                        }
                    )


                }
            }
        }
    }

    fun switchPlateCoins(plateIndex: Int) {
        val plateList =
            CommonSymbolHelp.getInstance().getPlateInfoList()
        // An index past the end of the list gives no plate, so plateId falls back to -1 and all
        // markets are shown.
        val plate = if (plateList.size > plateIndex) plateList[plateIndex] else null
        val plateId = plate?.plateId ?: -1

        Log.d("switchPlateCoins", "plateIndex: $plateIndex, partition: $partition, plateId: $plateId")

        // plateId -1 stands for the whole market list, and any other id uses the plate's own
        // comma-separated market list.
        val coinMarkets = if (plateId == -1) {
            if (partition.isNullOrEmpty()) {
                getSpotMarkets()
            } else {
                // Rebuild each market name with this fragment's partition as the quote part
                val coinMarketNames = getSpotMarkets().map {
                    val list1 =  it.coinMarket?.split('/')
                    if (list1 != null) {
                        if (list1.isNotEmpty()) {
                            // For example, with partition "USDT", "ETH/BTC" becomes "ETH/USDT".
                            // The filter below then keeps only spot markets whose real name is in
                            // this rebuilt list.
                            list1[0] + "/" + partition
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                }

                getSpotMarkets().filter {
                    val coin_market = it.coinMarket ?: ""
                    coin_market in coinMarketNames
                }
            }
        } else {
            // For example, with coinMarketString "BTC/USDT,ETH/USDT" and partition "BTC", the
            // names become "BTC/BTC" and "ETH/BTC". With no partition, they are kept as written.
            val coinMarketNames = plate?.coinMarketString?.split(",")?.map {
                val list1 =  it.split('/')
                if (list1.isNotEmpty()) {
                    if (partition.isNullOrEmpty()) it else list1[0] + "/" + partition
                } else {
                    ""
                }
            }

            Log.d("switchPlateCoins", "coinMarkets: ${coinMarketNames?.joinToString(",")}")

            getSpotMarkets().filter {
                val coin_market = it.coinMarket ?: ""
                // If the plate has no coinMarketString, coinMarketNames is null and no market
                // passes.
                coinMarketNames != null && coinMarketNames.contains(coin_market)
            }

        }

        // The keyword match is a case-insensitive substring, so "eth" matches "ETH/USDT". Entries
        // with a null coinMarket never match.
        val list = if (keyword.isNotEmpty()) {
            coinMarkets.filter {  item -> item.coinMarket?.contains(keyword, ignoreCase = true) == true }
        } else {
            coinMarkets
        }

        Log.d("switchPlateCoins", "list: ${coinMarkets.joinToString(",") { it.coinMarket ?: "" }}")

        sortAndNotifyData(list)
    }

    fun sortAndNotifyData(
        list: List<TickersEntity>
    ) {
        // The sort uses the channel and sortType stored in sortInfo by the sort header.
        var list0 = sort(
            sortInfo.channel,
            sortInfo.sortType,
            list,
            list
        )
        notifyListData(list0)
    }

    fun notifyListData(
        list: List<TickersEntity>
    ) {
        // dataList is a val that was passed to the adapter when it was built, so it is cleared and
        // refilled rather than replaced.
        dataList.clear()
        dataList.addAll(list)

        Log.d("notifyListData",
            "dataList: ${dataList.joinToString(",") {it.coinMarket ?: ""}}")

        adapter?.notifyDataSetChanged()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The check keeps a second onCreateView from registering twice, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)!!
    }

    private fun initBus() {
        registerBus(TickersEntity::class.java) { bean: TickersEntity? ->
            if (bean != null) {
                run {
                    var i = 0
                    while (i < dataList.size) {
                        val entity = dataList[i]

                        if (entity.coinMarket == bean.coinMarket) {
                            // The incoming ticker takes the collect flag from the entry it
                            // replaces, so a fresh price does not reset that flag.
                            bean.collect = entity.collect
                            dataList[i] = bean
                            // Every row with the same coinMarket is replaced and redrawn on its
                            // own, without a full refresh.
                            adapter?.notifyItemChanged(i)
                        }
                        i++
                    }
                }
                var j = 0
                while (j < searchCacheList.size) {
                    val entity = searchCacheList[j]
                    if (entity.coinMarket == bean.coinMarket) {
                        bean.collect = entity.collect
                        // The cache is updated the same way but has no adapter, so nothing is
                        // redrawn here.
                        searchCacheList[j] = bean
                    }
                    j++
                }
            }
        }
        registerBus(OpenSlideEvent::class.java) { event: OpenSlideEvent? ->
            if (event!!.openTabIndex == 2) {
                adapter?.currentSelectedCoinMarket = (
                    event.coinMarket ?: ""
                )
                adapter?.notifyDataSetChanged()
            }
        }
        registerBus(UpDownColorTypeConfig::class.java) { bean: UpDownColorTypeConfig? ->
            adapter?.notifyDataSetChanged()
        }
        val coinEntityListLiveData =
            viewModel!!.getCoinEntityListLiveData()
        coinEntityListLiveData!!.observe(this
        ) { list: List<TickersEntity> ->
            dataListMap.clear()
            searchCacheList.clear()
            for (i in list.indices) {
                // The index is the position in the emitted list, and a repeated coinId keeps the
                // last position.
                dataListMap[list[i]!!.coinId] = i
            }
            searchCacheList.addAll(list)
            // The current keyword is passed again so that new data is shown with the same plate
            // and search filter.
            updateData(keyword)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SearchMarketKeyEvent?) {
        // A null message or key becomes "", which clears the keyword filter.
        val searchKey = msg?.searchKey ?: ""
        updateData(searchKey)
    }
    fun updateData(
        filterText: String
    ) {
        keyword = filterText

        // Uses the stored plateIndex, so a search narrows the plate already chosen rather than
        // resetting to plate 0.
        switchPlateCoins(plateIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paired with the registration in onCreateView, so the fragment stops getting search
        // events once its view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        /**
         * The partition is stored under the same "partition" key that initArgument reads back.
         */
        fun instance(partition: String?): SlideMarketsFragment {
            val fragment = SlideMarketsFragment()
            val arguments = Bundle()
            arguments.putString("partition", partition)
            fragment.arguments = arguments
            return fragment
        }
    }
}
