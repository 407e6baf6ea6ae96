/*
 * Shows the user's own watch list of spot and contract markets in two switchable lists, with
 * sortable column headers, and a grid of suggested coins that can be added in one step when both
 * lists are empty. Data comes from viewModel.addReuest calls tagged 1 (spot list), 2 (add markets)
 * and 3 (contract list). initServerResponse handles each result by that tag: it fills the working
 * lists and their server-order caches, then notifies the adapters. Sorting reorders a working list
 * in place, and a header's third click copies the cached order back. Bus handlers for refresh
 * requests, colour config changes and single pushed tickers are registered at the end of
 * initLazyFlow, and a pushed ticker replaces matching rows in place.
 */
package com.priretia.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.adapter.HotMarketAdapter
import com.priretia.main.adapter.units.CommonRecyclerViewAdapter
import com.priretia.main.adapter.units.ContractItemAdapter
import com.priretia.main.adapter.units.MarketQuotationsAdapter
import com.priretia.main.databinding.FragmentSelfChooseMarketBinding
import com.priretia.main.units.clickItemDelay
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.main.units.getSortIconStatus
import com.priretia.main.units.setSortIconStatus
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.data.RefreshContractMarketEvent
import com.priretia.mvvmhabit.data.RefreshMarketEvent
import com.priretia.mvvmhabit.entity.MarketLoadFinishEntity
import com.priretia.mvvmhabit.entity.MarketsNotEmpty
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.entity.rxentity.SelfOptionalEvent
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.setSerializableObject
import com.priretia.mvvmhabit.utils.UpDownColorTypeConfig
import com.noober.background.drawable.DrawableCreator

import me.goldze.mvvmhabit.bus.RxBus

import org.greenrobot.eventbus.EventBus

/**
 * The response and bus handlers use the lateinit adapters, which initLazyFlow assigns, so those
 * handlers must not run before initLazyFlow has built them.
 */
class SelfChooseMarketFragment : BaseLF<FragmentSelfChooseMarketBinding, MainVm>() {
    /**
     * Set true only when a spot-list response is applied, and reset to false by getMarket.
     * checkEmpty shows or hides the empty view only while this is true, so the empty state is not
     * shown during a reload.
     */
    private var marketLoadFinish: Boolean = false
    private var contractLoadFinish = false
    /**
     * Rows given to the spot adapter when it is built. Every refresh, sort and pushed ticker edits
     * this list and then notifies the adapter.
     */
    private val marketList = ArrayList<TickersEntity>()
    private val contractList = ArrayList<TickersEntity>()
    /**
     * Spot rows in the order the server returned them. A spot header's third click copies them
     * back into marketList to undo sorting.
     */
    private val cacheMarketList = ArrayList<TickersEntity>()
    /**
     * Contract rows in server order. displayContractSortIconStatus uses them to restore
     * contractList.
     */
    private val cacheContractMarketList = ArrayList<TickersEntity>()
    /**
     * Up to six suggested tickers taken from getCoinTickers and shown in the hot grid. Each
     * entry's isChoose flag decides whether addSelf includes it.
     */
    private val hotCoins = ArrayList<TickersEntity>()
    lateinit var adapter: CommonRecyclerViewAdapter<TickersEntity>
    lateinit var contractAdapter: CommonRecyclerViewAdapter<TickersEntity>
    /**
     * Header icons for the three cycle states: unsorted, ascending and descending.
     */
    private var iconSortDefault = R.drawable.market_sort_default
    private var iconSortAsc = R.drawable.market_sort_asc
    private var iconSortDesc = R.drawable.market_sort_desc

