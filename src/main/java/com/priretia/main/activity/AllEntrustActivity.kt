/*
 * Shows a user's trading orders in three tabs (open orders, order history and deal details), each
 * in its own RecyclerView that is made visible while the other two are hidden. Each fetch goes
 * through viewModel.addReuest with a numeric request type. The reply comes back to
 * initServerResponse under the same _type: 1 loads open orders, 2 and 4 load one page of history
 * or deals, and 3 (single cancel or revoke-all) triggers a reload of open orders. tabIndex decides
 * which request refresh, load-more and the filter sheet send, and which list checkEmpty tests.
 */
package com.priretia.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ClickUtils
import com.priretia.main.R
import com.priretia.main.adapter.BaseNavigatorAdapter
import com.priretia.main.adapter.CurrentOrderAdapter
import com.priretia.main.adapter.DetailHistoryAdapter
import com.priretia.main.adapter.OrderHistoryAdapter
import com.priretia.main.databinding.ActivityAllEntrustBinding
import com.priretia.main.fragment.OnFilterListener
import com.priretia.main.fragment.OrderFilterBottomSheetFragment
import com.priretia.main.fragment.RevokeAllListener
import com.priretia.main.fragment.RevokeConfirmDialogFragment
import com.priretia.main.view.CoinPairPopupWindow
import com.priretia.main.view.DirectionPopupWindow
import com.priretia.main.viewmodel.MainVm
import com.priretia.mvvmhabit.entity.CancelEntrustParams
import com.priretia.mvvmhabit.entity.EntrustDetailEntity
import com.priretia.mvvmhabit.entity.EntrustHistoryEntity
import com.priretia.mvvmhabit.entity.EntrustNoParams
import com.priretia.mvvmhabit.entity.UserEntrustListEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.game.store.PagingResponse
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * Opens on tab 1, the order history. tabIndex starts at 1, recyclerView2 is the list made visible
 * first, and initFlow requests history page 1 before the indicator is built.
 */
class AllEntrustActivity : BaseA<ActivityAllEntrustBinding, MainVm>() {

    private lateinit var currentOrderAdapter: CurrentOrderAdapter
    private lateinit var detailHistoryAdapter: DetailHistoryAdapter
    private lateinit var historyOrderAdapter: OrderHistoryAdapter
    /**
     * Rows requested per page for both paged requests, history and deal details. The page counters
     * are set from each reply, not from this value.
     */
    private val pageSize = 15
    /**
     * 0 is open orders, 1 is order history and 2 is deal details. Only the indicator's
     * onItemClicked changes it.
     */
    var tabIndex = 1
    /**
     * Filters used only by the open-order request and by revokeAll. It is set to null when the
     * localized "all coin pairs" entry is picked.
     */
    var chooseCoinMarket: String?=null
    var chooseOrderType:Int?=null

    /**
     * Deal details loaded so far across pages. A page-1 reply replaces it, later pages append to
     * it, and a copy is submitted to detailHistoryAdapter.
     */
    private val detailHistory = arrayListOf<EntrustDetailEntity>()
    /**
     * Visible history rows, rebuilt from historyOrdersCache by hideRevoke. It must be cleared
     * before each hideRevoke call, or rows would appear twice.
     */
    private val historyOrders = arrayListOf<EntrustHistoryEntity>()

