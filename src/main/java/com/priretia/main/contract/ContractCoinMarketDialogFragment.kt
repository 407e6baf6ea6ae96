/*
 * Shows a bottom-sheet picker of contract tickers whose whole UI is built in Compose inside the
 * fragment's view. onCreateView hosts a ComposeView that renders NavigationDrawerContent with the
 * view model's two ticker lists. Switching tabs or editing the search text calls back into
 * MarketContractsViewModel to reload or filter those lists. Each row is drawn by ContractItem, and
 * tapping one hands its TickersEntity to itemClick and then dismisses the sheet. The host should
 * set itemClick before a row is tapped; if it is null, a tap only closes the sheet.
 */
package com.priretia.main.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.DrawerSearchScream
import com.galvavex.common.ui.compose.SimpleTabWithIndicator
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.mvvmhabit.entity.TickersEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Locale

class ContractCoinMarketDialogFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to this fragment through viewModels and built by NewInstanceFactory, so
     * MarketContractsViewModel must have a no-argument constructor. Its contractMarketUI and
     * contractSelfUI lists are the only data source for the composables below.
     */
    val marketViewModel: MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Read at the moment a row is tapped, not when the row is composed, so the host can assign it
     * at any point before the user picks an item.
     */
    var itemClick: OnItemClickListener? = null
    interface OnItemClickListener {
        fun onItemClick(itemData: TickersEntity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The view is created in code rather than inflated, so the inflater and container are not
     * used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val composeView = ComposeView(requireContext()).apply {
            // DisposeOnLifecycleDestroyed(viewLifecycleOwner) keeps the composition alive until
            // the fragment's view lifecycle is destroyed, instead of disposing it when the view is
            // detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner),
            )

            setContent {
                // The contract list feeds the standard tab (index 1) and the self list feeds the
                // self tab (index 0).
                NavigationDrawerContent(marketViewModel.contractMarketUI.list, marketViewModel.contractSelfUI.list)
            }
        }
        return composeView
    }


    /**
     * Lays out a fixed 275dp column with, from top to bottom: title, tabs, search field, column
     * header, and list. The two remembered states below are shared by the tabs, the search field,
     * the header and the list, so changing either state recomposes all of them.
     */
    @Composable
    fun NavigationDrawerContent(contracts: List<TickersEntity>, selfs: List<TickersEntity>) {
        // Starts at 1, so the sheet opens on the second tab and shows the contracts list. Index 0
        // is the self list, and every check below treats any value other than 0 as the contracts
        // tab.
        val selectedPosition = remember { mutableIntStateOf(1) }
        // Holds the raw text as typed. It is cleared on every tab switch so that a filter typed on
        // one tab is not shown on the other.
        val searchTxt = remember { mutableStateOf("") }
        Column(
            Modifier
                .width(275.dp)
                .fillMaxHeight()
                .background(white, RoundedCornerShape(0.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .padding(start = 15.dp)
            ) {
                common_title(
                    text = stringResource(id = R.string.contract),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS18B
                )
            }
            Divider(
                color = lineColor50P,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
            )
            // The label order matters: index 0 is self_choose and index 1 is u_standard, which
            // matches the selectedPosition checks. On a change, the handler stores the index and
            // clears the search. It then calls initMarketType before the matching fetch. Position
            // 0 leads to SelfContractMarket and then getSelfMarkets; any other position leads to
            // ContractMarket and then getContracts.
            SimpleTabWithIndicator(
                Modifier
                    .wrapContentWidth()
                    .height(35.dp)
                    .padding(horizontal = 15.dp),
                arrayListOf(R.string.self_choose, R.string.u_standard),
                itemSpacing = 28.dp,
                selectedTabIndex = selectedPosition.intValue,
                onValueChange = { position ->
                    selectedPosition.intValue = position
                    searchTxt.value = ""
                    if (position == 0) marketViewModel.initMarketType(MarketListType.SelfContractMarket)
                    else marketViewModel.initMarketType(MarketListType.ContractMarket)
                    if (position == 0) marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
                    else marketViewModel.getContracts()
                }
            )

            Divider(
                color = lineColor50P,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
            )
            // Each keystroke stores the text unchanged but sends an upper-cased copy to the view
            // model. For example, "btc" is searched as "BTC". Locale.ROOT keeps locale-specific
            // casing rules, such as the Turkish dotted i, out of the query. Tab 0 routes the query
            // to selfSearch and every other tab routes it to search.
            DrawerSearchScream(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 15.dp), searchTxt = searchTxt.value, onTextChange = {
                searchTxt.value = it

                if (selectedPosition.intValue == 0)
                    marketViewModel.selfSearch(searchTxt.value.uppercase(Locale.ROOT))
                else
                    marketViewModel.search(searchTxt.value.uppercase(Locale.ROOT))
            }
            )
            Divider(
                color = lineColor50P,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
            )

            // The header, divider and list are stacked purely by top-to-bottom links between the
            // three refs, not by a Column.
            ConstraintLayout {
                val (header, line, list) = createRefs()
                // Column headers of the list, depending on the selected tab
                ConstraintLayout(
                    modifier = Modifier
                        .constrainAs(header) { top.linkTo(parent.top) }
                        .fillMaxWidth()
                        .height(if (selectedPosition.intValue == 0) 25.dp else 50.dp)
                        .padding(horizontal = 15.dp),
                ) {
                    // The header is 25dp tall on the self tab and 50dp tall on the other tab. On
                    // the self tab, "selected" sits at the start and "symbol" at the end, aligned
                    // to the first label's baseline.
                    if (selectedPosition.intValue == 0) {
                        val (selected, coin) = createRefs()
                        createHorizontalChain(selected, coin)
                        common_title(
                            modifier = Modifier.constrainAs(selected) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                            },
                            text = stringResource(R.string.selected), color = colorResource(com.galvavex.common.R.color.lineColor40P), textAlign = TextAlign.Start, style = ComposeAppTheme.typography.txtS11B
                        )
                        common_title(
                            modifier = Modifier.constrainAs(coin) {
                                end.linkTo(parent.end)
                                baseline.linkTo(selected.baseline)
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                            },
                            text = stringResource(R.string.symbol), color = colorResource(com.galvavex.common.R.color.lineColor40P), textAlign = TextAlign.End, style = ComposeAppTheme.typography.txtS11B
                        )
                    } else {
                        // In the contract header, chart and code form a packed chain biased at
                        // 0.6f, and "symbol" is pinned to the start and centred vertically.
                        val (chart, coin, code, price, now) = createRefs()
                        createHorizontalChain(chart, code, chainStyle = ChainStyle.Packed(0.6f))
                        createHorizontalChain(price, now)
                        common_title(
                            modifier = Modifier.constrainAs(coin) {
                                start.linkTo(parent.start)
                                centerVerticallyTo(parent)
                                width = Dimension.wrapContent
                                height = Dimension.wrapContent
                            },
                            text = stringResource(R.string.symbol), color = colorResource(com.galvavex.common.R.color.lineColor40P), textAlign = TextAlign.Start, style = ComposeAppTheme.typography.txtS11B
                        )
                        // Stretches between 20dp after the symbol label and 12dp before the
                        // latest-price label. The trend image is centred within that span, so the
                        // span width depends on the two labels around it.
                        Row(
                            Modifier.constrainAs(chart) {
                                start.linkTo(coin.end, margin = 20.dp)
                                end.linkTo(code.start, margin = 12.dp)
                                width = Dimension.fillToConstraints
                                baseline.linkTo(coin.baseline)
                            },
                            horizontalArrangement = Arrangement.Center
                        ) {
                            Image(
                                painterResource(com.galvavex.common.R.drawable.ic_market_trends),
                                null,
                                Modifier.size(105.dp, 15.dp),
                            )
                        }
                        // Despite the ref names, "code" carries the latest-price label and "price"
                        // the change label, matching the row below, where code shows lastPrice and
                        // price shows the 24h change.
                        common_title(
                            modifier = Modifier
                                .constrainAs(code) { end.linkTo(parent.end); baseline.linkTo(price.baseline); }
                                .width(80.dp),
                            text = stringResource(R.string.latest_price), color = colorResource(com.galvavex.common.R.color.lineColor40P), textAlign = TextAlign.End, style = ComposeAppTheme.typography.txtS11B
                        )
                        // Pinned to the end on the symbol label's baseline. The latest-price label
                        // links its baseline to this one, so both share one text line. Each is
                        // fixed at 80dp.
                        common_title(
                            modifier = Modifier
                                .constrainAs(price) {
                                    end.linkTo(parent.end)
                                    baseline.linkTo(coin.baseline)
                                }
                                .width(80.dp),
                            text = stringResource(R.string.change), color = colorResource(com.galvavex.common.R.color.lineColor40P), textAlign = TextAlign.End, style = ComposeAppTheme.typography.txtS11B
                        )
                    }
                }
                Divider(
                    color = lineColor50P,
                    modifier = Modifier
                        .constrainAs(line) { top.linkTo(header.bottom) }
                        .fillMaxWidth()
                        .height(0.5.dp)
                )
                // Rows come from selfs on tab 0 and from contracts otherwise. Each row is given
                // the matching marketType, so ContractItem picks the layout that fits the header
                // above it.
                LazyColumn(
                    Modifier
                        .constrainAs(list) { top.linkTo(line.bottom) }
                        .fillMaxWidth()
                ) {
                    if (selectedPosition.intValue == 0) {
                        // The self list is copied with toMutableList, so the rows read from a
                        // snapshot taken during this composition.
                        itemsIndexed(selfs.toMutableList()) { _, item ->
                            ContractItem(item, marketType = MarketListType.SelfContractMarket)
                        }
                    } else {
                        itemsIndexed(contracts) { _, item ->
                            ContractItem(item, marketType = MarketListType.ContractMarket)
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws one 50dp row whose layout is chosen by marketType. isClicked only changes the
     * background, to lineColor50P when true and white otherwise. No caller in this class passes
     * it, so rows use the default white.
     */
    @Composable
    fun ContractItem(entity: TickersEntity, isClicked: Boolean = false, marketType: MarketListType) {
        val scope = rememberCoroutineScope()
        // The starting value is whether this entity's coinMarket equals the one in
        // ContractModule.currentTickerCache. Because remember has no key, that comparison is made
        // only once for this row's slot in the composition.
        val isSelfTab = remember {
            mutableStateOf(entity.coinMarket == ContractModule.currentTickerCache.coinMarket)
        }
        // The tap handler passes the entity to the listener before calling dismiss(), so the host
        // receives the selection while the fragment is still attached.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .background(if (isClicked) lineColor50P else white)
                .clickable(
                    onClick = {
                        isSelfTab.value = true
                        itemClick?.onItemClick(entity)
                        dismiss()
                    }
                )
        ) {
            // The self layout shows only a star icon inside 15dp of horizontal padding at the
            // start and the coin name at the end. A null coinMarket is shown as an empty string.
            if (marketType == MarketListType.SelfContractMarket) {
                val (starImage, coinMarket) = createRefs()
                createHorizontalChain(starImage, coinMarket)
                //自选
                Box(
                    modifier = Modifier
                        .constrainAs(starImage) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }
                        .padding(horizontal = 15.dp)
                ) {
                    Image(
                        painterResource(R.drawable.ic_self_stared),
                        modifier = Modifier.size(16.dp), contentDescription = null
                    )
                }
                //币种
                common_title(
                    modifier = Modifier
                        .constrainAs(coinMarket) {
                            end.linkTo(parent.end)
                            centerVerticallyTo(parent)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        },
                    text = entity.coinMarket ?: "",
                    style = ComposeAppTheme.typography.txtS13B
                )
            } else {
                // Star, coin and chart form a packed chain from the start, while code and price
                // are chained and pinned to the end. This mirrors the contract header's column
                // positions.
                val (star, coin, chart, code, price) = createRefs()
                createHorizontalChain(star, coin, chart, chainStyle = ChainStyle.Packed)
                createHorizontalChain(code, price)
                //自选游离
                Column(
                    modifier = Modifier
                        .constrainAs(star) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                            // A bias of 0.1f pulls the packed chain toward the start instead of
                            // centring it.
                            horizontalBias = 0.1f
                        }
                        .padding(end = 12.dp)
                ) {
                    Image(
                        painterResource(R.drawable.ic_contract_self),
                        modifier = Modifier.size(16.dp), contentDescription = null
                    )
                }
                common_title(
                    modifier = Modifier
                        .constrainAs(coin) {
                            start.linkTo(star.end)
                            centerVerticallyTo(parent)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        },
                    text = entity.coinMarket ?: "",
                    style = ComposeAppTheme.typography.txtS13B
                )
                // Fills the space between 60dp after the coin name and the start of the
                // latest-price text. The smaller 85 by 11dp trend image is centred within it.
                Row(
                    Modifier
                        .constrainAs(chart) {
                            start.linkTo(coin.end, margin = 60.dp)
                            end.linkTo(code.start)
                            width = Dimension.fillToConstraints
                            baseline.linkTo(coin.baseline)
                            horizontalBias = 0.1f
                        }
                        .padding(horizontal = 18.dp),
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Image(
                        painterResource(com.galvavex.common.R.drawable.ic_market_trends),
                        null,
                        Modifier.size(85.dp, 11.dp),
                    )
                }
                // Shows lastPrice, or "0.0" when it is null. The colour is decided by whether the
                // text that toPercentage returns contains '+'. For example, a rangeAbility of
                // 0.0123 is passed as 1.23.
                common_title(
                    modifier = Modifier
                        .constrainAs(code) {
                            end.linkTo(parent.end)
                            baseline.linkTo(price.baseline)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        },
                    text = entity.lastPrice ?: 0.0.toString(),
                    color = operateColor('+' in entity.toPercentage(entity.rangeAbility * 100)),
                    style = ComposeAppTheme.typography.txtS12M
                )
                // Shows the same toPercentage text that was used to colour the price, with the
                // same colour rule. As a result, the price and the change of one row are always
                // drawn in the same colour.
                common_title(
                    modifier = Modifier
                        .constrainAs(price) {
                            baseline.linkTo(coin.baseline)
                            end.linkTo(parent.end)
                            width = Dimension.wrapContent
                            height = Dimension.wrapContent
                        }, text = entity.toPercentage(entity.rangeAbility * 100),
                    color = operateColor('+' in entity.toPercentage(entity.rangeAbility * 100)),
                    style = ComposeAppTheme.typography.txtS12M
                )
            }
        }
    }
}
