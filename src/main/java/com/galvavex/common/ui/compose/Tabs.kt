/*
 * Tab rows for the app's screens, all built on two private helpers. rememberTabIndex holds the
 * selected index in a MutableIntState: each row seeds it from its selection parameter and resyncs
 * it when that parameter changes. Each tab's click object receives the index, the caller's
 * callback and that shared state. Every row reads the state during composition to pick styles and
 * indicator colours. IndicatorTabItem draws a title with an optional end slot over a 2dp bar that
 * is transparent when unselected, so tabs keep the same height whether or not they are selected.
 */
package com.galvavex.common.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.white

/**
 * The selection of a tab row: follows [selected] when the caller passes one, otherwise the row
 * keeps it itself (starting at 0).
 */
@Composable
private fun rememberTabIndex(selected: Int?): MutableIntState {
    // remember has no key, so a new selected value never recreates the state. The effect below is
    // the only path from the caller's value into it.
    val state = remember { mutableIntStateOf(selected ?: 0) }
    // The effect runs again only when selected changes. For example, if the caller keeps passing 0
    // while the user moves to tab 1, the state stays 1. Only a change to some other value, say 2,
    // overwrites it. A null value never overwrites the state.
    LaunchedEffect(selected) { if (selected != null) state.intValue = selected }
    return state
}

/**
 * One tab: its title over an indicator bar shown while selected. A null indicatorWidth makes the
 * bar as wide as the title.
 */
@Composable
private fun IndicatorTabItem(
    title: String,
    selected: Boolean,
    style: TextStyle,
    color: Color,
    indicatorWidth: Dp?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    indicatorColor: Color = mainBlue,
    endContent: @Composable () -> Unit = {}
) {
    // IntrinsicSize.Max sizes the column to its widest child. A fillMaxWidth indicator therefore
    // matches the title row's width instead of stretching to the parent.
    Column(
        modifier = modifier
            .width(IntrinsicSize.Max)
            .fillMaxHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weighted box takes the height left above the 2dp bar and centres the title
        // vertically in it.
        Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                common_title(text = title, color = color, style = style)
                // endContent sits right after the title on the same line, for example the "new"
                // mark in SimpleTabEndImageWithIndicator.
                endContent()
            }
        }
        // The bar is always laid out and is only transparent when unselected, so selecting a tab
        // does not shift its title.
        Box(
            modifier = (if (indicatorWidth == null) Modifier.fillMaxWidth() else Modifier.width(indicatorWidth))
                .height(2.dp)
                .background(if (selected) indicatorColor else Color.Transparent, RoundedCornerShape(1.dp))
        )
    }
}

/** Scrolling tab row whose tab contents the caller draws, with a fixed-width indicator. */
@Composable
fun ScrollTab(
    currentIndex: Int,
    modifier: Modifier = Modifier,
    tabItemList: List<String>,
    indicatorWidth: Dp,
    tabHeight: Dp,
    selectedTabContent: @Composable (String, Int) -> Unit,
    unselectedTabContent: @Composable (String, Int) -> Unit,
    onTabItemClick: (Int) -> Unit
) {
    // ScrollTab always passes a non-null index, so its selection follows currentIndex whenever
    // that changes.
    val selected = rememberTabIndex(currentIndex)
    LazyRow(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        items(tabItemList.size) { index ->
            val onClick = remember(index, onTabItemClick) { TabIndexClickAction(index, onTabItemClick, selected) }
            Column(
                modifier = Modifier
                    .height(tabHeight)
                    .padding(horizontal = 15.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // The selection decides which caller slot draws the tab, and both slots get
                    // the title and its index.
                    if (selected.intValue == index) selectedTabContent(tabItemList[index], index)
                    else unselectedTabContent(tabItemList[index], index)
                }
                // The indicator has the fixed width passed in and takes mainBlue only under the
                // selected tab.
                Box(
                    Modifier
                        .width(indicatorWidth)
                        .height(2.dp)
                        .background(if (selected.intValue == index) mainBlue else Color.Transparent)
                )
            }
        }
    }
}

/** Scrolling text tabs with an underline; the end of the row fades out over the last tabs. */
@Composable
fun SimpleScrollTab(
    modifier: Modifier = Modifier,
    selectedIndex: Int,
    titles: List<String>,
    onClick: (Int) -> Unit
) {
    // The row starts with selectedIndex and afterwards follows changes to it, as rememberTabIndex
    // does.
    val selected = rememberTabIndex(selectedIndex)
    ConstraintLayout(modifier = modifier) {
        // There are two references: the scrolling row and the fade strip laid over it.
        val (row, fade) = createRefs()
        LazyRow(
            modifier = Modifier.constrainAs(row, SimpleScrollTabTopLink).fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(titles.size) { index ->
                val isSelected = selected.intValue == index
                IndicatorTabItem(
                    title = titles[index],
                    selected = isSelected,
                    style = if (isSelected) ComposeAppTheme.typography.txtS16B else ComposeAppTheme.typography.txtS16N,
                    color = if (isSelected) mainTxt else subTxt,
                    indicatorWidth = 14.dp,
                    onClick = remember(index, onClick) { TabIndexClickAction(index, onClick, selected) },
                    modifier = Modifier.padding(horizontal = 5.dp)
                )
            }
        }
        // The 20dp strip is drawn after the row, so it lies on top, and it blends from transparent
        // into white. The last visible titles fade while the row still scrolls under the strip.
        Box(
            Modifier
                .constrainAs(fade, SimpleScrollTabEndLink)
                .width(20.dp)
                .fillMaxHeight()
                .background(Brush.horizontalGradient(listOf(Color.Transparent, white)))
        )
    }
}

