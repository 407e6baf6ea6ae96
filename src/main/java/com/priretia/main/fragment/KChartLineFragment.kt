/*
 * Shows a candlestick chart for one market: it loads the history for the selected time scope and
 * merges live ticker candles into it. A tab or popup click sets curKLineTimeScope and kcStatus,
 * then fetchHistoryAndRealTimeKData queues a request on the view model. The response comes back
 * through initServerResponse, which turns it into JSON for initChartData to parse, reverse and
 * hand to the chart adapter. TickersEntity events from the bus go through initBus to dealKChart,
 * which replaces or appends the last candle in the shared datas list only when the candle's market
 * and dimension match that list. A coroutine timer refetches the history every ten minutes from
 * view creation until onDestroyView cancels it, and the indicator choices are saved in SPUtils and
 * restored on the next load.
 */
package com.priretia.main.fragment

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.galvavex.common.core.FunctionScope
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.jalvitra.klinechart.DataHelper
import com.github.jalvitra.klinechart.KLineChartAdapter
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.draw.ChildMapStatus
import com.github.jalvitra.klinechart.draw.MainMapStatus
import com.github.jalvitra.klinechart.formatter.DateFormatter
import com.priretia.main.R
import com.priretia.main.activity.ExpandKChartEvent
import com.priretia.main.data.helper.KLineDataHelper
import com.priretia.main.data.local.KLineTimeScope
import com.priretia.main.databinding.FragmentKChartLineBinding
import com.priretia.main.view.KChartTypeSelectPopupWindow
import com.priretia.main.viewmodel.KChartVm
import com.priretia.main.widget.pop.KlineIndexPopupWindow
import com.priretia.mvvmhabit.entity.KChartLastPriceEvent
import com.priretia.mvvmhabit.entity.KLineData
import com.priretia.mvvmhabit.entity.KLineWrapperEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getUpColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import me.goldze.mvvmhabit.utils.SPUtils
import org.greenrobot.eventbus.EventBus

/**
 * Uses binding, viewModel, aBundle, registerBus and addFragment from BaseLF, and overrides its
 * hooks initArgument, initLazyFlow, initServerResponse and initVM.
 */
class KChartLineFragment : BaseLF<FragmentKChartLineBinding, KChartVm>() {
    companion object {
        const val TAG = "KChartLineFragment"
        /**
         * Request type tag passed to addReuest and compared with result._type in
         * initServerResponse, so the history response is routed to initChartData.
         */
        const val request_HistoryAndRealTimeKData = 1000
        /**
         * 10 * 60 * 1000 = 600,000 ms, so the timer refetches the history every ten minutes.
         */
        const val REFRESH_MILLIS = 10 * 60 * 1000L
    }

    /**
     * Handle to the refresh loop, kept so a restart cancels the previous loop instead of running
     * two, and so onDestroyView can stop it.
     */
    private var timerJob: Job? = null

    // 开始计时和刷新
    private fun startTimeDownAndRefresh() {
        Log.d("KChartLineRefresh", "startTimeDownAndRefresh")
        // Cancels any loop already running before a new one starts; with a null handle the safe
        // call does nothing.
        timerJob?.cancel()
        // The wait runs in FunctionScope, and only the fetch switches to the main thread, because
        // the fetch touches binding views.
        timerJob = FunctionScope.launch {
            // After cancel, delay throws cancellation and isActive turns false, so the loop ends
            // within the current wait.
            while (isActive) {
                delay(REFRESH_MILLIS)
                withContext(Dispatchers.Main) {
                    fetchHistoryAndRealTimeKData()
                    Log.d("KChartLineRefresh", "fetchHistoryAndRealTimeKData")
                }
            }
        }
    }

    // 停止计时
    private fun stopTimeDown() {
        Log.d("KChartLineRefresh", "stopTimeDown")
        timerJob?.cancel()
        // Nulling the handle lets a later startTimeDownAndRefresh start clean and keeps a second
        // stop harmless.
        timerJob = null
    }

    /**
     * Public read access to the view binding from outside the fragment.
     */
    val kChartBinding: FragmentKChartLineBinding
        get() = binding
    /**
     * Created in initKLineChart, which initLazyFlow calls before the first fetch, so it is set
     * before any history response reaches initChartData.
     */
    private lateinit var chartAdapter: KLineChartAdapter
    /**
     * Picks the tab that refreshTimeScopeSelectedView highlights: 1 five minutes, 2 one hour, 3
     * four hours, 4 one day, 5 the more tab for every other scope, and 6 the depth view.
     */
    private var kcStatus = 0

