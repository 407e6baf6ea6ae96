/*
 * Shows a candlestick chart for one market in a floating panel, with a row of period buttons and a
 * close button. On startup the chart view is built and wired, and the history for the five-minute
 * period is requested. The server result is routed back by request code, parsed from JSON into
 * `datas`, reversed so the newest candle is last, run through the indicator calculation and handed
 * to the adapter. Live `TickersEntity` bus events pick the candle for the current period and merge
 * it into the end of `datas`. `SwitchCoinMarketEvent` changes `currencyCoinMarket` and requests
 * history again. The fields `datas`, `curKLineTimeScope` and `currencyCoinMarket` are shared by
 * all these paths.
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
import com.priretia.main.contract.KChartPriceChooseEvent
import com.priretia.main.contract.FloatKChartSite
import com.priretia.main.contract.SwitchCoinMarketEvent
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
import com.priretia.mvvmhabit.utils.getCoinTickers
import com.priretia.mvvmhabit.utils.getContractTickers
import com.priretia.mvvmhabit.utils.getDownColor
import com.priretia.mvvmhabit.utils.getUpColor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.utils.KLog
import org.greenrobot.eventbus.EventBus

/**
 * Hosts the floating chart and keeps its candle list, its period and its market key. `listener`
 * receives close clicks and raw touch events from the chart.
 */
class KChartFloatFragment : BaseLF<FragmentKChartFloatBinding, KChartVm>() {

    companion object {

        fun instance(): KChartFloatFragment {
            return KChartFloatFragment()
        }

        /**
         * Log tag used by every log call in this class.
         */
        const val TAG = "KChartLineFragment"
        /**
         * Request code for the history call, so `initServerResponse` can tell its result from
         * others.
         */
        const val request_HistoryAndRealTimeKData = 1000
        /**
         * Bundle key read by `initArgument` to decide spot or contract.
         */
        const val IS_CONTRACT = "is_contract"
    }

    private lateinit var chartAdapter: KLineChartAdapter
    private var curTopic: String? = null
    private var isContract = false
    private var kcStatus = 0
    private var klineIndexPopupWindow: KlineIndexPopupWindow? = null
    private var lastTopic: String? = null

    var listener: KChartFloatCloseListener? = null
    /**
     * Created on first use with `requireContext()`, so the first access must happen while the
     * fragment is attached. `initKLineChart` is the code that adds it to the layout.
     */
    private val kChartView: KLineChartView by lazy {
        KLineChartView(requireContext(), null, 0, false)
    }
    /**
     * Stays `none` until `initView` sets five minutes. `refreshKChartData` compares against it, so
     * clicking the period that is already shown does not fetch again.
     */
    private var curKLineTimeScope: KLineTimeScope = KLineTimeScope.none

    @Volatile
    var datas: ArrayList<KLineEntity> = ArrayList(2000)

    /**
     * Period buttons that `switchViewState` recolours. It matches them by view id, so their order
     * here does not matter.
     */
    private val views: List<TextView> by lazy {
        listOf(
            binding.d1,
            binding.w1,
            binding.m1,
            binding.m5,
            binding.m15,
            binding.m30,
            binding. h1,
            binding.h4
        )
    }
    /**
     * Market key. A contract market carries a "CONTRACT/" prefix, for example "CONTRACT/BTC", as
     * built by the switch handler.
     */
    private var currencyCoinMarket = ""
    var isPortrait = true
    /**
     * Lazy-start entry point that runs the whole setup once.
     */
    override fun initLazyFlow(): Int {
        initView()
        return 0
    }


    /**
     * The chart and its adapter must be set up before the fetch, because `initChartData` uses the
     * `lateinit` `chartAdapter` when the response arrives.
     */
    private fun initView() {
        curKLineTimeScope = KLineTimeScope.five_minute
        setKcStatu(1)
        initKLineChart()
        subscribeRealTimeData()
        initEvent()
        initBus()
        fetchHistoryAndRealTimeKData()
        refreshKChartPrecision()
    }