    override fun initArgument(): Int {
        return 0
    }

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_all_entrust
    }

    override fun initVM(): Class<MainVm> {
        return MainVm::class.java
    }

    override fun initFlow(): Int {
        this.setStatuBarPading(1)
        setNaviTitle(201, this.resources.getString(R.string.current_coin))
        setNaviRightImg(201, R.mipmap.icon_fliter)
        // The right action icon opens the filter sheet. Its listener decides which filter fields
        // to write from tabIndex at the moment the filter is confirmed, not when the sheet was
        // opened.
        binding.actionBar.rightIcon3.setOnClickListener {
            val filterFragment = OrderFilterBottomSheetFragment.instance()
            filterFragment.listener = (object : OnFilterListener {
                override fun onFilter(
                    coinPair: String?,
                    orderType: Int?,
                    startTime: Long?,
                    endTime: Long?
                ) {
                    // The filter only applies to tabs 1 and 2, and the filter icon is hidden on
                    // tab 0. The request starts again from page 1; a reply whose current page
                    // is 1 replaces the list, and any other reply appends.
                    if (tabIndex==1){
                        historyType=orderType
                        historyEndTime=endTime
                        historyStartTime=startTime
                        historyCoinMarket=coinPair
                        historyPage = 1
                        initHistoryQuest(historyPage)
                    }else if (tabIndex==2){
                        detailType=orderType
                        detailEndTime=endTime
                        detailStartTime=startTime
                        detailCoinMarket=coinPair
                        detailPage = 1
                        getDetailHistory(detailPage)
                    }
                }
            })
            filterFragment.show(supportFragmentManager,"filter")
        }
        binding.recyclerView2.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        binding.recyclerView3.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView2.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView3.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The first lambda cancels one order by its number. The second, the item click, does
        // nothing.
        currentOrderAdapter = CurrentOrderAdapter(this, {
            cancelEntrust(it.entrustNo)
        }, { data, position ->

        })

        detailHistoryAdapter = DetailHistoryAdapter(this) { data, position ->

        }

        // Only history entries with status 1 or 2 open TradeDetailActivity, which receives the
        // whole entity under the "trade_detail" key. Taps on entries with any other status are
        // ignored.
        historyOrderAdapter = OrderHistoryAdapter(this) {
            if (it.status==1||it.status==2){
                val intent = Intent(this, TradeDetailActivity::class.java)
                intent.putExtra("trade_detail", it)
                startActivity(intent)
            }
        }

        binding.apply {
            coinPair.setOnClickListener {
                // The popup only opens when tickers are available. When getCoinTickers returns
                // null, the tap does nothing.
                val coins = getCoinTickers()
                if (coins!=null){
                    // Posting true flips the coin pair arrow to the up drawable through the
                    // observer registered at the end of initFlow. Both choosing an entry and
                    // dismissing the popup post false, which flips it back.
                    viewModel!!.getCoinDialogStatusLiveEvent().postValue(true)
                    val popupWindow = CoinPairPopupWindow(
                        this@AllEntrustActivity,
                        binding.orderTips,
                        binding.coinPair.text.toString(),
                        coins,
                        object : CoinPairPopupWindow.CoinPairCallback {
                            override fun onChooseCoinPair(data: String) {
                                viewModel!!.getCoinDialogStatusLiveEvent().postValue(false)
                                // Picking the localized "all coin pairs" entry clears the filter
                                // to null, and any other text is sent as the coin market. The
                                // label shows the picked text either way, and open orders are
                                // reloaded.
                                chooseCoinMarket = if (data==this@AllEntrustActivity.activity.resources.getString(R.string.all_coin_pair)){
                                    null
                                }else{
                                    data
                                }
                                binding.coinPair.text=data
                                initEntrustQuest()
                            }
                        }
                    )
                    val window = popupWindow.builder(AdaptScreenUtils.pt2Px(182.0f), shadeValue = 1.0f)
                    window.setOnDismissListener {
                        viewModel!!.getCoinDialogStatusLiveEvent().postValue(false)
                    }
                    window.showAsDropDown(binding.coinPair, 0, 10)
                }
            }

            direction.setOnClickListener {
                viewModel!!.getDirectionDialogStatusLiveEvent().postValue(true)
                // The current chooseOrderType is handed to the popup. The chosen type, which may
                // be null, replaces it, the label takes the type name and open orders are
                // reloaded.
                val popupWindow = DirectionPopupWindow(this@AllEntrustActivity, binding.orderTips
                ,chooseOrderType,object : DirectionPopupWindow.DirectionSelectListener{
                    override fun onSelect(bType: Int?, typeName: String) {
                        viewModel!!.getDirectionDialogStatusLiveEvent().postValue(false)
                        chooseOrderType = bType
                        binding.direction.text=typeName
                        initEntrustQuest()
                    }
                })
                val window = popupWindow.builder(AdaptScreenUtils.pt2Px(88.0f), shadeValue = 1.0f)
                window.setOnDismissListener {
                    viewModel!!.getDirectionDialogStatusLiveEvent().postValue(false)
                }
                window.showAsDropDown(binding.direction, 0, 10)
            }

            revokeAll.setOnClickListener {
                // Nothing happens when no open orders are shown. Otherwise a confirmation dialog
                // comes before the revoke-all request.
                val currentOrderList = currentOrderAdapter.getCurrentList()
                if (currentOrderList.isEmpty()){
                    return@setOnClickListener
                }
                val confirmFragment = RevokeConfirmDialogFragment.instance()
                confirmFragment.listener = (object : RevokeAllListener{
                    override fun onRevokeClick() {
                        if (binding.checkBox.isSelected()){

                        }
                        // Confirming sends request type 3. Its success reply reloads open orders
                        // and shows the revocation message.
                        this@AllEntrustActivity.revokeAll()
                    }

                })
                confirmFragment.show(supportFragmentManager,"revoke")
            }
        }

        binding.recyclerView.adapter = currentOrderAdapter
        // Item animators are removed on all three lists, so submitted lists change without move or
        // fade animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView2.itemAnimator = null
        binding.recyclerView3.itemAnimator = null
        binding.recyclerView2.adapter = historyOrderAdapter
        binding.recyclerView3.adapter = detailHistoryAdapter

        // All three observers call checkEmpty, which tests the list of the current tab rather than
        // the adapter that fired. A change in a hidden list therefore only re-checks the visible
        // one.
        currentOrderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        detailHistoryAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        historyOrderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // On tab 0, load-more just reloads the whole open-order list, because that request
                // is not paged.
                when (tabIndex) {
                    0 -> {
                        initEntrustQuest()
                    }
                    1 -> {
                        val nextPage: Int
                        // Example: after a reply with current 2 and pages 3, load-more asks for
                        // page 3. Once historyPage equals historyTotalPage, the spinner is stopped
                        // and nothing is sent. The counters only move when a reply reaches
                        // initServerResponse.
                        if (historyPage < historyTotalPage) {
                            nextPage = historyPage + 1
                        } else {
                            binding.layoutSwipe.finishLoadMore()
                            return
                        }
                        if (nextPage > historyTotalPage) {
                            return
                        }
                        initHistoryQuest(nextPage)
                    }
                    2 -> {
                        val nextPage: Int
                        // Same paging rule as for history, using the deal counters that type 4
                        // replies set.
                        if (detailPage < detailTotalPage) {
                            nextPage = detailPage + 1
                        } else {
                            binding.layoutSwipe.finishLoadMore()
                            return
                        }
                        if (nextPage > detailTotalPage) {
                            return
                        }
                        getDetailHistory(nextPage)
                    }
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                when (tabIndex) {
                    0 -> {
                        initEntrustQuest()
                    }
                    1 -> {
                        // Pull-to-refresh restarts from page 1, so the page-1 reply replaces the
                        // cached rows instead of appending to them.
                        historyPage = 1
                        initHistoryQuest(historyPage)
                    }
                    2 -> {
                        detailPage = 1
                        getDetailHistory(detailPage)
                    }
                }
            }

        })
        // Loads the first page of the default tab: the last seven days of history, taken from the
        // defaults of historyStartTime and historyEndTime.
        initHistoryQuest(historyPage)
        initializeIndicator()
        // Enlarges the check box's touch area.
        ClickUtils.expandClickArea(binding.checkBox, 20);

        binding.checkBox.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener{
            override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
                // Copies the checked state into isSelected, which initServerResponse and the
                // revoke dialog read. historyOrders is cleared first because hideRevoke appends to
                // it.
                binding.checkBox.setSelected(isChecked)
                historyOrders.clear()
                hideRevoke(isChecked)
            }

        })

        // Both observers swap the end drawable on their label according to the posted boolean:
        // up_w while the popup is open, down once it closes.
        viewModel.getCoinDialogStatusLiveEvent().observe(this, Observer {
            binding.coinPair.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) R.drawable.up_w else R.drawable.down),
                null)
        })

        viewModel.getDirectionDialogStatusLiveEvent().observe(this, Observer {
            binding.direction.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(this, if (it) R.drawable.up_w else R.drawable.down),
                null)
        })
        return 0
    }

    /**
     * Example: on tab 1 with hiding on and every loaded history row at status 4, historyOrders is
     * empty, so the empty view shows even though historyOrdersCache holds rows.
     */
    private fun checkEmpty() {
        val isEmpty = when (tabIndex) {
            0 -> currentOrderAdapter.getCurrentList().isEmpty()
            1 -> historyOrders.isEmpty()
            2 -> detailHistory.isEmpty()
            else -> false
        }
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun onCommon(tag: String, type: Int, value: Any): String {
        super.onCommon(tag, type, value)
        return tag
    }

    /**
     * Routes each reply by the request type that was passed to addReuest. Any unsuccessful reply,
     * whatever its code, only stops the refresh and load-more spinners and leaves the lists and
     * page counters unchanged.
     */
    override fun initServerResponse(cusResp: CommonResponse<*>): Int {
        if (cusResp.success()) {
            when (cusResp._type) {
                1 -> {
                    // Open orders arrive as one unpaged list, which replaces the adapter contents.
                    val data = (cusResp.data as ArrayList<UserEntrustListEntity> )
                    currentOrderAdapter.submitList(data)
                    binding.layoutSwipe.finishRefresh()
                    binding.layoutSwipe.finishLoadMore()
                }
                2 -> {
                    val response = cusResp.data as PagingResponse<EntrustHistoryEntity>
                    // The counters come from the reply. Whether current equals 1 decides between
                    // replacing and appending, whichever action sent the request.
                    historyPage = response.current
                    historyTotalPage = response.pages
                    if (historyPage == 1) {
                        historyOrdersCache.clear()
                        // convertData fills aUnit and bUnit before the records are cached, so
                        // every cached row already carries the split units.
                        historyOrdersCache.addAll(convertData(response.records))
                        historyOrders.clear()
                        var isHide = binding.checkBox.isSelected();
                        hideRevoke(isHide)
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        historyOrdersCache.addAll(convertData(response.records))
                        historyOrders.clear()
                        var isHide = binding.checkBox.isSelected();
                        hideRevoke(isHide)
                        binding.layoutSwipe.finishLoadMore()
                    }
                }
                3 -> {
                    // Type 3 serves both the single cancel and revoke-all. On success, open orders
                    // are fetched again rather than edited locally.
                    initEntrustQuest()
                    showMsg(resources.getString(R.string.revocation))
                }
                4 -> {
                    // Deal pages follow the same replace-or-append rule, keyed on
                    // response.current. A new ArrayList copy is submitted, so the adapter never
                    // holds the mutable detailHistory itself.
                    val response = cusResp.data as PagingResponse<EntrustDetailEntity>
                    detailPage = response.current
                    detailTotalPage = response.pages
                    if (detailPage == 1) {
                        detailHistory.clear()
                        detailHistory.addAll(response.records)
                        detailHistoryAdapter.submitList(ArrayList(detailHistory))
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        detailHistory.addAll(response.records)
                        detailHistoryAdapter.submitList(ArrayList(detailHistory))
                        binding.layoutSwipe.finishLoadMore()
                    }
                }
            }
        } else if (cusResp.code > 0) {
            binding.layoutSwipe.finishRefresh()
            binding.layoutSwipe.finishLoadMore()
        } else {
            binding.layoutSwipe.finishRefresh()
            binding.layoutSwipe.finishLoadMore()
        }
        return 0
    }

    // Copies the cached history into the shown list, leaving out status 4 entries when hiding is on
    private fun hideRevoke(isHideRevoke:Boolean){
        // The filtered branch builds a new list. The unfiltered branch passes the cache itself,
        // which addAll only reads.
        val data = if (isHideRevoke) {
            ArrayList(historyOrdersCache.filter {
                it.status != 4
            })
        } else {
            historyOrdersCache
        }
        // Appends rather than replaces, so every caller clears historyOrders first. The submitted
        // copy is a separate list, so later changes to historyOrders do not alter it.
        historyOrders.addAll(data)
        historyOrderAdapter.submitList(ArrayList(historyOrders))
    }

    /**
     * Splits each record's coinMarket at "/" into aUnit and bUnit; for example, "ABC/XYZ" gives
     * aUnit "ABC" and bUnit "XYZ". If there are more than two parts, only the first two are used.
     * Records whose coinMarket is null, empty or has no slash are kept unchanged, and records are
     * changed in place rather than copied.
     */
    private fun convertData(data: List<EntrustHistoryEntity>): List<EntrustHistoryEntity> {
        val result = arrayListOf<EntrustHistoryEntity>()
        data.forEach {
            it.coinMarket?.let { coinMarket ->
                if (coinMarket.isNotEmpty()) {
                    val units = coinMarket.split("/")
                    if (units.size > 1) {
                        it.aUnit = units[0]
                        it.bUnit = units[1]
                    }
                }
            }
            result.add(it)
        }
        return result
    }

    internal fun revokeAll(){
        // Scoped by the coin pair chosen for open orders, not by the history filter. The reply is
        // handled under type 3.
        viewModel.addReuest(3,true,true,viewModel.model?.revokeAll(viewModel.setParams("coinMarket",chooseCoinMarket)))
    }

    internal fun initEntrustQuest(){
        // Uses the coin pair and direction chosen in the popups. The history and detail filters do
        // not apply to this request.
        viewModel.addReuest(1, true, true,viewModel.model?.userEntrustList(viewModel.setParams("coinMarket", chooseCoinMarket,"type",chooseOrderType)))
    }

    /**
     * Wraps the single order number in a one-item list inside CancelEntrustParams. It shares type
     * 3 with revokeAll, so both end in an open-order reload.
     */
    private fun cancelEntrust(entrustNo:String?){
        val cancels = arrayListOf<EntrustNoParams>()
        cancels.add(EntrustNoParams(entrustNo))
        val cancelParams = CancelEntrustParams(ArrayList(cancels))
        viewModel.addReuest(3,true,true,viewModel.model?.cancelEntrust(cancelParams))
    }

    /**
     * Each Page field is the last page the server returned, and each TotalPage field is that
     * reply's page count. Both start at 1, so a load-more before any reply arrives sends nothing.
     */
    var historyPage = 1
    private var historyTotalPage = 1
    var detailPage = 1
    private var detailTotalPage = 1

    /**
     * Every history record loaded so far, unfiltered. hideRevoke derives the visible list from it.
     */
    private val historyOrdersCache: ArrayList<EntrustHistoryEntity> = arrayListOf()

    var historyCoinMarket:String?=null
    /**
     * The default history window is the last seven days in Unix seconds: an end of 1,000,000 gives
     * a start of 1,000,000 − 604,800 = 395,200. The start is computed from historyEndTime, so it
     * has to stay declared after it.
     */
    var historyEndTime:Long?=System.currentTimeMillis()/1000
    var historyStartTime:Long?=(historyEndTime ?: 0L)-3600*24*7
    var historyType:Int?=null

    var detailCoinMarket:String?=null
    /**
     * Deal details start with no time, type or coin filter.
     */
    var detailStartTime:Long?=null
    var detailEndTime:Long?=null
    var detailType:Int?=null

    internal fun initHistoryQuest(p:Int){
        // Both paged requests send the same parameter keys, each filled from its own tab's filter
        // fields.
        viewModel.addReuest(2, true, true,viewModel.model?.entrustHistoryPagination(viewModel.setParams( "pageNum",p,"pageSize",pageSize,"coinMarket", historyCoinMarket,"type",historyType,"startTime",historyStartTime,"endTime",historyEndTime)))
    }

    internal fun getDetailHistory(p: Int){
        viewModel.addReuest(4, true, true,viewModel.model?.entrustHistory(viewModel.setParams("pageNum",p,"pageSize",pageSize,"coinMarket",detailCoinMarket,"type",detailType,"startTime",detailStartTime,"endTime",detailEndTime)))
    }

    private fun initializeIndicator() {
        // Tab titles in index order. The index passed to onItemClicked is used directly as
        // tabIndex.
        val data = arrayListOf(this.resources.getString(R.string.entrust_all),
            this.resources.getString(R.string.history_record),
            this.resources.getString(R.string.make_deal_history)
        )
        val fragmentContainerHelper = FragmentContainerHelper()
        val navigator = CommonNavigator(this)
        val adapter = BaseNavigatorAdapter(data)

        adapter.apply {
            callbacks = (object : BaseNavigatorAdapter.Callbacks {
                override fun onItemClicked(index: Int) {
                    tabIndex = index
                    when (index) {
                        0 -> {
                            // Open orders are always fetched again on entering tab 0. The filter
                            // icon is hidden here because the filter sheet only changes the
                            // history and detail filters.
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.orderTips.visibility = View.VISIBLE
                            binding.historyTips.visibility = View.GONE
                            binding.recyclerView2.visibility = View.GONE
                            binding.recyclerView3.visibility = View.GONE
                            binding.actionBar.rightIcon3.visibility = View.GONE
                            initEntrustQuest()
                            checkEmpty()
                        }
                        1 -> {
                            binding.recyclerView2.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                            binding.recyclerView3.visibility = View.GONE
                            binding.orderTips.visibility = View.GONE
                            binding.historyTips.visibility = View.VISIBLE
                            binding.actionBar.rightIcon3.visibility = View.VISIBLE
                            // Fetches again only while still on page 1, so returning to this tab
                            // after loading more pages keeps them.
                            if (historyPage == 1) {
                                initHistoryQuest(historyPage)
                            }
                            checkEmpty()
                        }
                        2 -> {
                            binding.recyclerView2.visibility = View.GONE
                            binding.recyclerView.visibility = View.GONE
                            binding.recyclerView3.visibility = View.VISIBLE
                            binding.orderTips.visibility = View.GONE
                            binding.historyTips.visibility = View.GONE
                            binding.actionBar.rightIcon3.visibility = View.VISIBLE
                            if (detailPage == 1) {
                                getDetailHistory(detailPage)
                            }
                            checkEmpty()
                        }
                    }
                    fragmentContainerHelper.handlePageSelected(index)
                }
            })
        }

        navigator.adapter = adapter
        binding.indicator.navigator = navigator
        fragmentContainerHelper.attachMagicIndicator(binding.indicator)
        // Marks the starting tab, 1, in the indicator; its views were already set up in initFlow.
        fragmentContainerHelper.handlePageSelected(tabIndex)
    }

    companion object {
        /**
         * Only builds the Intent; the caller has to start it.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, AllEntrustActivity::class.java)
        }
    }
}
