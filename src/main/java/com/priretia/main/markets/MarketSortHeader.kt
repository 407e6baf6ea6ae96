/*
 * Sorts ticker and plate lists and draws the sort headers whose buttons trigger those sorts. sort
 * turns a channel and direction into an ordered list, falling back to the unsorted snapshot for
 * Normal. MarketSortScream keeps the active channel and that snapshot itself, keyed by tab.
 * NewMarketSortScream takes channel and direction from the caller's SortInfoBean and keeps only
 * the snapshot. Both refresh the snapshot from the incoming list while no sort is active, so
 * Normal can give it back.
 */
package com.priretia.main.markets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SortType
import com.galvavex.common.ui.compose.NewSortButton
import com.galvavex.common.ui.compose.SortButton
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.data.SortInfoBean
import com.priretia.mvvmhabit.entity.TickersEntity

/**
 * Sorts [list] by [channel]. Asc ranks from the largest value down and Desc from the smallest up
 * (as MarketContractsViewModel.sortDataList does); Normal gives back [scream], the unsorted list.
 */
fun sort(
    channel: SortChannel,
    sortType: SortType,
    list: List<TickersEntity>,
    scream: List<TickersEntity>
): List<TickersEntity> {
    // Only last price, 24h change and 24h amount have a key, and any other channel returns list
    // untouched whatever sortType is. Price and amount are parsed from strings, so a non-numeric
    // value becomes a null key.
    val key: (TickersEntity) -> Double? = when (channel) {
        SortChannel.LastPrice -> { it -> it.lastPrice?.toDoubleOrNull() }
        SortChannel.Change24h -> { it -> it.rangeAbility }
        SortChannel.Amount24h -> { it -> it.turnover?.toDoubleOrNull() }
        else -> return list
    }
    // Kotlin orders null keys before every number, so keyless items come first under Desc and last
    // under Asc. For example, prices "3", "1", "2" give 3, 2, 1 for Asc and 1, 2, 3 for Desc. Both
    // sorts are stable, so equal keys keep list's order.
    return when (sortType) {
        SortType.Asc -> list.sortedByDescending(key)
        SortType.Desc -> list.sortedBy(key)
        SortType.Normal -> scream
    }
}

/** Sorts plates by their change; Normal keeps the order given. */
fun sortByRange(sortType: SortType, list: List<PlateDetailInfo>): List<PlateDetailInfo> =
    when (sortType) {
        // Same direction rule as sort: Asc puts the largest change first.
        SortType.Asc -> list.sortedByDescending { it.rangeAbility }
        SortType.Desc -> list.sortedBy { it.rangeAbility }
        SortType.Normal -> list
    }

/**
 * Sort header of the favourite lists: name/total count, last price and 24h change. The sort state
 * is kept here; [onSortClick] gets the sorted list ([position] is the tab it belongs to).
 */
@Composable
fun MarketSortScream(
    list: List<TickersEntity>,
    position: Int,
    sortEnable: Boolean? = true,
    onSortClick: (List<TickersEntity>) -> Unit
) {
    // Both states are keyed on position, so switching tab drops the chosen channel and the
    // snapshot and starts again from Normal.
    val currentType = remember(position) { mutableStateOf(SortChannel.Normal) }
    val defaultList = remember(position) { mutableStateOf(list) }
    // This runs during composition. While no channel is chosen, the snapshot follows every new
    // list; after a click it stays at the last list seen before sorting, and that is what a Normal
    // click gives back.
    if (currentType.value == SortChannel.Normal) defaultList.value = list
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(white)
    ) {
        val (name, price, change) = createRefs()
        // The name/count button sorts by 24h amount. Each button shows as active only while
        // currentType holds its own channel. Handlers capture list from this composition but read
        // defaultList only when clicked.
        SortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(name) { MarketSortScreamNameAnchor(this) },
            text = stringResource(R.string.name) + "/" + stringResource(R.string.total_count),
            textColor = subTxt,
            sortEnable = sortEnable,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = currentType.value != SortChannel.Amount24h,
            onClick = MarketSortScreamAmount24hSortClick(list, onSortClick, currentType, defaultList)
        )
        SortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(price) { MarketSortScreamLastPriceAnchor(this) },
            text = stringResource(R.string.new_price),
            textColor = subTxt,
            sortEnable = sortEnable,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = currentType.value != SortChannel.LastPrice,
            onClick = MarketSortScreamLastPriceSortClick(list, onSortClick, currentType, defaultList)
        )
        SortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(change) { MarketSortScreamChange24hAnchor(this) },
            text = stringResource(R.string.rang_change),
            textColor = subTxt,
            sortEnable = sortEnable,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = currentType.value != SortChannel.Change24h,
            onClick = MarketSortScreamChange24hSortClick(list, onSortClick, currentType, defaultList)
        )
    }
}

