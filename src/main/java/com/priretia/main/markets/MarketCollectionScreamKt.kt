package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white

// Plate section of the markets screen: a title row with an expand arrow, then a
// wrapped grid of the top six plates ordered by rangeAbility, descending.
// The grid is hidden while the plate tickers failed to load.
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PlateScream(
    viewModel: MarketContractsViewModel,
    onPlateClick: (Int?) -> Unit,
) {
    // The Column stacks the header row, the plate grid when it is shown, and a fixed bottom gap.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 14.dp, end = 15.dp, bottom = 14.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            common_title(
                text = stringResource(id = com.priretia.main.R.string.plate),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            // The weighted Spacer takes all leftover width, so the arrow is pushed to the far end
            // of the header row.
            Spacer(modifier = Modifier.weight(1f))
            // Tapping the arrow calls onPlateClick with null, while a tap on a plate item forwards
            // whatever that item passes. Keying remember on onPlateClick keeps the same click
            // lambda until a new callback arrives. A null indication means the tap shows no
            // ripple.
            Image(
                modifier = Modifier
                    .background(white)
                    .size(7.dp, 11.5.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = remember(onPlateClick) { { onPlateClick.invoke(null) } }
                    ),
                painter = painterResource(id = com.priretia.main.R.mipmap.ic_gray_arrow),
                contentDescription = "expend"
            )
        }
        
        // Every state other than Error, loading included, still draws the grid from whatever
        // plateDetailsUI currently holds.
        if (viewModel.plateLoadTickersState !is ViewState.Error) {
            // With at most six items and three per row, the grid has no more than two rows.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                maxItemsInEachRow = 3
            ) {
                // The comparator swaps x and y, so a larger rangeAbility comes first. If
                // rangeAbility can be null, compareValues ranks null lowest, so those plates land
                // last. The sort is stable, so ties keep their incoming order. It runs again on
                // every recomposition of this block.
                val list: List<PlateDetailInfo> = viewModel.plateDetailsUI.list.sortedWith { x, y -> compareValues(y.rangeAbility, x.rangeAbility) }
                // For example, 10 plates keep the first 6 after sorting, 4 plates keep all 4, and
                // an empty list draws nothing.
                val take: List<PlateDetailInfo> = if (list.size > 6) {
                    // subList returns a view over the sorted list rather than a copy.
                    list.subList(0, 6)
                } else {
                    list
                }
                take.forEach { element ->
                    PlateItemScream(element, onPlateClick = { onPlateClick.invoke(it) })
                }
            }
        }
        // The 30dp gap stays even when the grid is hidden.
        Spacer(modifier = Modifier.height(30.dp))
    }
}
