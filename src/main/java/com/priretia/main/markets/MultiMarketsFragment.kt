/*
 * Runs the markets page as a fragment whose view is a ComposeView. When the view is created, it
 * sets the view model's market type and calls the loaders for self lists, hot suggestions, coins,
 * contracts, plates, top tickers and the change chart. It then starts a job that repeats those
 * loads every 15 seconds until onDestroyView cancels it. The composables read list holders such as
 * plateCoinsUI and contractSelfUI from the view model, and write sorted lists and the current sort
 * info back into them. Shared lambdas at the top draw the empty self-list state and a small check
 * mark.
 */
package com.priretia.main.markets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.core.FunctionScope
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.compose.ShapeScrollTab
import com.galvavex.common.ui.compose.SimpleIndicatorTab
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.lineColor50P
import com.priretia.main.contract.MarketListType
import com.priretia.mvvmhabit.entity.TickersEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

// Shared composable lambdas used by the multi markets fragment.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MultiMarketsFragment` {

    /**
     * Draws the empty state with the no-coin icon and the no_self_coin text; lambda_2 draws the
     * same content.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(956586861, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_self_coin,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    internal val lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1690573526, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_self_coin,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Draws the lang_checked image at 12 by 8.7 dp with the content description choose, a fixed
     * mark that reads no state.
     */
    internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1069073915, false, @Composable { _: AnimatedVisibilityScope ->

            Image(
                painterResource(R.mipmap.lang_checked),
                "choose",
                Modifier.size(
                    12.dp,
                    8.7.dp,
                ),
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}

/**
 * Ties refreshJob to the lifetime of one view: onCreateView starts it and onDestroyView cancels
 * it. Polling therefore stops whenever the view is torn down, even if the fragment instance itself
 * lives on.
 */
class MultiMarketsFragment : BaseFragment2() {
    companion object {
        /**
         * Returns a fresh instance with no arguments; nothing goes into a Bundle, so there are no
         * arguments to restore.
         */
        fun instance(): MultiMarketsFragment {
            return MultiMarketsFragment()
        }
    }

    /**
     * Created lazily and scoped to this fragment. NewInstanceFactory builds
     * MarketContractsViewModel through its no-argument constructor, so the factory hands the model
     * no dependencies.
     */
    val viewModel: MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Holds the polling job started in onCreateView. It is null before the first view and after
     * onDestroyView, and it is cancelled before each relaunch so a recreated view never leaves two
     * pollers running side by side.
     */
    private var refreshJob: Job? = null

    // 无限递增的计时流，用于定时刷新行情
    val timer: Flow<Int> = (0..Int.MAX_VALUE)
        .asSequence()
        .asFlow()
        .onEach { delay(15_000L) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The self coin market type and initData come before any loader, so the initial requests
        // run with that type. Because this sits in onCreateView, every view recreation reloads all
        // ten data sets.
        viewModel.initMarketType(MarketListType.SelfCoinMarket)
        viewModel.initData()
        viewModel.getSelfMarkets(MarketListType.SelfCoinMarket)
        viewModel.getSelfMarkets(MarketListType.SelfContractMarket)
        viewModel.getHotCoins_2()
        viewModel.getHotContractCoins_2()
        viewModel.getCoins()
        viewModel.getContracts()
        viewModel.getPlateTickers(null, 1)
        viewModel.getPlates()
        viewModel.getTopTicker("one_hour", 24)
        viewModel.getChangeChart()

        refreshJob?.cancel()
        refreshJob = FunctionScope.launch {
            // The timer flow is cold, so this collect starts it from 0, and onEach waits 15
            // seconds before each value is emitted. The first refresh therefore runs 15 seconds
            // after launch and the n-th at about 15 × n seconds, which is why the loads above are
            // needed for time zero. The same ten loaders are repeated here without initMarketType
            // or initData; with Int.MAX_VALUE plus one values, the flow only ends by cancellation
            // in practice.
            timer.collect {
                viewModel.getSelfMarkets(MarketListType.SelfCoinMarket)
                viewModel.getSelfMarkets(MarketListType.SelfContractMarket)
                viewModel.getHotCoins_2()
                viewModel.getHotContractCoins_2()
                viewModel.getCoins()
                viewModel.getContracts()
                viewModel.getPlateTickers(null, 1)
                viewModel.getPlates()
                viewModel.getTopTicker("one_hour", 24)
                viewModel.getChangeChart()
            }
        }
        return ComposeView(requireContext()).apply {
            // Disposing the composition with the view lifecycle, not the fragment lifecycle,
            // matches the polling job, since both end when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    // Favourites, the overview (market chance) and the market lists, switched by
                    // SwitchScream inside MultiMarketsContent.
                    Box(modifier = Modifier.fillMaxSize().background(white)) {
                        MultiMarketsContent(this@MultiMarketsFragment)()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        refreshJob?.cancel()
        refreshJob = null
        super.onDestroyView()
    }

    @Composable
    internal fun MarketScream() {
        // Runs on every recomposition of this screen and sets the plate coin type again. Opening
        // tab 1 below switches the type to ContractMarket, so the type follows whichever tab was
        // composed last.
        viewModel.initMarketType(MarketListType.PlateCoinMarket)
        // A plate id of -1 stands for the all entry, as the tab labels below show, so an empty
        // list is filled with the all-plates coins; the contract list is checked the same way.
        // Once either list has rows, recomposition does not request them again from here.
        if (viewModel.plateCoinsUI.list.isEmpty()) {
            viewModel.switchPlateCoins(-1)
        }
        if (viewModel.plateContractMarketUI.list.isEmpty()) {
            viewModel.switchContractPlateCoins(-1)
        }
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses plain remember, so the selected tab is lost on a configuration change and
            // starts again at 0, the coin plates.
            var tabIndex by remember { mutableStateOf(0) }
            SimpleIndicatorTab(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp),
                height = 35.dp,
            ) {
                tabIndex = it
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P,
            )
            // Only 0 and 1 have branches; any other index from SimpleIndicatorTab renders nothing
            // below the divider.
            when (tabIndex) {
                0 -> {
                    // Remembered inside the branch, so leaving tab 0 forgets it and coming back
                    // starts at -1, the all plate. The view model's own plate filter is not reset
                    // here.
                    var plateId by remember { mutableStateOf(-1) }
                    // On a plate load error only the plate tabs are hidden; the coin list below
                    // still renders with the last plateId.
                    if (viewModel.plateLoadState !is ViewState.Error) {
                        ShapeScrollTab(
                            modifier = Modifier
                                .height(44.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 11.dp),
                            tabs = viewModel.plateUI.list.map {
                                if (it.plateId != -1) {
                                    it.plateName ?: ""
                                } else {
                                    stringResource(R.string.all)
                                }
                            },
                        ) {
                            // The tab index maps straight into plateUI.list, the same list the
                            // labels came from; a null plateId falls back to -1, the all plate.
                            plateId = viewModel.plateUI.list[it].plateId ?: -1
                            viewModel.switchPlateCoins(plateId)
                        }
                    }
                    CoinsScream(plateId)
                }

                1 -> {
                    // Switching the type during composition leaves the model on ContractMarket
                    // until MarketScream recomposes and sets PlateCoinMarket again.
                    viewModel.initMarketType(MarketListType.ContractMarket)
                    ContractsScream()
                }
            }
        }
    }

    @Composable
    private fun ContractsScream() {
        // scrollToTop survives a configuration change through rememberSaveable, but plateId uses
        // remember. After recreation the plate tabs restart at -1, while a pending jump to the top
        // is still carried out.
        var scrollToTop by rememberSaveable { mutableStateOf(false) }
        var plateId by remember { mutableStateOf(-1) }
        val scope = rememberCoroutineScope()
        val lazyColumnState = rememberLazyListState()
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ShapeScrollTab(
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 11.dp),
                tabs = viewModel.plateContractUI.list.map {
                    if (it.plateId != -1) {
                        it.plateName ?: ""
                    } else {
                        stringResource(R.string.all)
                    }
                },
            ) {
                // Same mapping as the coin tabs: the index reads plateContractUI.list, and a null
                // id becomes -1, the all plate.
                plateId = viewModel.plateContractUI.list[it].plateId ?: -1
                viewModel.switchContractPlateCoins(plateId)
            }
            // After a sort, the sort info is kept on the view model so it outlasts this
            // composable. The sorted list replaces plateContractMarketUI and goes to
            // switchPlatContracts, and scrollToTop asks the list to jump to row 0.
            NewMarketSortScream(
                viewModel.plateContractMarketUI.list,
                plateId,
                sortInfo = viewModel.curContractSortInfo,
            ) { list, sortInfo ->
                viewModel.curContractSortInfo = sortInfo
                viewModel.plateContractMarketUI = ContractMarket(list)
                viewModel.switchPlatContracts(list)
                scrollToTop = true
            }
            RefreshLayout(onRefresh = { viewModel.getContracts() }) {
                // On a contract load error the list is dropped, but RefreshLayout stays, so a pull
                // can still call getContracts.
                if (viewModel.contractsLoadState !is ViewState.Error) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                        state = lazyColumnState,
                    ) {
                        // This runs while the list content is built. The scroll is launched on the
                        // remembered scope and the flag is cleared at once, so one sort produces
                        // one jump, not one per rebuild.
                        if (scrollToTop) {
                            scope.launch { lazyColumnState.scrollToItem(0) }
                            scrollToTop = false
                        }
                        // Read at build time so the rows follow the latest sorted holder;
                        // ContractsScreamItemContent draws each index and receives the whole list.
                        val contracts = viewModel.plateContractMarketUI.list
                        items(contracts.size) { index ->
                            ContractsScreamItemContent(contracts, this@MultiMarketsFragment)(this, index)
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun CoinsScream(plateId: Int) {
        // Held as the MutableState itself, not a delegated var, because the holder object is
        // handed to CoinsScreamListContent below.
        val scrollToTop = rememberSaveable { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val lazyColumnState = rememberLazyListState()
        Column(
            modifier = Modifier.background(subWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // plateId comes from MarketScream, so a plate picked there reaches the sort header.
            // The sort callback stores curCoinSortInfo, replaces plateCoinsUI with the sorted
            // list, passes it to switchPlatCoins and raises the scroll flag.
            NewMarketSortScream(
                viewModel.plateCoinsUI.list,
                plateId,
                false,
                sortInfo = viewModel.curCoinSortInfo,
            ) { list, sortInfo ->
                viewModel.curCoinSortInfo = sortInfo
                viewModel.plateCoinsUI = CoinMarket(list)
                viewModel.switchPlatCoins(list)
                scrollToTop.value = true
            }
            // The market type is reset to PlateCoinMarket before getCoins, since opening the
            // contract tab switches it to ContractMarket.
            RefreshLayout(onRefresh = {
                viewModel.initMarketType(MarketListType.PlateCoinMarket)
                viewModel.getCoins()
            }) {
                if (viewModel.coinsLoadState !is ViewState.Error) {
                    // The rows open their spot K-line; the pending scroll to the top runs there.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(white),
                        state = lazyColumnState,
                        content = CoinsScreamListContent(this@MultiMarketsFragment, scope, scrollToTop, lazyColumnState),
                    )
                }
            }
        }
    }

    @Composable
    internal fun SelfMarkets(tabIndex: Int) {
        // One list state serves both tabs, so the scroll position carries over when tabIndex
        // changes.
        val lazyColumnState = rememberLazyListState()
        Column(
            modifier = Modifier.background(subWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Tab 0 sorts the spot self list and any other index sorts the contract self list. A
            // mutable copy of the sorted list goes to setOperateMarkets under the matching self
            // market type, and that tab's holder is replaced with the sorted list.
            MarketSortScream(list = if (tabIndex == 0) {
                viewModel.coinsSelfUI.list
            } else {
                viewModel.contractSelfUI.list
            }, position = tabIndex, false) { list ->
                viewModel.setOperateMarkets(
                    if (tabIndex == 0) {
                        MarketListType.SelfCoinMarket
                    } else {
                        MarketListType.SelfContractMarket
                    },
                    list.toMutableList(),
                )
                if (tabIndex == 0) {
                    viewModel.coinsSelfUI = CoinMarket(list)
                } else {
                    viewModel.contractSelfUI = ContractMarket(list)
                }
            }
            RefreshLayout(onRefresh = SelfMarketsRefresh(tabIndex, this@MultiMarketsFragment)) {
                // Both tabs are gated on coinsSelfLoadState; an index other than 0 or 1 leaves the
                // refresh area empty.
                if (viewModel.coinsSelfLoadState !is ViewState.Error) {
                    when (tabIndex) {
                        0 -> {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(white),
                                state = lazyColumnState,
                                // An empty self list shows the no-coin item in place of rows.
                                content = SelfMarketsList(this@MultiMarketsFragment, this@Column),
                            )
                        }

                        1 -> {
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(white),
                                state = lazyColumnState,
                                content = SelfMarketsListContent(this@MultiMarketsFragment, this@Column),
                            )
                        }
                    }
                }
            }

        }
    }

    @Composable
    internal fun SelfAllEmptyScream(
        selfTabIndex: Int,
    ) {
        // Tab 0 offers the hot spot coins and any other index the hot contract coins. The same
        // choice decides which choose flag RecommendCoinItem updates and what the add button
        // collects.
        val hotCoins = if (selfTabIndex == 0) {
            viewModel.hotCoins
        } else {
            viewModel.hotContractCoins
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(25.dp))
            common_title(
                text = stringResource(com.galvavex.common.R.string.add_coin_quickly),
                style = ComposeAppTheme.typography.txtS16B,
                color = mainTxt,
            )
            Spacer(modifier = Modifier.height(17.5f.dp))
            // Two fixed columns of 70 dp cards with 10 dp gaps, capped at 480 dp. Six rows take 6
            // × 70 + 5 × 10 = 470 dp, so up to twelve suggestions show before the grid has to
            // scroll.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .heightIn(max = 480.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // No item key is given, so each card's remembered highlight is tied to its
                // position in hotCoins.
                items(hotCoins) { item ->
                    RecommendCoinItem(item, selfTabIndex == 0)
                }
            }
            Spacer(modifier = Modifier.height(30.dp))
            Box(
                modifier = Modifier
                    .width(134.dp)
                    .height(38.dp)
                    .background(
                        color = mainBlue,
                        shape = RoundedCornerShape(20.dp),
                    )
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The button collects the chosen suggestions on the server, into the self
                        // list for this tab.
                        SelfAllEmptyScreamCollect(hotCoins, selfTabIndex, this@MultiMarketsFragment)()
                    },
                contentAlignment = Alignment.Center,
            ) {
                common_title(
                    text = stringResource(com.galvavex.common.R.string.add_to_self),
                    style = ComposeAppTheme.typography.txtS14B,
                    color = white,
                )
            }
            Spacer(modifier = Modifier.height(20.dp))
            common_title(
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    // Opens search (spot) or the futures tab's contract list to add others.
                    onClick = SelfAllEmptyScreamOpen(selfTabIndex, this@MultiMarketsFragment),
                ),
                text = stringResource(com.galvavex.common.R.string.add_other),
                style = ComposeAppTheme.typography.txtS14N,
                color = mainBlue,
            )
        }
    }

    @Composable
    private fun RecommendCoinItem(item: TickersEntity, isMarket: Boolean) {
        // Every card starts highlighted. The colour comes from this local flag alone and is not
        // read back from the view model, so the two only agree through the toggles made here.
        var is3d by remember { mutableStateOf(true) }
        ConstraintLayout(
            modifier = Modifier
                .size(168.dp, 70.dp)
                .background(
                    color = indexBg,
                    shape = RoundedCornerShape(6.dp),
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                ) {
                    // A tap flips the title colour between mainBlue and mainTxt and the coin's
                    // choose flag, which decides whether the add button collects it.
                    is3d = !is3d
                    // A null coinMarket is sent as an empty string.
                    if (isMarket) {
                        viewModel.updateHotCoinsChoose(item.coinMarket.orEmpty(), is3d)
                    } else {
                        viewModel.updateHotContractCoinsChoose(item.coinMarket.orEmpty(), is3d)
                    }
                },
        ) {
            // Linking both top and bottom to the parent centres the title vertically, 12 dp from
            // the start edge.
            val title = createRef()
            common_title(
                text = item.coinMarket ?: "",
                modifier = Modifier.constrainAs(title) {
                    start.linkTo(parent.start, margin = 12.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
                style = ComposeAppTheme.typography.txtS14B,
                color = if (is3d) mainBlue else mainTxt,
            )
        }
    }

    @Composable
    internal fun SwitchScream(
        modifier: Modifier,
        onSelfChooseClick: () -> Unit,
        onCollectionClick: () -> Unit,
        onMarketClick: () -> Unit,
        onSearchClick: () -> Unit,
    ) {
        // Starts at 0, the self tab, and is not saved, so recreation shows the self tab
        // highlighted; the caller's callbacks decide what content is actually shown.
        var selectedTab by remember { mutableIntStateOf(0) }
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // The callback runs before the highlight moves. All three boxes follow the
                        // same pattern with their own index: the selected label uses mainTxt with
                        // txtS19B and the others use subTxt with txtS16N.
                        onSelfChooseClick()
                        selectedTab = 0
                    },
                contentAlignment = Alignment.Center,
            ) {
                common_title(
                    text = stringResource(R.string.self_choose),
                    color = if (selectedTab == 0) mainTxt else subTxt,
                    style = if (selectedTab == 0) {
                        ComposeAppTheme.typography.txtS19B
                    } else {
                        ComposeAppTheme.typography.txtS16N
                    },
                )
            }
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onCollectionClick()
                        selectedTab = 1
                    },
                contentAlignment = Alignment.Center,
            ) {
                common_title(
                    text = stringResource(R.string.market_chance),
                    color = if (selectedTab == 1) mainTxt else subTxt,
                    style = if (selectedTab == 1) {
                        ComposeAppTheme.typography.txtS19B
                    } else {
                        ComposeAppTheme.typography.txtS16N
                    },
                )
            }
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight()
                    .padding(horizontal = 10.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        onMarketClick()
                        selectedTab = 2
                    },
                contentAlignment = Alignment.Center,
            ) {
                common_title(
                    text = stringResource(R.string.market_quotations),
                    color = if (selectedTab == 2) mainTxt else subTxt,
                    style = if (selectedTab == 2) {
                        ComposeAppTheme.typography.txtS19B
                    } else {
                        ComposeAppTheme.typography.txtS16N
                    },
                )
            }
            // The weighted spacer takes the remaining width, pushing the 15 dp search icon to the
            // end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(R.mipmap.ic_market_search),
                contentDescription = "search",
                modifier = Modifier
                    .padding(end = 15.dp)
                    .background(white)
                    .size(15.dp, 15.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                    ) {
                        // Search does not change selectedTab, so the highlighted tab stays as it
                        // was.
                        onSearchClick()
                    },
            )
        }
    }
}
