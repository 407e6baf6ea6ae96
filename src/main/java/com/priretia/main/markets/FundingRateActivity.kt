/*
 * Shows funding-rate history for one contract market: a header with the latest rate, a market
 * picker, a line chart of seven points and a paged list below. onCreate hands the market to the
 * view model before content is set and requests contracts afterwards. Each composition of
 * FundingRateScream rebuilds the shared viewModel.chartList from the paging snapshot, pads it to
 * seven entries with zero-rate placeholders 28800 seconds (8 hours) apart, then reverses it. The
 * chart's update block and getLastRate both read that list, so they depend on the rebuild
 * happening first in the same composition.
 */
package com.priretia.main.markets

import android.os.Bundle
import android.util.Log
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DontMemoize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import androidx.paging.compose.collectAsLazyPagingItems
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.PullButton
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.priretia.main.R
import com.priretia.main.contract.history.CoinMarketFilterBottomSheetFragment
import com.priretia.main.widget.chart.FundingRateMarketView
import com.priretia.mvvmhabit.utils.isNum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode

const val DEFAULT_SIZE = 7

const val COIN_MARKET = "coin_market"

class FundingRateActivity : BaseActivity2() {
    /**
     * The view model comes from FundingRateActivityViewModelFactory; the paging source, chart
     * list, contracts, click state and selected market are all read from it.
     */
    val viewModel: FundingRateViewModel by viewModels(factoryProducer = FundingRateActivityViewModelFactory)

    /**
     * Read from the intent extra with key "coin_market", the same text as COIN_MARKET; "BTCUSDT"
     * is used when the extra is missing.
     */
    private val coinMarket by lazy {
        intent.getStringExtra("coin_market") ?: "BTCUSDT"
    }


    /**
     * Created once and reused: the AndroidView factory configures it, the marker points back to
     * it, and every update pass replaces its data.
     */
    internal val lineChart by lazy {
        LineChart(this)
    }

    private val marker: FundingRateMarketView by lazy {
        FundingRateMarketView(this)
    }