/**
 * Scrolling row of rounded chips (see ShapeScrollTabItem); chips whose index is in tabShowList
 * carry a red dot.
 */
@Composable
fun ShapeScrollTab(
    modifier: Modifier = Modifier,
    tabs: List<String>,
    tabShowList: List<Int>? = null,
    selectIndex: Int? = null,
    onClick: (Int) -> Unit
) {
    // With a null selectIndex the chip row keeps its own selection, starting at 0.
    val selected = rememberTabIndex(selectIndex)
    // A single ShapeScrollTabItem built from the tabs, dot indices, callback and shared state
    // serves every chip. Each chip calls it with its index.
    val item = ShapeScrollTabItem(tabShowList, onClick, selected, tabs)
    LazyRow(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        items(tabs.size) { index ->
            with(item) { invoke(index) }
        }
    }
}

/** The two self-selected market tabs: 0 spot, 1 contract. */
@Composable
fun SimpleIndicatorTab(
    modifier: Modifier = Modifier,
    height: Dp = 35.dp,
    selectedIndex: Int? = null,
    onClick: (Int) -> Unit
) {
    // A null selectedIndex leaves the choice to the row, starting at spot (0).
    val selected = rememberTabIndex(selectedIndex)
    // The list order fixes the indices the caller receives: spot is 0 and contract is 1.
    val titles = listOf(stringResource(R.string.ic_market_search_spot), stringResource(R.string.contract))
    // actions[i] is the click of tab i, so the order must match titles. Both objects are rebuilt
    // only when onClick changes.
    val actions = listOf(
        remember(onClick) { SelectTab0Action(onClick, selected) },
        remember(onClick) { SelectTab1Action(onClick, selected) }
    )
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        titles.forEachIndexed { index, title ->
            val isSelected = selected.intValue == index
            // The height parameter applies to each tab here, together with 11dp side padding.
            IndicatorTabItem(
                title = title,
                selected = isSelected,
                style = if (isSelected) ComposeAppTheme.typography.txtS14B else ComposeAppTheme.typography.txtS14N,
                color = if (isSelected) mainTxt else subTxt,
                indicatorWidth = 14.dp,
                onClick = actions[index],
                modifier = Modifier.height(height).padding(horizontal = 11.dp)
            )
        }
    }
}

/**
 * Two equal tabs. With counts: "positions (n)" and "current orders (n)"; without: increase and
 * reduce margin.
 */
@Composable
fun SimpleTab(
    modifier: Modifier = Modifier,
    positionCount: Int? = null,
    orderCount: Int? = null,
    selectedIndex: Int? = null,
    onClick: (Int) -> Unit
) {
    // SimpleTab keeps or follows its selection the same way as the other rows.
    val selected = rememberTabIndex(selectedIndex)
    // Either count switches the tabs to count mode, and a missing count shows as 0. For example,
    // positionCount 3 with orderCount null formats the two titles with 3 and 0.
    val titles = if (positionCount != null || orderCount != null) {
        listOf(
            stringResource(R.string.keep_position_, positionCount ?: 0),
            stringResource(R.string.current_entrust, orderCount ?: 0)
        )
    } else {
        // With no counts at all, the titles are the increase-margin and reduce-margin resources.
        listOf(stringResource(R.string.add_security_deposit), stringResource(R.string.reduce_security_deposit))
    }
    val actions = listOf(
        remember(onClick) { SelectTab0Action(onClick, selected) },
        remember(onClick) { SelectTab1Action(onClick, selected) }
    )
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        titles.forEachIndexed { index, title ->
            val isSelected = selected.intValue == index
            // Each tab gets half the row width. Its null indicatorWidth makes the bar as wide as
            // its title, not as wide as the half.
            Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                IndicatorTabItem(
                    title = title,
                    selected = isSelected,
                    style = if (isSelected) ComposeAppTheme.typography.txtS14B else ComposeAppTheme.typography.txtS14N,
                    color = if (isSelected) mainTxt else subTxt,
                    indicatorWidth = null,
                    onClick = actions[index]
                )
            }
        }
    }
}

