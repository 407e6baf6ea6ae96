/*
 * Lists deposit/withdraw, transfer and other records in three tabs that share one RecyclerView.
 * Each tab has its own list, adapter, page counters and date/filter config, stored under its own
 * key. Clicks only post to two LiveData events on AssetVm: the tab observer swaps the adapter and
 * reposts the stored day, and the day observer saves that day and reloads page 1. lastMultiple
 * sends a paged request tagged 1, 2 or 3, and initServerResponse uses that tag to replace or
 * extend the matching list. tabIndex must be set before any reload, because the time range and
 * filters are read through it.
 */
package com.priretia.main.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AdaptScreenUtils
import com.priretia.main.R
import com.priretia.main.adapter.DepositWithdrawAdapter
import com.priretia.main.adapter.OtherRecordAdapter
import com.priretia.main.adapter.TransferRecordAdapter
import com.priretia.main.databinding.ActivityPackageHistoryRecordBinding
import com.priretia.main.fragment.OnPackageRecordFilterListener
import com.priretia.main.fragment.PackageRecordFilterBottomSheetFragment
import com.priretia.main.viewmodel.AssetVm
import com.priretia.mvvmhabit.data.cache.PackageDateConfig
import com.priretia.mvvmhabit.data.cache.getAssetConfig
import com.priretia.mvvmhabit.data.cache.setAssetDateConfig
import com.priretia.mvvmhabit.entity.DepositWithdrawInfo
import com.priretia.mvvmhabit.entity.ListResponseEntity
import com.priretia.mvvmhabit.entity.OtherRecordInfo
import com.priretia.mvvmhabit.entity.RecordsRawData
import com.priretia.mvvmhabit.entity.TransferInfo
import com.priretia.mvvmhabit.game.role.BaseA
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.currentDayFirstTime
import com.priretia.mvvmhabit.utils.currentDayLastTime
import com.priretia.mvvmhabit.utils.tabTextStyleChange
import com.priretia.main.units.packageStatus2TradeStatus
import com.noober.background.drawable.DrawableCreator
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

class PackageHistoryRecordActivity : BaseA<ActivityPackageHistoryRecordBinding, AssetVm>() {
    /**
     * The tab constants 0, 1 and 2 are the values carried by packageTabClickEvent, while network
     * responses are tagged 1, 2 and 3, so the two numberings are not interchangeable.
     */
    companion object {
        // 充提记录
        const val TAB_TYPE_DEPOSIT_WITHDRAW = 0

        // 划转记录
        const val TAB_TYPE_TRANSFER = 1

        // 其它记录
        const val TAB_TYPE_OTHER = 2

        // 默认显示的tab
        const val TAB_TYPE = "tab_type"

        /**
         * Keys under which each tab's PackageDateConfig (day, coinId, recordType) is read with
         * getAssetConfig and written with setAssetDateConfig. Because each tab has its own key,
         * switching tabs restores that tab's last day and filter.
         */
        const val DEPOSIT_WITHDRAW_DATE = "deposit_withdraw_date"
        const val TRANSFER_DATE = "transfer_date"
        const val OTHER_RECORD_DATE = "other_record_date"
    }

    private var defaultTabType = TAB_TYPE_DEPOSIT_WITHDRAW

    override fun initLayout(savedInstanceState: Bundle?): Int {
        return R.layout.activity_package_history_record
    }

    override fun initArgument(): Int {
        // An absent extra falls back to the deposit/withdraw tab. The value is used only by the
        // post at the end of initFlow.
        defaultTabType = intent.getIntExtra(TAB_TYPE, TAB_TYPE_DEPOSIT_WITHDRAW)
        return 0
    }

