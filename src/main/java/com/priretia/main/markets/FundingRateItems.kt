/*
 * Adds the funding rate history to a lazy list as one header item followed by one row per paging
 * slot. Each row shows the period's time and its rate as a percentage. Loading is driven from
 * inside the list through the activity's view model, so rows keep arriving only while the list
 * keeps being scrolled.
 */
package com.priretia.main.markets

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The history list: a time/rate header, then one row per loaded period. Reaching the last row asks
 * the paging source for the next page.
 */
internal fun LazyListScope.FundingRateItems(
    items: LazyPagingItems<FundingRateEntity>,
    activity: FundingRateActivity,
    columnScope: ColumnScope
) {
    // The header is its own item, so the data rows below are indexed from 0 for the first record.
    item {
        with(columnScope) {
            // Time takes the weighted width and rate sits at its natural width on the right; data
            // rows use the same split, so the columns line up.
            Row(Modifier.fillMaxWidth().height(36.dp).padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
                common_title(stringResource(R.string.time), Modifier.weight(1f), style = ComposeAppTheme.typography.txtS12N, color = subTxt)
                common_title(stringResource(R.string.funding_rate), style = ComposeAppTheme.typography.txtS12N, color = subTxt)
            }
        }
    }
    items(items.itemCount) { index ->
        val item = items[index] ?: return@items
        if (index == items.itemCount - 1) {
            // Keyed on index, the effect runs once when a new last index is composed. When the
            // next page raises itemCount, the new last row fires it again.
            LaunchedEffect(index) { activity.viewModel.loadNext() }
        }
        val rate = item.rate ?: ""
        Row(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 15.dp), verticalAlignment = Alignment.CenterVertically) {
            common_title(dateFormat(item.historyTime ?: 0L, "yyyy-MM-dd HH:mm"), Modifier.weight(1f), style = ComposeAppTheme.typography.txtS14N, color = mainTxt)
            // The rate is a fraction shown as a percent, cut (not rounded) to four decimals:
            // "0.000123456" × 100 = 0.0123456 → "0.0123%". Null or non-numeric rates show "--".
            common_title(
                if (rate.isNum()) BigDecimal(rate).multiply(BigDecimal(100)).setScale(4, RoundingMode.DOWN).toPlainString() + "%" else "--",
                style = ComposeAppTheme.typography.txtS14N,
                color = mainTxt
            )
        }
    }
}
