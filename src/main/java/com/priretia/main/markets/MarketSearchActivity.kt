/*
 * Runs a market search screen in Jetpack Compose: onCreate starts loading spot, contract, earn and
 * top-ticker data into MarketContractsViewModel, and one search-text state chooses what is shown
 * under the search bar. With no text, the screen shows recent-search chips and the hot spot,
 * contract and earn lists. With text, MarketSearchViewModel filters the loaded lists, and the
 * results appear under tabs: one mixed list plus one tab per kind. Recent searches are written
 * through setRecentTickers, read back through getRecentTickers in onResume and mirrored in
 * viewModel.recentTickersUI. Tapping a row or chip opens KChartActivity, FuturesKChartActivity or
 * FinancialProductsActivity, passing the market name, or the earn coin id and name, as extras.
 */
package com.priretia.main.markets

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.MarketEmpty
import com.galvavex.common.ui.compose.MarketSearchScream
import com.galvavex.common.ui.compose.ShapeScrollTab
import com.galvavex.common.ui.compose.SimpleTabTipsWithIndicator
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.R
import com.priretia.main.activity.FinancialProductsActivity
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.FinancialEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.getRecentTickers
import com.priretia.mvvmhabit.utils.setRecentTickers
import com.priretia.mvvmhabit.utils.setSerializableObject

class MarketSearchActivity : BaseActivity2() {
    /**
     * Both view models come from the activity's ViewModelStore through no-argument construction,
     * so they outlive configuration changes. The composables read MarketContractsViewModel for
     * source data and MarketSearchViewModel for filtered results.
     */
    val viewModel by viewModels<MarketContractsViewModel> { ViewModelProvider.NewInstanceFactory() }
    val searchViewModel by viewModels<MarketSearchViewModel> { ViewModelProvider.NewInstanceFactory() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // The market type is set ahead of initData and the loaders. These calls sit in onCreate,
        // so they run again each time the activity is recreated, even though the retained view
        // model may already hold data.
        viewModel.initMarketType(MarketListType.SearchMarket)
        viewModel.initData()
        viewModel.getCoins()
        viewModel.getContracts()
        viewModel.getFinancialList()
        viewModel.getTopTicker(dimension = "one_hour", 2 * 12)

        setContent {
            GlobalTheme {
                // Composition starts with an empty search text: history and hot lists until a
                // text is typed, then the matches.
                var searchTxt by remember { mutableStateOf("") }
                // The search bar stays on top in both states; only the content under it is
                // swapped.
                Column {
                    // Each text change replaces searchTxt, which recomposes this Column; the
                    // finish callback closes the activity.
                    SearchScream(onSearch = { searchTxt = it }, onFinish = { finish() })
                    // The test is isEmpty, not isBlank, so a single space already switches to the
                    // result screen and is handed to the filter as the search text.
                    if (searchTxt.isEmpty()) { HistorySearchRecord(); HotCoin() } else SearchCoinListScream(searchTxt)
                }
            }
        }
    }

