/*
 * Builds a Compose market overview as one lazy column with four sections: the top three tickers, a
 * change-distribution chart with an up/flat/down bar, a tabbed rank list with countdowns for new
 * coins, and a plate section. Every section reads its data from MarketContractsViewModel state,
 * such as topCoinMarketUI, changeChartUI, coinMarketUI, marketCurSortInfo and coinsLoadState.
 * Clicks are reported upward through lambdas instead of being handled here. The bar and line
 * charts are MPAndroidChart views embedded through AndroidView, while the up/flat/down bar and its
 * triangles are drawn on Compose Canvas. Countdown seconds live in the view model under an index
 * slot: RankScream writes each slot, and TimeDownView reads and decrements the same slot.
 */
package com.priretia.main.markets

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.ViewState
import com.priretia.mvvmhabit.entity.TickersEntity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import com.galvavex.common.ui.mainBlue
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.upColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import com.galvavex.common.ui.downColor as uiDownColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.upColor as uiUpColor
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.wrapContentHeight
import com.galvavex.common.ui.compose.ShapeScrollTab
import com.priretia.main.util.MarketTabUtils
import android.util.Log
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import com.galvavex.common.ui.subWhite
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.delay
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.compose.initMarketChangeColor
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.clickDelay
import com.galvavex.common.ui.lineColor50P
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.priretia.main.R as MainR
import com.priretia.mvvmhabit.utils.downColor_gradient
import com.priretia.mvvmhabit.utils.upColor_gradient

/**
 * Entry composable. Each section is a separate item of one LazyColumn, so it is laid out only when
 * it scrolls into view. onCoinMarketClick is shared by the top cards and the rank rows, so both
 * report a coin market string through the same path.
 */
@Composable
fun MarketCollectionScream(
    context: Context,
    viewModel: MarketContractsViewModel,
    onRankClick: (Int) -> Unit,
    onPlateClick: (Int?) -> Unit,
    onCoinMarketClick: (String) -> Unit,
    onRouterTrade: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        // The top block reports the coin market string of whichever of its three cards was tapped.
        item {
            TopCoinMarketScream(context,viewModel){
                onCoinMarketClick(it)
            }
        }
        item {
            ChangeDistributionScream(context,viewModel)
        }
        item {
            // RankScream takes three callbacks in this order: the rank arrow (selected tab index),
            // a rank row click (coin market) and a pre-release row click (coin market to trade).
            RankScream(viewModel,{
                onRankClick(it)
            },{
                onCoinMarketClick(it)
            },{
                onRouterTrade(it)
            })
        }
        item {
            // Whatever nullable Int the plate section reports is forwarded unchanged to
            // onPlateClick.
            PlateScream(viewModel){
                onPlateClick(it)
            }
        }
    }
}

/**
 * Shows the first three entries of topCoinMarketUI.list as three equal cards separated by 9 dp
 * gaps. While coinsLoadState is an Error, only the two 15 dp spacers are drawn.
 */
@Composable
fun TopCoinMarketScream(
    context: Context,
    viewModel: MarketContractsViewModel,
    onCoinMarketClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
     ) {
        Spacer(modifier = Modifier.height(15.dp))
        if (viewModel.coinsLoadState !is ViewState.Error) {
            // The row appears when the list holds at least three entries; with fewer, the empty
            // list leaves only the two spacers.
            val topCoinMarket = if (viewModel.topCoinMarketUI.list.size >= 3) {
                viewModel.topCoinMarketUI.list.subList(0, 3)
            } else {
                arrayListOf<TickersEntity>()
            }

            if (topCoinMarket.size == 3) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    TopCoinItemScream(context, topCoinMarket[0]) {
                        // A null coinMarket is sent as an empty string, so the callback always
                        // receives a non-null value; the same holds for the other two cards.
                        onCoinMarketClick(topCoinMarket[0].coinMarket ?: "")
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    TopCoinItemScream(context, topCoinMarket[1]) {
                        onCoinMarketClick(topCoinMarket[1].coinMarket ?: "")
                    }
                    Spacer(modifier = Modifier.width(9.dp))
                    TopCoinItemScream(context, topCoinMarket[2]) {
                        onCoinMarketClick(topCoinMarket[2].coinMarket ?: "")
                    }
                }
            }
        }
        Spacer(modifier = Modifier.height(15.dp))
    }
}

