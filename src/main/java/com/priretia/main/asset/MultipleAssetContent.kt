/*
 * Builds the Compose UI of the asset page: a 44 dp header row with a scrollable tab strip and a
 * record icon, above a pull-to-refresh area that holds the asset list. The composable owns two tab
 * indices and three visibility flags and passes them as MutableState to AssetListContent, so
 * changes made there decide which tip or detail dialog is drawn here. Tab selection, refresh and
 * the icon click go to action objects built around the fragment, which also supplies the view
 * model and the detail dialog.
 */
package com.priretia.main.asset

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.compose.ShowPilotTip
import com.galvavex.common.ui.compose.SimpleScrollTab

// Content of the asset page shown in the fragment's ComposeView
class MultipleAssetContent(
    private val fragment: MultipleAssetFragment,
    private val composeView: ComposeView,
) {

    @Composable
    operator fun invoke() {
        // rememberSaveable keeps both tab indices across configuration changes and state
        // restoration; each starts at 0, the first tab.
        val financialTabIndex = rememberSaveable {
            mutableIntStateOf(0)
        }
        val contractTabIndex = rememberSaveable {
            mutableIntStateOf(0)
        }
        // The three flags use plain remember, so after recreation they start false again and any
        // open tip or dialog is gone.
        val pilotTipVisible = remember {
            mutableStateOf(false)
        }
        val positionDetailVisible = remember {
            mutableStateOf(false)
        }
        val strongClosingTipVisible = remember {
            mutableStateOf(false)
        }

        // Overlays are emitted before the Column, and only while their flag is true; each dismiss
        // lambda is wrapped in remember so recomposition reuses one instance instead of building a
        // new one each pass.
        if (pilotTipVisible.isVisible()) {
            ShowPilotTip(stringResource(R.string.pilot_tip),
                remember { { pilotTipVisible.setVisible(false) } })
        }

        if (positionDetailVisible.isVisible()) {
            // PositionDetailDialog is called on the fragment and composed in this scope; its
            // dismiss callback clears positionDetailVisible.
            fragment.PositionDetailDialog(remember { { positionDetailVisible.setVisible(false) } })
        }

        if (strongClosingTipVisible.isVisible()) {
            ShowPilotTip(stringResource(R.string.strong_closing_tip),
                remember { { strongClosingTipVisible.setVisible(false) } })
        }

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .height(44.dp)
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start)
            {
                // weight(1f) gives the tab strip all the width the icon leaves; the selected index
                // comes from the view model, and the tab names are held as string resource ids,
                // resolved through the view's resources on every recomposition.
                SimpleScrollTab(Modifier
                    .weight(1f)
                    .padding(start = 5.dp),
                    fragment.viewModel.assetTabIndex,
                    fragment.viewModel.tabNames.map {
                        composeView.resources.getString(it)
                    },
                    AssetTabSelectedListener(fragment))
                // The icon is fixed at 15.38 by 16 dp with 15 dp of end padding, and a tap runs
                // OpenPackageHistoryAction.
                Image(
                    painter = painterResource(id = R.mipmap.ic_asset_record),
                    contentDescription = "record",
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .background(white)
                        .size(15.38f.dp, 16.dp)
                        .clickable(onClick = OpenPackageHistoryAction(fragment))
                )
            }

            // AssetListContent is built and invoked at once on each composition of the refresh
            // content; it gets the same MutableState objects, so it reads the tab indices and can
            // set the flags that show the overlays above.
            RefreshLayout(onRefresh = RefreshAssetAction(fragment),
                content = { AssetListContent(
                    fragment,
                    contractTabIndex,
                    financialTabIndex,
                    pilotTipVisible,
                    positionDetailVisible,
                    strongClosingTipVisible)() })
        }
    }

    /**
     * These helpers only read and write value, giving the flag checks and dismiss lambdas readable
     * names.
     */
    private fun MutableState<Boolean>.isVisible(): Boolean = value

    private fun MutableState<Boolean>.setVisible(v: Boolean) {
        value = v
    }

}
