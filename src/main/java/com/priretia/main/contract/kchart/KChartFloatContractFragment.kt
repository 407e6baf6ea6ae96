/*
 * Shows one floating candlestick chart for the market given in the fragment arguments, either a
 * contract market or a spot market. initLazyFlow sets up the chart, wires the interval buttons and
 * bus handlers, and then requests history. initServerResponse sends the history reply to
 * initChartData, which fills the shared datas list and the adapter. Live ticker events go through
 * dealKChart, which changes that same list only after history has loaded. A market switch event
 * refetches history and refreshes the price precision.
 */
package com.priretia.main.contract.kchart

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.github.jalvitra.klinechart.BaseKLineChartView
import com.github.jalvitra.klinechart.DataHelper
import com.github.jalvitra.klinechart.KLineChartAdapter
import com.github.jalvitra.klinechart.KLineChartView
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.formatter.DateFormatter
import com.github.jalvitra.klinechart.formatter.ValueFormatter
import com.priretia.main.R
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.KChartPriceChooseEvent
import com.priretia.main.contract.SwitchContractMarketEvent
import com.priretia.main.contract.getFloatSiteType
import com.priretia.main.data.helper.KLineDataHelper
import com.priretia.main.data.local.KLineTimeScope
import com.priretia.main.databinding.FragmentKChartFloatBinding
import com.priretia.main.viewmodel.KChartVm
import com.priretia.main.widget.pop.KlineIndexPopupWindow
import com.priretia.mvvmhabit.entity.KChartLastPriceEvent
import com.priretia.mvvmhabit.entity.KLineWrapperEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.game.role.BaseLF
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.coinTickers
import com.priretia.mvvmhabit.utils.contractTickers
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus

/**
 * 单K线图（可以用于期权\合约悬浮）
 */