// Draws the distribution section: a title row with an expand toggle, an optional bar chart and a pie view.
@Composable
fun ChangeDistributionScream(context: Context, viewModel: MarketContractsViewModel) {
    // isExpand starts as true, so the bar chart is visible on first display. remember keeps the
    // flag across recompositions of this item.
    val isExpand = remember { mutableStateOf(true) }
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 15.dp, top = 14.dp, end = 15.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            common_title(
                text = stringResource(id = R.string.change_distribution),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B,
            )
            Spacer(modifier = Modifier.weight(1f))
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // The icon shows the up arrow while expanded and the down arrow while collapsed.
            // indication = null removes the ripple, so tapping only flips the flag.
            Image(
                painter = painterResource(id = if (!isExpand.value) R.mipmap.ic_gray_down else R.mipmap.ic_gray_up),
                contentDescription = "expend",
                modifier = Modifier
                    .background(color = white)
                    .size(width = 11.5.dp, height = 7.dp)
                    .clickable(interactionSource = interactionSource, indication = null) {
                        isExpand.value = !isExpand.value
                    }
            )
        }
        //柱状图
        if (isExpand.value) {
            val list = ArrayList<BarEntry>()
            // barChartNum is reversed before indexing, so its last value lands at x = 0 under the
            // ">10%" label. For example, [1, 2, 3] becomes entries (0, 3), (1, 2), (2, 1). Null
            // counts become 0, and a null list leaves no entries.
            viewModel.changeChartUI.barChartNum?.reversed()?.forEachIndexed { index, value ->
                list.add(BarEntry(index.toFloat(), (value ?: 0).toFloat()))
            }
            val barChart by lazy { BarChart(context) }
            // The entries are rebuilt on every recomposition and handed to ChangeBarChart, whose
            // update block applies them to the chart.
            ChangeBarChart(
                context, Modifier
                    .fillMaxWidth()
                    .height(125.dp), barChart, list
            )
        }
        // Null proportions are mapped to 0 before reaching ChangeSimpleView, which draws nothing
        // unless it gets exactly three values.
        Spacer(modifier = Modifier.height(4.dp))
        //视图
        ChangeSimpleView(
            Modifier.padding(horizontal = 15.dp), viewModel.changeChartUI.pieChartProportions?.map { it ?: 0 }?.toTypedArray()
        )
    }
}

// Bar chart of the market's up/down ranges: ranges above 0% use the up colour,
// 0% uses a neutral colour and ranges below 0% use the down colour.
@Composable
fun ChangeBarChart(context: Context, modifier: Modifier, barChart: BarChart, barEntry: List<BarEntry>) {
    // Thirteen fixed labels run from ">10%" down to "<-10%". The bar at x = i is labelled
    // labels[i], so the entries built by the caller must follow this same order.
    val labels = arrayOf(">10%", "10%", "8%", "6%", "4%", "2%", "0%", "-2%", "-4%", "-6%", "-8%", "-10%", "<-10%")
    // value is 13, so value / 2 is 6, the index of "0%". Indices 0 to 5 therefore take the up
    // colour, index 6 the neutral colour, and indices 7 to 12 the down colour.
    val value = labels.size
    val colorArr = arrayListOf<Int>()
    val txtColor = arrayListOf<Int>()
    // Text colour of the number above each bar, by bar index. The middle bar uses sub_txt.
    for (i in labels.indices) {
        txtColor.add(
            when {
                i < value / 2 -> upColor
                i == value / 2 -> R.color.sub_txt
                else -> downColor
            }.let { ContextCompat.getColor(context, it) }
        )
    }
    // Fill colour of each bar, split the same way, with lineColor for the middle bar. Both lists
    // hold colour resource ids passed to ContextCompat.getColor, so upColor and downColor here are
    // the resource-id versions, not the Compose colours imported as uiUpColor and uiDownColor.
    for (i in labels.indices) {
        colorArr.add(
            when {
                i < value / 2 -> upColor
                i == value / 2 -> R.color.lineColor
                else -> downColor
            }.let { ContextCompat.getColor(context, it) }
        )
    }

    // factory runs once, when the view is first created, and sets the fixed styling. update runs
    // on each recomposition and loads the latest entries.
    AndroidView(
        modifier = modifier.padding(0.dp),
        factory = { context ->
            barChart.apply {
                background = ContextCompat.getDrawable(context, R.color.white)
                axisRight.isEnabled = false
                axisLeft.isEnabled = false
                legend.isEnabled = false
                // With touch off the chart is static; the drag, zoom and scale flags that follow
                // are also disabled.
                setTouchEnabled(false)

                description.isEnabled = false
                isDragEnabled = false
                isDragDecelerationEnabled = false
                dragDecelerationFrictionCoef = 0.5f
                isDoubleTapToZoomEnabled = false

                xAxis.apply {
                    setDrawGridLines(false)
                    setDrawLabels(true)
                    axisLineColor = ContextCompat.getColor(context, R.color.white)
                    textColor = ContextCompat.getColor(context, R.color.sub_txt)
                    position = XAxis.XAxisPosition.BOTTOM
                    textSize = 9f
                    // Asks for one axis label per bar. IndexAxisValueFormatter maps x value i to
                    // labels[i], so x = 6 reads "0%".
                    setLabelCount(labels.size, false)
                    valueFormatter = IndexAxisValueFormatter(
                        labels
                    )
                }

                axisLeft.apply {
                    setDrawGridLines(false)
                }

                setDrawMarkers(false)
                // Text the chart shows while it has no data object yet.
                noDataText = context.resources.getString(R.string.no_data)
                isScaleEnabled = false
            }
        },
        update = {
            val dataSet = BarDataSet(barEntry, "Label").apply {
                color = mainBlue.hashCode()
                valueTextColor = ContextCompat.getColor(context, upColor)
                // Value colours are looked up by entry index, one per bar here, so the 13 colours
                // line up with the 13 bars.
                valueTextColors = txtColor
                colors = colorArr
            }
            val data = BarData(dataSet).apply {
                // With bars one x unit apart, a width of 0.6 leaves a gap of 0.4 between
                // neighbouring bars.
                barWidth = 0.6f
                setValueTextSize(9f)
            }
            it.data = data
            (it.data as BarData).setValueFormatter(object : ValueFormatter() {
                // Counts print as whole numbers: 12.0 shows as "12", and any fraction is truncated
                // by toInt.
                override fun getFormattedValue(value: Float): String = value.toInt().toString()
            })
            GlobalScope.launch(Dispatchers.IO) {
                // chart数据加载后回调
                withContext(Dispatchers.Main) {
                    // The redraw is posted to the main thread, after the new data has been
                    // assigned above.
                    it.invalidate()
                }
            }
        }
    )
}