/** Tabs titled by string resources, spaced by itemSpacing, with an underline. */
@Composable
fun SimpleTabWithIndicator(
    modifier: Modifier = Modifier,
    items: List<Int>,
    itemSpacing: Dp,
    selectedTabIndex: Int,
    isIndicatorWidthAuto: Boolean = false,
    textColor: Color = mainTxt,
    onValueChange: (Int) -> Unit
) {
    // items holds string resource ids, resolved per tab with stringResource, and the index of each
    // id is what onValueChange receives.
    val selected = rememberTabIndex(selectedTabIndex)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        items.forEachIndexed { index, res ->
            val isSelected = selected.intValue == index
            // With isIndicatorWidthAuto the bar matches the title width; otherwise it is 14dp.
            // textColor only colours the selected tab, and the others use subTxt.
            IndicatorTabItem(
                title = stringResource(res),
                selected = isSelected,
                style = if (isSelected) ComposeAppTheme.typography.txtS16B else ComposeAppTheme.typography.txtS16N,
                color = if (isSelected) textColor else subTxt,
                indicatorWidth = if (isIndicatorWidthAuto) null else 14.dp,
                onClick = remember(index, onValueChange) { TabIndexClickAction(index, onValueChange, selected) }
            )
        }
    }
}

/**
 * Text tabs with an indicator; tabs whose index is in tipsResList carry a red dot. With
 * enableFlexSpaces the tabs spread over the whole width, otherwise they scroll, spaceWidth apart.
 */
@Composable
fun SimpleTabTipsWithIndicator(
    modifier: Modifier = Modifier,
    title: List<String>,
    tipsResList: List<Int>? = null,
    indicatorWidth: Dp = 14.dp,
    spaceWidth: Dp = 14.dp,
    selectedIndex: Int,
    enableFlexSpaces: Boolean = false,
    selectedStyle: TextStyle = ComposeAppTheme.typography.txtS16B,
    unSelectedStyle: TextStyle = ComposeAppTheme.typography.txtS16N,
    colors: Color = mainTxt,
    background: Boolean = false,
    onClick: (Int) -> Unit
) {
    // The selectedIndex parameter seeds the selection and resyncs it whenever it changes.
    val selected = rememberTabIndex(selectedIndex)
    // When background is set, white is added after the caller's modifier.
    val rowModifier = if (background) modifier.background(white) else modifier
    // Both layouts below share this one tab lambda. A null tipsResList means no dots at all.
    val tab: @Composable (Int) -> Unit = { index ->
        val isSelected = selected.intValue == index
        CircleTips(tipsResList?.contains(index) == true) {
            IndicatorTabItem(
                title = title[index],
                selected = isSelected,
                style = if (isSelected) selectedStyle else unSelectedStyle,
                color = if (isSelected) colors else subTxt,
                indicatorWidth = indicatorWidth,
                onClick = remember(index, onClick) { TabIndexClickAction(index, onClick, selected) }
            )
        }
    }
    // SpaceBetween puts the first tab at the start and the last at the end, with equal gaps
    // between them, and spaceWidth is ignored. The row does not scroll, so all titles must fit.
    if (enableFlexSpaces) {
        Row(rowModifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            title.indices.forEach { tab(it) }
        }
    } else {
        // In scrolling mode the tabs are exactly spaceWidth apart.
        LazyRow(rowModifier, horizontalArrangement = Arrangement.spacedBy(spaceWidth), verticalAlignment = Alignment.CenterVertically) {
            items(title.size) { tab(it) }
        }
    }
}

/**
 * Scrolling text tabs; a tab whose index is in newFlag shows the "new" mark after its title
 * (when showDot is set).
 */
@Composable
fun SimpleTabEndImageWithIndicator(
    modifier: Modifier = Modifier,
    tabSpacing: Dp,
    tabList: List<String>,
    newFlag: List<Int>,
    titleStyleNormal: TextStyle,
    titleStyleSelected: TextStyle,
    colorSelected: Color,
    colorNormal: Color = subTxt,
    selectIndex: Int,
    showDot: Boolean,
    onClick: (Int) -> Unit
) {
    // The row starts with selectIndex and follows changes to it.
    val selected = rememberTabIndex(selectIndex)
    LazyRow(modifier, horizontalArrangement = Arrangement.spacedBy(tabSpacing), verticalAlignment = Alignment.CenterVertically) {
        items(tabList.size) { index ->
            val isSelected = selected.intValue == index
            IndicatorTabItem(
                title = tabList[index],
                selected = isSelected,
                style = if (isSelected) titleStyleSelected else titleStyleNormal,
                color = if (isSelected) colorSelected else colorNormal,
                indicatorWidth = 14.dp,
                onClick = remember(index, onClick) { TabIndexClickAction(index, onClick, selected) },
                endContent = {
                    if (showDot && newFlag.contains(index)) {
                        // The mark needs both showDot and the index in newFlag. With showDot
                        // false, no tab shows it, whatever newFlag holds.
                        Spacer(Modifier.width(2.dp))
                        // The "new" image is drawn at a fixed 16x8dp after a 2dp gap and has no
                        // content description.
                        Image(
                            painter = painterResource(R.mipmap.main_announcement_icon_new),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp, 8.dp)
                        )
                    }
                }
            )
        }
    }
}