class KChartFloatContractFragment :
    BaseLF<FragmentKChartFloatBinding, KChartVm>() {
    /*合约账号链接websocket*/
    private var curTopic: String? = null
    /**
     * Set to curTopic at the start of every history fetch; subscribeRealTimeData compares the two
     * topics.
     */
    private var lastTopic: String? = null
    /**
     * Built lazily with requireContext(), so the first access must happen while the fragment is
     * attached; initKLineChart is that first access.
     */
    private val kChartView by lazy { KLineChartView(requireContext(), null, 0, false) }
    /**
     * Starts as none and becomes five_minute in initLazyFlow. refreshKChartData refetches only
     * when the scope differs, so tapping the active interval again sends no request.
     */
    private var curKLineTimeScope: KLineTimeScope = KLineTimeScope.none
    private var kcStatus = 0
    /**
     * Assigned in initKLineChart, which initLazyFlow runs before any history request, so
     * initChartData always sees it set.
     */
    private lateinit var chartAdapter: KLineChartAdapter
    /**
     * Receives the close-button click and every touch on the chart view.
     */
    var listener: KChartContractFloatCloseListener? = null
    @Volatile
    var datas = ArrayList<KLineEntity>(2000)
    var isPortrait = true


    companion object {
        /**
         * Returns a bare instance; the market and the contract flag are read later from the
         * arguments in initArgument.
         */
        fun instance() = KChartFloatContractFragment()

        const val TAG = "KChartLineFragment"

        /**
         * 是否为合约的参数键
         */
        const val IS_CONTRACT = "is_contract"

        /**
         * 历史k线数据
         */
        const val request_HistoryAndRealTimeKData = 1000
    }


    /**
     * Finds the ticker for the current market and copies its price and amount precision into
     * ValueFormatter. Contract tickers match on the part after the slash, for example
     * "CONTRACT/CAKE" matches "CAKE". Spot tickers match the whole market string. If nothing
     * matches, the earlier formatting stays.
     */
    private fun refreshKChartPrecision() {
        val find = if (isContract) {
            contractTickers?.find {
                it.coinMarket == currencyCoinMarket?.split("/")?.let {
                    // find and let are inline, so this return leaves refreshKChartPrecision
                    // itself; a market with no slash changes no precision.
                    if (it.size < 2) {
                        return
                    }
                    it[1]
                }
            }
        } else {
            coinTickers?.find { it.coinMarket == currencyCoinMarket }
        }
        find?.apply {
            // Class-level calls, so the new precision applies wherever ValueFormatter is used, not
            // just this chart.
            ValueFormatter.setDecimalFormat(pricePrecision)
            ValueFormatter.setDecimalAmountFormat(amountPrecision)
        }
    }

    private fun initEvent() {

        // Each interval button highlights itself and then requests its scope; a fetch starts only
        // if the scope actually changes.
        binding.d1.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.one_day)
        }
        binding.w1.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.one_week)
        }
        binding.m1.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.one_minute)
        }
        binding.m5.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.five_minute)
        }
        binding.m15.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.fifteen_minute)
        }
        binding.m30.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.thirty_minute)
        }
        binding.h1.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.one_hour)
        }
        binding.h4.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.four_hour)
        }
        binding.close.setOnClickListener {
            listener?.onCloseClick()
        }
        // Sets the close arrow once the buttons are wired; the host can call refreshType again
        // later.
        refreshType()
    }

    fun refreshType(){
        // Up icon when the float site type equals the TopFloat ordinal, down icon for any other
        // value.
        binding.closeType.setImageResource(if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal)
            R.mipmap.ic_up_gray else R.mipmap.ic_down_gray)
    }

    /**
     * 刷新k线数据
     */
    private fun refreshKChartData(curKLineTimeScope: KLineTimeScope) {
        if (this.curKLineTimeScope != curKLineTimeScope) {
            this.curKLineTimeScope = curKLineTimeScope
            fetchHistoryAndRealTimeKData()
        }
    }

    /**
     * Lazy because binding is only ready after the view is inflated; the list is first built on
     * the first button tap.
     */
    private val views by lazy {
        listOf<TextView>(
            binding.d1,
            binding.w1,
            binding.m1,
            binding.m5,
            binding.m15,
            binding.m30,
            binding.h1,
            binding.h4,
        )
    }

    private fun switchViewState(view: View) {
        views.forEach {
            // Matching is by view id; a view that is not in the list leaves every button grey.
            if (view.id == it.id) {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.mainColor))
            } else {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_txt))
            }
        }
    }

    private var klineIndexPopupWindow: KlineIndexPopupWindow? = null

    override fun initVM(): Class<KChartVm>? = KChartVm::class.java

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): Int = R.layout.fragment_k_chart_float

    /**
     * Markets containing "CONTRACT" use the contract K-line request in
     * fetchHistoryAndRealTimeKData.
     */
    private var currencyCoinMarket = "" //接力单(CAKE/USDT)，期权（BTC/USDT）合约(CONTRACT/CAKE)
    private var isContract = false //是否是期权（合约）

    override fun initArgument(): Int {
        // Missing arguments give an empty market and a non-contract flag.
        currencyCoinMarket = aBundle?.getString("coinMarket") ?: ""
        isContract = aBundle?.getBoolean(IS_CONTRACT) ?: false
        return 0
    }

    /**
     * 设置k线图状态
     * @param statu Int
     */
    private fun setKcStatu(statu: Int) {
        kcStatus = statu
    }

    /**
     * Order matters: the scope must be set before the fetch reads it, and initKLineChart must
     * create chartAdapter before the history reply can reach initChartData.
     */
    override fun initLazyFlow(): Int {
        curKLineTimeScope = KLineTimeScope.five_minute
        setKcStatu(1)
        initKLineChart()
        subscribeRealTimeData() //订阅实时k线
        initEvent()
        initBus()
        fetchHistoryAndRealTimeKData()
        refreshKChartPrecision()
        return 0
    }

    override fun initServerResponse(result: CommonResponse<*>): Int {
        // On success, any reply type other than history is ignored.
        if (result.success()) {
            when (result._type) {
                request_HistoryAndRealTimeKData -> {
                    /*历史k线数据请求成功*/
                    KLog.v(TAG, "历史k线数据->${result.data}")
                    // result.data has no static type, so it is turned back into JSON and parsed
                    // into typed candles in initChartData.
                    Gson().toJson(result.data).let {
                        initChartData(it)
                    }
                }
            }
        } else {
            // On any failure of the history request, refreshEnd hides the loading shown by
            // justShowLoading; a positive code with _type 1 only adds a log line.
            if (result.code > 0) {
                /*其余失败走错误回调*/
                when (result._type) {
                    1 -> {
                        KLog.d(TAG, "返回历史信息失败，定位至上一次选择->")
                    }
                }
                if (result._type == request_HistoryAndRealTimeKData) {
                    kChartView.refreshEnd()
                }
            } else {
                /*k线接口请求失败*/
                if (result._type == request_HistoryAndRealTimeKData) {
                    kChartView.refreshEnd()
                }
            }
        }

        return 0
    }


    /*
 * 拉取历史k线数据，成功后通过initChartData()初始化主图数据
 * */
    private fun fetchHistoryAndRealTimeKData() {
        KLog.d(TAG, "fetchHistoryAndRealTimeKData-> " + currencyCoinMarket + " " + curKLineTimeScope)
        // Time-share draws the main chart as a line and still requests one-minute candles.
        val useTimeShare = curKLineTimeScope == KLineTimeScope.time_share
        kChartView.setMainDrawLine(useTimeShare)
        lastTopic = curTopic
        // Loading stays visible until initChartData or a failed reply calls refreshEnd.
        kChartView.justShowLoading()
        // Both branches share the same request id and parameters, so the reply is handled the same
        // way whichever endpoint is used.
        if (currencyCoinMarket?.contains("CONTRACT") == true) {
            viewModel.addReuest(
                request_HistoryAndRealTimeKData, false, true,
                viewModel.model?.contractKLine(
                    viewModel.setParams(
                        "coinMarket", currencyCoinMarket,
                        "dimension", if (useTimeShare) KLineTimeScope.one_minute else curKLineTimeScope
                    )
                )
            )
        } else {
            viewModel.addReuest(
                request_HistoryAndRealTimeKData, false, true,
                viewModel.model?.kLine(
                    viewModel.setParams(
                        "coinMarket", currencyCoinMarket,
                        "dimension", if (useTimeShare) KLineTimeScope.one_minute else curKLineTimeScope
                    )
                )
            )
        }
    }

    /*rxbus消息监听*/
    private fun initBus() {
        // Takes from each ticker event only the candle for the current scope; scopes with no
        // branch, such as time_share and none, pass null on to dealKChart.
        registerBus(TickersEntity::class.java) {
            val entity = it as TickersEntity
            val json = Gson().toJson(
                when (curKLineTimeScope) {
                    KLineTimeScope.one_minute -> {
                        entity.klines?.one_minute
                    }
                    KLineTimeScope.five_minute -> {
                        entity.klines?.five_minute
                    }
                    KLineTimeScope.fifteen_minute -> {
                        entity.klines?.fifteen_minute
                    }
                    KLineTimeScope.thirty_minute -> {
                        entity.klines?.thirty_minute
                    }

                    KLineTimeScope.one_hour -> {
                        entity.klines?.one_hour
                    }

                    KLineTimeScope.four_hour -> {
                        entity.klines?.four_hour
                    }

                    KLineTimeScope.one_day -> {
                        entity.klines?.one_day
                    }

                    KLineTimeScope.one_week -> {
                        entity.klines?.one_week
                    }

                    KLineTimeScope.one_month -> {
                        entity.klines?.one_month
                    }

                    else -> null
                }
            )
            dealKChart(KLineWrapperEntity(json))
        }

        registerBus(SwitchContractMarketEvent::class.java) {
            val event = it as SwitchContractMarketEvent
            //更新市场
            currencyCoinMarket = if (event.coinMarket?.contains('/') == true) event.coinMarket.toString()
            else "CONTRACT/${event.coinMarket}"
            fetchHistoryAndRealTimeKData()
            refreshKChartPrecision()
        }
    }

    /**
     * 处理k线数据，根据当前k线时长比较后进行添加或者覆盖
     * @param it KLineWrapperEntity
     */
    private fun dealKChart(it: KLineWrapperEntity) {
        // Merges one live candle into datas by time. For example, if the last stored time is 1000,
        // an incoming 1000 replaces it, 1300 is appended, and 700 changes nothing, although the
        // price is still posted and the chart redrawn.
        try {
            KLog.v(TAG, "k线即时数据_json->${it.json}")
            val kLineEntity = Gson().fromJson(it.json, KLineEntity::class.java)
            KLog.v(TAG, "k线即时数据->${Gson().toJson(kLineEntity)}")
            /*判空*/
            if (datas.size == 0) {
                KLog.v(TAG, "当前无历史数据，暂不进行即时数据拼合")
                return
            }
            /*返回数据对比*/
            if (kLineEntity.coinMarket != datas[datas.size - 1].coinMarket || kLineEntity.dimension != datas[datas.size - 1].dimension) {
                KLog.d(TAG, "当前即时K数据与历史数据不一致，进行返回")
                KLog.d(TAG, "历史数据最后一根->${Gson().toJson(datas[datas.size - 1])}")
                KLog.d(TAG, "当前即时数据->${Gson().toJson(kLineEntity)}")
                return
            }
            /*前端拼合k线数据*/
            if (kLineEntity.time == datas[datas.size - 1].time) {
                //覆盖
                datas[datas.size - 1] = kLineEntity
            } else if (kLineEntity.time > datas[datas.size - 1].time) {
                datas.add(kLineEntity)
            }

            //刷新右上角金额
            EventBus.getDefault()
                .post(KChartLastPriceEvent(datas.last().close.toString(), datas.last().coinMarket))
            // Indicators are recalculated over the whole list on the calling thread; only the
            // adapter update and redraw are moved to the UI thread.
            DataHelper.calculate(datas)
            ThreadUtils.runOnUiThread {
                (kChartView.adapter as KLineChartAdapter).addFooterData(datas)
                (kChartView.adapter as KLineChartAdapter).notifyDataSetChanged()
                //主动通知InvalidateView进行页面重绘
                kChartView.refreshEnd()
            }
        } catch (e: Exception) {
            // Any parse or merge error is printed and the tick is discarded.
            e.printStackTrace()
        }
    }

    /**
     * k线图初始化
     */
    private fun initKLineChart() {
        //主图配置部分
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,//宽度
            AdaptScreenUtils.pt2Px(220f)//高度//弹窗布局的k线图高度默认为220
        )
        // Fixed height of 220pt converted to pixels; the width fills the frame.
        kChartView.layoutParams = params

        binding.chartFrame.addView(kChartView)
        chartAdapter = KLineChartAdapter()
        kChartView.adapter = chartAdapter
        kChartView.setOnSelectedChangedListener(object :
            BaseKLineChartView.OnSelectedChangedListener {
            override fun onSelectedChanged(
                view: BaseKLineChartView?,
                point: Any?,
                index: Int,
                price: String,
            ) {
                // A long-press selection sends the chosen price string to other screens as
                // KChartPriceChooseEvent.
                RxBus.getDefault().post(KChartPriceChooseEvent(price))
            }

            override fun onSelectStateCanceled() {}
        })
        // Touches are only passed to the listener; returning false leaves gesture handling to the
        // chart.
        kChartView.setOnTouchListener { v, event ->
            listener?.onTouchEvent(v, event)
            false
        }

        // 设置日期时间的格式化方式
        kChartView.setDateTimeFormatter(DateFormatter())
        /*k线颜色赋值*/
        kChartView.setUpDownColor(upColor, downColor)
        kChartView.setGridRows(4)
        kChartView.setGridColumns(4)
        // Colours and the main-chart mark configuration are applied only when an activity is
        // attached.
        activity?.let {
            kChartView.setSelectorBackgroundColor(ContextCompat.getColor(it, R.color.white_90p)) //长按选中的背景色
            kChartView.changeMainDrawType(KLineDataHelper.getCurMainMapStatusConfigData()) //主图标记功能配置
            kChartView.setSelectedXLineColor(ContextCompat.getColor(it, R.color.main_txt))
            kChartView.setSelectedYLineColor(ContextCompat.getColor(it, R.color.main_txt))
            kChartView.setGridLineColor(ContextCompat.getColor(it, R.color._E7E7E7))
            kChartView.setSelectPointColor(ContextCompat.getColor(it, R.color.mainBgColor))
            kChartView.setMTextColor(ContextCompat.getColor(it, R.color.text_yellow))
            kChartView.setTextColor(ContextCompat.getColor(it, R.color.sub_txt))
        }
        kChartView.hideChildDraw()
    }


    /**
     * 初始化k线数据
     * @param dataStr String
     */
    private fun initChartData(dataStr: String) {
        // Parses the history reply and reverses it, so the last element is the newest candle,
        // which dealKChart relies on for its comparisons. A null or empty reply keeps the previous
        // candles, but the adapter is still refreshed and loading still ends.
        KLog.d(TAG, "initChartData")
        try {
            /*** 解析历史数据 ***/
            val type = object : TypeToken<ArrayList<KLineEntity>>() {}.type
            val result: List<KLineEntity>? = Gson().fromJson(dataStr, type)
            if (result?.isNotEmpty() == true) {
                datas.clear()
                // The adapter is told about the clear before the list is refilled.
                chartAdapter.notifyDataSetChanged()
                datas.addAll(result)
                datas.reverse()
            }
            DataHelper.calculate(datas)
            chartAdapter.addFooterData(datas)
            chartAdapter.notifyDataSetChanged()
            /* 重绘k线图*/
            kChartView.startAnimation()
            /*关闭加载*/
            kChartView.refreshEnd()
            /*重新订阅即时数据*/
            subscribeRealTimeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 初始化k线websocket数据
     */
    private fun subscribeRealTimeData(vararg forceUnSubscribe: Boolean) {
        KLog.d(TAG, "k线即时连接open,curTopic->$curTopic")
        if (TextUtils.isEmpty(curTopic) || TextUtils.isEmpty(lastTopic)) {
            /*初始化时不会关消息订阅*/
        } else if (lastTopic == curTopic) {
            /*关注周期变更不发生消息订阅的变化*/
        }

    }

    override fun onDestroyView() {
        //清空指标刷新监听器
        klineIndexPopupWindow?.release()
        super.onDestroyView()
    }
}