// Bar split into up, flat and down segments by share, with the up and down counts below it.
@Composable
fun ChangeSimpleView(modifier: Modifier, upDownCount: Array<Int>?) {
    // Only an array of exactly three counts, ordered up, flat, down, is drawn. A null array or any
    // other size renders nothing.
    if (upDownCount != null && upDownCount.size == 3) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // coerceAtLeast(1) keeps the divisor non-zero when all counts are 0, and multiplying
            // by 1f forces float division. For example, [30, 10, 60] gives a sum of 100 and
            // weights of 0.3, 0.1 and 0.6.
            val sum = upDownCount.sum().coerceAtLeast(1) * 1f
            //上涨
            val uPWeight = upDownCount[0] / sum
            //下跌
            val downWeight = upDownCount[2] / sum
            //平
            val middleWeight = upDownCount[1] / sum
            // Each segment keeps a minimum weight so that it stays visible
            Row(
                modifier = Modifier.height(6.dp).fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Row weights are relative, so after flooring they are renormalised. For [0, 2,
                // 98], up and flat both become 0.05 and down stays 0.98; the total is 1.08, so up
                // takes about 4.6% of the width.
                DrawUpProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (uPWeight < 0.05f) 0.05f else uPWeight
                    ),
                    color = uiUpColor
                )
                // The 0.4 dp gaps separate the slanted seams between neighbouring segments.
                Spacer(modifier = Modifier.width(0.4.dp))
                DrawMiddleProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (middleWeight < 0.05f) 0.05f else middleWeight
                    ),
                    color = lineColor
                )
                Spacer(modifier = Modifier.width(0.4.dp))
                DrawDownProgress(
                    modifier = Modifier.fillMaxHeight().weight(
                        if (downWeight < 0.05f) 0.05f else downWeight
                    ),
                    color = uiDownColor
                )
            }
            Spacer(modifier = Modifier.height(3.dp))
            // Label row with the up count at the start and the down count at the end. The flat
            // count, index 1, only affects the bar's segment widths.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(
                    text = stringResource(id = R.string.up),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.width(4.dp))
                common_title(
                    text = upDownCount[0].toString(),
                    color = uiUpColor,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.weight(1f))
                common_title(
                    text = stringResource(id = R.string.down),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.width(4.dp))
                common_title(
                    text = upDownCount[2].toString(),
                    color = uiDownColor,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
        }
    }
}

/**
 * Up segment: a rectangle that fills the remaining width, ending in a 6 dp triangle whose slanted
 * edge runs from the top-right corner to the bottom-left.
 */
@Composable
fun DrawUpProgress(modifier: Modifier, color: Color) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Weight 1f lets the rectangle take whatever width the fixed 6 dp triangle leaves.
        // drawRect without a size fills the whole canvas from topLeft.
        Canvas(modifier = Modifier.fillMaxHeight().weight(1f)) {
            drawRect(
                topLeft = Offset.Zero,
                color = color
            )
        }
        DrawRightPath(modifier = Modifier.size(6.dp), color = color)
    }
}

/**
 * 展示进行中Item
 */
@Composable
fun DrawMiddleProgress(modifier: Modifier, color: Color) {
    // Middle segment: a left triangle, a rectangle and a right triangle, so both ends are slanted
    // and fit against the triangles of the neighbouring segments.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        DrawLeftPath(
            Modifier.size(6.dp),
            color
        )

        Canvas(modifier = Modifier
            .fillMaxHeight()
            .weight(1f), onDraw = remember(color) {
            {
                drawRect(color, topLeft = Offset.Zero)
            }
        })

        DrawRightPath(modifier = Modifier.size(6.dp), color = color)
    }

}

