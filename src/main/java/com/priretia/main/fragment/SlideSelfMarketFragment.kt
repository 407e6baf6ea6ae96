/*
 * Shows the user's favorited tickers in a side-panel list, either contract or spot depending on a
 * boolean argument. On lazy init it builds the adapter over dataList, subscribes to bus events and
 * requests the favorites through the view model; the reply reaches initServerResponse, which keeps
 * only the matching type and fills both searchCacheList (full result) and dataList (rows shown).
 * SearchMarketKeyEvent narrows dataList from searchCacheList, and pushed TickersEntity updates
 * replace matching rows in both lists while keeping their collect flag. EventBus registration is
 * added in onCreateView and removed in onDestroyView.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.priretia.main.R
import com.priretia.main.activity.OpenSlideEvent
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.SlideMarketAdapter
import com.priretia.main.contract.SwitchCoinMarketEvent
import com.priretia.main.data.MarketClickEvent
import com.priretia.main.data.entity.ContractClickEvent
import com.priretia.main.databinding.FragmentSlideMarketBinding
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.data.SearchMarketKeyEvent
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.bus.RxBus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SlideSelfMarketFragment : BaseLF<FragmentSlideMarketBinding, MainVm>() {
    companion object {
        const val COIN_MARKET_TYPE = "coin_market_type"

        /**
         * The contract flag is stored under COIN_MARKET_TYPE and the market under "coin_market";
         * both are read lazily, so arguments must be set before first access.
         */
        fun instance(contract: Boolean, coinMarket: String?): SlideSelfMarketFragment {
            val args = Bundle()
            args.putBoolean(COIN_MARKET_TYPE, contract)
            args.putString("coin_market", coinMarket)
            val fragment = SlideSelfMarketFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private val coinMarket by lazy {
        arguments?.getString("coin_market") ?: ""
    }

    /**
     * Defaults to false (spot) when no arguments exist; it picks both the request endpoint and the
     * type filter in initServerResponse.
     */
    private val isContract by lazy {
        arguments?.getBoolean(COIN_MARKET_TYPE) ?: false
    }

    lateinit var adapter: SlideMarketAdapter

    private val dataList = ArrayList<TickersEntity>()

    /**
     * The request tag 1 is what initServerResponse checks through common._type, so changing one
     * requires changing the other.
     */
    private fun getSelfMarket() {
        if (isContract) {
            viewModel.addReuest(1, true, true, viewModel.model?.getContractSelfTicker(
                    viewModel.setParams()))
        } else {
            viewModel.addReuest(1, true, true, viewModel.model?.getSelfTicker(viewModel.setParams()))
        }
    }

    private val searchCacheList = ArrayList<TickersEntity>()
    private var activeSearchKey = ""
    /**
     * The adapter is only created when activity is non-null, so every other path guards with
     * isInitialized before notifying it.
     */
    override fun initLazyFlow(): Int {
        activity?.run {
            adapter = SlideMarketAdapter(this, dataList)
            binding.rvMarket.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,
                    false)
            binding.rvMarket.adapter = adapter
            binding.rvMarket.itemAnimator = null
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                // index points into dataList, the list the adapter shows, so during a search it
                // refers to the filtered row, not the cached one.
                override fun onClick(v: View, index: Int) {
                    EventBus.getDefault().post(MarketClickEvent("self_choose_tickers",
                            dataList[index].coinMarket))

                    EventBus.getDefault().post(
                            ContractClickEvent(0,
                                    dataList[index].coinMarket, dataList[index]))

                    RxBus.getDefault().post(
                            SwitchCoinMarketEvent(dataList[index].coinMarket))
                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }

            })

        }


        initBus()
        getSelfMarket()
        return 0
    }

    /**
     * Registering here, before super, lets search events arrive while the view exists; the
     * isRegistered guard avoids EventBus throwing on a second register when the view is recreated.
     */
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initBus() {


        // Only rows already in the lists are updated; an entity for an unknown market is ignored,
        // not inserted. Every matching row is replaced, and the same entity object ends up in both
        // lists.
        registerBus(TickersEntity::class.java) {
            it?.let { entity ->
                for ((i1, e1) in dataList.withIndex()) {
                    if (e1.coinMarket == entity.coinMarket) {
                        //同一合约收藏状态相同
                        entity.collect = e1.collect
                        dataList[i1] = entity
                        if (this::adapter.isInitialized) {
                            adapter.notifyItemChanged(i1)
                        }
                    }

                }


                for ((i2, e1) in searchCacheList.withIndex()) {
                    if (e1.coinMarket == entity.coinMarket) {
                        entity.collect = e1.collect
                        searchCacheList[i2] = entity
                    }
                }
            }
        }

        registerBus(OpenSlideEvent::class.java) {
            // Only opening tab index 2 triggers a redraw; the one-second wait runs off the main
            // thread and the notify switches back to Main, and lifecycleScope cancels it if the
            // fragment is destroyed.
            if ((it as OpenSlideEvent).openTabIndex == 2) {
                //1000毫秒之后刷新页面
                lifecycleScope.launch(Dispatchers.IO) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        if (this@SlideSelfMarketFragment::adapter.isInitialized) {
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }


        // Both refresh events re-request only when their flag is true; a null flag is ignored.
        registerBus(RefreshMarketEvent::class.java) {
            if ((it as RefreshMarketEvent).isRefresh == true) {
                getSelfMarket()
            }
        }
        registerBus(RefreshContractMarketEvent::class.java) {
            if ((it as RefreshContractMarketEvent).isRestart == true) {
                getSelfMarket()
            }
        }

        // A color-scheme change needs no new data, so the rows are just redrawn.
        registerBus(UpDownColorTypeConfig::class.java) {
            if (this::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventSubscribe(msg: SearchMarketKeyEvent?) {
        val searchKey = msg?.searchKey ?: ""
        activeSearchKey = searchKey
        if (searchKey.isNotEmpty()) {
            val searchData = searchCacheList.filter {
                it.coinMarket?.contains(searchKey,true) ?: false
            }
            dataList.clear()
            dataList.addAll(searchData)
        } else {
            dataList.clear()
            dataList.addAll(searchCacheList)
        }
        if (this::adapter.isInitialized) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun initLayout(inflater: LayoutInflater?,
                            container: ViewGroup?,
                            savedInstanceState: Bundle?): Int {
        return R.layout.fragment_slide_market
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Example: a contract fragment keeps entries with type 1 and drops type 0; a spot fragment
        // does the reverse.
        if (common.success() && common._type == 1) {
            val list = (common.data as ArrayList<TickersEntity>).filter { e ->
                if (isContract) {
                    e.type == 1
                } else {
                    e.type == 0
                }
            }
            // searchCacheList holds the full filtered result that search filters from, and
            // dataList is what the adapter shows, narrowed by any active search key.
            dataList.clear()
            searchCacheList.clear()
            // Reapplying the active key stops a refresh from undoing a search the user still has
            // open.
            dataList.addAll(if (activeSearchKey.isNotEmpty()) list.filter {
                it.coinMarket?.contains(activeSearchKey, true) ?: false
            } else list)
            searchCacheList.addAll(list)
            if (this::adapter.isInitialized) {
                adapter.notifyDataSetChanged()
            }

        }

        return 0
    }

    /**
     * Pairs with the registration in onCreateView so a destroyed view no longer receives search
     * events.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun initArgument(): Int {
        return 0
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }


}