    /**
     * Shows filtered results for searchTxt, or the empty-state view when filtering produced
     * nothing.
     */
    @Composable
    fun SearchCoinListScream(searchTxt: String) {
        // Runs when the text changes and when the spot, contract or earn list arrives or is
        // replaced, so a text typed before the lists arrive still finds them. The empty-state check
        // and all tab bodies below read the filtered results from searchViewModel.
        LaunchedEffect(searchTxt, viewModel.coinMarketUI, viewModel.contractMarketUI, viewModel.financialCoins.toList()) {
            // The earn key is a toList() copy because keys are compared by equality: the same list
            // instance changed in place would compare equal to itself, whereas a fresh copy
            // differs from the last one whenever its contents differ.
            searchViewModel.filterMarketInfo(
                searchTxt,
                spotList = viewModel.coinMarketUI.list,
                contractList = viewModel.contractMarketUI.list,
                earnList = viewModel.financialCoins
            )
        }
        //状态为空
        if (searchViewModel.allSearchMarketList.isEmpty()) {
            // LaunchedEffect runs after the composition is applied, so on the first frame for a
            // new text this check still sees whatever the previous filtering left.
            MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_data)
        } else {
            SearchCoinPageCompose()
        }

    }

    /**
     * Draws the result tabs from searchTabRes and the list for the selected tab. The selection
     * lives only as long as this composable does. It survives new texts while results stay
     * non-empty, but an empty result removes the composable, so the next results start on the
     * first tab.
     */
    @Composable
    fun SearchCoinPageCompose() {
        // Kept as a holder, not only as a delegated var, because the All tab hands the holder
        // itself to SearchTabItemContent, which then shares the same state as the tab strip.
        val stateHolder = remember { mutableIntStateOf(0) }
        var state by stateHolder
        // remember without keys reads searchTabRes once, when this composable enters composition.
        // A later replacement of that value is not seen until the composable is composed afresh.
        val searchTabs =
            remember { searchViewModel.searchTabRes }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Titles keep the order of searchTabs, so the index reported in onClick selects the
            // searchTabs entry at the same position.
            val listTitles = searchTabs.map { stringResource(it.res) }
            SimpleTabTipsWithIndicator(
                modifier = Modifier
                    .padding(horizontal = 11.dp)
                    .height(35.dp)
                    .fillMaxWidth(),
                title = listTitles,
                indicatorWidth = 14.dp,
                selectedIndex = state,
                enableFlexSpaces = true,
                selectedStyle = ComposeAppTheme.typography.txtS16B,
                unSelectedStyle = ComposeAppTheme.typography.txtS16N,
                colors = mainTxt,
                onClick = {
                    state = it
                }
            )

            // Any index at or past the tab count falls back to the first tab before it is used;
            // with four tabs, an index of 4 becomes 0. Writing state here triggers another
            // recomposition with the corrected value.
            if (state >= searchTabs.size) {
                state = 0
            }

            // Each tab type takes its own list from searchViewModel. The All tab mixes kinds under
            // headers, while each of the others lists one kind.
            when (searchTabs[state]) {
                SearchCoinType.All -> {
                    // The All tab is one LazyColumn over allSearchMarketList, the same list whose
                    // emptiness decided whether these tabs are shown at all.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                    ) {
                        // One mixed list drives the whole tab. SearchCoinType elements become
                        // section headers, TickersEntity elements become spot or contract rows by
                        // their type and FinancialEntity elements become earn rows. Elements of
                        // any other type produce no row.
                        searchViewModel.allSearchMarketList.forEach {
                            when (it) {
                                is TickersEntity -> // 现货、合约
                                    item {
                                        // A spot row opens KChartActivity, a contract row
                                        // FuturesKChartActivity.
                                        with(CoinOrContractSearchItemContent(this@MarketSearchActivity, it)) { invoke() }
                                    }

                                is FinancialEntity -> //理财
                                    item {
                                        // Earn rows in the mixed list use the same content class
                                        // as the Earn tab.
                                        with(EarnSearchItemContent(this@MarketSearchActivity, it)) { invoke() }
                                    }

                                is SearchCoinType -> //"现货、合约、理财"
                                    item {
                                        // Headers receive the tab list and the shared selection
                                        // holder along with their type.
                                        with(SearchTabItemContent(this@MarketSearchActivity, it, searchTabs, stateHolder)) { invoke() }
                                    }
                            }
                        }
                    }
                }

                SearchCoinType.Spot -> //现货
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                    ) {
                        // Rows are added with one item call per entry and no keys, so Compose
                        // identifies them by their position in the list.
                        searchViewModel.spotSearchMarketList.forEach {
                            item {
                                // Spot rows here use CoinSearchItemContent, while the mixed list
                                // uses CoinOrContractSearchItemContent for the same entity type.
                                with(CoinSearchItemContent(this@MarketSearchActivity, it)) { invoke() }
                            }
                        }
                    }

                SearchCoinType.Future ->// 合约
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                    ) {
                        searchViewModel.contractSearchMarketList.forEach {
                            item {
                                // Contract tab rows likewise use their own content class,
                                // ContractSearchItemContent.
                                with(ContractSearchItemContent(this@MarketSearchActivity, it)) { invoke() }
                            }
                        }
                    }

                SearchCoinType.Earn -> { //理财
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                    ) {
                        searchViewModel.earnSearchMarketList.forEach {
                            item {
                                // This is the same EarnSearchItemContent used for earn rows in the
                                // All tab, so both tabs render an earn entry the same way.
                                with(EarnSearchItemContent(this@MarketSearchActivity, it)) { invoke() }
                            }
                        }
                    }
                }

            }

        }


    }

    /**
     * Draws a 35dp white header row holding the title string of the given SearchCoinType in the
     * bold 16 style. The caller's modifier comes first, so its settings apply before this row's
     * background, width, padding and height.
     */
    @Composable
    fun MarketSearchHeaderItem(
        type: SearchCoinType,
        modifier: Modifier = Modifier
    ) {
        ConstraintLayout(
            modifier = modifier
                .background(white)
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .height(35.dp)
        ) {
            common_title(
                text = stringResource(type.res),
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }
    }

    /**
     * Opens FinancialProductsActivity for an earn coin, passing the id under currentCoinIdKey and
     * the name under currentCoinNameKey; both arrive here nullable.
     */
    fun openFinancialPage(coinId: Int?, coinName: String?) {
        startActivity(
            Intent(
                this,
                FinancialProductsActivity::class.java
            )
                .putExtra("currentCoinIdKey", coinId)
                .putExtra("currentCoinNameKey", coinName)
        )
    }

    /**
     * Hot earn row: a 60dp white row showing the coin name, or empty text when the name is null,
     * that opens the product page on tap. Unlike EarnSearchItem, it does not add the coin to the
     * recent searches.
     */
    @Composable
    fun EarnItem(item: FinancialEntity, listIndex: Int) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    openFinancialPage(item.coinId, item.coinName)
                },
        ) {
            common_title(
                text = item.coinName ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }
    }

    /**
     * Stores an earn entry in the recent searches in the TickersEntity form the history chips
     * read: the coin name goes into coinMarket, and type 3 marks the entry as earn.
     */
    fun onEarnDataToTickersEntityToSet(item: FinancialEntity) {
        val tickersEntity = TickersEntity()
        tickersEntity.coinMarket = item.coinName
        tickersEntity.type = 3
        // A missing id is stored as -1, and the history chip later passes that -1 to
        // openFinancialPage as the coin id.
        tickersEntity.coinId = item.coinId ?: -1
        setRecentTickers(tickersEntity)
    }


    /**
     * Earn row that records the coin in the recent searches and then opens the product page.
     */
    @Composable
    fun EarnSearchItem(item: FinancialEntity) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    // The entry is saved here, but the chips only show it after onResume reloads
                    // the stored list when the user comes back.
                    onEarnDataToTickersEntityToSet(item)
                    openFinancialPage(item.coinId, item.coinName)
                },
        ) {
            common_title(
                text = item.coinName ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }
    }

    /**
     * Hot contract row: shows the market name and opens FuturesKChartActivity with it as the
     * coinMarket extra. It adds nothing to the recent searches.
     */
    @Composable
    fun ContractItem(item: TickersEntity, listIndex: Int) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    startActivity(
                        Intent(
                            this@MarketSearchActivity,
                            FuturesKChartActivity::class.java
                        )
                            .putExtra("coinMarket", item.coinMarket)
                    )
                },
        ) {
            common_title(
                text = item.coinMarket ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }

    }

    /**
     * Same row and destination as ContractItem, but without the index parameter.
     */
    @Composable
    fun ContractSearchItem(item: TickersEntity) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    startActivity(
                        Intent(
                            this@MarketSearchActivity,
                            FuturesKChartActivity::class.java
                        )
                            .putExtra("coinMarket", item.coinMarket)
                    )
                },
        ) {
            common_title(
                text = item.coinMarket ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }
    }

    /**
     * Hot spot row: shows the market name and opens KChartActivity with the coinMarket extra,
     * without touching the recent searches.
     */
    @Composable
    fun CoinItem(item: TickersEntity, listIndex: Int) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    startActivity(
                        Intent(
                            this@MarketSearchActivity,
                            KChartActivity::class.java
                        )
                            .putExtra("coinMarket", item.coinMarket)
                    )
                },
        ) {
            common_title(
                text = item.coinMarket ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }

    }

    /**
     * Same row and destination as CoinItem, but without the index parameter.
     */
    @Composable
    fun CoinSearchItem(item: TickersEntity) {
        val interactionSource = remember { MutableInteractionSource() }
        ConstraintLayout(
            modifier = Modifier
                .background(white)
                .fillMaxWidth()
                .height(60.dp)
                .clickable(
                    interactionSource = interactionSource,
                    //用来去除水波纹
                    indication = null
                ) {
                    startActivity(
                        Intent(
                            this@MarketSearchActivity,
                            KChartActivity::class.java
                        )
                            .putExtra("coinMarket", item.coinMarket)
                    )
                },
        ) {
            common_title(
                text = item.coinMarket ?: "",
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt
            )
        }

    }

    /**
     * Search bar with 8dp of space above and 18dp below. Typed text is forwarded unchanged to
     * onSearch, and the finish action to onFinish.
     */
    @Composable
    fun SearchScream(onSearch: (String) -> Unit, onFinish: () -> Unit) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(8.dp))
            // MarketSearchScream owns the text field; this wrapper only supplies its size, colour
            // and callbacks, and its clear callback here does nothing but hide the soft keyboard.
            MarketSearchScream(
                modifier = Modifier
                    .height(40.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                tipColor = mainTxt,
                onTextChange = { onSearch(it) },
                onFinished = { onFinish() },
                onClearClick = {
                    KeyboardUtils.hideSoftInput(this@MarketSearchActivity)
                }
            )
            Spacer(modifier = Modifier.height(18.dp))
        }

    }

    /**
     * Recent-search header with a clear icon, followed by one chip per entry from
     * getLimitRecentTickers, wrapped onto as many rows as the width needs.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun HistorySearchRecord() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            //历史搜索
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                common_title(
                    text = stringResource(id = R.string.search_history),
                    modifier = Modifier.padding(start = 15.dp),
                    style = ComposeAppTheme.typography.txtS16B,
                    color = mainTxt
                )
                // The weighted spacer takes the free width, pushing the clear icon to the right
                // edge.
                Spacer(modifier = Modifier.weight(1f))
                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_clear), // 图片资源
                    contentDescription = "clear", // 描述
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(14.dp, 14.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Both the stored list under recent_tickers and the in-memory
                            // recentTickersUI are emptied, so the chips disappear now rather than
                            // at the next reload.
                            setSerializableObject(
                                "recent_tickers",
                                arrayListOf<TickersEntity>()
                            )
                            viewModel.recentTickersUI = CoinMarket(arrayListOf())
                        }
                )
            }

            // 使用FlowRow布局
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(9.dp),
                verticalArrangement = Arrangement.spacedBy(5.dp)
            ) {

                // Each chip is 24dp high and as wide as its text plus 8.5dp on each side, drawn on
                // a rounded indexBg background.
                viewModel.getLimitRecentTickers().forEach {
                        Box(
                            modifier = Modifier
                                .wrapContentWidth()
                                .height(24.dp)
                                .background(
                                    color = indexBg, shape = RoundedCornerShape(3.dp)
                                )
                                .padding(horizontal = 8.5.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null
                                ) {
                                    // A history chip opens the page for its type: type 3 the
                                    // product page, type 1 FuturesKChartActivity, others KChartActivity.
                                    if (it.type == 3) {
                                        // For earn entries, coinMarket holds the coin name written
                                        // by onEarnDataToTickersEntityToSet, so it is passed on as
                                        // the name.
                                        openFinancialPage(it.coinId, it.coinMarket)
                                    } else {
                                        // Both chart pages receive the same coinMarket extra; only
                                        // the target class depends on the type.
                                        startActivity(
                                            Intent(
                                                this@MarketSearchActivity,
                                                if (it.type == 1) FuturesKChartActivity::class.java else KChartActivity::class.java
                                            )
                                                .putExtra(
                                                    "coinMarket",
                                                    it.coinMarket
                                                )
                                        )
                                    }
                                },
                            contentAlignment = Alignment.Center // 内容居中
                        ) {
                            // Contract entries show the market name, a space and the sustainable
                            // label; for example, market X shows as X followed by that label. The
                            // empty-string fallback applies only to the other branch.
                            val text =
                                if (it.type == 1) "${it.coinMarket} ${stringResource(id = R.string.sustainable)}" else it.coinMarket
                                    ?: ""
                            common_title(
                                text,
                                style = ComposeAppTheme.typography.txtS12N,
                                color = mainTxt
                            )
                        }


                }
            }

        }


    }

    /**
     * Reloads the recent searches on every resume, which covers both the first start and each
     * return from a page opened here. A null result from getRecentTickers becomes an empty list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.recentTickersUI = CoinMarket(getRecentTickers() ?: arrayListOf())

    }


    /**
     * Hot lists shown while no text is entered. An outer strip switches between top trades and
     * trending earn, and top trades has an inner switch for spot and contract. Both selections are
     * remembered only while this composable is shown, so typing a text and clearing it again
     * resets both to index 0.
     */
    @Composable
    fun HotCoin() {
        var financialListTopSelectItem by remember { mutableIntStateOf(0) }
        var spotAndContractSelectItem by remember { mutableIntStateOf(0) }

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SimpleTabTipsWithIndicator(
                modifier = Modifier
                    .padding(horizontal = 11.dp)
                    .height(40.dp)
                    .fillMaxWidth(),
                title = arrayListOf(
                    stringResource(R.string.ic_market_search_top_trade),
                    stringResource(R.string.ic_market_search_trending_earn)
                ),
                indicatorWidth = 14.dp,
                selectedIndex = financialListTopSelectItem,
                enableFlexSpaces = true,
                selectedStyle = ComposeAppTheme.typography.txtS16B,
                unSelectedStyle = ComposeAppTheme.typography.txtS16N,
                colors = mainTxt,
                onClick = {
                    financialListTopSelectItem = it
                }
            )
            // Index 1 is trending earn; any index other than 0 or 1 draws nothing below the strip.
            if (financialListTopSelectItem == 1) {
                if (viewModel.hotFinancialCoinsUI.isNotEmpty()) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                    ) {
                        // Keys are the row positions, so when the list changes, each row keeps its
                        // remembered state by index rather than by coin.
                        itemsIndexed(
                            viewModel.hotFinancialCoinsUI,
                            key = { index, _ -> index }
                        ) { index, item ->

                            EarnItem(item, index)
                        }
                    }
                } else {
                    MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_data)

                }

            } else if (financialListTopSelectItem == 0) {
                // Index 0 shows the spot and contract switch, with spot selected first.
                ShapeScrollTab(
                    modifier = Modifier
                        .height(44.dp)
                        .fillMaxWidth()
                        .padding(horizontal = 11.dp),
                    tabs = arrayListOf(
                        stringResource(R.string.ic_market_search_spot),
                        stringResource(R.string.contract)
                    ),
                    onClick = {
                        spotAndContractSelectItem = it
                    },
                    selectIndex = spotAndContractSelectItem
                )
                if (spotAndContractSelectItem == 1) {
                    // The contract list is read directly from topContractCoins, with no
                    // loading-state check, unlike the spot list.
                    if (viewModel.topContractCoins.isNotEmpty()) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(white),
                        ) {
                            itemsIndexed(
                                viewModel.topContractCoins,
                                key = { index, _ -> index }
                            ) { index, item ->
                                ContractItem(item, index)
                            }
                        }
                    } else {
                        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_data)
                    }

                } else if (spotAndContractSelectItem == 0) {
                    // When loading the top tickers ended in ViewState.Error, neither the list nor
                    // the empty view is drawn under the switch.
                    if (viewModel.topTickersState !is ViewState.Error) {
                        if (viewModel.topCoinMarketUI.list.isNotEmpty()) {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(white),
                            ) {
                                // The emptiness check reads the full topCoinMarketUI list, but the
                                // rows come from getTopLimitCoins.
                                val topLimitCoins = viewModel.getTopLimitCoins()
                                itemsIndexed(
                                    topLimitCoins,
                                    key = { index, _ -> index }
                                ) { index, item ->
                                    CoinItem(item, index)
                                }
                            }
                        } else {
                            MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_data)
                        }

                    }
                }
            }
        }

    }

}
