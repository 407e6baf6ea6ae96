/*
 * Shows every plate with its name, symbol and percentage change under a header that can sort by
 * change. onCreate asks the view model for plate tickers and then composes the app bar, the header
 * and a LazyColumn. The rows read a remembered state that the header's sort callback can replace
 * through PlatesCoinsListener. That state resets to the view model's list whenever
 * plateLoadTickersState changes. Each row wraps a PlateOpenAction for its plate as its click.
 */
package com.priretia.main.markets

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.initMarketChangeColor
import com.galvavex.common.ui.compose.SortButton
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.main.R

/** All plates with their change; a plate opens its tickers. */
class PlatesActivity : BaseActivity2() {
    /**
     * Activity-scoped view model, created on first access. The load, the header and the rows all
     * read this same instance.
     */
    val viewModel: MarketContractsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before setContent, so the first composition may run before the list
        // arrives. The keyed remember below picks up each later load.
        viewModel.getPlateTickers(null, 1)
        setContent {
            GlobalTheme {
                Column(Modifier.fillMaxSize().background(white)) {
                    AppBar(title = stringResource(R.string.plate), leftImg = R.mipmap.ic_back, onLeftClick = { finish() })
                    // Keyed on the load state: each load refills the same list, so plateDetailsUI compares equal.
                    val plates = remember(viewModel.plateLoadTickersState) { mutableStateOf(viewModel.plateDetailsUI.list) }
                    // The header sorts from the view model's list rather than from plates.
                    // PlatesCoinsListener writes whatever its callback receives into plates, and
                    // that is the order the rows show.
                    PlateSortScream(viewModel.plateDetailsUI.list, PlatesCoinsListener(plates))
                    LazyColumn(Modifier.padding(horizontal = 15.dp)) {
                        // Iterates the current value of plates, so assigning a new list to
                        // plates.value recomposes the rows in the new order.
                        items(plates.value) {
                            Row(Modifier.fillMaxWidth().height(55.dp).clickable(onClick = PlateItemClickAction(PlateOpenAction(this@PlatesActivity, it))), verticalAlignment = Alignment.CenterVertically) {
                                common_title(it.plateName ?: "", Modifier.weight(1f), color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
                                common_title(it.symbol ?: "", Modifier.weight(1f), color = mainTxt, style = ComposeAppTheme.typography.txtS14B)
                                // rangeAbility is scaled by 100 before formatting, so 0.0523
                                // becomes 5.23. A null counts as 0.0 for both the text and the
                                // colour.
                                common_title(it.toPercentage((it.rangeAbility ?: 0.0) * 100), color = initMarketChangeColor(it.rangeAbility ?: 0.0), style = ComposeAppTheme.typography.txtS14B)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Header row, 32dp high: plate label at the start, name label 148.5dp in, and a sort button
     * for change. Which button state shows depends only on currentType.
     */
    @Composable
    fun PlateSortScream(list: List<PlateDetailInfo>, onSortClick: (List<PlateDetailInfo>) -> Unit) {
        // The sort state lives in this composable rather than the view model, so it starts again
        // at Normal whenever the header re-enters composition.
        val currentType = remember { mutableStateOf(SortChannel.Normal) }
        ConstraintLayout(Modifier.fillMaxWidth().height(32.dp).padding(horizontal = 15.dp)) {
            val (name, coin, change) = createRefs()
            common_title(stringResource(R.string.plate), Modifier.constrainAs(name) { PlateSortScreamPlateConstraints(this) }, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            common_title(stringResource(R.string.name), Modifier.constrainAs(coin) { PlateSortScreamCoinConstraints(this) }, color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            // isNormal is false only while currentType is Change24h. The click handler receives
            // the state, the unsorted list and the callback that reorders the rows.
            SortButton(
                modifier = Modifier.constrainAs(change) { PlateSortScreamChange24hConstraints(this) },
                text = stringResource(R.string.rang_change),
                textColor = subTxt,
                style = ComposeAppTheme.typography.txtS12N,
                isNormal = currentType.value != SortChannel.Change24h,
                onClick = PlateSortScreamChange24hSortClick(currentType, list, onSortClick)
            )
        }
    }
}