    /**
     * Picks price and amount decimals for the chart labels from the matching ticker. For a
     * contract, "CONTRACT/BTC" splits to ["CONTRACT","BTC"] and matches the ticker whose
     * `coinMarket` is "BTC". A spot key must match the whole string. If fewer than two parts
     * result, or no ticker matches, the formatter keeps its current precision.
     */
    private fun refreshKChartPrecision() {
        val tickersEntity = if (isContract) {
            val syms = currencyCoinMarket?.split('/')
            if (syms == null || syms.size < 2) return
            getContractTickers()?.firstOrNull { it.coinMarket == syms[1] }
        } else {
            getCoinTickers()?.firstOrNull { it.coinMarket == currencyCoinMarket }
        }

        tickersEntity?.let {
            val depth = it.amountPrecision
            // Price labels use `pricePrecision`, while amounts use `amountPrecision`.
            ValueFormatter.setDecimalFormat(it.pricePrecision)
            ValueFormatter.setDecimalAmountFormat(depth)
        }
    }


    /**
     * Each period button first highlights itself, then changes period. The close button only
     * notifies `listener`.
     */
    private fun initEvent() {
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
        binding.h4.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.four_hour)
        }
        binding.h1.setOnClickListener {
            switchViewState(it)
            refreshKChartData(KLineTimeScope.one_hour)
        }
        binding.close.setOnClickListener {
            listener?.onCloseClick()
        }
        // Sets the close icon once when the events are first wired.
        refreshType()
    }

    /**
     * Public so a caller can refresh the arrow after the float position changes. The up icon shows
     * when the site type is `TopFloat`; any other type shows the down icon.
     */
    fun refreshType() {
        binding.closeType.setImageResource(if (getFloatSiteType() == FloatKChartSite.TopFloat.ordinal
            ) R.mipmap.ic_up_gray else R.mipmap.ic_down_gray)
    }


    /**
     * Refetches only when the period really changes, so `datas` is not reloaded for a repeated
     * click.
     */
    private fun refreshKChartData(curKLineTimeScope: KLineTimeScope) {
        if (this.curKLineTimeScope != curKLineTimeScope) {
            this.curKLineTimeScope = curKLineTimeScope
            fetchHistoryAndRealTimeKData()
        }

    }

    /**
     * The clicked button gets `mainColor` and every other button gets `sub_txt`.
     */
    private fun switchViewState(view: View) {
        views.forEach {
            if (view.id == it.id) {
                it.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.mainColor
                    )
                )
            } else {
                it.setTextColor(ContextCompat.getColor(requireContext(), R.color.sub_txt))
            }
        }
    }

    override fun initLayout(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_k_chart_float
    }

    override fun initArgument(): Int {
        // A missing key gives an empty market and a spot chart.
        currencyCoinMarket = aBundle?.getString("coinMarket") ?: ""
        isContract = aBundle?.getBoolean(IS_CONTRACT, false) ?: false
        return 0
    }


    private fun setKcStatu(i: Int) {
        kcStatus = i
    }

    /**
     * A successful history result is drawn. Failures with a positive code and all other failures
     * both only end the chart's loading state, so `datas` keeps what it had.
     */
    override fun initServerResponse(result: CommonResponse<*>): Int {
        if (result.success()) {
            when (result._type) {
                request_HistoryAndRealTimeKData -> {
                    KLog.v(TAG, "历史k线数据->" + result.data)
                    // The parsed `data` object is turned back into JSON so `initChartData` can
                    // read it as a typed candle list.
                    val gson = Gson().toJson(result.data)
                    initChartData(gson)
                }
            }
        } else if (result.code > 0) {
            when (result._type) {
                request_HistoryAndRealTimeKData -> {
                    KLog.d(TAG, "返回历史信息失败，定位至上一次选择->")
                    kChartView.refreshEnd()
                }
            }
        } else {
            when (result._type) {
                request_HistoryAndRealTimeKData -> {
                    kChartView.refreshEnd()
                }
            }
        }
        return 0
    }


    /**
     * Requests history for the current market and period. The chart's loading state stays until a
     * response handler calls `refreshEnd`.
     */
    private fun fetchHistoryAndRealTimeKData() {
        KLog.d(
            TAG,
            "fetchHistoryAndRealTimeKData-> $currencyCoinMarket $curKLineTimeScope"
        )

        // Time-share mode draws a line instead of candles and requests one-minute data.
        val isTimeShare = KLineTimeScope.time_share == curKLineTimeScope
        kChartView.setMainDrawLine(isTimeShare)

        lastTopic = curTopic

        kChartView.justShowLoading()
        // The endpoint depends on the "CONTRACT" text in the market key, not on `isContract`.
        // "CONTRACT/BTC" goes to `contractKLine`, while "BTC/USDT" goes to `kLine`.
        if (currencyCoinMarket != null && currencyCoinMarket!!.contains("CONTRACT")) {
            viewModel.addReuest(
                request_HistoryAndRealTimeKData,
                true, // not silent: a failure is shown
                false, // the chart shows its own loading
                viewModel.model?.contractKLine(
                    viewModel.setParams(
                        "coinMarket",
                        "$currencyCoinMarket",
                        "dimension",
                        if (isTimeShare) KLineTimeScope.one_minute else curKLineTimeScope
                    )
                )

            )
        } else {
            viewModel.addReuest(
                request_HistoryAndRealTimeKData,
                true, // not silent: a failure is shown
                false, // the chart shows its own loading
                viewModel.model?.kLine(
                    viewModel.setParams(
                        "coinMarket",
                        currencyCoinMarket,
                        "dimension",
                        if (isTimeShare) KLineTimeScope.one_minute else curKLineTimeScope
                    )
                )

            )
        }
    }

    /**
     * Live tickers carry a candle for every period, and only the one for `curKLineTimeScope` is
     * used. For time-share or `none` the value is null. It serialises to "null", parses back to
     * null and ends inside `dealKChart`'s catch once history exists.
     */
    private fun initBus() {
        registerBus(TickersEntity::class.java) {
            val entity = it as TickersEntity
            val data = when (curKLineTimeScope) {
                KLineTimeScope.one_minute -> entity.klines?.one_minute
                KLineTimeScope.five_minute -> entity.klines?.five_minute
                KLineTimeScope.fifteen_minute -> entity.klines?.fifteen_minute
                KLineTimeScope.thirty_minute -> entity.klines?.thirty_minute
                KLineTimeScope.one_hour -> entity.klines?.one_hour
                KLineTimeScope.four_hour -> entity.klines?.four_hour
                KLineTimeScope.one_day -> entity.klines?.one_day
                KLineTimeScope.one_week -> entity.klines?.one_week
                KLineTimeScope.one_month -> entity.klines?.one_month
                else -> null
            }
            val gson = Gson().toJson(data)
            dealKChart(KLineWrapperEntity(gson))
        }
        registerBus(SwitchCoinMarketEvent::class.java) {
            val event = it as SwitchCoinMarketEvent
            // A key without '/' is taken as a contract: "BTC" becomes "CONTRACT/BTC", while
            // "BTC/USDT" is kept as is. `isContract` then follows the prefix.
            currencyCoinMarket = if (event.coinMarket?.contains('/') == true) {
                "${event.coinMarket}"
            } else {
                "CONTRACT/${event.coinMarket}"
            }
            isContract = currencyCoinMarket.contains("CONTRACT")
            // History is refetched for the new market, and the label precision is refreshed to
            // match it.
            fetchHistoryAndRealTimeKData()
            refreshKChartPrecision()
        }
    }

    /**
     * 处理k线数据
     */
    private fun dealKChart(data: KLineWrapperEntity) {
        // Merges one live candle into `datas`, then reposts the last price and redraws the chart.
        try {
            KLog.v(TAG, "k线即时数据_json->${data.json}")
            val kBarEntity = Gson().fromJson(data.json, KLineEntity::class.java)
            KLog.v(TAG, "k线即时数据->${Gson().toJson(kBarEntity)}")
            // Live ticks are dropped until history has loaded, since there is no last candle to
            // compare with.
            if ( (datas.size) == 0) {
                KLog.v(TAG, "当前无历史数据，暂不进行即时数据拼合")
                return
            }
            val last = datas.size - 1
            // Drops ticks from another market or period, for example ones still arriving after a
            // switch but before the new history loads.
            if ((kBarEntity.coinMarket != datas[last].coinMarket) || (kBarEntity.dimension != datas[last].dimension)) {
                KLog.d(TAG, "当前即时K数据与历史数据不一致，进行返回")
                KLog.d(TAG, "历史数据最后一根->" + Gson().toJson(datas[last]))
                KLog.d(TAG, "当前即时数据->" + Gson().toJson(kBarEntity))
                return
            }
            // A tick with the same time as the last candle replaces it, and a later tick adds a
            // new candle. With a last time of 1000, a tick at 1000 replaces, 1060 appends and 940
            // is ignored, though the price event and redraw below still run.
            if ((kBarEntity.time == datas[last].time)) {
                //更新最后一根k线数据
                datas[last] = kBarEntity
            } else if ((kBarEntity.time > datas[last].time)) {
                //新增k线数据
                datas.add(kBarEntity)
            }
            //统计当前最新价
            EventBus.getDefault()
                .post (KChartLastPriceEvent(datas.last().close.toString(), datas.last().coinMarket))
            //计算指标
            DataHelper.calculate(datas)
            // Indicators are computed on the calling thread, and only the adapter and view updates
            // are posted to the UI thread.
            ThreadUtils.runOnUiThread {
                (kChartView.adapter as KLineChartAdapter).addFooterData(datas)
                (kChartView.adapter as KLineChartAdapter).notifyDataSetChanged()
                kChartView.refreshEnd()

            }
        } catch (e: Exception) {
            // Any parse or merge error is logged and swallowed, leaving `datas` as it was before
            // the failing step.
            e.printStackTrace()
        }

    }

    /**
     * Sizes the chart to full width and 220pt high, converted to pixels, then adds it to
     * `chartFrame` and attaches an empty adapter before any data arrives.
     */
    private fun initKLineChart() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            AdaptScreenUtils.pt2Px(220f)
        )
        kChartView.layoutParams = layoutParams

        binding.chartFrame.addView(kChartView)
        chartAdapter = KLineChartAdapter()
        this.kChartView.adapter = chartAdapter
        kChartView.setOnSelectedChangedListener(object :
            BaseKLineChartView.OnSelectedChangedListener {
            override fun onSelectedChanged(
                view: BaseKLineChartView?,
                point: Any?,
                index: Int,
                price: String
            ) {

                // The price at the selected point is broadcast on RxBus as a
                // `KChartPriceChooseEvent`.
                RxBus.getDefault().post(KChartPriceChooseEvent(price))
            }

            override fun onSelectStateCanceled() {
            }

        })
        // Touches are forwarded to `listener`, and returning false leaves the chart's own gesture
        // handling in place.
        kChartView.setOnTouchListener { v, event ->
            listener?.onTouchEvent(v, event)
            false
        }


        this.kChartView.dateTimeFormatter = DateFormatter()
        this.kChartView.setUpDownColor(resources.getColor(getUpColor(), null), resources.getColor(getDownColor(), null))
        this.kChartView.setGridRows(4)
        this.kChartView.setGridColumns(4)
        // Colours and the main draw type are applied only while an activity is attached.
        activity?.let {
            kChartView.setSelectorBackgroundColor(ContextCompat.getColor(it, R.color.white_90p))
            kChartView.changeMainDrawType(KLineDataHelper.getCurMainMapStatusConfigData())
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
     * 初始化行情
     */
    private fun initChartData(date: String?) {
        KLog.d(TAG, "initChartData")
        try {
            // An anonymous `TypeToken` keeps the generic list type so Gson builds `KLineEntity`
            // items.
            val listType = object : TypeToken<ArrayList<KLineEntity>>() {

            }.type
            val kLineEntityList = Gson().fromJson<List<KLineEntity>>(date, listType)
            // A null or empty result keeps the old candles, though they are still recalculated and
            // redrawn below.
            if (!kLineEntityList.isNullOrEmpty()) {
                datas.clear()
                // The adapter is notified after clearing and before refilling.
                chartAdapter.notifyDataSetChanged()
                datas.addAll(kLineEntityList)

                // After reversing, the last item is the one `dealKChart` treats as newest, so the
                // response is read as newest first.
                datas.reverse()
            }
            DataHelper.calculate(datas)
            chartAdapter.addFooterData(datas)
            chartAdapter.notifyDataSetChanged()
            kChartView.startAnimation()
            kChartView.refreshEnd()
            subscribeRealTimeData()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }




    /**
     * 订阅实时数据
     */
    private fun subscribeRealTimeData(vararg forceUnSubscribe: Boolean) {
        KLog.d(TAG, "k线即时连接open,curTopic->$curTopic")
        val isForceUnSubscribe = if (forceUnSubscribe.isNotEmpty()) {
            forceUnSubscribe[0]
        } else {
            false
        }
        if (TextUtils.isEmpty(curTopic) || TextUtils.isEmpty(lastTopic))
            return
    }


    override fun onDestroyView() {
        // Releases the index popup if one exists before the view is torn down.
        klineIndexPopupWindow?.let {
            it.release()
        }
        super.onDestroyView()
    }

    /**
     * Tells the base class which view model to create.
     */
    override fun initVM(): Class<KChartVm> {
        return KChartVm::class.java
    }

}