    /**
     * 充提记录列表
     */
    private val depositWithdrawList = ArrayList<DepositWithdrawInfo>()
    /**
     * Clicking a row copies its fields into a RecordsRawData with recordType 1 and opens
     * TradeRecordDetailActivity with it under the trade_record_data extra. Only this adapter is
     * given a click handler.
     */
    private val depositWithdrawAdapter: DepositWithdrawAdapter by lazy {
        DepositWithdrawAdapter(this) { item ->
            val id = item.id
            // Maps the item's type to the detail screen's operationType: type 0 becomes 2, and any
            // other value becomes 1.
            val direction = if (item.type == 0) 2 else 1
            val tokenName = item.coinName
            val tokenAmount = item.amount
            // The package status is translated through packageStatus2TradeStatus before it is
            // handed over.
            val operationStatus = packageStatus2TradeStatus(item.status)
            val createTime = item.createTime
            val txHash = item.hash
            val address = item.address
            val fee = item.fee
            // item.source is carried into the record's tradeType, and toUid into recipient.
            val feeCoin = item.source
            val toUid = item.toUid

            val trade = RecordsRawData(
                // 1: 充提记录 2划转记录 3 其它记录
                recordType = 1,
                id = id,
                operationType = direction,
                tradeType = feeCoin,
                tokenName = tokenName,
                tokenAmount = tokenAmount,
                operationStatus = operationStatus,
                createTime = createTime,
                txHash = txHash,
                recipient = toUid,
                toAddress = address,
                fee = fee,
                feeCoin = ""

            )
            val intent = Intent(this, TradeRecordDetailActivity::class.java)
            intent.putExtra("trade_record_data", trade)
            startActivity(intent)
        }
    }

    /**
     * 资金划转列表
     */
    private val transferList = ArrayList<TransferInfo>()
    private val transferAdapter: TransferRecordAdapter by lazy {
        TransferRecordAdapter(this)
    }

    /**
     * 其它记录列表
     */
    private val otherList = ArrayList<OtherRecordInfo>()
    private val otherRecordAdapter: OtherRecordAdapter by lazy {
        OtherRecordAdapter(this)
    }

    /**
     * 充提记录分页
     */
    private var depositWithdrawTotalPage = 1

    /**
     * 划转分页
     */
    private var transferTotalPage = 1

    /**
     * 其它记录分页
     */
    private var otherTotalPage = 1

    /**
     * tabs
     * 充提记录tab
     * 划转记录tab
     * 其它记录tab
     */
    private val tabs by lazy {
        listOf(binding.depositWithdrawal, binding.transfer, binding.other)
    }

    /**
     * 日期tab
     */
    private val dateTabs by lazy {
        // The four date chips correspond to the day values 3, 7, 30 and 90 that their click
        // listeners post.
        listOf(binding.last3Day, binding.lastWeek, binding.lastMonth, binding.last3Month)
    }

    /**
     * Current tab, set only by the tab observer. A null value is treated as deposit/withdraw by
     * refresh, load-more and the filter sheet, but as the other tab by getParamsConfig and
     * initTabSelectView, and checkEmpty hides the empty view for it.
     */
    var tabIndex: Int? = TAB_TYPE_DEPOSIT_WITHDRAW

    /**
     * Selected date chip: 2pt corner radius and a 1pt mainColor stroke on white, with sizes
     * converted to pixels by AdaptScreenUtils.pt2Px. It is built once, on first use.
     */
    private val selectedDrawable by lazy {
        DrawableCreator.Builder().setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setStrokeColor(ContextCompat.getColor(this, R.color.mainColor))
            .setStrokeWidth(AdaptScreenUtils.pt2Px(1f).toFloat())
            .setSolidColor(ContextCompat.getColor(this, R.color.white))
            .build()
    }

    /**
     * The unselected chip keeps the same radius but has no stroke, only the F7F9FC fill.
     */
    private val unselectDrawable by lazy {
        DrawableCreator.Builder().setCornersRadius(AdaptScreenUtils.pt2Px(2f).toFloat())
            .setSolidColor(ContextCompat.getColor(this, R.color.F7F9FC))
            .build()
    }