/**
 * 展示进行中Item
 */
@Composable
fun DrawDownProgress(modifier: Modifier, color: Color) {
    // Down segment: a slanted left edge that meets the middle segment, and a square right end.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier,
        horizontalArrangement = Arrangement.Start
    ) {
        DrawLeftPath(
            Modifier.size(6.dp),
            color
        )

        Canvas(
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f), onDraw = remember(color) {
                {
                    drawRect(color, topLeft = Offset.Zero)
                }
            })
    }
}

/**
 * 右侧三角形
 */
@Composable
fun DrawRightPath(modifier: Modifier, color: Color) {
    // Fills the top-left half of its box, with corners (0, 0), (w, 0) and (0, h). The path is
    // built inside the lambda, so it uses the canvas size at draw time.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            val path = Path()
            path.moveTo(0f, 0f)
            path.lineTo(size.width, 0f)
            path.lineTo(0f, size.height)
            path.close()
            drawPath(path, color, style = Fill)
        }
    }
    Canvas(modifier = modifier, onDraw = onDraw)

}

/**
 * 左侧三角形
 */
@Composable
fun DrawLeftPath(modifier: Modifier, color: Color) {
    // Fills the bottom-right half, with corners (0, h), (w, h) and (w, 0). Beside a DrawRightPath
    // of the same size, the two diagonals run parallel and form a slanted seam.
    val onDraw: DrawScope.() -> Unit = remember(color) {
        {
            val path = Path()
            path.moveTo(0f, size.height)
            path.lineTo(size.width, size.height)
            path.lineTo(size.width, 0f)
            path.close()
            drawPath(path, color, style = Fill)
        }
    }
    Canvas(modifier = modifier, onDraw = onDraw)

}

// Rank section: the rank header with its expand arrow, the rank tabs,
// the new-listing items for the New tab and the list of coins for the selected tab.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RankScream(
    viewModel: MarketContractsViewModel,
    onRankClick: (Int) -> Unit,
    onCoinMarketClick: (String) -> Unit,
    onRouterTrade: (String) -> Unit,
) {

    // Index of the selected tab within MarketTabUtils.marketTabListRes, starting at 0. The arrow
    // click sends it, the New-tab check compares against it, and RankCoinScream receives it.
    val standardState = remember {
        mutableStateOf(0)
    }

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            common_title(
                text = stringResource(R.string.rank),
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt,
            )

            Spacer(modifier = Modifier.weight(1f))

            val interactionSource = remember { MutableInteractionSource() }

            // The lambda is remembered only by onRankClick, but it reads standardState.value when
            // clicked, so the currently selected tab is sent even though the lambda is not rebuilt
            // when the tab changes.
            val onRankTabClick = remember(onRankClick) {
                {
                    onRankClick.invoke(standardState.value)
                }
            }

            Image(
                painter = painterResource(id = R.mipmap.ic_gray_arrow),
                contentDescription = "expend",
                modifier = Modifier
                    .background(white)
                    .size(width = 7.dp, height = 11.5.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = onRankTabClick
                    )
            )

        }

        // On selection, the local tab state is updated first, and then the view model is told
        // about the new index.
        ShapeScrollTab(
            modifier = Modifier
                .padding(horizontal = 11.dp, vertical = 13.dp)
                .height(24.dp)
                .fillMaxWidth(),
            tabs = MarketTabUtils.marketTabListRes,
            tabShowList = MarketTabUtils.marketShowNewTabList,
        ) {
            standardState.value = it

            viewModel.marketRankTabIndexChange(it)
        }

        //New Tab
        if (standardState.value == MarketTabUtils.marketTabListRes.indexOf(stringResource(id = RankTab.New.res))) {

            // The enclosing check locates the New tab by looking up its string in
            // marketTabListRes, so this block runs only while that tab is selected. It picks
            // tickers that have onDealing == 3 and newStatus == 1, in list order, and keeps at
            // most five.
            val list = viewModel.coinMarketUI.list.filter {
                it.onDealing == 3 && it.newStatus == 1
            }.run {
                if (this.size > 5) {
                    /**排在最上面的5个新币交易对*/
                    this.subList(0, 5)
                } else {
                    this
                }
            }

            // This runs on every recomposition and rewrites slot i with tradeTime minus the
            // current time in seconds. For example, a tradeTime of 1,000,100 at 1,000,000,000 ms
            // gives 100. A null tradeTime gives a negative value. Slot numbers match positions in
            // list, so each row and its countdown read the same slot.
            list.forEachIndexed { index, item ->
                viewModel.setRemainSecond(
                    index,
                    (item.tradeTime ?: 0L) - System.currentTimeMillis() / 1000,
                )
            }

            if (list.isNotEmpty()) {
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachColumn = Int.MAX_VALUE
                ) {
                    // Each row gets an onRefresh that reloads coins through viewModel.getCoins;
                    // TimeDownView calls it when its countdown reaches zero.
                    list.forEachIndexed { index, item ->

                        val onRefresh: () -> Unit = {
                            viewModel.getCoins()
                        }

                        // remember inside the loop is tracked per loop position and keyed on
                        // onRouterTrade, so each row keeps a stable trade lambda.
                        val onTrade = remember(onRouterTrade) {
                            { coinMarket: String ->
                                onRouterTrade(coinMarket)
                            }
                        }

                        PreReleaseItemScream(
                            index,
                            item,
                            viewModel,
                            onTrade,
                            onRefresh,
                        )

                    }
                }
            }

        }

        // Reading the tab state here passes the current selection down, so the list below follows
        // tab changes.
        val rankTab = standardState.value

        val onCoinClick = remember<(String) -> Unit>(onCoinMarketClick) {
            {
                onCoinMarketClick.invoke(it)
            }
        }

        RankCoinScream(
            viewModel,
            rankTab,
            onCoinClick,
        )
    }
}

