package com.priretia.main.markets

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry

// Draws the distribution section: a title row with an expand toggle, an optional bar chart and a pie view.
@Composable
fun ChangeDistributionScream(context: Context, viewModel: MarketContractsViewModel) {
    // Starts expanded. Plain remember keeps the toggle across recompositions but not across
    // activity recreation.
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
                titleColor = mainTxt,
                textStyle = ComposeAppTheme.typography.txtS16B,
            )
            // Takes the free width, pushing the toggle icon to the row end.
            Spacer(modifier = Modifier.weight(1f))
            // Paired with indication = null, so tapping the arrow shows no ripple.
            val interactionSource = remember {
                MutableInteractionSource()
            }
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
            // Reversed so the last value in barChartNum sits at x = 0, e.g. [3, 5, 7] gives
            // entries (0, 7), (1, 5), (2, 3). A null list leaves no entries.
            viewModel.changeChartUI.barChartNum?.reversed()?.forEachIndexed { index, value ->
                list.add(BarEntry(index.toFloat(), value.toFloat()))
            }
            // Passing barChart as an argument reads the lazy value, so the chart is built at this
            // call.
            val barChart by lazy { BarChart(context) }
            ChangeBarChart(
                context, Modifier
                    .fillMaxWidth()
                    .height(125.dp), barChart, list
            )
        }
        // Outside the isExpand block, so the pie view always shows; only the bar chart collapses.
        Spacer(modifier = Modifier.height(4.dp))
        //视图
        ChangeSimpleView(
            Modifier.padding(horizontal = 15.dp), viewModel.changeChartUI.pieChartProportions
        )
    }
}