    /**
     * 0 while the spot tab is selected and 1 for the contract tab. Only the tab click listeners
     * set it.
     */
    private var tabIndex = 0
    /**
     * Built on first use because requireContext needs an attached fragment. It is a white
     * background for the unselected tab, with a 2pt corner radius converted to pixels.
     */
    private val defaultDrawable by lazy {
        val bg =
            DrawableCreator.Builder().setCornersRadius(AdaptScreenUtils.pt2Px(2f))
                .setSolidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                .build()
        bg
    }
    /**
     * Same rounded shape, filled with mainColor_p10, for the selected tab.
     */
    private val selectDrawable by lazy {
        val bg =
            DrawableCreator.Builder().setCornersRadius(AdaptScreenUtils.pt2Px(2f))
                .setSolidColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mainColor_p10
                    )
                )
                .build()
        bg
    }

    /**
     * Assigned in initLazyFlow together with the click callback that toggles a suggestion.
     */
    private lateinit var hotAdapter: HotMarketAdapter

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_self_choose_market
    }

    override fun initArgument(): Int {
        return 0
    }

    /**
     * Runs once the binding exists. It builds both lists and the suggestion grid, wires the tabs,
     * clicks and data observers, seeds the suggestions and registers the bus handlers, and returns
     * 0.
     */
    override fun initLazyFlow(): Int {
        activity?.let {
            // Spot and contract lists are vertical, and the suggestion grid uses two columns.
            binding.rvMarket.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
            binding.rvContract.layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)

            binding.rvHotCoin.layoutManager = GridLayoutManager(it, 2)
            adapter = MarketQuotationsAdapter(it, binding.layoutParent, marketList, false, true)
            contractAdapter = ContractItemAdapter(it, binding.layoutParent, contractList, true)
            // Tapping a suggestion flips its isChoose, and a null flag counts as false, so the
            // first tap sets it true. It then redraws that cell, using position 0 if none is
            // passed. Finally it posts whether any suggestion is still chosen, which enables or
            // disables addSelf.
            hotAdapter = HotMarketAdapter(it) { entity, position ->
                entity.isChoose = !(entity.isChoose ?: false)
                hotAdapter.notifyItemChanged(position ?: 0)
                viewModel.getAddSelfCoinLiveEvent().postValue(!isNoChoose())
            }
            binding.rvMarket.adapter = adapter
            binding.rvContract.adapter = contractAdapter

            binding.rvHotCoin.adapter = hotAdapter

            // Without item animators, the frequent notifyItemChanged calls from pushed tickers
            // redraw rows without change animations.
            binding.rvMarket.itemAnimator = null
            binding.rvContract.itemAnimator = null

            binding.rvHotCoin.itemAnimator = null

            // The spot tab is the starting state, so only the spot sort header is visible.
            binding.coinSortView.visibility = View.VISIBLE
            binding.contractSortView.visibility = View.GONE

            // Opens a chart for the tapped spot row inside clickItemDelay. Entries with type 1
            // open the futures chart and any other type opens the spot chart. Both receive the
            // row's coinMarket under the extra key coinMarket.
            adapter.setOnItemClickListener(object : CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    clickItemDelay {
                        var tickersEntity = adapter.getItem(index)
                        if (tickersEntity.type == 1){
                            it.startActivity(
                                Intent(activity,FuturesKChartActivity::class.java)
                                    .putExtra("coinMarket",tickersEntity.coinMarket)
                            )
                        }else{
                            it.startActivity(
                                Intent(activity,KChartActivity::class.java)
                                    .putExtra("coinMarket",tickersEntity.coinMarket)
                            )
                        }

                    }

                }

                // Returning false leaves long presses unhandled.
                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }
            })
            // Contract rows always open the futures chart, whatever their type.
            contractAdapter.setOnItemClickListener(object :
                CommonRecyclerViewAdapter.OnItemClickListener {
                override fun onClick(v: View, index: Int) {
                    clickItemDelay {
                        contractAdapter.getItem(index).let { entity ->
                            it.startActivity(
                                Intent(activity,FuturesKChartActivity::class.java)
                                    .putExtra("coinMarket",entity.coinMarket)
                            )
                        }
                    }

                }

                override fun onLongClick(v: View, index: Int): Boolean {
                    return false
                }
            })

            // Selects the spot tab: it swaps tab backgrounds and text colours, shows the spot list
            // and its header, hides the contract ones, and reloads only the spot list.
            binding.coinTab.setOnClickListener {
                tabIndex = 0
                binding.coinTab.background = selectDrawable
                binding.contractTab.background = defaultDrawable
                binding.coinTab.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.mainColor
                    )
                )
                binding.contractTab.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.sub_txt
                    )
                )
                binding.rvMarket.visibility = View.VISIBLE
                binding.rvContract.visibility = View.GONE
                binding.coinSortView.visibility = View.VISIBLE
                binding.contractSortView.visibility = View.GONE
                getMarket()
            }
            // Mirror of the spot tab for contracts. It reloads only the contract list.
            binding.contractTab.setOnClickListener {
                tabIndex = 1
                binding.coinTab.background = defaultDrawable
                binding.contractTab.background = selectDrawable

                binding.coinTab.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.sub_txt
                    )
                )
                binding.contractTab.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.mainColor
                    )
                )
                binding.rvMarket.visibility = View.GONE
                binding.rvContract.visibility = View.VISIBLE
                binding.coinSortView.visibility = View.GONE
                binding.contractSortView.visibility = View.VISIBLE
                getContractMarket()
            }
        }

        // Pull-to-refresh reloads both lists. The spinner is stopped in initServerResponse when
        // the spot request succeeds or when any request fails, but not by a contract success.
        binding.layoutSwipe.setOnRefreshListener {
            getMarket()
            getContractMarket()
        }

        // Sets the layout's handler variable to this fragment. The public sort-click methods below
        // are not called from this file.
        binding.handler = this

        // Suggestions are rebuilt from scratch on each call. Ten cached tickers give entries 0 to
        // 5, four give all four, and a null cache gives none.
        hotCoins.clear()

        (if ((getCoinTickers()?.size ?: 0) > 6) {
            getCoinTickers()?.subList(0, 6)
        } else {
            getCoinTickers() ?: ArrayList()
        })?.let {
            hotCoins.addAll(it)
        }

        // Every suggestion starts chosen, so addSelf adds all of them unless the user deselects
        // some.
        hotCoins.forEach {
            it.isChoose = true
        }

        hotAdapter.submitList(hotCoins)

        // Full changes, insertions and removals in either list re-evaluate the empty state through
        // checkEmpty. Item-change notifications, as sent for pushed tickers, have no override here
        // and do not.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })
        contractAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                checkEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                checkEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                checkEmpty()
            }
        })

        // Posts SelfOptionalEvent(true) on RxBus and leaves the handling to its subscribers.
        binding.addOther.setOnClickListener {
            RxBus.getDefault().post(SelfOptionalEvent(true))
        }

        // After the login check passes, joins the chosen suggestions' coinMarket values with
        // commas and sends them in one add request. For example, BTC/USDT and ETH/USDT become
        // BTC/USDT,ETH/USDT.
        binding.addSelf.setOnClickListener {
            if (isLoginOrToLogin(true)) {
                hotCoins.filter {
                    it.isChoose == true
                }.map {
                    it.coinMarket
                }.joinToString(",").run {
                    addMarkets(this)
                }
            }
        }

        // Drives the addSelf button. A posted true enables it with a mainColor tint, and false
        // disables it with lineColor. The tint step returns early when the fragment has no
        // activity.
        viewModel.getAddSelfCoinLiveEvent().observe(this) {
            binding.addSelf.isEnabled = it!!
            binding.addSelf.backgroundTintList =
                ContextCompat.getColorStateList(
                    activity ?: return@observe,
                    if (it) R.color.mainColor else R.color.lineColor
                )
        }
        initBus()
        return 0
    }

    /**
     * Returns false as soon as one suggestion has isChoose == true. A null flag counts as not
     * chosen, and an empty hotCoins returns true.
     */
    private fun isNoChoose(): Boolean {
        hotCoins.forEach {
            if (it.isChoose == true) {
                return false
            }
        }
        return true
    }

    /**
     * Posts false first so addSelf stays disabled while the request runs. The request is tagged 2.
     * initServerResponse then triggers a reload on success, or recomputes the button state on a
     * failure with a positive code.
     */
    private fun addMarkets(markets: String) {
        viewModel.getAddSelfCoinLiveEvent().postValue(false)
        viewModel.addReuest(
            2,
            true,
            true,
            viewModel.model?.addMarket(viewModel.setParams("coinMarket", markets))
        )
    }

    /**
     * The empty view replaces the lists only after the spot load has finished and both lists are
     * empty, and then both sort headers are hidden. This method never makes the headers visible
     * again; only the tab listeners do.
     */
    private fun checkEmpty() {
        if (marketLoadFinish) {
            binding.emptyView.visibility = if (marketList.isEmpty() && contractList.isEmpty()) View.VISIBLE else View.GONE
            binding.layoutSwipe.visibility = if (marketList.isEmpty() && contractList.isEmpty()) View.GONE else View.VISIBLE
            if (marketList.isEmpty() && contractList.isEmpty()) {
                binding.coinSortView.visibility = View.GONE
                binding.contractSortView.visibility = View.GONE
            }
        }
        // This branch does not wait for marketLoadFinish. Whenever the spot list is empty, every
        // suggestion is reset to chosen, and the button state and grid are refreshed.
        if (marketList.isEmpty()) {
            hotCoins.forEach {
                it.isChoose = true
            }
            viewModel.getAddSelfCoinLiveEvent().postValue(!isNoChoose())
            hotAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Each return to the foreground reloads both lists.
     */
    override fun onResume() {
        super.onResume()
        getMarket()
        getContractMarket()
    }

    /**
     * Dispatches on the tag passed to addReuest. Successes are handled per tag, and any failure
     * stops the refresh spinner. Returns 0 in every case.
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        when {
            common.success() -> {
                when (common._type) {
                    1 -> {
                        (common.data as ArrayList<TickersEntity>?)?.let { list ->
                            marketLoadFinish = true
                            // A successful tag 1 with non-null data resets the spot header icons
                            // and states, because the new list arrives in server order, the same
                            // order the cache holds. A null payload skips the whole block and only
                            // stops the spinner.
                            clearSortStatus()
                            marketList.clear()
                            cacheMarketList.clear()
                            marketList.addAll(list)
                            cacheMarketList.addAll(marketList)

                            // Saves the raw response list under self_choose_tickers. It then tells
                            // EventBus subscribers that loading finished and whether the watch
                            // list has any entries.
                            setSerializableObject("self_choose_tickers", list)
                            EventBus.getDefault().post(MarketLoadFinishEntity(true))
                            if (marketList.isNotEmpty()) {
                                EventBus.getDefault().post(MarketsNotEmpty(true))
                            } else {
                                EventBus.getDefault().post(MarketsNotEmpty(false))
                            }
                            // notifyDataSetChanged reaches the data observer, so checkEmpty runs
                            // before the button state below is recomputed.
                            adapter.notifyDataSetChanged()
                            viewModel.getAddSelfCoinLiveEvent().postValue(!isNoChoose())
                        }
                        binding.layoutSwipe.finishRefresh()
                    }

                    // A successful add posts RefreshMarketEvent(true), and initBus registers a
                    // handler for that type that calls getMarket.
                    2 -> {
                        RxBus.getDefault().post(RefreshMarketEvent(true))
                    }
                    // Both contract lists are cleared even when data is null, so a null payload
                    // leaves the contract tab empty. The spot sort state is not touched here.
                    3 -> {
                        contractList.clear()
                        cacheContractMarketList.clear()
                        (common.data as ArrayList<TickersEntity>?)?.let { list ->
                            contractList.addAll(list)
                            cacheContractMarketList.addAll(list)
                        }
                        contractAdapter.notifyDataSetChanged()
                    }
                    else -> {
                    }
                }
            }
            else -> {
                // A failed add with a positive code also restores addSelf from the current
                // choices. Failures with other codes only stop the spinner.
                if (common.code > 0) {
                    if (common._type == 2) {
                        viewModel.getAddSelfCoinLiveEvent().postValue(!isNoChoose())
                    }
                    binding.layoutSwipe.finishRefresh()
                } else {
                    binding.layoutSwipe.finishRefresh()
                }
            }
        }
        return 0
    }

    /**
     * Highlights the market header, then advances its sort cycle with MARKET_SORT_TYPE as the
     * column, which sorts by coinMarket.
     */
    fun onMarketSortClick() {
        activity?.let {
            binding.marketTv.setTextColor(ContextCompat.getColor(it, R.color._152955))
        }
        binding.marketTv.let {
            displaySortIconStatus(it, MARKET_SORT_TYPE)
        }
    }

    /**
     * Resets the colours of all three spot headers and, through clearSortStatus, their icons and
     * states. Does nothing without an activity.
     */
    private fun clearTextColor() {
        activity?.let {
            binding.marketTv.setTextColor(ContextCompat.getColor(it, R.color.text_black_s))
            binding.newestPriceTv.setTextColor(ContextCompat.getColor(it, R.color.text_black_s))
            binding.priceLimitTv.setTextColor(ContextCompat.getColor(it, R.color.text_black_s))
            clearSortStatus()
        }
    }

    /**
     * Highlights the price header and cycles its sort on lastPrice.
     */
    fun onPriceSortClick() {
        activity?.let {
            binding.newestPriceTv.setTextColor(ContextCompat.getColor(it, R.color._152955))
        }
        binding.newestPriceTv.let {
            displaySortIconStatus(it, NEWEST_SORT_TYPE)
        }
    }

    /**
     * Highlights the change header and cycles its sort on rangeAbility.
     */
    fun onLimitSortClick() {
        activity?.let {
            binding.priceLimitTv.setTextColor(ContextCompat.getColor(it, R.color._152955))
        }
        binding.priceLimitTv.let {
            displaySortIconStatus(it, LIMIT_SORT_TYPE)
        }
    }

    /**
     * Contract header clicks only cycle the sort state. Unlike the spot headers, they never change
     * text colour. This one sorts by lastPrice.
     */
    fun onLastPriceSortClick() {
        binding.lastPriceTv.let {
            displayContractSortIconStatus(it, CONTRACT_LAST_PRICE_SORT)
        }
    }

    /**
     * Cycles the contract sort on amount.
     */
    fun onAmount24hSortClick() {
        binding.amount24hTv.let {
            displayContractSortIconStatus(it, CONTRACT_AMOUNT24_SORT)
        }
    }

    /**
     * Cycles the contract sort on coinMarket.
     */
    fun onContractMarketSortClick() {
        binding.contractMarketTv.let {
            displayContractSortIconStatus(it, CONTRACT_MARKET_SORT)
        }
    }

    /**
     * Cycles the contract sort on rangeAbility.
     */
    fun onRateSortClick() {
        binding.rateLimitTv.let {
            displayContractSortIconStatus(it, CONTRACT_RATE24_SORT)
        }
    }

    /**
     * When the fragment is shown again, only the spot list reloads. Hiding it does nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden.not()) {
            getMarket()
        }
    }

    /**
     * 清除行情的排列方式,恢复成默认方式
     * */
    private fun clearSortStatus() {
        // MARKET_SORT_TYPE is stored here as the unsorted state of the cycle in
        // displaySortIconStatus. Only the three spot headers are reset, not the contract ones.
        activity?.let {
            binding.newestPriceTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(it, iconSortDefault),
                null
            )
            binding.marketTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(it, iconSortDefault),
                null
            )
            binding.priceLimitTv.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(it, iconSortDefault),
                null
            )
            binding.newestPriceTv.setSortIconStatus(MARKET_SORT_TYPE)
            binding.marketTv.setSortIconStatus(MARKET_SORT_TYPE)
            binding.priceLimitTv.setSortIconStatus(MARKET_SORT_TYPE)
        }
    }

    /**
     * 依次切换为升序,降序,默认
     * */
    private fun displaySortIconStatus(view: TextView, sortType: Int) {
        activity?.let {
            // The stored status is the cycle state: MARKET_SORT_TYPE means unsorted,
            // NEWEST_SORT_TYPE ascending and LIMIT_SORT_TYPE descending. For example, three clicks
            // on the price header go from unsorted to ascending to descending, then back to server
            // order. Each header keeps its own status. A status outside these three constants
            // matches no branch, so the click does nothing.
            when (view.getSortIconStatus()) {
                MARKET_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortAsc),
                        null
                    )
                    view.setSortIconStatus(NEWEST_SORT_TYPE)
                    sortOperator(sortType, true)
                }

                NEWEST_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortDesc),
                        null
                    )
                    view.setSortIconStatus(LIMIT_SORT_TYPE)
                    sortOperator(sortType, false)
                }

                LIMIT_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortDefault),
                        null
                    )
                    view.setSortIconStatus(MARKET_SORT_TYPE)
                    // The third click refills marketList from cacheMarketList. clearTextColor also
                    // resets every spot header to unsorted, so icons left on other headers are
                    // cleared too.
                    marketList.clear()
                    clearTextColor()
                    marketList.addAll(cacheMarketList)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Same three-state cycle for the contract headers. The third click restores contractList from
     * cacheContractMarketList.
     */
    private fun displayContractSortIconStatus(view: TextView, sortType: Int) {
        activity?.let {
            when (view.getSortIconStatus()) {
                MARKET_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortAsc),
                        null
                    )
                    view.setSortIconStatus(NEWEST_SORT_TYPE)
                    sortContractOperator(sortType, true)
                }

                NEWEST_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortDesc),
                        null
                    )
                    view.setSortIconStatus(LIMIT_SORT_TYPE)
                    sortContractOperator(sortType, false)
                }

                LIMIT_SORT_TYPE -> {
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(it, iconSortDefault),
                        null
                    )
                    view.setSortIconStatus(MARKET_SORT_TYPE)
                    contractList.clear()
                    // clearTextColor acts only on the spot headers' colours and states. Contract
                    // headers other than the clicked one keep their current icons.
                    clearTextColor()
                    contractList.addAll(cacheContractMarketList)
                    contractAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * sortType:用在那个地方的排列
     * */
    private fun sortOperator(sortType: Int, asc: Boolean) {
        // Sorts marketList in place by coinMarket, lastPrice or rangeAbility. Descending order
        // comes from swapping the comparator arguments, and lists of size 0 or 1 are left alone.
        // compareValues puts null before any non-null value, so nulls lead an ascending sort and
        // trail a descending one. An unknown sortType sorts nothing, but the adapter is still
        // notified.
        val sortList = when (sortType) {
            MARKET_SORT_TYPE -> {
                marketList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.coinMarket, o2.coinMarket)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.coinMarket, o1.coinMarket)
                            }
                        }
                    }
                }
            }

            NEWEST_SORT_TYPE -> {
                marketList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.lastPrice, o2.lastPrice)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.lastPrice, o1.lastPrice)
                            }
                        }
                    }
                }
            }
            LIMIT_SORT_TYPE -> {
                marketList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.rangeAbility, o2.rangeAbility)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.rangeAbility, o1.rangeAbility)
                            }
                        }
                    }
                }
            }
            else -> {
                arrayListOf()
            }
        }
        // 刷新UI
        adapter.notifyDataSetChanged()
    }

    /**
     * Contract version keyed by the CONTRACT_* constants. It can also sort by amount, and the spot
     * constants fall through to the no-op branch.
     */
    private fun sortContractOperator(sortType: Int, asc: Boolean) {
        val sortList = when (sortType) {
            CONTRACT_MARKET_SORT -> {
                contractList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.coinMarket, o2.coinMarket)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.coinMarket, o1.coinMarket)
                            }
                        }
                    }
                }
            }
            CONTRACT_LAST_PRICE_SORT -> {
                contractList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.lastPrice, o2.lastPrice)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.lastPrice, o1.lastPrice)
                            }
                        }
                    }
                }
            }

            CONTRACT_AMOUNT24_SORT -> {
                contractList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.amount, o2.amount)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.amount, o1.amount)
                            }
                        }
                    }
                }
            }
            CONTRACT_RATE24_SORT -> {
                contractList.apply {
                    if (asc) {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o1.rangeAbility, o2.rangeAbility)
                            }
                        }
                    } else {
                        if (this.size > 1) {
                            this.sortWith { o1, o2 ->
                                compareValues(o2.rangeAbility, o1.rangeAbility)
                            }
                        }
                    }
                }
            }
            else -> {
                arrayListOf()
            }
        }
        // 刷新UI
        contractAdapter.notifyDataSetChanged()
    }

    override fun initVM(): Class<MainVm>? {
        return MainVm::class.java
    }

    companion object {
        const val TAG = "SelfChooseMarketFragment"
        fun instance(): SelfChooseMarketFragment {
            return SelfChooseMarketFragment()
        }

        const val START_HOME_PAGE = 1;

        //价格排序
        const val MARKET_SORT_TYPE = 10
        /**
         * Besides naming the spot sort column, MARKET_SORT_TYPE, NEWEST_SORT_TYPE and
         * LIMIT_SORT_TYPE also serve as the unsorted, ascending and descending header states.
         */
        const val NEWEST_SORT_TYPE = 20
        const val LIMIT_SORT_TYPE = 30

        //合约列表排序
        const val CONTRACT_MARKET_SORT = 100
        /**
         * Contract sort columns. Their values do not overlap the spot ones, and
         * sortContractOperator acts only on these.
         */
        const val CONTRACT_AMOUNT24_SORT = 200
        const val CONTRACT_LAST_PRICE_SORT = 300
        const val CONTRACT_RATE24_SORT = 400
    }

    private fun initBus() {
        // Reloads the spot list only when isRefresh is true. The tag 2 success branch posts this
        // event.
        registerBus(RefreshMarketEvent::class.java, {
            if ((it as RefreshMarketEvent).isRefresh == true) {
                getMarket()
            }
        })

        // Reloads the contract list only when isRestart is true.
        registerBus(RefreshContractMarketEvent::class.java, {
            if ((it as RefreshContractMarketEvent).isRestart == true) {
                getContractMarket()
            }
        })

        // A colour config change redraws only the spot list. Contract rows are not notified.
        registerBus(UpDownColorTypeConfig::class.java, {
            it as UpDownColorTypeConfig
            adapter.notifyDataSetChanged()
        })
        registerBus(TickersEntity::class.java, {
            // 用推送的行情替换各列表中相同市场的数据
            it?.let { item ->
                val entity = item
                // Markets containing '/' are matched against the spot list, and all others against
                // the contract list. A null coinMarket makes both checks false, so that push is
                // ignored. The pushed entity replaces every row with the same coinMarket, is given
                // collect = 1, and only those rows are redrawn.
                if (entity.coinMarket?.contains('/') == true) {
                    marketList.forEachIndexed { i, tickersEntity ->
                        if (entity.coinMarket == tickersEntity.coinMarket.orEmpty()) {
                            entity.collect = 1
                            marketList[i] = entity
                            adapter.notifyItemChanged(i)
                        }
                    }
                }
                if (entity.coinMarket?.contains('/') == false) {
                    contractList.forEachIndexed { i, tickersEntity ->
                        if (entity.coinMarket == tickersEntity.coinMarket.orEmpty()) {
                            entity.collect = 1
                            contractList[i] = entity
                            contractAdapter.notifyItemChanged(i)
                        }
                    }
                }
                // Suggestions are updated only while the empty view is visible. The replacement
                // copies the old isChoose, so a deselection made by the user survives the push.
                if (binding.emptyView.isVisible) {
                    hotCoins.forEachIndexed { i, tickersEntity ->
                        if (entity.coinMarket == tickersEntity.coinMarket.orEmpty()) {
                            entity.isChoose = hotCoins[i].isChoose
                            hotCoins[i] = entity
                            hotAdapter.submitList(hotCoins)
                        }
                    }
                }
            }
        })
    }

    private fun getMarket() {
        // Clearing the flag first keeps checkEmpty from changing the empty view until the tag 1
        // response is applied.
        marketLoadFinish = false
        viewModel.addReuest(
            1,
            true,
            true,
            viewModel.model?.getSelfTicker(viewModel.setParams()),
        )
    }

    private fun getContractMarket() {
        // Tag 3 request. Contracts have no load-finished flag, so the empty view depends only on
        // the spot load having finished.
        viewModel.addReuest(
            3,
            true,
            true,
            viewModel.model?.getContractSelfTicker(viewModel.setParams()),
        )
    }
}
