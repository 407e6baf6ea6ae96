/*
 * Shows financial order records in three tabs (invest, redemption and income) that share one
 * RecyclerView adapter, while each tab keeps its own cached list, page counter and page total. Tab
 * clicks go through the view model's tab event, whose observer selects the tab and then reloads or
 * pages it. Pull-to-refresh and load-more both call lastMultiple for the selected tab, which reads
 * that tab's saved filter and sends a request with id 11 plus the tab index. initServerResponse
 * uses that id to file each reply under its tab. A separate request with id 2 fills the coin list
 * for the filter popup, and a filter chosen there is saved per tab before page one is reloaded.
 */
package com.priretia.main.activity

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.FinancialRecordAdapter
import com.priretia.main.databinding.ActivityFinancialRecordBinding
import com.priretia.main.view.BasePopupWindow
import com.priretia.main.view.FinancialRecordFilterListener
import com.priretia.main.view.FinancialRecordPopupWindow
import com.priretia.main.viewmodel.FinancialVm
import com.priretia.mvvmhabit.data.cache.FinancialRecordFilterConfig
import com.priretia.mvvmhabit.data.cache.getFinancialFilterConfig
import com.priretia.mvvmhabit.data.cache.setFinancialFilterConfig
import com.priretia.mvvmhabit.entity.FinancialCoinInfo
import com.priretia.mvvmhabit.entity.FinancialOrderEntity
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.tabTextStyleChange
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class FinancialRecordActivity : BaseA<ActivityFinancialRecordBinding, FinancialVm>() {
    /**
     * The order must match the tab indices used throughout: 0 invest, 1 redemption, 2 income.
     */
    private val tabs by lazy {
        listOf(binding.invest, binding.redemption, binding.income)
    }
    /**
     * Holds every invest page loaded so far. Page one replaces it and later pages append to it.
     * The adapter only ever receives copies of it.
     */
    private val investRecords by lazy {
        arrayListOf<FinancialOrderEntity>()
    }
    private val redemptionRecords by lazy {
        arrayListOf<FinancialOrderEntity>()
    }
    private val incomeRecords by lazy {
        arrayListOf<FinancialOrderEntity>()
    }
    /**
     * The item callback passed to the adapter has an empty body, so item clicks trigger nothing
     * here.
     */
    private val financialRecordAdapter by lazy {
        FinancialRecordAdapter(this) {

        }
    }
    /**
     * Filled by the id-2 reply. Its first entry is an "All" item with a null coin id, followed by
     * the server's coins. The filter popup receives this list.
     */
    private val coins by lazy {
        arrayListOf<FinancialCoinInfo>()
    }

    /**
     * The last page requested or received for the tab, where 0 means not loaded yet. The total
     * starts at 1, so a load-more from 0 passes the bound check and fetches page 1.
     */
    private var investPageNum = 0
    private var investTotalPage = 1

    private var redemptionPageNum = 0
    private var redemptionTotalPage = 1

    private var incomePageNum = 0
    private var incomeTotalPage = 1

    /**
     * Compared with each coin id to mark the selected coin. When it is null, the "All" entry is
     * marked instead.
     */
    private var currentCoinId: Int? = null
    /**
     * The selected tab, 0 to 2. Any other value, including null, makes checkEmpty hide the empty
     * view and lastMultiple send nothing, while request building falls back to 0.
     */
    var tabIndex: Int? = 0

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_financial_record
    }

    /**
     * Maps the index to a tab view, and any value other than 0 or 1 (null included) picks income.
     * tabTextStyleChange then styles the whole tab list around that view, using the main and sub
     * text colours and bold.
     */
    private fun initTabSelectView(tabIndex: Int?) {
        val textView = when (tabIndex) {
            0 -> binding.invest
            1 -> binding.redemption
            else -> binding.income
        }
        tabs.tabTextStyleChange(
            textView, color1 = ContextCompat.getColor(this@FinancialRecordActivity, R.color.main_txt),
            color2 = ContextCompat.getColor(this@FinancialRecordActivity, R.color.sub_txt),
            isBold = true
        )
    }

    override fun initFlow(): Int {
        setNaviTitle(202, resources.getString(R.string.financial_record))
        binding.records.layoutManager = LinearLayoutManager(this@FinancialRecordActivity)

        binding.records.adapter = financialRecordAdapter
        // With no item animator, the lists swapped in by submitList appear without change
        // animations.
        binding.records.setItemAnimator(null)

        // Clicks only post the index, so every tab switch runs through the single observer below.
        binding.invest.setOnClickListener {
            viewModel.financialRecordTabClickEvent.postValue(0)
        }
        binding.redemption.setOnClickListener {
            viewModel.financialRecordTabClickEvent.postValue(1)
        }
        binding.income.setOnClickListener {
            viewModel.financialRecordTabClickEvent.postValue(2)
        }

        // A new popup is built on each click, so it gets the current coins and tab. It spans the
        // parent width and the swipe layout height minus 10 pt in pixels, and drops down from the
        // divider line.
        binding.filter.setOnClickListener {
            val window = getFilterPopupWindow().builder(
                binding.layoutParent.width,
                binding.layoutSwipe.height - AdaptScreenUtils.pt2Px(10f), 1f
            )
            window.setOnDismissListener { }
            window.showAsDropDown(binding.line, 0, 0)
        }

        viewModel.financialRecordTabClickEvent.observe(this@FinancialRecordActivity) {
            tabIndex = it
            initTabSelectView(it)

            // Runs before submitList and reads the new tab's cached list, so the empty view
            // matches the tab at once. The adapter observer checks again after the list lands.
            checkEmpty()

            when (it) {
                0 -> {
                    binding.investLine.visibility = View.VISIBLE
                    binding.redemptionLine.visibility = View.GONE
                    binding.incomeLine.visibility = View.GONE
                    // Makes sure a saved filter exists for this tab before getRecords reads it.
                    initFinancialFilterConfig("invest")
                    // A new ArrayList is submitted, so the adapter gets a list separate from the
                    // cache that later replies mutate.
                    financialRecordAdapter.submitList(ArrayList(investRecords))
                    // Page 1 means refresh page one. Page 0 goes down the load-more path, where 0
                    // becomes 1 and is fetched because the total starts at 1. Page 3 with 5 total
                    // pages fetches page 4.
                    lastMultiple(investPageNum == 1)
                }

                1 -> {
                    binding.investLine.visibility = View.GONE
                    binding.redemptionLine.visibility = View.VISIBLE
                    binding.incomeLine.visibility = View.GONE
                    initFinancialFilterConfig("redemption")
                    financialRecordAdapter.submitList(ArrayList(redemptionRecords))
                    lastMultiple(redemptionPageNum == 1)
                }

                2 -> {
                    binding.investLine.visibility = View.GONE
                    binding.redemptionLine.visibility = View.GONE
                    binding.incomeLine.visibility = View.VISIBLE
                    initFinancialFilterConfig("income")
                    financialRecordAdapter.submitList(ArrayList(incomeRecords))
                    lastMultiple(incomePageNum == 1)
                }
            }
        }
        // Both gestures act only on the tab selected at the time they fire.
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                lastMultiple(true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                lastMultiple(false)
            }

        })
        // Re-checks emptiness after each adapter update. checkEmpty reads the cached lists, not
        // the adapter's contents.
        financialRecordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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

        // tabIndex starts at 0, so the first load is invest page one. The coin list is fetched
        // alongside it.
        lastMultiple(true)
        getFinancialCoins()

        return 0
    }

    /**
     * Shows the empty view when the selected tab's cached list has no records, and hides it for
     * any index outside 0 to 2.
     */
    private fun checkEmpty() {
        binding.emptyView.visibility = when (tabIndex) {
            0 -> {
                if (investRecords.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            1 -> {
                if (redemptionRecords.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            2 -> {
                if (incomeRecords.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            else -> {
                View.GONE
            }
        }
    }

    /**
     * isFirst resets the tab to page one. Otherwise it advances one page, and past the known total
     * it only ends the load-more spinner and steps the counter back. Example: page 2 of 2 becomes
     * 3, which is over 2, so the spinner stops and the page returns to 2. Every branch fetches
     * with the tab's saved filter.
     */
    private fun lastMultiple(isFirst: Boolean) {
        when (tabIndex) {
            0 -> {
                if (isFirst) {
                    // The counter is set before the request so the closure sends page one. The
                    // reply then overwrites it with the server's current page.
                    investPageNum = 1
                    getRecords("invest") {
                        getFinancialRecords(it?.startTime, it?.endTime, it?.coinId, investPageNum)
                    }
                } else {
                    // The counter advances before sending. A failed reply steps it back in
                    // initServerResponse.
                    investPageNum++
                    if (investPageNum <= investTotalPage) {
                        getRecords("invest") {
                            getFinancialRecords(it?.startTime, it?.endTime, it?.coinId, investPageNum)
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        investPageNum--
                    }
                }
            }

            1 -> {
                if (isFirst) {
                    redemptionPageNum = 1
                    getRecords("redemption") {
                        getFinancialRecords(
                            it?.startTime,
                            it?.endTime,
                            it?.coinId,
                            redemptionPageNum
                        )
                    }
                } else {
                    redemptionPageNum++
                    if (redemptionPageNum <= redemptionTotalPage) {
                        getRecords("redemption") {
                            getFinancialRecords(
                                it?.startTime,
                                it?.endTime,
                                it?.coinId,
                                redemptionPageNum
                            )
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        redemptionPageNum--
                    }
                }
            }

            2 -> {
                if (isFirst) {
                    incomePageNum = 1
                    getRecords("income") {
                        getFinancialRecords(it?.startTime, it?.endTime, it?.coinId, incomePageNum)
                    }
                } else {
                    incomePageNum++
                    if (incomePageNum <= incomeTotalPage) {
                        getRecords("income") {
                            getFinancialRecords(it?.startTime, it?.endTime, it?.coinId, incomePageNum)
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        incomePageNum--
                    }
                }
            }
        }
    }

    /**
     * Looks up the filter saved under the tab key and passes it, possibly null, to the action. A
     * null filter makes every filter field in the request null.
     */
    private fun getRecords(
        key: String,
        action: (FinancialRecordFilterConfig?) -> Unit
    ) {
        val config = getFinancialFilterConfig(key) as FinancialRecordFilterConfig?
        action.invoke(config)
    }

    override fun initServerResponse(common: CommonResponse<*>): Int {
        common.let {
            if (it.success()) {
                // _type is the id given to addReuest: 11 + tab index for record pages, 2 for the
                // coin list.
                when (it._type) {
                    11, 12, 13 -> {
                        // A reply of any other type leaves records null, so the page fields get
                        // their fallbacks and the list stays unchanged.
                        val records = it.data as? ListResponseEntity<FinancialOrderEntity>
                        // The page is stored under the tab it was requested for, and shown only
                        // while that tab is selected.
                        when (it._type - 11) {
                            0 -> {
                                // A missing page count becomes 0, so each later load-more on this
                                // tab is refused until a reply supplies one. A missing current
                                // page counts as page one and replaces the list.
                                investTotalPage = records?.pages ?: 0
                                investPageNum = records?.current ?: 1
                                // When the reply carries no records list, this step neither fills
                                // the list nor stops the refresh or load-more spinners.
                                records?.let { record ->
                                    record.records?.let { list ->
                                        if (investPageNum == 1) {
                                            investRecords.clear()
                                            investRecords.addAll(list)
                                            binding.layoutSwipe.finishRefresh()
                                        } else {
                                            investRecords.addAll(list)
                                            binding.layoutSwipe.finishLoadMore()
                                        }
                                        /**
                                         * Only the selected tab's copy is shown. Other tabs are
                                         * updated in the cache and shown when selected.
                                         */
                                        if (tabIndex == 0) financialRecordAdapter.submitList(ArrayList(investRecords))
                                        if (investPageNum == 1 && tabIndex == 0) {
                                            // Scrolls to the top only after a first-page load on
                                            // the visible tab, so appended pages keep their scroll
                                            // position.
                                            binding.records.scrollToPosition(0)
                                        }
                                    }
                                }
                            }
                            1 -> {
                                // Same handling as invest, applied to the redemption cache and
                                // counters.
                                redemptionTotalPage = records?.pages ?: 0
                                redemptionPageNum = records?.current ?: 1
                                records?.let { record ->
                                    record.records?.let { list ->
                                        if (redemptionPageNum == 1) {
                                            redemptionRecords.clear()
                                            redemptionRecords.addAll(list)
                                            binding.layoutSwipe.finishRefresh()
                                        } else {
                                            redemptionRecords.addAll(list)
                                            binding.layoutSwipe.finishLoadMore()
                                        }
                                        if (tabIndex == 1) financialRecordAdapter.submitList(ArrayList(redemptionRecords))
                                        if (redemptionPageNum == 1 && tabIndex == 1) {
                                            binding.records.scrollToPosition(0)
                                        }
                                    }
                                }
                            }
                            2 -> {
                                // Same handling as invest, applied to the income cache and
                                // counters.
                                incomeTotalPage = records?.pages ?: 0
                                incomePageNum = records?.current ?: 1
                                records?.let { record ->
                                    record.records?.let { list ->
                                        if (incomePageNum == 1) {
                                            incomeRecords.clear()
                                            incomeRecords.addAll(list)
                                            binding.layoutSwipe.finishRefresh()
                                        } else {
                                            incomeRecords.addAll(list)
                                            binding.layoutSwipe.finishLoadMore()
                                        }
                                        if (tabIndex == 2) financialRecordAdapter.submitList(ArrayList(incomeRecords))
                                        if (incomePageNum == 1 && tabIndex == 2) {
                                            binding.records.scrollToPosition(0)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    2 -> {
                        // Rebuilds the list from scratch on each reply, so a repeated reply
                        // produces no duplicate coins.
                        val data = it.data as? ArrayList<FinancialCoinInfo>
                        coins.clear()
                        coins.add(
                            FinancialCoinInfo(
                                null,
                                resources.getString(R.string.all),
                                null,
                                currentCoinId == null
                            )
                        )
                        // Selection flags are set on the server objects before they are added, so
                        // exactly the coins matching currentCoinId are marked.
                        data?.forEach { coin ->
                            coin.isSelect = currentCoinId == coin.coinId
                        }
                        data?.let { list ->
                            coins.addAll(list)
                        }
                    }
                }
            } else {
                // Both spinners are stopped because a failed reply does not say whether it came
                // from a refresh or a load-more.
                binding.layoutSwipe.finishRefresh()
                binding.layoutSwipe.finishLoadMore()
                // A failed further page steps its tab's page back, so the next load-more asks for
                // it again.
                when (it._type) {
                    11 -> if (investPageNum > 1) investPageNum -= 1
                    12 -> if (redemptionPageNum > 1) redemptionPageNum -= 1
                    13 -> if (incomePageNum > 1) incomePageNum -= 1
                }
            }
        }
        return 0
    }

    /**
     * Sent with request id 2, which initServerResponse routes to the coin branch.
     */
    private fun getFinancialCoins() {
        viewModel.model?.financialCoins(
            viewModel.setParams()
        ).apply {
            viewModel.addReuest(
                2,
                true, true,
                this
            )
        }
    }

    /**
     * type is the tab index plus one, so invest sends 1, redemption 2 and income 3. Pages hold 20
     * records. tabIndex is read when the request is sent.
     */
    private fun getFinancialRecords(
        startTime: Long?,
        endTime: Long?,
        coinId: Int?,
        pageNum: Int
    ) {
        viewModel.model?.financialHistoryRecord(
            viewModel.setParams(
                "startTime",
                startTime,
                "endTime",
                endTime,
                "pageNum",
                pageNum,
                "pageSize",
                20,
                "coinId",
                coinId,
                "type",
                (tabIndex ?: 0) + 1
            )
        ).apply {
            // Id 11 + tab index routes the reply to the records branch of initServerResponse and
            // names the tab it belongs to.
            viewModel.addReuest(
                11 + (tabIndex ?: 0),
                true, true,
                this
            )
        }
    }

    /**
     * The popup receives the coin list and the selected tab, falling back to 0 when tabIndex is
     * null.
     */
    private fun getFilterPopupWindow(): BasePopupWindow<*> {
        return FinancialRecordPopupWindow(
            this@FinancialRecordActivity,
            binding.layoutParent,
            coins,
            tabIndex ?: 0,
            object : FinancialRecordFilterListener {
                // The filter is saved under the selected tab's key only. An index outside 0 to 2
                // saves nothing but still reloads.
                override fun onFilter(config: FinancialRecordFilterConfig?) {
                    Log.d("financialRecord", "onFilter_${config?.coinId}")
                    when (tabIndex) {
                        0 -> {
                            refreshView("invest", config)
                        }

                        1 -> {
                            refreshView("redemption", config)
                        }

                        2 -> {
                            refreshView("income", config)
                        }
                    }
                    // Reloads page one so the list reflects the new filter.
                    lastMultiple(true)
                }
            }
        )
    }

    /**
     * A null config is not stored, so the tab keeps its previous filter and the reload uses it.
     */
    private fun refreshView(key: String, config: FinancialRecordFilterConfig?) {
        config?.let {
            setFinancialFilterConfig(key, it)
        }
    }

    /**
     * Stores either the existing filter or a default whose first three values are null and whose
     * label is the "all" string. Calling it again therefore leaves an existing filter unchanged.
     */
    private fun initFinancialFilterConfig(key: String) {
        val config =
            getFinancialFilterConfig(key) as FinancialRecordFilterConfig? ?: FinancialRecordFilterConfig(
                null, null, null, getString(
                    R.string.all
                )
            )
        setFinancialFilterConfig(key, config)
    }

    override fun initVM(): Class<FinancialVm> {
        return FinancialVm::class.java
    }

    override fun initArgument(): Int {
        return 0
    }
}
