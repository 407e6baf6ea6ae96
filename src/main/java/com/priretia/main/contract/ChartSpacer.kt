/*
 * Leaves blank vertical space matching the chart height: 238.dp when viewModel.kChartExpand is
 * true, otherwise 36.dp.
 */
package com.priretia.main.contract

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ChartSpacer(fragment: ContractFragment) {
    Spacer(
        Modifier.height(
            if (fragment.viewModel.kChartExpand) 238.dp else 36.dp
        )
    )
}