    /**
     * The market is switched before setContent so it is set before the first composition runs; the
     * contracts requested afterwards are what the market picker passes to its filter sheet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        viewModel.switchCoinMarket(coinMarket)
        setContent {
            GlobalTheme {
                FundingRateScream {
                    this.finish()
                }
            }
        }
        viewModel.getContracts()
    }

    /**
     * Builds the screen; closeApp runs when the app bar's left icon is clicked.
     */
    @Composable
    fun FundingRateScream(closeApp: () -> Unit) {
        val items = viewModel.fundingRatePagingDataSource.collectAsLazyPagingItems()
        // Cleared and refilled on every composition, so entries never pile up across
        // recompositions; at most the first seven loaded snapshot items are kept.
        viewModel.chartList.clear()
        viewModel.chartList.addAll((if (items.itemCount > 7) items.itemSnapshotList.subList(0, 7) else items.itemSnapshotList).toMutableList())
        val size = viewModel.chartList.size
        // Pads to exactly seven points. Example: with three loaded items whose last historyTime is
        // 1000000, the base is 971200 and indices 3 to 6 add placeholders at 971200, 942400,
        // 913600 and 884800, each 28800 seconds further back.
        for (index in 0 until 7) {
            if (index >= size) {
                val timeR = (index - size) * 28800
                Log.d("FundingRateScream", "index: $index, size: $size, timeR: $timeR")
                // With no loaded items, the base is the start of the current 8-hour period.
                // Otherwise it is one 8-hour step before the historyTime of the oldest loaded item,
                // or 0 when that item or its time is null.
                val time = if (size == 0) {
                    getTime()
                } else {
                    viewModel.chartList[size - 1]?.historyTime?.minus(28800) ?: 0L
                }
                // Placeholders carry rate "0" so they plot on the zero line; their other fields
                // stay null.
                viewModel.chartList.add(FundingRateEntity(null, time - timeR, "0", null, null, null))
            }
        }
        // Reversing moves the placeholders, which lie furthest back in time, to the front and puts
        // the first snapshot item last, which is the entry getLastRate shows.
        viewModel.chartList.reverse()
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            AppBar(
                title = stringResource(R.string.contract_info),
                leftImg = R.mipmap.ic_back,
                onLeftClick = { closeApp() }
            )
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
            ) {
                ConstraintLayoutContent(
                    constraintLayoutScope = this
                )
            }
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(40.dp), contentAlignment = Alignment.CenterStart
            ) {
                // The label joins the current market with two string resources. A click records
                // the click state and opens the filter sheet with a copy of the contract list and
                // the current market, or an empty string when it is null; its listener is given
                // this activity and the paging items.
                PullButton(
                    modifier = Modifier
                        .height(40.dp)
                        .wrapContentWidth()
                        .padding(start = 15.dp),
                    isClicked = viewModel.coinMarketClicked,
                    text = viewModel.coinMarket + stringResource(R.string.empty_txt) + stringResource(R.string.sustainable),
                    textColor = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B,
                    onClick = {
                        viewModel.coinMarketClicked = it
                        CoinMarketFilterBottomSheetFragment.instance(
                            ArrayList(viewModel.contracts),
                            viewModel.coinMarket ?: "",
                            false
                        )
                            .apply {
                                listener = CoinMarketFilterHandler(this@FundingRateActivity, items)
                            }
                            .show(supportFragmentManager, "coinMarket_filter")
                    }
                )
            }
            Divider(
                modifier = Modifier.height(0.5.dp), color = lineColor50P
            )
            Spacer(modifier = Modifier.height(17.dp))
            // factory runs once to configure the shared chart; update runs after each composition
            // and replaces the chart data from chartList.
            AndroidView(
                factory = {
                    lineChart.apply {
                        background = ContextCompat.getDrawable(this@FundingRateActivity, R.color.white)
                        axisRight.isEnabled = false // 右轴不显示
                        legend.isEnabled = false // 不显示图例
                        setTouchEnabled(true)
                        description.isEnabled = false // 没有描述
                        setDragEnabled(true)//可以拖动
                        setDragDecelerationEnabled(true)
                        setDragDecelerationFrictionCoef(0.5f)
                        setAutoScaleMinMaxEnabled(true)
                        setDoubleTapToZoomEnabled(false)
                        setDrawMarkers(true)
                        setNoDataText(this@FundingRateActivity.resources.getString(R.string.no_data))
                        setScaleEnabled(false) // 取消缩放
                        // The marker needs the chart reference before it is installed, so
                        // chartView is set first and the same instance then becomes the chart's
                        // marker.
                        this@FundingRateActivity.marker.apply {
                            this.chartView = this@FundingRateActivity.lineChart
                        }.also {
                            this.marker = it
                        }
                        setOnChartValueSelectedListener(ChartValueSelectedHandler())
                        xAxis.apply {
                            setDrawGridLines(true)
                            setDrawGridLines(false)
                            axisLineColor = ContextCompat.getColor(this@FundingRateActivity, R.color.transparent)
                            textColor = ContextCompat.getColor(this@FundingRateActivity, R.color.sub_txt)
                            position = XAxis.XAxisPosition.BOTTOM
                            // Forces exactly two x labels spaced evenly from the first to the last
                            // point, so with seven points only index 0 and index 6 are labelled.
                            setLabelCount(2, true)
                        }

                        axisLeft.apply {
                            setDrawGridLines(true)
                            axisLineColor = ContextCompat.getColor(this@FundingRateActivity, R.color.transparent)
                            textColor = ContextCompat.getColor(this@FundingRateActivity, R.color.sub_txt)
                            gridColor = ContextCompat.getColor(this@FundingRateActivity, R.color.lineColor_50p)
                            gridLineWidth = 1f
                            // Up to five y labels, not forced, so the library picks rounded
                            // interval values.
                            setLabelCount(5, false)
                        }
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(200.dp)
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                update = @DontMemoize { it ->
                    val chartValuesList = arrayListOf<Entry>()
                    // x is the list index 0 to 6 and y is the rate parsed as a float, with a null
                    // rate read as "0"; the entity itself is attached as the entry's data.
                    viewModel.chartList.forEachIndexed { index, item ->
                        chartValuesList.add(Entry(index.toFloat(), (item?.rate ?: "0").toFloat(), viewModel.chartList[index]))
                    }
                    it.xAxis.valueFormatter = ChartDateAxisFormatter(this@FundingRateActivity)
                    it.axisLeft.valueFormatter = PercentAxisFormatter()
                    val dataset = LineDataSet(chartValuesList, "Label").apply {
                        this.color = mainBlue.hashCode()
                        this.mode = LineDataSet.Mode.LINEAR
                        // 折点颜色
                        this.setCircleColor(ContextCompat.getColor(this@FundingRateActivity, R.color.mainColor))
                        this.setDrawCircleHole(true)
                        this.setDrawFilled(true)
                        // 线下方颜色
                        this.fillDrawable = ContextCompat.getDrawable(this@FundingRateActivity, R.color.chart_blue)
                        // 文字颜色
                        this.valueTextColor = ContextCompat.getColor(this@FundingRateActivity, R.color.transparent)
                        // 折点选择颜色
                        this.highLightColor = ContextCompat.getColor(this@FundingRateActivity, R.color.lineColor)
                        // 折点的宽度
                        this.circleHoleRadius = 2f
                        // 折点的半径
                        this.circleRadius = 4f
                        // 线的宽度
                        this.lineWidth = 2f
                        this.color = ContextCompat.getColor(this@FundingRateActivity, R.color.mainColor)
                        if (chartValuesList.size == 1) {
                            this.setDrawHorizontalHighlightIndicator(true)
                        } else {
                            this.setDrawHorizontalHighlightIndicator(false)
                        }
                    }
                    setupViewPort(it)
                    it.data = LineData(dataset)
                    GlobalScope.launch(Dispatchers.IO) {
                        delayedChartInvalidate(it)
                    }

                })
            Divider(
                modifier = Modifier.height(10.dp), color = subWhite
            )
            // The list below the chart renders the same paging items that feed the chart.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(white)
            ) {
                FundingRateItems(
                    items,
                    this@FundingRateActivity,
                    this@Column
                )
            }

        }
    }

    /**
     * The header row: the funding-rate label at the start, the latest settled rate at the end.
     */
    @Composable
    private inline fun ConstraintLayoutContent(constraintLayoutScope: ConstraintLayoutScope) = with(constraintLayoutScope) {
        // Two references: the label is anchored 15dp from the start and the rate 15dp from the
        // end, both centred vertically in the 46dp row.
        val (titleTv, rateTv) = createRefs()
        common_title(
            text = stringResource(R.string.funding_rate),
            modifier = Modifier.constrainAs(titleTv) {
                start.linkTo(parent.start, 15.dp)
                centerVerticallyTo(parent)
            },
            style = ComposeAppTheme.typography.txtS12N,
            color = subTxt
        )
        // Reads the last entry of the rebuilt chartList, so once items have loaded it shows the
        // first snapshot item.
        common_title(
            text = getLastRate(),
            modifier = Modifier.constrainAs(rateTv) {
                end.linkTo(parent.end, 15.dp)
                centerVerticallyTo(parent)
            },
            style = ComposeAppTheme.typography.txtS12B,
            color = mainTxt
        )
    }

    /**
     * Converts the fractional rate to a percentage truncated to four decimals: "0.0001" becomes
     * 0.01 and prints "0.0100%", and "0.000123456" becomes 0.0123456 and prints "0.0123%".
     * RoundingMode.DOWN truncates toward zero, so "-0.000123456" prints "-0.0123%". An empty list,
     * a null rate or text that fails isNum yields an empty string.
     */
    private fun getLastRate(): String {
        return if (viewModel.chartList.isEmpty()) {
            ""
        } else {
            val lastItem = viewModel.chartList.last()
            val rateStr = lastItem?.rate ?: ""
            if (rateStr.isNum()) {
                (BigDecimal(rateStr).multiply(BigDecimal(100))).setScale(4, RoundingMode.DOWN).toPlainString() + "%"
            } else {
                ""
            }
        }
    }

    // Start of the current 8-hour period of today, in seconds
    fun getTime(): Long {
        val rtc =
            android.icu.util.Calendar.getInstance()
        rtc.timeInMillis = System.currentTimeMillis()
        // Clearing the time fields gives local midnight in the device's default time zone.
        rtc[android.icu.util.Calendar.HOUR_OF_DAY] = 0
        rtc[android.icu.util.Calendar.MINUTE] = 0
        rtc[android.icu.util.Calendar.SECOND] = 0
        rtc[android.icu.util.Calendar.MILLISECOND] = 0
        // Whole seconds, the same unit the placeholder arithmetic in FundingRateScream subtracts
        // 28800 from.
        var ltoday = rtc.timeInMillis / 1000
        val lpre = System.currentTimeMillis() / 1000
        val linter = lpre - ltoday
        // Picks the 8-hour block from the seconds elapsed since midnight. At 10:30 linter is
        // 37800, so 28800 is added and 08:00 is returned; at 17:00 it is 61200, so 16:00 is
        // returned. At exactly 08:00 the strict comparison keeps midnight.
        if (linter > 57600) {
            ltoday += 57600
        } else if (linter > 28800) {
            ltoday += 28800
        }
        return ltoday
    }

    /**
     * Caps horizontal zoom at 1 and reapplies the touch matrix with a post-scale of 1, which
     * leaves it unchanged. The refresh passes false for invalidate, so this call does not redraw
     * the chart itself.
     */
    private fun setupViewPort(chart: LineChart) {
        val viewPortHandler = chart.viewPortHandler
        viewPortHandler.setMaximumScaleX(1f)
        val touchMatrix = viewPortHandler.matrixTouch
        val matrixMaxScalex = 1f
        touchMatrix.postScale(matrixMaxScalex, 1f)
        viewPortHandler.refresh(touchMatrix, chart, false)
    }
}