/**
 * Sort header whose state lives with the caller ([sortInfo]); [onSortClick] gets the sorted list
 * and the new sort choice. [onlyShowRise] drops the price column (rank lists show the change only).
 */
@Composable
fun NewMarketSortScream(
    sortList: List<TickersEntity>,
    curTab: Int,
    isRose: Boolean? = true,
    onlyShowRise: Boolean = false,
    sortInfo: SortInfoBean,
    onSortClick: (List<TickersEntity>, SortInfoBean) -> Unit
) {
    // Keyed on curTab, so a new tab, or a new plate from the dialog header, starts with a fresh
    // snapshot.
    val listState = remember(curTab) { mutableStateOf(sortList) }
    // While sortInfo.isSort() is false the snapshot tracks sortList, so a later Normal click
    // returns the list as it was before sorting began.
    if (!sortInfo.isSort()) listState.value = sortList
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(32.dp)
            .background(white)
    ) {
        val (name, price, change) = createRefs()
        NewSortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(name) { NewMarketSortStartConstraints(this) },
            text = stringResource(R.string.name) + "/" + stringResource(R.string.total_count),
            textColor = subTxt,
            sortEnable = isRose,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = sortInfo.channel != SortChannel.Amount24h,
            sortType = sortInfo.sortType
        ) {
            // The caller has to store the returned SortInfoBean and pass it back as sortInfo.
            // Otherwise the buttons' isNormal and sortType do not change.
            onSortClick(
                sort(SortChannel.Amount24h, it, sortList, listState.value),
                SortInfoBean(SortChannel.Amount24h, it)
            )
        }
        // When hidden, the price reference is left unused. Name and change keep their own anchors,
        // so their positions do not shift.
        if (!onlyShowRise) {
            NewSortButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .constrainAs(price) { NewMarketSortScreamEndConstraints(this) },
                text = stringResource(R.string.new_price),
                textColor = subTxt,
                sortEnable = isRose,
                style = ComposeAppTheme.typography.txtS12N,
                isNormal = sortInfo.channel != SortChannel.LastPrice,
                sortType = sortInfo.sortType,
                onClick = NewMarketSortScreamLastPriceSortClick(sortList, onSortClick, listState)
            )
        }
        NewSortButton(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .constrainAs(change) { NewMarketSortScreamChange24hConstraints(this) },
            text = stringResource(R.string.rang_change),
            textColor = subTxt,
            sortEnable = isRose,
            style = ComposeAppTheme.typography.txtS12N,
            isNormal = sortInfo.channel != SortChannel.Change24h,
            sortType = sortInfo.sortType,
            onClick = NewMarketSortScreamChange24hSortClick(listState, sortList, onSortClick)
        )
    }
}

/** The sort header of the pair-picker drawers; the sort choice lives with the caller. */
@Composable
fun NewMarketSortDialogScream(
    dataList: List<TickersEntity>,
    plateId: Int,
    symbolSort: SortInfoBean,
    filterSponsor: (List<TickersEntity>, SortInfoBean) -> Unit
) {
    // Always enables sorting and shows the price column. plateId serves as the tab key, so the
    // snapshot resets when the plate changes.
    NewMarketSortScream(dataList, plateId, true, false, symbolSort, filterSponsor)
}