private const val TAG = "MarketCollectionScream"

/**
 * Shows the sort header and then up to five tickers chosen by the selected tab, ordered with
 * sortDataList using the current sort. While coinsLoadState is an Error, only the header and the
 * bottom spacer remain.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RankCoinScream(
    viewModel: MarketContractsViewModel,
    tabIndex: Int,
    onCoinMarketClick: (String) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The header gets an empty list and the current sort info. A chosen sort goes to
        // updateMarketSortType, which is expected to change the marketCurSortInfo read below.
        NewMarketSortScream(ArrayList(), tabIndex, true, true, viewModel.marketCurSortInfo, onSortClick = { _, info ->
            viewModel.updateMarketSortType(info)
        })
        if (viewModel.coinsLoadState !is ViewState.Error) {
            var rankCoinList: List<TickersEntity> = listOf()
            val marketCurSortInfo = viewModel.marketCurSortInfo
            // The more-than-five guard keeps the subList(0, 5) calls in the Up and Down branches
            // in range. With five or fewer tickers, rankCoinList stays empty and no rows appear.
            if (viewModel.coinMarketUI.list.size > 5) {
                // The tab position is turned into a RankTab ordinal, so the branches below match
                // on tab type rather than on position.
                val indexT = MarketTabUtils.getRankTabTypeOrdinal(tabIndex)
                Log.d(TAG, "tabIndex: $tabIndex, index: $indexT")
                // Hot: the first five entries of topCoinMarketUI.list, in that list's own order.
                if (indexT == RankTab.Hot.ordinal) {
                    rankCoinList = viewModel.topCoinMarketUI.list
                    if (rankCoinList.size > 5) {
                        rankCoinList = rankCoinList.subList(0, 5)
                    }
                } else if (indexT == RankTab.Up.ordinal) {
                    // Ascending sort then reversed puts the highest rangeAbility first. For
                    // example, 0.12, -0.03 and 0.05 come out as 0.12, 0.05, -0.03, and the first
                    // five are kept.
                    rankCoinList = viewModel.coinMarketUI.list
                        .sortedBy { it.rangeAbility }.reversed().subList(0, 5)
                } else if (indexT == RankTab.Down.ordinal) {
                    // Down: ascending order, so the largest fall comes first.
                    rankCoinList =
                        viewModel.coinMarketUI.list.sortedBy { it.rangeAbility }.subList(0, 5)

                } else if (indexT == RankTab.New.ordinal) {
                    // Slots left out of 5 after the new coins already dealing
                    var startCount =
                        5 - viewModel.coinMarketUI.list.filter { it.onDealing == 3 }
                            .filter { it.newStatus == 1 }
                            .run { if (size > 5) subList(0, 5) else this }.size
                    // The remaining slots are filled with new coins that are not yet dealing,
                    // highest newSort first. For example, two dealing new coins shown in
                    // RankScream's pre-release block give startCount = 3, so at most three appear
                    // here. With five or more dealing coins, startCount is 0 and this list is
                    // empty.
                    rankCoinList =
                        viewModel.coinMarketUI.list.filter { it.onDealing != 3 }
                            .filter { it.newStatus == 1 }
                            .sortedByDescending { it.newSort }.run {
                                if (size > startCount) subList(
                                    0,
                                    startCount
                                ) else this
                            }
                } else if (indexT == RankTab.RWA.ordinal) {
                    // Slots left out of 5 after the RWA coins already dealing
                    var startCount =
                        5 - viewModel.coinMarketUI.list.filter { it.onDealing == 3 }
                            .filter { it.rwaStatus == 1 }
                            .run { if (size > 5) subList(0, 5) else this }.size
                    // RWA uses the same slot count but filters on rwaStatus == 1 and keeps list
                    // order, without sorting by newSort.
                    rankCoinList = viewModel.coinMarketUI.list.filter { it.onDealing != 3 }
                        .filter { it.rwaStatus == 1 }
                        .run {
                            if (size > startCount) subList(0, startCount) else this
                        }
                }
            }
            // Whichever list the tab produced, empty or not, is then ordered by marketCurSortInfo.
            val sortList = viewModel.sortDataList(marketCurSortInfo, rankCoinList)
            FlowColumn(
                Modifier
                    .padding(horizontal = 15.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalArrangement = Arrangement.Start,
                maxItemsInEachColumn = Int.MAX_VALUE
            ) {
                // One RankItemScream row per ticker, in sorted order.
                for (item in sortList) {
                    RankItemScream(item, onCoinMarketClick)
                }
            }
        }
        Spacer(modifier = Modifier.height(5.dp))
    }
}

// A single pre-release coin row: icon, title, a countdown while time remains,
// and a click that routes to trading.
@Composable
fun PreReleaseItemScream(
    index: Int,
    item: TickersEntity,
    viewModel: MarketContractsViewModel,
    onRouterTrade: (String) -> Unit,
    onRefresh: () -> Unit,
) {

    // coinMarket is split on '/', and the first part is shown only when there are at least two
    // parts. "BTC/USDT" shows "BTC", while "BTC" alone shows an empty title.
    val coinMarkets = item.coinMarket?.split('/')
    val interactionSource = remember { MutableInteractionSource() }
    // The whole 50 dp row is clickable without a ripple and sends coinMarket, or an empty string
    // when it is null.
    Row(
        modifier = Modifier
            .background(subWhite)
            .padding(horizontal = 15.dp)
            .fillMaxWidth()
            .height(50.dp)
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) { onRouterTrade(item.coinMarket ?: "") },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        AsyncImage(
            model = item.getIconUrl(),
            contentDescription = "coin",
            modifier = Modifier
                .size(20.dp, 20.dp)
                .clip(RoundedCornerShape(10.dp)),
            placeholder = painterResource(com.galvavex.common.R.mipmap.ic_coin_default),
            error = painterResource(com.galvavex.common.R.mipmap.ic_coin_default)
        )
        common_title(
            text = if (coinMarkets != null && coinMarkets.size > 1) coinMarkets[0] else "",
            modifier = Modifier.padding(start = 6.dp),
            style = ComposeAppTheme.typography.txtS14B,
            color = mainTxt
        )
        Spacer(modifier = Modifier.weight(1f))
        // The countdown is shown only while this index's remaining seconds are positive.
        if (viewModel.getRemainSecond(index) > 0) {
            TimeDownView(index, viewModel) { onRefresh() }
        }
    }
}

// Countdown shown as days, hours, minutes and seconds. Once a second it lowers the view model's
// remaining seconds for this index; when they reach zero it calls onRefresh and stops.
@Composable
fun TimeDownView(index: Int, viewModel: MarketContractsViewModel, onRefresh: () -> Unit){
    // These texts are reassigned from the view model on every recomposition, so they always mirror
    // the slot's current value.
    var dayText by remember { mutableStateOf("") }
    var minuteText by remember { mutableStateOf("") }
    var hourText by remember { mutableStateOf("") }
    var secondText by remember { mutableStateOf("") }

    // LaunchedEffect(Unit) starts once when this view enters composition and is cancelled when it
    // leaves. Trace for a slot holding 2: after 1 s it becomes 1, after another second 0, and on
    // the next tick onRefresh runs, the slot is set to -1 and the loop ends.
    LaunchedEffect(Unit) {
        // A negative slot marks a countdown that has already finished, so the effect returns
        // without refreshing.
        if (viewModel.getRemainSecond(index) < 0){
            return@LaunchedEffect
        }
        delay(1000)
        do {
            var second = viewModel.getRemainSecond(index)
            if (viewModel.getRemainSecond(index) > 0){
                viewModel.setRemainSecond(index, --second)
            }else{
                // onRefresh runs first, then the slot is set to -1, which makes the check below
                // break the loop.
                onRefresh()
                viewModel.setRemainSecond(index, -1)
            }
            if (viewModel.getRemainSecond(index) < 0){
                break
            }
            delay(1000)
        }while (true)
    }

    // Whole-second splits. For example, 90,061 s gives 1 day, hours 90,061 / 3600 = 25 % 24 = 01,
    // minutes 1501 % 60 = 01 and seconds 01.
    dayText = String.format("%d",  viewModel.getRemainSecond(index) / 86400)
    hourText = String.format("%02d", viewModel.getRemainSecond(index) / 3600 % 24)
    minuteText = String.format("%02d", viewModel.getRemainSecond(index) / 60 % 60)
    secondText = String.format("%02d", viewModel.getRemainSecond(index) % 60)

    Row(
        modifier = Modifier.height(24.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        // The day box and its colon are hidden while the day count is "0", so anything under 24
        // hours shows as hh:mm:ss. The None transitions make it appear and vanish instantly.
        AnimatedVisibility(
            visible = dayText.isNotEmpty() && dayText != "0",
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Row (
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth(),
            ) {
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .border(0.5.dp, color = mainBlue, RoundedCornerShape(2.dp)),
                    contentAlignment = Alignment.Center
                ){
                    common_title(
                        text = dayText +"D",
                        color = mainBlue,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
                common_title(
                    text = ":",
                    modifier = Modifier.padding(horizontal = 4.dp),
                    color = mainBlue,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
        }

        // Hours, minutes and seconds sit in filled blue boxes with white text, unlike the outlined
        // day box.
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = hourText,
                color = white,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        common_title(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = mainBlue,
            style = ComposeAppTheme.typography.txtS12N
        )
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = minuteText,
                color = white,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
        common_title(
            text = ":",
            modifier = Modifier.padding(horizontal = 4.dp),
            color = mainBlue,
            style = ComposeAppTheme.typography.txtS12N
        )
        Box(
            modifier = Modifier
                .size(24.dp)
                .background(mainBlue, RoundedCornerShape(2.dp)),
            contentAlignment = Alignment.Center
        ){
            common_title(
                text = secondText,
                color = white,
                style = ComposeAppTheme.typography.txtS12N
            )
        }
    }
}

/**
 * One 42 dp rank row with the coin icon, base coin name, last price and change rate. A tap goes
 * through clickDelay and sends coinMarket, or an empty string when it is null.
 */