    override fun initFlow(): Int {
        setNaviTitle(202, getString(R.string.package_records))

        // date
        binding.last3Day.setOnClickListener {
            // Each date chip posts its day count, and the date observer below stores it in the
            // current tab's config and reloads from page 1. postValue delivers on the main thread
            // later, and if several values are posted before delivery, only the last one reaches
            // observers.
            viewModel.packageDateClickEvent.postValue(3)
        }
        binding.lastWeek.setOnClickListener {
            viewModel.packageDateClickEvent.postValue(7)
        }
        binding.lastMonth.setOnClickListener {
            viewModel.packageDateClickEvent.postValue(30)
        }
        binding.last3Month.setOnClickListener {
            viewModel.packageDateClickEvent.postValue(90)
        }

        // 资产板块点击 0充提记录 1资金划转 2其他
        binding.depositWithdrawal.setOnClickListener {
            viewModel.packageTabClickEvent.postValue(TAB_TYPE_DEPOSIT_WITHDRAW)
        }
        binding.transfer.setOnClickListener {
            viewModel.packageTabClickEvent.postValue(TAB_TYPE_TRANSFER)
        }
        binding.other.setOnClickListener {
            viewModel.packageTabClickEvent.postValue(TAB_TYPE_OTHER)
        }
        // Tab switch handler: it selects the tab views, swaps in the tab's adapter and reposts the
        // tab's stored day. That repost is what triggers the reload; this handler requests no data
        // itself.
        viewModel.packageTabClickEvent.observe(this) {
            tabIndex = it
            initTabSelectView(it)
            // Uses the new tab's currentList from any earlier load, so the empty view reflects
            // cached rows until the reload answers.
            checkEmpty()
            when (it) {
                TAB_TYPE_DEPOSIT_WITHDRAW -> {
                    // 充提记录
                    binding.depositWithdrawalLine.visibility = View.VISIBLE
                    binding.transferLine.visibility = View.GONE
                    binding.otherLine.visibility = View.GONE
                    binding.filter.visibility = View.VISIBLE
                    // Only the list's adapter changes. The old tab's list and page counters are
                    // kept, so returning to a tab shows its previous rows until the reload
                    // replaces them.
                    binding.records.adapter = depositWithdrawAdapter

                    // 时间
                    var config = getAssetConfig<PackageDateConfig>(DEPOSIT_WITHDRAW_DATE) ?: PackageDateConfig(
                        3, null, null, null, getString(R.string.all), null
                    )
                    // When no config exists, a default built with 3 and the all label is saved
                    // first. This matters because the date observer only updates an existing
                    // config.
                    setAssetDateConfig(DEPOSIT_WITHDRAW_DATE, config)
                    // Posting the stored day, rather than calling lastMultiple directly, makes the
                    // date chip highlight and the reload follow the same path as a chip tap.
                    viewModel.packageDateClickEvent.postValue(config.day)
                }

                TAB_TYPE_TRANSFER -> {
                    // 划转记录
                    binding.depositWithdrawalLine.visibility = View.GONE
                    binding.transferLine.visibility = View.VISIBLE
                    binding.otherLine.visibility = View.GONE
                    binding.filter.visibility = View.VISIBLE
                    binding.records.adapter = transferAdapter

                    // 时间
                    var config = getAssetConfig<PackageDateConfig>(TRANSFER_DATE) ?: PackageDateConfig(
                        3, null, null, null, getString(R.string.all), null
                    )
                    setAssetDateConfig(TRANSFER_DATE, config)
                    viewModel.packageDateClickEvent.postValue(config.day)
                }

                TAB_TYPE_OTHER -> {
                    // 其他记录
                    binding.depositWithdrawalLine.visibility = View.GONE
                    binding.transferLine.visibility = View.GONE
                    binding.otherLine.visibility = View.VISIBLE
                    // The filter button is hidden on the other tab, and its click handler also
                    // ignores taps while that tab is active.
                    binding.filter.visibility = View.GONE
                    binding.records.adapter = otherRecordAdapter

                    // 时间
                    var config = getAssetConfig<PackageDateConfig>(OTHER_RECORD_DATE) ?: PackageDateConfig(
                        3, null, null, null, getString(R.string.all), null
                    )
                    setAssetDateConfig(OTHER_RECORD_DATE, config)
                    viewModel.packageDateClickEvent.postValue(config.day)
                }
            }
        }

        // Date handler: it highlights the chip, writes the day into the current tab's stored
        // config and reloads that tab from page 1. It reads tabIndex, so it acts on whichever tab
        // is current when the posted value is delivered.
        viewModel.packageDateClickEvent.observe(this) {
            initDateSelectView(it)
            Log.d("package_history", "viewModel.packageDateClickEvent: ${it}")
            when (tabIndex) {
                TAB_TYPE_DEPOSIT_WITHDRAW -> {
                    // 充提记录
                    val config = getAssetConfig<PackageDateConfig>(DEPOSIT_WITHDRAW_DATE)
                    // If nothing is stored under the key, the day is not saved, and initTime falls
                    // back to 3 days for the request.
                    config?.day = it
                    config?.let { it1 ->
                        setAssetDateConfig(DEPOSIT_WITHDRAW_DATE,
                            it1
                        )
                    }

                    // A date or filter change always reloads this tab from page 1.
                    lastMultiple(TAB_TYPE_DEPOSIT_WITHDRAW, true)
                }

                TAB_TYPE_TRANSFER -> {
                    // 划转记录
                    val config = getAssetConfig<PackageDateConfig>(TRANSFER_DATE)
                    config?.day = it
                    config?.let { it1 ->
                        setAssetDateConfig(TRANSFER_DATE,
                            it1
                        )
                    }
                    lastMultiple(TAB_TYPE_TRANSFER, true)
                }

                TAB_TYPE_OTHER -> {
                    //其他
                    val config = getAssetConfig<PackageDateConfig>(OTHER_RECORD_DATE)
                    config?.day = it
                    config?.let { it1 ->
                        setAssetDateConfig(
                            OTHER_RECORD_DATE,
                            it1
                        )
                    }
                    lastMultiple(TAB_TYPE_OTHER, true)
                }
            }
        }
        // 筛选
        binding.filter.setOnClickListener {
            if (tabIndex != TAB_TYPE_OTHER) {
                // The sheet is created for the current tab, and its result is routed by tabIndex
                // at the moment the user confirms.
                val fragment = PackageRecordFilterBottomSheetFragment.instance(tabIndex ?: TAB_TYPE_DEPOSIT_WITHDRAW)
                fragment.listener = (object : OnPackageRecordFilterListener {
                    // A null config changes nothing. Otherwise refreshView saves the config and
                    // reposts its day, so the reload runs through the date observer even when the
                    // day is unchanged, because LiveData notifies observers on every post.
                    override fun onFilter(config: PackageDateConfig?) {
                        when (tabIndex) {
                            TAB_TYPE_DEPOSIT_WITHDRAW -> {
                                // 充提记录
                                refreshView(DEPOSIT_WITHDRAW_DATE, config)
                            }

                            TAB_TYPE_TRANSFER -> {
                                // 划转
                                refreshView(TRANSFER_DATE, config)
                            }

                            TAB_TYPE_OTHER -> {
                                // 其他
                                refreshView(OTHER_RECORD_DATE, config)
                            }
                        }
                    }
                })
                fragment.show(supportFragmentManager, "package_filter")
            }
        }

        // 交易记录
        binding.records.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Adapter in place before the first tab event is delivered. The tab observer replaces it
        // if another tab is the default.
        binding.records.adapter = depositWithdrawAdapter

        //上拉加载/下拉刷新
        binding.layoutSwipe.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-down reloads page 1 of the current tab, and pull-up asks for the next page.
                // A null tabIndex is treated as deposit/withdraw.
                lastMultiple(tabIndex ?: TAB_TYPE_DEPOSIT_WITHDRAW, true)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                lastMultiple(tabIndex ?: TAB_TYPE_DEPOSIT_WITHDRAW, false)
            }

        })


        /**
         * 监听数据显示状态
         */
        depositWithdrawAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Every change notification from this adapter, including those raised after
            // submitList, re-runs checkEmpty. checkEmpty looks at whichever tab is current, not at
            // this adapter.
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

        // The transfer and other adapters get the same empty-state hook, so whichever adapter
        // finishes updating re-evaluates the visible tab.
        transferAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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

        otherRecordAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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

        // Kicks off the first load. The tab observer handles this value, saves or restores the
        // tab's config and posts its day, and the date observer then requests page 1.
        viewModel.packageTabClickEvent.postValue(defaultTabType)
        return 0
    }

    /**
     * 刷新view
     */
    fun refreshView(
        key: String, config: PackageDateConfig?
    ) {
        // Only a non-null config is stored under the given key and has its day posted. That post
        // leads through the date observer to a page-1 reload of the current tab.
        config?.let {
            setAssetDateConfig(key, it)
            viewModel.packageDateClickEvent.postValue(it.day)
        }
    }

    /**
     * 是否展示空状态
     */
    private fun checkEmpty() {
        // Shows the empty view when the current tab's adapter holds no rows. For example, on the
        // transfer tab with transferAdapter.currentList empty, the view becomes VISIBLE even if
        // the other adapters have rows. A null or unknown tabIndex hides it.
        binding.emptyView.visibility = when (tabIndex) {
            TAB_TYPE_DEPOSIT_WITHDRAW -> {
                if (depositWithdrawAdapter.currentList.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            TAB_TYPE_TRANSFER -> {
                if (transferAdapter.currentList.isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            TAB_TYPE_OTHER -> {
                if (otherRecordAdapter.currentList.isNullOrEmpty()) {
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
     * 初始化tabs
     */
    private fun initDateSelectView(day: Int?) {
        // Maps a day count back to its chip. Any other value, including null, passes null as the
        // selected tab to tabTextStyleChange.
        val tab = when (day) {
            3 -> binding.last3Day
            7 -> binding.lastWeek
            30 -> binding.lastMonth
            90 -> binding.last3Month
            else -> null
        }
        tabTextStyleChange(
            dateTabs,
            tab,
            selectTabDrawable = selectedDrawable,
            defaultTabDrawable = unselectDrawable,
            selectTextColor = ContextCompat.getColor(this, R.color.mainColor),
            defaultTextColor = ContextCompat.getColor(this, R.color.sub_txt)
        )
    }

    /**
     * 初始化tabs
     */
    private fun initTabSelectView(tabIndex: Int?) {
        // Any value other than 0 or 1, including null, highlights the other tab. Unlike the date
        // chips, these tabs also change typeface.
        val tab = when (tabIndex) {
            TAB_TYPE_DEPOSIT_WITHDRAW -> binding.depositWithdrawal
            TAB_TYPE_TRANSFER -> binding.transfer
            else -> binding.other
        }
        tabTextStyleChange(
            tabs,
            tab,
            selectTextColor = ContextCompat.getColor(this, R.color.main_txt),
            defaultTextColor = ContextCompat.getColor(this, R.color.sub_txt),
            isChangeTypeface = true
        )
    }

    /**
     * 请求结果返回
     */
    override fun initServerResponse(common: CommonResponse<*>): Int {
        // Responses are routed by _type, which matches the first argument given to addReuest: 1
        // for deposit/withdraw, 2 for transfer, 3 for other.
        if (common.success()) {
            when (common._type) {
                1 -> {
                    // 充提记录
                    val res = common.data as ListResponseEntity<DepositWithdrawInfo>
                    // A missing page count becomes 0, which makes every later load-more for this
                    // tab stop at the bound check in lastMultiple.
                    depositWithdrawTotalPage = res.pages ?: 0
                    val pageNum = res.current ?: 1
                    // The page counter is overwritten with the server's current page, defaulting
                    // to 1, so the next load-more counts on from the page actually returned.
                    depositAndWithdrawPageNum = pageNum
                    // Page 1 replaces the list and ends the refresh animation, while any later
                    // page is appended and ends load-more. For example, pages 1 and 2 with 20 rows
                    // each leave 40 rows in depositWithdrawList.
                    if (pageNum == 1) {
                        depositWithdrawList.clear()
                        res.records?.let {
                            depositWithdrawList.addAll(it)
                        }
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        res.records?.let {
                            depositWithdrawList.addAll(it)
                        }
                        binding.layoutSwipe.finishLoadMore()
                    }
                    depositWithdrawAdapter.submitList(depositWithdrawList)
                }

                // Transfer and other responses follow the same replace-or-append rule, using their
                // own lists and counters.
                2 -> {
                    // 资金划转
                    val res = common.data as ListResponseEntity<TransferInfo>
                    transferTotalPage = res.pages ?: 0
                    val pageNum = res.current ?: 1
                    transferPageNum = pageNum
                    if (pageNum == 1) {
                        transferList.clear()
                        res.records?.let {
                            transferList.addAll(it)
                        }
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        res.records?.let {
                            transferList.addAll(it)
                        }
                        binding.layoutSwipe.finishLoadMore()
                    }
                    transferAdapter.submitList(transferList)
                }

                3 -> {
                    // 其他记录
                    val res = common.data as ListResponseEntity<OtherRecordInfo>
                    otherTotalPage = res.pages ?: 0
                    val pageNum = res.current ?: 1
                    otherPageNum = pageNum
                    if (pageNum == 1) {
                        otherList.clear()
                        res.records?.let {
                            otherList.addAll(it)
                        }
                        binding.layoutSwipe.finishRefresh()
                    } else {
                        res.records?.let {
                            otherList.addAll(it)
                        }
                        binding.layoutSwipe.finishLoadMore()
                    }
                    otherRecordAdapter.submitList(otherList)
                }
            }
        } else {
            // A page number above 1 here comes from a load-more, so it is stepped back.
            when (common._type) {
                // For example, a load-more raised depositAndWithdrawPageNum from 2 to 3 and
                // failed, so it returns to 2 and the next pull-up asks for page 3 again. A counter
                // at 1 is left as it is.
                1 -> if (depositAndWithdrawPageNum > 1) --depositAndWithdrawPageNum
                2 -> if (transferPageNum > 1) --transferPageNum
                3 -> if (otherPageNum > 1) --otherPageNum
            }
            // Both animations are stopped because a failure can come from either a refresh or a
            // load-more.
            binding.layoutSwipe.finishLoadMore()
            binding.layoutSwipe.finishRefresh()
        }
        return 0
    }

    /**
     * Next page to request for each tab. lastMultiple raises or resets these before a request, and
     * initServerResponse resyncs them from the response.
     */
    private var transferPageNum = 1
    private var depositAndWithdrawPageNum = 1
    private var otherPageNum = 1

    /**
     * With must true, the tab's page resets to 1 and is requested; with false, the next page is
     * tried. Each request is built inside initTime, which reads the time range from the config of
     * the current tabIndex, not from type.
     */
    private fun lastMultiple(type: Int, must: Boolean) {
        Log.d("package_history", "lastMultiple: ${type}, ${must}")
        when (type) {
            TAB_TYPE_DEPOSIT_WITHDRAW -> {
                if (must) {
                    depositAndWithdrawPageNum = 1
                    initTime { startTime, endTime ->
                        getDepositAndWithdrawRecords(startTime, endTime)
                    }
                } else {
                    // Pre-increments the counter, then checks it against the last known page
                    // count. For example, with depositWithdrawTotalPage 3 and the counter at 2, it
                    // becomes 3 and page 3 is requested. At 3 it becomes 4, which exceeds 3, so no
                    // request is sent, load-more is finished and the counter returns to 3.
                    if (++depositAndWithdrawPageNum <= depositWithdrawTotalPage) {
                        initTime { startTime, endTime ->
                            getDepositAndWithdrawRecords(startTime, endTime)
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        --depositAndWithdrawPageNum
                    }
                }
            }

            TAB_TYPE_TRANSFER -> {
                if (must) {
                    transferPageNum = 1
                    initTime { startTime, endTime ->
                        getTransferRecords(startTime, endTime)
                    }
                } else {
                    if (++transferPageNum <= transferTotalPage) {
                        initTime { startTime, endTime ->
                            getTransferRecords(startTime, endTime)
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        --transferPageNum
                    }
                }
            }

            TAB_TYPE_OTHER -> {
                if (must) {
                    otherPageNum = 1
                    initTime { startTime, endTime ->
                        getOtherRecords(startTime, endTime)
                    }
                } else {
                    if (++otherPageNum <= otherTotalPage) {
                        initTime { startTime, endTime ->
                            getOtherRecords(startTime, endTime)
                        }
                    } else {
                        binding.layoutSwipe.finishLoadMore()
                        --otherPageNum
                    }
                }
            }
        }
    }

    /**
     * 按所选天数计算起止时间
     */
    private fun initTime(func: (startTime: Long, endTime: Long) -> Unit) {
        // Builds the range from the current tab's stored day, defaulting to 3 when no config
        // exists. The start comes from currentDayFirstTime(day) and the end from
        // currentDayLastTime(), and the callback runs synchronously.
        val config = getParamsConfig()
        val day = config?.day ?: 3
        val startTime = currentDayFirstTime(day)
        val endTime = currentDayLastTime()
        func(startTime, endTime)
    }

    private fun getParamsConfig(): PackageDateConfig? {
        // A null tabIndex or any value other than 0 and 1 selects the other-records key.
        val key = when (tabIndex) {
            TAB_TYPE_DEPOSIT_WITHDRAW -> DEPOSIT_WITHDRAW_DATE
            TAB_TYPE_TRANSFER -> TRANSFER_DATE
            else -> OTHER_RECORD_DATE
        }
        return getAssetConfig<PackageDateConfig>(key)
    }

    /**
     * 划转记录
     */
    private fun getTransferRecords(startTime: Long, endTime: Long) {
        // Sends the time range, the current transfer page, pageSize 20, the configured coinId and
        // the account pair derived from recordType. Null values are passed to setParams as they
        // are.
        val config = getParamsConfig()
        // block receives (toAccount, fromAccount) in that order, and the lambda names its
        // parameters the same way.
        getAccountType(config?.recordType) { toAccount, fromAccount ->
            viewModel.addReuest(
                2, true,
                true,
                viewModel.model?.transferRecords(
                    viewModel.setParams(
                    "startTime", startTime,
                    "endTime", endTime,
                    "pageNum", transferPageNum,
                    "pageSize", 20,
                    "coinId", config?.coinId,
                    "fromAccount", fromAccount,
                    "toAccount", toAccount
                )
                )
            )
        }
    }

    /**
     * 由筛选的记录类型得出 (toAccount, fromAccount)
     */
    private fun getAccountType(
        recordType: Int?, block: (toAccount: Int?, fromAccount: Int?) -> Unit
    ) {
        // Maps the filter's recordType to the account pair handed to block as (toAccount,
        // fromAccount). For example, recordType 2 gives toAccount 1 and fromAccount 2, while 3
        // gives the reverse. A null or unlisted value passes null for both.
        when (recordType) {
            2 -> {
                block(1, 2)
            }

            3 -> {
                block(2, 1)
            }

            5 -> {
                block(3, 1)
            }

            4 -> {
                block(1, 3)
            }

            7 -> {
                block(5, 1)
            }

            6 -> {
                block(1, 5)
            }
            else -> block(null, null)
        }
    }

    /**
     * 充提记录
     */
    private fun getDepositAndWithdrawRecords(startTime: Long, endTime: Long) {
        // Unlike the transfer request, this sends the filter's recordType directly as type,
        // together with coinId, the time range, the current page and pageSize 20. Tag 1 routes the
        // reply to the deposit/withdraw branch of initServerResponse.
        val params = getParamsConfig()
        viewModel.addReuest(
            1, true,
            true,
            viewModel.model?.depositAndWithdrawRecords(
                viewModel.setParams(
                "startTime", startTime, "endTime", endTime, "pageNum", depositAndWithdrawPageNum, "pageSize", 20, "coinId", params?.coinId, "type", params?.recordType
            )
            )
        )
    }

    /**
     * Requests other records with tag 3. Only the time range, page, pageSize 20 and coinId are
     * sent, since this tab has no filter sheet to set a record type.
     */
    private fun getOtherRecords(startTime: Long, endTime: Long) {
        val params = getParamsConfig()
        viewModel.addReuest(
            3, true,
            true,
            viewModel.model?.otherRecords(
                viewModel.setParams(
                "startTime", startTime, "endTime", endTime, "pageNum", otherPageNum, "pageSize", 20, "coinId", params?.coinId
            )
            )
        )
    }

    /**
     * Tells BaseA which view model class backs this screen; viewModel is an AssetVm, which carries
     * both click events and the request model.
     */
    override fun initVM(): Class<AssetVm> {
        return AssetVm::class.java
    }
}