    /**
     * Starts as none and is set to five_minute in initLazyFlow. It picks both the request
     * dimension and the live candle field read in initBus.
     */
    private var curKLineTimeScope: KLineTimeScope = KLineTimeScope.none
    private var curTopic: String? = null
    private var lastTopic: String? = null
    /**
     * Market code taken from the arguments. A value containing CONTRACT switches the fetch to the
     * contract endpoint.
     */
    var currencyCoinMarket: String? = ""
    var isPortrait: Boolean = true
    private lateinit var chartLeftFragment: ChartLeftFragment

    /**
     * Sets the scope and status before the first fetch, so the request asks for five-minute data
     * and a successful response highlights tab 1. initKLineChart must run before the fetch because
     * initChartData uses chartAdapter.
     */
    override fun initLazyFlow(): Int {
        curKLineTimeScope = KLineTimeScope.five_minute
        setKcStatu(1)
        binding.handler = this
        initKLineChart()
        showKLineChart(true)
        subscribeRealTimeData()
        initBus()
        fetchHistoryAndRealTimeKData()
        chartLeftFragment = ChartLeftFragment()
        addFragment(R.id.frame_left, chartLeftFragment, "ChartLeftFragment")
        // Only recolors the indicator labels from the saved choices. The chart's own draw types
        // were already set from KLineDataHelper in initKLineChart.
        initChartTypeState()

        // Both observers are bound to the activity's lifecycle. They flip the arrow drawables
        // while the matching popup is open.
        activity?.let {
            viewModel.selectStatusLiveEvent.observe(it) { selected -> updateMoreTimeIndexEndDrawable(selected) }
            // The index popup posts true when opened and false on dismiss, which turns this arrow
            // up or down.
            viewModel.indexStatusLiveEvent.observe(it) { selected ->
                binding.akcKc6Txt.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, ContextCompat.getDrawable(
                        it, if (selected) {
                            R.drawable.kline_index_up
                        } else {
                            R.drawable.kline_index_dowu
                        }
                    ), null
                )
            }
        }
        // Posts an expand request on RxBus and leaves its handling to the receiver.
        binding.expand.setOnClickListener {
            RxBus.getDefault().post(ExpandKChartEvent(true))
        }
        return 0
    }

    private var klineIndexPopupWindow: KlineIndexPopupWindow? = null
    /**
     * Starts the timer when the view is created, separately from the first fetch in initLazyFlow,
     * so the first timed refetch comes ten minutes later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startTimeDownAndRefresh()
    }

    /**
     * Whether the more tab currently holds the active scope. It selects the _select variants of
     * the arrow drawables.
     */
    private var isMoreTimeIndexSelect: Boolean = false

    /**
     * Combines two flags. isSelect (the popup is open) picks the up or down arrow, and
     * isMoreTimeIndexSelect picks the plain or _select variant. For example, with the popup closed
     * and one_week active, the result is kline_index_down_select.
     */
    private fun updateMoreTimeIndexEndDrawable(
        isSelect: Boolean = (viewModel.selectStatusLiveEvent.value == true)
    ) {
        val upRes = if (isMoreTimeIndexSelect) R.drawable.kline_index_up_select else R.drawable.kline_index_up
        val downRes = if (isMoreTimeIndexSelect) R.drawable.kline_index_down_select else R.drawable.kline_index_dowu
        binding.akcKc5Txt.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, ContextCompat.getDrawable(
                requireContext(), if (isSelect) {
                    upRes
                } else {
                    downRes
                }
            ), null
        )
    }

    /**
     * Redraws only when the flag actually changes, so refreshTimeScopeSelectedView can set it on
     * every call without redundant drawable work.
     */
    private fun setMoreTimeIndexSelect(newStatus: Boolean) {
        if (newStatus != isMoreTimeIndexSelect) {
            isMoreTimeIndexSelect = newStatus
            updateMoreTimeIndexEndDrawable()
        }
    }

    /**
     * Reads the saved indicator names and falls back to MA and MACD when nothing has been saved
     * yet.
     */
    private fun initChartTypeState() {
        val curMainMap = SPUtils.getInstance().getString("cur_main_map", MainMapStatus.MA.toString())
        val curChildMap = SPUtils.getInstance().getString("cur_child_map", ChildMapStatus.MACD.toString())
        changeMainDrawType(loadMainMapStatus(curMainMap!!))
        changeChildDrawType(loadChildMapStatus(curChildMap!!))
    }

    /**
     * Maps a saved name back to the enum. Any unknown or stale string yields MA.
     */
    private fun loadMainMapStatus(states: String): MainMapStatus {
        return when (states) {
            MainMapStatus.MA.toString() -> MainMapStatus.MA
            MainMapStatus.BOLL.toString() -> MainMapStatus.BOLL
            else -> MainMapStatus.MA
        }
    }

    /**
     * Same mapping for the sub-chart. Anything other than MACD, KDJ, RSI or WR yields MACD.
     */
    private fun loadChildMapStatus(states: String): ChildMapStatus {
        return when (states) {
            ChildMapStatus.MACD.toString() -> ChildMapStatus.MACD
            ChildMapStatus.KDJ.toString() -> ChildMapStatus.KDJ
            ChildMapStatus.RSI.toString() -> ChildMapStatus.RSI
            ChildMapStatus.WR.toString() -> ChildMapStatus.WR
            else -> ChildMapStatus.MACD
        }
    }

    override fun initLayout(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.fragment_k_chart_line
    }

    /**
     * A missing bundle or key leaves "", which fails the CONTRACT check, so the plain kLine
     * endpoint is used.
     */
    override fun initArgument(): Int {
        val bundle = aBundle
        currencyCoinMarket = (bundle?.getString("coinMarket") ?: "")
        return 0
    }

    private fun setKcStatu(status: Int) {
        kcStatus = status
    }

    /**
     * Handles only the history request type. On success the data goes on to initChartData. On
     * either failure branch the chart gets the same refreshEnd call that ends a successful load,
     * closing the loading state begun in fetchHistoryAndRealTimeKData.
     */
    override fun initServerResponse(result: CommonResponse<*>): Int {
        if (result.success()) {
            if (result._type == request_HistoryAndRealTimeKData) {
                KLog.v(TAG, "\u5386\u53f2k\u7ebf\u6570\u636e->" + result.data)
                // The response data is serialized back to JSON so that initChartData can parse it
                // into a typed KLineEntity list with a TypeToken.
                val json = Gson().toJson(result.data)
                initChartData(json)
            }
        } else if (result.code > 0) {
            if (result._type == request_HistoryAndRealTimeKData) {
                KLog.d(TAG, "\u8fd4\u56de\u5386\u53f2\u4fe1\u606f\u5931\u8d25\uff0c\u5b9a\u4f4d\u81f3\u4e0a\u4e00\u6b21\u9009\u62e9->")
                binding.kLineChartView.refreshEnd()
            }
        } else {
            if (result._type == request_HistoryAndRealTimeKData) {
                binding.kLineChartView.refreshEnd()
            }
        }
        return 0
    }

    /**
     * The more-tab scopes all use status 5. Clicking the scope already shown does nothing and
     * sends no request.
     */
    fun onTimeShareClick() {
        if (curKLineTimeScope != KLineTimeScope.time_share) {
            this.curKLineTimeScope = KLineTimeScope.time_share
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun onOneMinuteClick() {
        if (curKLineTimeScope != KLineTimeScope.one_minute) {
            this.curKLineTimeScope = KLineTimeScope.one_minute
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun onFifteenMinuteClick() {
        if (curKLineTimeScope != KLineTimeScope.fifteen_minute) {
            this.curKLineTimeScope = KLineTimeScope.fifteen_minute
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun onThirtyMinuteClick() {
        if (curKLineTimeScope != KLineTimeScope.thirty_minute) {
            this.curKLineTimeScope = KLineTimeScope.thirty_minute
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun onOneWeekClick() {
        if (curKLineTimeScope != KLineTimeScope.one_week) {
            this.curKLineTimeScope = KLineTimeScope.one_week
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun onOneMonthClick() {
        if (curKLineTimeScope != KLineTimeScope.one_month) {
            this.curKLineTimeScope = KLineTimeScope.one_month
            setKcStatu(5)
            fetchHistoryAndRealTimeKData()
        }
    }

    /**
     * Shows the chart before the scope check, so returning from the depth view to the same scope
     * makes the chart visible again without a new fetch.
     */
    fun on5MinClick() {
        showKLineChart(true)
        if (curKLineTimeScope != KLineTimeScope.five_minute) {
            curKLineTimeScope = KLineTimeScope.five_minute
            setKcStatu(1)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun on1HourClick() {
        showKLineChart(true)
        if (curKLineTimeScope != KLineTimeScope.one_hour) {
            this.curKLineTimeScope = KLineTimeScope.one_hour
            setKcStatu(2)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun on4HourClick() {
        showKLineChart(true)
        if (curKLineTimeScope != KLineTimeScope.four_hour) {
            this.curKLineTimeScope = KLineTimeScope.four_hour
            setKcStatu(3)
            fetchHistoryAndRealTimeKData()
        }
    }

    fun on1DayClick() {
        showKLineChart(true)
        if (curKLineTimeScope != KLineTimeScope.one_day) {
            this.curKLineTimeScope = KLineTimeScope.one_day
            setKcStatu(4)
            fetchHistoryAndRealTimeKData()
        }
    }

    /**
     * Makes the chart visible, then opens the scope popup under the more tab.
     */
    fun onMoreSettingClick() {
        showKLineChart(true)
        setPopuMore()
    }

    /**
     * The popup is built once on first use and reused afterwards. Its dismiss listener posts false
     * so the index arrow turns back down.
     */
    fun onMenuClick() {
        if (klineIndexPopupWindow == null) {
            activity?.let {
                klineIndexPopupWindow = KlineIndexPopupWindow()
                klineIndexPopupWindow!!.listener = (object : KlineIndexPopupWindow.KLineIndexListener {
                    override fun dismiss() {
                        viewModel.indexStatusLiveEvent.postValue(false)
                    }
                })
                klineIndexPopupWindow?.initKlineIndexPopupWindow(it, binding.kLineChartView, binding.akcKc6Txt)
            }
        }
        // Posted on every open, so the arrow points up while the popup shows.
        viewModel.indexStatusLiveEvent.postValue(true)
        // Offset is 237dp minus the tab's width. For example, at density 2 with a 120 px tab, 474
        // - 120 = 354 px.
        val xOff = SizeUtils.dp2px(237F) - binding.akcKc6Txt.width
        klineIndexPopupWindow?.show(xOff)
    }

    fun onDeepDrawingClick() {
        // Hides the candle chart and keeps the current scope without fetching. A later tab click
        // fetches only when its scope differs from the one shown.
        showKLineChart(false)
        refreshTimeScopeSelectedView(6)
    }

    /**
     * Saves the choice first so initChartTypeState restores it next time, then tells the chart to
     * switch and recolors the labels.
     */
    fun onMaClick() {
        SPUtils.getInstance().put("cur_main_map", MainMapStatus.MA.toString())
        binding.kLineChartView.changeMainDrawType(MainMapStatus.MA)
        changeMainDrawType(MainMapStatus.MA)
    }

    fun onBollClick() {
        SPUtils.getInstance().put("cur_main_map", MainMapStatus.BOLL.toString())
        binding.kLineChartView.changeMainDrawType(MainMapStatus.BOLL)
        changeMainDrawType(MainMapStatus.BOLL)
    }

    fun onMACDClick() {
        SPUtils.getInstance().put("cur_child_map", ChildMapStatus.MACD.toString())
        // MACD, KDJ, RSI and WR are passed to setChildDraw as indices 0 to 3 by these four
        // handlers.
        binding.kLineChartView.setChildDraw(0)
        changeChildDrawType(ChildMapStatus.MACD)
    }

    fun onKdlClick() {
        SPUtils.getInstance().put("cur_child_map", ChildMapStatus.KDJ.toString())
        binding.kLineChartView.setChildDraw(1)
        changeChildDrawType(ChildMapStatus.KDJ)
    }

    fun onRsiClick() {
        SPUtils.getInstance().put("cur_child_map", ChildMapStatus.RSI.toString())
        binding.kLineChartView.setChildDraw(2)
        changeChildDrawType(ChildMapStatus.RSI)
    }

    fun onWRClick() {
        SPUtils.getInstance().put("cur_child_map", ChildMapStatus.WR.toString())
        binding.kLineChartView.setChildDraw(3)
        changeChildDrawType(ChildMapStatus.WR)
    }

    /**
     * Resets both labels to grey and then highlights the chosen one. Any other enum value leaves
     * both grey.
     */
    private fun changeMainDrawType(status: MainMapStatus) {
        binding.klineMainMa.setTextColor(resources.getColor(R.color.sub_txt_1))
        binding.klineMainBoll.setTextColor(resources.getColor(R.color.sub_txt_1))
        when (status) {
            MainMapStatus.MA -> binding.klineMainMa.setTextColor(resources.getColor(R.color.mainColor))
            MainMapStatus.BOLL -> binding.klineMainBoll.setTextColor(resources.getColor(R.color.mainColor))
            else -> {
            }
        }
    }

    /**
     * Same reset-then-highlight pattern for the four sub-chart labels.
     */
    private fun changeChildDrawType(status: ChildMapStatus) {
        binding.klineChildMacd.setTextColor(resources.getColor(R.color.sub_txt_1))
        binding.klineChildKdj.setTextColor(resources.getColor(R.color.sub_txt_1))
        binding.klineChildRsi.setTextColor(resources.getColor(R.color.sub_txt_1))
        binding.klineChildWr.setTextColor(resources.getColor(R.color.sub_txt_1))
        when (status) {
            ChildMapStatus.MACD -> binding.klineChildMacd.setTextColor(resources.getColor(R.color.mainColor))
            ChildMapStatus.KDJ -> binding.klineChildKdj.setTextColor(resources.getColor(R.color.mainColor))
            ChildMapStatus.RSI -> binding.klineChildRsi.setTextColor(resources.getColor(R.color.mainColor))
            ChildMapStatus.WR -> binding.klineChildWr.setTextColor(resources.getColor(R.color.mainColor))
            else -> {
            }
        }
    }

    /**
     * Volatile applies only to the reference. The list itself is changed in place by initChartData
     * and dealKChart, and 2000 is just the initial capacity.
     */
    @Volatile
    var datas = ArrayList<KLineEntity>(2000)

    /**
     * @des 查询当前时间区间内的历史数据
     */
    fun fetchHistoryAndRealTimeKData() {
        // Requests history for the current scope and market. The result arrives later through
        // initServerResponse, not as a return value.
        KLog.d(TAG, "fetchHistoryAndRealTimeKData-> " + currencyCoinMarket + " " + curKLineTimeScope)
        // Time-share is drawn from one-minute data, and this flag is passed to the chart as its
        // main draw line setting.
        val isFullScreenKline = KLineTimeScope.time_share == this.curKLineTimeScope
        binding.kLineChartView.setMainDrawLine(isFullScreenKline)
        this.lastTopic = this.curTopic

        // Loading shows until initServerResponse, initChartData or dealKChart calls refreshEnd.
        this.binding.kLineChartView.justShowLoading()
        // 分时图按一分钟K线数据请求
        if (this.currencyCoinMarket?.contains("CONTRACT") == true) {
            // Both endpoints share the same request type, so contract and spot responses take the
            // same path to initChartData.
            viewModel.addReuest(
                request_HistoryAndRealTimeKData, false, true, viewModel.model?.contractKLine(
                    viewModel.setParams(
                        "coinMarket", currencyCoinMarket.toString(), "dimension", if (isFullScreenKline) {
                            KLineTimeScope.one_minute
                        } else {
                            this.curKLineTimeScope
                        }
                    )
                )
            )
        } else {
            viewModel.addReuest(
                request_HistoryAndRealTimeKData, false, true, viewModel.model?.kLine(
                    viewModel.setParams(
                        "coinMarket", currencyCoinMarket, "dimension", if (isFullScreenKline) {
                            KLineTimeScope.one_minute
                        } else {
                            this.curKLineTimeScope
                        }
                    )
                )
            )
        }
    }

    /**
     * Each TickersEntity on the bus is turned into one candle for the displayed scope and handed
     * to dealKChart.
     */
    private fun initBus() {
        // 获取主界面行情数据
        registerBus(TickersEntity::class.java) {
            val params = it as TickersEntity
            // Picks the live candle that matches the displayed scope. Time-share uses the
            // one-minute candle. Scopes without a field here yield null.
            val data: KLineData? = when (curKLineTimeScope) {
                KLineTimeScope.one_minute, KLineTimeScope.time_share -> params.klines?.one_minute
                KLineTimeScope.five_minute -> params.klines?.five_minute
                KLineTimeScope.fifteen_minute -> params.klines?.fifteen_minute
                KLineTimeScope.thirty_minute -> params.klines?.thirty_minute
                KLineTimeScope.one_hour -> params.klines?.one_hour
                KLineTimeScope.four_hour -> params.klines?.four_hour
                KLineTimeScope.one_day -> params.klines?.one_day
                KLineTimeScope.one_week -> params.klines?.one_week
                KLineTimeScope.one_month -> params.klines?.one_month
                else -> null
            }
            // A null candle serializes to the JSON text null. Parsing that fails the non-null
            // KLineEntity assignment in dealKChart, and the failure ends in its catch block.
            dealKChart(KLineWrapperEntity(Gson().toJson(data)))
        }
    }

    /**
     * Merges one live candle into datas, which must already hold history for the same market and
     * dimension; otherwise it returns without change. Any parse or access error is caught and
     * printed.
     */
    private fun dealKChart(dataBean: KLineWrapperEntity) {
        try {
            KLog.v(TAG, "k\u7ebf\u5373\u65f6\u6570\u636e_json->" + dataBean.json)
            val model: KLineEntity = Gson().fromJson(dataBean.json, KLineEntity::class.java)
            KLog.v(TAG, "k\u7ebf\u5373\u65f6\u6570\u636e->" + Gson().toJson(model))

            // 当前无历史K数据，不进行即时数据K拼合
            if (datas.size == 0) {
                KLog.v(TAG, "\u5f53\u524d\u65e0\u5386\u53f2\u6570\u636e\uff0c\u6682\u4e0d\u8fdb\u884c\u5373\u65f6\u6570\u636e\u62fc\u5408")
                return
            }
            val lastIndex = datas.size - 1
            // 即时K与当前历史不同，不进行K的拼合
            if (model.coinMarket != datas[lastIndex].coinMarket
                || model.dimension != datas[lastIndex].dimension
            ) {
                KLog.d(TAG, "\u5f53\u524d\u5373\u65f6K\u6570\u636e\u4e0e\u5386\u53f2\u6570\u636e\u4e0d\u4e00\u81f4\uff0c\u8fdb\u884c\u8fd4\u56de")
                KLog.d(TAG, "\u5386\u53f2\u6570\u636e\u6700\u540e\u4e00\u6839->" + Gson().toJson(datas[lastIndex]))
                KLog.d(TAG, "\u5f53\u524d\u5373\u65f6\u6570\u636e->" + Gson().toJson(model))
                return
            }
            // 修改最后一根K
            if (model.time == datas[lastIndex].time) {
                datas.set(lastIndex, model)
            } else if (model.time > datas[lastIndex].time) {
                datas.add(model)
            }
            // Publishes the last close and market on EventBus after every merge, including when
            // the tick was older and nothing changed.
            EventBus.getDefault().post(KChartLastPriceEvent(datas.last().close.toString(), datas.last().coinMarket))
            // Recomputes the indicators across the whole list, since a changed last candle changes
            // the values that depend on it.
            DataHelper.calculate(datas)
            // Adapter and view calls are posted to the main thread, whichever thread delivered the
            // ticker.
            ThreadUtils.runOnUiThread({
                (binding.kLineChartView.adapter as KLineChartAdapter).addFooterData(datas)
                (binding.kLineChartView.adapter as KLineChartAdapter).notifyDataSetChanged()
                binding.kLineChartView.refreshEnd()
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * GONE takes the chart out of the layout entirely rather than just hiding it.
     */
    private fun showKLineChart(isShowKLine: Boolean) {
        binding.kLineChartView.setVisibility(if (!isShowKLine) View.GONE else View.VISIBLE)
    }

    /**
     * Sets up the adapter, formatter, colors and grid, then applies the saved main and child draw
     * types from KLineDataHelper.
     */
    private fun initKLineChart() {
        chartAdapter = KLineChartAdapter()
        binding.kLineChartView.adapter = chartAdapter
        binding.kLineChartView.dateTimeFormatter = DateFormatter()
        binding.kLineChartView.setUpDownColor(getUpColor(), getDownColor())
        binding.kLineChartView.setGridRows(4)
        binding.kLineChartView.setGridColumns(4)
        activity?.let {
            binding.kLineChartView.setSelectorBackgroundColor(ContextCompat.getColor(it, R.color.white_90p))  // 弹出框背景颜色
            binding.kLineChartView.changeMainDrawType(KLineDataHelper.getCurMainMapStatusConfigData())
            binding.kLineChartView.setSelectedXLineColor(ContextCompat.getColor(it, R.color.main_txt))
            binding.kLineChartView.setSelectedYLineColor(ContextCompat.getColor(it, R.color.main_txt))
            binding.kLineChartView.setGridLineColor(ContextCompat.getColor(it, R.color._E7E7E7))  // 网格颜色
            binding.kLineChartView.setSelectPointColor(ContextCompat.getColor(it, R.color.mainBgColor))  // 点击后的点颜色
            binding.kLineChartView.setMTextColor(ContextCompat.getColor(it, R.color.main_txt))
            binding.kLineChartView.setTextColor(ContextCompat.getColor(it, R.color.sub_txt))
        }
        // A negative child config hides the sub-chart; any other value is passed to setChildDraw
        // as the index.
        if (KLineDataHelper.getCurChildMapStatusConfigData() >= 0) {
            binding.kLineChartView.setChildDraw(KLineDataHelper.getCurChildMapStatusConfigData())
        } else {
            binding.kLineChartView.hideChildDraw()
        }
    }

    /**
     * @des
     * 首次加载&切换时间K线时加载历史数据
     */
    private fun initChartData(jsonData: String) {
        // Replaces datas with the parsed history, then recalculates indicators, feeds the adapter
        // and highlights the tab for kcStatus.
        KLog.d(TAG, "initChartData")
        try {
            datas.run {
                val data =
                    (Gson().fromJson<ArrayList<KLineEntity>>(jsonData, object : TypeToken<ArrayList<KLineEntity>>() {}.type))
                // A null or empty result leaves datas as it was, and the steps after this block
                // still run on that list.
                if (data.isNullOrEmpty()) {
                    return@run
                } else {
                    // The adapter is notified with the list emptied before the new candles are
                    // added, and then again after the recalculation.
                    clear()
                    chartAdapter.notifyDataSetChanged()
                    addAll(data)
                    // 历史数据按时间倒序返回，转为正序
                    reverse()
                }
            }
            // The tab highlight changes only here, so it follows a parsed response rather than the
            // click itself.
            refreshTimeScopeSelectedView(kcStatus)
            DataHelper.calculate(datas)
            chartAdapter.addFooterData(datas)
            chartAdapter.notifyDataSetChanged()
            binding.kLineChartView.startAnimation()
            binding.kLineChartView.refreshEnd()

            subscribeRealTimeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun subscribeRealTimeData(vararg forceUnSubscribe: Boolean) {
        KLog.d(TAG, "k\u7ebf\u5373\u65f6\u8fde\u63a5open,curTopic->" + this.curTopic)
        if (forceUnSubscribe.isNotEmpty()) {
            val isUn = forceUnSubscribe.get(0)
        }
        if (!TextUtils.isEmpty(curTopic) && !TextUtils.isEmpty(lastTopic)) {
            if (lastTopic == curTopic) {
            }
        }
    }

    /**
     * Opens the scope picker under the more tab. Choosing a scope always sets status 5 and
     * fetches, even when it matches the current scope, unlike the tab handlers.
     */
    private fun setPopuMore() {
        activity?.let {
            viewModel.selectStatusLiveEvent.postValue(true)
            // The popup gets the current scope and a callback. The builder sizes it at 414 by 110
            // pt, converted to pixels.
            val selectPopy = KChartTypeSelectPopupWindow(
                it, binding.timeScopeLl, this.curKLineTimeScope,
                object : KChartTypeSelectPopupWindow.KChartLineTypeCallback {
                    override fun onLineTypeCallback(type: KLineTimeScope) {
                        viewModel.selectStatusLiveEvent.postValue(false)
                        this@KChartLineFragment.curKLineTimeScope = type
                        setKcStatu(5)
                        fetchHistoryAndRealTimeKData()
                    }
                }
            )
                .builder(AdaptScreenUtils.pt2Px(414f), AdaptScreenUtils.pt2Px(110f), 1f)
            // Dismissing without a choice also posts false, so the more arrow turns back down
            // either way.
            selectPopy.setOnDismissListener {
                viewModel.selectStatusLiveEvent.postValue(false)
            }
            // Anchored under the more tab and shifted 4dp up so it overlaps the tab row slightly.
            selectPopy.showAsDropDown(binding.akcKc5Txt, 0, SizeUtils.dp2px(-4f))
        }
    }


    /**
     * Resets every tab and popup entry to grey, then highlights according to status. For example,
     * with status 5 and one_week, the more tab shows the one_week string and the oneWeek entry
     * turns yellow. Statuses 1 to 4 set the more tab text back to more, and status 6 only recolors
     * deepDrawing, leaving the more tab text as it was.
     */
    private fun refreshTimeScopeSelectedView(status: Int) {
        val unselectTextColor = R.color.sub_txt
        activity?.let {
            binding.akcKc1Txt.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.akcKc2Txt.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.akcKc3Txt.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.akcKc4Txt.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.akcKc5Txt.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.akcKc1Txt.setBackgroundResource(R.drawable.shape_transprent)
            binding.akcKc2Txt.setBackgroundResource(R.drawable.shape_transprent)
            binding.akcKc3Txt.setBackgroundResource(R.drawable.shape_transprent)
            binding.akcKc4Txt.setBackgroundResource(R.drawable.shape_transprent)
            binding.akcKc5Txt.setBackgroundResource(R.drawable.shape_transprent)
            // Cleared on every refresh, and set again only in the status 5 branch.
            setMoreTimeIndexSelect(false)
            binding.deepDrawing.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.fiveMinute.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.hour.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.fourHour.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.day.setTextColor(ContextCompat.getColor(it, unselectTextColor))

            binding.timeShare.setTextColor(ContextCompat.getColor(it, unselectTextColor))

            binding.deepDrawing.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.timeShare.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.oneMinute.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.fifteenMinute.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.thirtyMinute.setTextColor(ContextCompat.getColor(it, unselectTextColor))

            binding.oneWeek.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            binding.oneMonth.setTextColor(ContextCompat.getColor(it, unselectTextColor))
            when (status) {
                5 -> {
                    binding.akcKc5Txt.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_txt
                        )
                    )
                    binding.akcKc5Txt.setBackgroundResource(R.drawable.shape_kline_time_tab_bg)
                    setMoreTimeIndexSelect(true)
                    // Only the scopes reachable from the more group are named here. Any other
                    // scope leaves the more tab text unchanged.
                    when (curKLineTimeScope) {
                        KLineTimeScope.one_minute -> {
                            binding.akcKc5Txt.text = it.getString(R.string.one_minute)
                            binding.oneMinute.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )
                        }
                        KLineTimeScope.fifteen_minute -> {
                            binding.akcKc5Txt.text = it.getString(R.string.fifteen_minute)
                            binding.fifteenMinute.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )
                        }
                        KLineTimeScope.thirty_minute -> {
                            binding.akcKc5Txt.text = it.getString(R.string.thirty_minute)
                            binding.thirtyMinute.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )
                        }
                        KLineTimeScope.one_week -> {
                            binding.akcKc5Txt.text = it.getString(R.string.one_week)
                            binding.oneWeek.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )

                        }
                        KLineTimeScope.one_month -> {
                            binding.akcKc5Txt.text = it.getString(R.string.one_month)
                            binding.oneMonth.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )

                        }

                        KLineTimeScope.time_share -> {
                            binding.akcKc5Txt.text = it.getString(R.string.time_share)
                            binding.timeShare.setTextColor(
                                ContextCompat.getColor(
                                    it, R.color.main_yellow_text
                                )
                            )

                        }
                        else -> {

                        }
                    }

                }
                2 -> {
                    binding.akcKc2Txt.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_txt
                        )
                    )
                    binding.akcKc2Txt.setBackgroundResource(R.drawable.shape_kline_time_tab_bg)
                    binding.hour.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_yellow_text
                        )
                    )
                    binding.akcKc5Txt.text = it.getString(R.string.more)

                }
                3 -> {
                    binding.akcKc3Txt.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_txt
                        )
                    )
                    binding.akcKc3Txt.setBackgroundResource(R.drawable.shape_kline_time_tab_bg)
                    binding.fourHour.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_yellow_text
                        )
                    )
                    binding.akcKc5Txt.text = it.getString(R.string.more)

                }
                4 -> {
                    binding.akcKc4Txt.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_txt
                        )
                    )
                    binding.akcKc4Txt.setBackgroundResource(R.drawable.shape_kline_time_tab_bg)
                    binding.day.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_yellow_text
                        )
                    )
                    binding.akcKc5Txt.text = it.getString(R.string.more)
                }
                1 -> {
                    binding.akcKc1Txt.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_txt
                        )
                    )
                    binding.akcKc1Txt.setBackgroundResource(R.drawable.shape_kline_time_tab_bg)
                    binding.fiveMinute.setTextColor(
                        ContextCompat.getColor(
                            it, R.color.main_yellow_text
                        )
                    )
                    binding.akcKc5Txt.text = it.getString(R.string.more)
                }
                6 -> {
                    binding.deepDrawing.setTextColor(ContextCompat.getColor(it, R.color.main_yellow_text))
                }
            }
        }
    }

    /**
     * Releases the popup and stops the timer before the base class tears the view down, so no
     * timed fetch reaches a destroyed binding.
     */
    override fun onDestroyView() {
        klineIndexPopupWindow?.release()

        stopTimeDown()

        super.onDestroyView()
    }

    /**
     * Tells BaseLF which view model class to create for viewModel.
     */
    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }
}