@Composable
fun RankItemScream(
    item: TickersEntity,
    onCoinMarketClick: (String) -> Unit
) {
/**
 * 行情排行榜行
 */
    ConstraintLayout(
        modifier = Modifier
            .height(42.dp)
            .fillMaxWidth()
            .background(white)
            .clickable(
                indication = null,
                interactionSource = remember { MutableInteractionSource() },
                onClick = {
                    clickDelay {
                        onCoinMarketClick(item.coinMarket ?: "")
                    }

                }
            )
    ) {
        // One constraint reference for each of the four children placed below.
        val (icon, coin, thumb, rate) = createRefs()
        val img = item.getIconUrl()
        val list = item.coinMarket?.split('/')
        AsyncImage(
            model = img,
            contentDescription = "coin",
            error = painterResource(R.mipmap.ic_coin_default),
            placeholder = painterResource(R.mipmap.ic_coin_default),
            modifier = Modifier
                .size(20.dp)
                .clip(RoundedCornerShape(10.dp))
                .constrainAs(icon) {
                    start.linkTo(parent.start, 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
        )
        // The name is the part before '/' only when the split has at least two parts. The size
        // check also makes sure list is non-null before list!! is used.
        common_title(
            modifier = Modifier
                .constrainAs(coin) {
                    start.linkTo(icon.end, 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = if ((list?.size ?: 0) > 1) list!![0] else "",
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )
        // Linked to both parent edges, so the price is centred horizontally. The rate below sits
        // at the end, under the header's change column.
        common_title(
            modifier = Modifier
                .constrainAs(thumb) {
                    start.linkTo(parent.start, margin = 10.dp)
                    end.linkTo(parent.end, margin = 10.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = assetAmountFormat(item.lastPrice ?: ""),
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )
        // rangeAbility is a fraction, so 0.0532 is passed to toPercentage as 5.32. Both the text
        // and its colour come from rangeAbility.
        common_title(
            modifier = Modifier
                .constrainAs(rate) {
                    end.linkTo(parent.end, margin = 5.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
            text = item.toPercentage(item.rangeAbility * 100),
            color = initMarketChangeColor(item.rangeAbility),
            style = ComposeAppTheme.typography.txtS14B
        )
    }
}

/**
 * A 109 by 79 dp plate card showing the plate name, the plate change, and below them the leading
 * symbol with its own change. The border is applied before the padding, so it sits on the card's
 * edge and the content is inset by 10 and 8.5 dp.
 */
@Composable
fun PlateItemScream(item: PlateDetailInfo, onPlateClick: (Int) -> Unit){
    val cardModifier = Modifier
        .size(109.dp, 79.dp)
        .border(0.5.dp, lineColor50P, RoundedCornerShape(4.dp))
        .padding(horizontal = 10.dp, vertical = 8.5.dp)
    val interactionSource = remember { MutableInteractionSource() }
    Column(
        modifier = cardModifier
            .clickable(
                indication = null,
                interactionSource = interactionSource
            ) {
                // The click is wrapped in clickDelay and then forwarded through
                // plateItemScreamClick.
                clickDelay {
                    plateItemScreamClick(onPlateClick, item)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val symbols = item.symbol?.split("/")
        common_title(
            item.plateName?:"",
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS13B
        )
        // A null rangeAbility is treated as 0.0 for both the percentage text and its colour.
        common_title(
            item.toPercentage((item.rangeAbility?:0.0) * 100),
            color = initMarketChangeColor(item.rangeAbility?:0.0),
            style = ComposeAppTheme.typography.txtS16B
        )
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier,
        ) {
            // First part of a "A/B" symbol, only when the symbol has more than one part
            common_title(
                if(symbols!= null && symbols.size > 1) symbols[0] else "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS10N
            )
            Spacer(modifier = Modifier.width(3.dp))

            common_title(
                item.toPercentage((item.symbolRangeAbility?:0.0) * 100),
                color = initMarketChangeColor(item.symbolRangeAbility?:0.0),
                style = ComposeAppTheme.typography.txtS10N
            )
        }
    }
}

// Hands the plate's id to onPlateClick; a plate without an id opens nothing.
private fun plateItemScreamClick(onPlateClick: (Int) -> Unit, item: PlateDetailInfo) {
    // let invokes onPlateClick only when plateId is non-null.
    item.plateId?.let(onPlateClick)
}

/**
 * A 109 by 120 dp card showing the base coin name and icon, the last price and change coloured by
 * rangeAbility, and a 56 dp line chart built from kLineVOSList closes.
 */
@Composable
fun TopCoinItemScream(
    context: Context,
    item: TickersEntity,
    onCoinMarketClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .size(109.dp,120.dp)
            .border(
                0.5.dp,
                lineColor50P,
                RoundedCornerShape(4.dp)
            )

            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                // The card only signals that it was tapped; the caller decides which coin market
                // string to send.
                onCoinMarketClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val coinName = item.coinMarket?.split('/')
        Row(
            modifier = Modifier
                .padding(start = 8.dp, top = 8.dp, end = 8.dp)
                .fillMaxWidth()
                .height(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            common_title(
                text = if (coinName == null || coinName.size <= 1) "" else coinName[0],
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS10N
            )
            Spacer(modifier = Modifier.weight(1f))
            AsyncImage(
                model = item.getIconUrl(),
                contentDescription = "coin",
                modifier = Modifier
                    .size(16.dp)
                    .clip(
                        RoundedCornerShape(8.dp)
                    ),
                placeholder = painterResource(id = R.mipmap.ic_coin_default),
                error = painterResource(id = R.mipmap.ic_coin_default)
            )
        }

        Spacer(modifier = Modifier.height(2.5.dp))
        common_title(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                ,
            text = item.lastPrice ?: "",
            color = initMarketChangeColor(item.rangeAbility),
            style = ComposeAppTheme.typography.txtS16B
        )
        common_title(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
            ,
            text = item.toPercentage(item.rangeAbility * 100),
            color = initMarketChangeColor(item.rangeAbility),
            style = ComposeAppTheme.typography.txtS10N
        )
        Spacer(modifier = Modifier.height(4.dp))
        val entries = ArrayList<Entry>()
        // The list is reversed before indexing, so its last element is plotted at x = 0. Each
        // close becomes a y value, and the whole record is attached as the entry's data. A null
        // list leaves no entries.
        item.kLineVOSList?.reversed()?.forEachIndexed { index, dta ->
            entries.add(Entry(index.toFloat(), dta.close.toFloat(), dta))
        }
        // 渲染视图
        LineChartView(
            Modifier
                .fillMaxWidth()
                .height(56.dp),
            context = context,
            type = formatRangeChangeType(item.rangeAbility),
            entries = entries
        )
    }
}


/**
 * Wraps an MPAndroidChart LineChart. factory creates a plain chart, and update rebuilds the data
 * set on every recomposition, choosing the fill and line colours by type.
 */
@Composable
fun LineChartView(
    modifier: Modifier,
    context: Context,
    type: RangeChangeType,
    entries: List<Entry>
) {
    AndroidView(modifier = modifier.padding(0.dp), factory = { ctx -> LineChart(ctx) }, update = { chart ->
        val dataSet = LineDataSet(entries, "Label")
        dataSet.color = mainBlue.hashCode()
        // 设置曲线模式
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // 填充曲线下方区域，不绘制圆点
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)
        val rangeChangeBgRes = when (type) {
            // These are drawable resource ids for the fill under the curve: an up gradient, a down
            // gradient, or a gray gradient for None.
            RangeChangeType.Up -> upColor_gradient
            RangeChangeType.Down -> downColor_gradient
            RangeChangeType.None -> MainR.drawable.gradient_gray_p20
        }
        dataSet.fillDrawable = ContextCompat.getDrawable(context, rangeChangeBgRes)

        // 隐藏折线上的点数值
        dataSet.valueTextColor = ContextCompat.getColor(context, MainR.color.transparent)
        dataSet.lineWidth = 1.5f

        val lineTxtColor = when (type) {
            // The line colour follows the same Up, Down or None choice as the fill and is resolved
            // from a colour resource id.
            RangeChangeType.Up -> upColor
            RangeChangeType.Down -> downColor
            RangeChangeType.None -> MainR.color.sub_txt
        }
        dataSet.color = ContextCompat.getColor(context, lineTxtColor)
        val lineData = LineData(dataSet)
        // 设置数据
        chart.data = lineData

        // 刷新图表
        chart.invalidate()
    })

}
