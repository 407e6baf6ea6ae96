package com.priretia.main.markets

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.compose.initMarketChangeColor
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.priretia.main.R as MainR
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.downColor_gradient
import com.priretia.mvvmhabit.utils.upColor
import com.priretia.mvvmhabit.utils.upColor_gradient

/**
 * Fixed 109 x 120 dp tile showing base coin, icon, last price, change and a small trend line.
 */
@Composable
fun TopCoinItemScream(
    context: Context,
    item: TickersEntity,
    onCoinMarketClick: () -> Unit
) {
    // The whole tile is clickable with no ripple, since indication is null.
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
                onCoinMarketClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the part before the first '/' is shown, e.g. "BTC/USDT" gives "BTC"; a null value
        // or one without a slash shows an empty title.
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
                textColor = mainTxt,
                textStyle = ComposeAppTheme.typography.txtS10N
            )
            // Weighted spacer pushes the icon to the right edge.
            Spacer(modifier = Modifier.weight(1f))
            // The default coin icon shows while loading and when the URL fails to load.
            AsyncImage(
                model = item.iconUrl,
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
        // Price and change both take their color from rangeAbility, so the two lines always match.
        common_title(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
                ,
            text = item.lastPrice ?: "",
            textColor = initMarketChangeColor(item.rangeAbility),
            textStyle = ComposeAppTheme.typography.txtS16B
        )
        // rangeAbility is a fraction, scaled to percent before formatting, e.g. 0.0235 becomes
        // 2.35.
        common_title(
            modifier = Modifier
                .padding(start = 8.dp, end = 8.dp)
            ,
            text = item.toPercentage(item.rangeAbility * 100),
            textColor = initMarketChangeColor(item.rangeAbility),
            textStyle = ComposeAppTheme.typography.txtS10N
        )
        Spacer(modifier = Modifier.height(4.dp))
        val entries = ArrayList<Entry>()
        // The list is plotted in reverse, so x is the position after reversing, and each Entry
        // keeps its source item as data. A null or empty list gives an empty chart.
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


@Composable
fun LineChartView(
    modifier: Modifier,
    context: Context,
    type: RangeChangeType,
    entries: List<Entry>
) {
    // The chart is created once in factory; update rebuilds the whole data set from entries each
    // time it runs.
    AndroidView(modifier = modifier.padding(0.dp), factory = { ctx -> LineChart(ctx) }, update = { chart ->
        val dataSet = LineDataSet(entries, "Label")
        dataSet.color = mainBlue.hashCode()
        // 设置曲线模式
        dataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
        // 填充曲线下方区域，不绘制圆点
        dataSet.setDrawFilled(true)
        dataSet.setDrawCircles(false)
        val rangeChangeBgRes = when (type) {
            RangeChangeType.Up -> upColor_gradient
            RangeChangeType.Down -> downColor_gradient
            // A type of None gets a gray fill instead of the up or down gradient.
            RangeChangeType.None -> MainR.drawable.gradient_gray_p20
        }
        dataSet.fillDrawable = ContextCompat.getDrawable(context, rangeChangeBgRes)

        // 隐藏折线上的点数值
        dataSet.valueTextColor = ContextCompat.getColor(context, MainR.color.transparent)
        dataSet.lineWidth = 1.5f

        val lineTxtColor = when (type) {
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
