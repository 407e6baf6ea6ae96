package com.priretia.main.home

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.galvavex.common.core.BaseFragment2
import com.galvavex.common.ui.GlobalTheme
import com.priretia.main.activity.ScanLoginActivity
import com.priretia.main.contract.MarketListType
import com.priretia.main.markets.MarketContractsViewModel
import com.priretia.main.units.isLoginOrToLogin
import com.priretia.mvvmhabit.entity.LoginScanType
import com.priretia.mvvmhabit.utils.initLangType
import com.priretia.mvvmhabit.utils.showToast
import com.google.zxing.activity.ScanCodeActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galvavex.common.core.ViewState
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.white
import com.priretia.main.markets.NewMarketSortScream
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.galvavex.common.ui.*
import com.priretia.mvvmhabit.entity.TickersEntity
import kotlinx.coroutines.delay
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.wrapContentHeight
import com.priretia.main.activity.MainActivity
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.cardBg
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.indexBg
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.textColor
import com.priretia.main.activity.BrowserActivity
import com.priretia.main.markets.MarketSearchActivity
import com.priretia.main.notice.MessagesActivity
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.ui.draw.clip
import coil.compose.AsyncImage
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.R
import com.priretia.main.markets.TimeDownView
import androidx.compose.foundation.border
import androidx.compose.material.Icon
import androidx.constraintlayout.compose.Dimension
import com.galvavex.common.ui.compose.initMarketChangeBgColor
import com.galvavex.common.ui.compose.initMarketChangeTextColor
import com.galvavex.common.ui.getDarkBlueBrush
import com.galvavex.common.ui.primary
import com.galvavex.common.ui.subLine
import com.galvavex.common.ui.transWhite
import com.priretia.mvvmhabit.utils.assetAmountFormat
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.MainYellow
import com.galvavex.common.ui.White
import com.galvavex.common.ui.clickable_common_text
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.LaunchedEffect
import com.priretia.main.units.clickDelay
import com.priretia.mvvmhabit.utils.getZendeskLangStr
import com.priretia.main.contract.colorChange
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.collectAsState
import com.galvavex.common.ui.common_txt
import java.math.BigDecimal
import kotlin.math.min
import androidx.compose.material3.Divider
import com.alibaba.android.arouter.launcher.ARouter
import com.galvavex.common.ui.compose.SimpleTabEndImageWithIndicator
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.subTxtP50
import com.priretia.main.activity.DepositSelectActivity
import com.priretia.main.activity.FinancialProductsActivity
import com.priretia.main.activity.InvitationRewardActivity
import com.priretia.main.markets.RankTab
import com.priretia.main.util.MarketTabUtils
import com.priretia.mvvmhabit.entity.MainTabIndexEntity
import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper
import com.priretia.mvvmhabit.module.router.RouteHelper
import org.greenrobot.eventbus.EventBus
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.compose.MarketEmpty
import com.galvavex.common.ui.compose.RefreshLayout
import com.priretia.main.activity.FuturesKChartActivity
import com.priretia.main.activity.KChartActivity
import com.priretia.main.markets.ContractItem
import com.priretia.main.markets.MarketItem

/**
 * 首页
 */
// Home screen; its header bar holds the user, search, support, scan and message controls.

class HomeFragment : BaseFragment2() {

    /**
     * Opens MessagesActivity from the header's message icon; whatever the result code, its
     * callback reloads the unread count, so the badge is current after that screen closes.
     */
    private var messageStartForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Requests the CAMERA permission for the scan icon; only a grant goes on to open the scanner,
     * and a denial ends the flow with no message.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Opens ScanLoginActivity once uploadLoginScan has answered with a Scanning result; of its
     * results, only SCAN_LOGIN_CANCEL_CODE is acted on.
     */
    private var scanLoginStartForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Opens ScanCodeActivity; an OK result carries the scanned text under the extra
     * "qr_scan_result".
     */
    private var scanStartForResult: ActivityResultLauncher<Intent>? = null
    /**
     * Scanned code kept between the steps of the QR login: the scanner callback writes it and the
     * login screen's cancel callback reads it. If the scanner returns OK without that extra it
     * stays null, and neither upload runs.
     */
    private var uuid: String? = null
    /**
     * HomeViewModel scoped to this fragment and built by HomeModule.HomeFactory; it survives view
     * recreation but not the fragment.
     */
    val viewModel: HomeViewModel by viewModels { HomeModule.HomeFactory() }
    /**
     * Market view model scoped to this fragment; NewInstanceFactory builds it through its
     * no-argument constructor, so that constructor must exist.
     */
    val marketViewModel: MarketContractsViewModel by viewModels { ViewModelProvider.NewInstanceFactory() }

    /**
     * Reloads everything the screen shows. It is called from onResume and from RefreshLayout's
     * onRefresh, so each return to the screen repeats every request and sends the websocket
     * subscription again. Each call only starts a load; the results land in view-model state that
     * the Composables read.
     */
    internal fun refresh() {
        // Sets the ranked spot list type and rankOnHome before initData and getCoins run, so those
        // loads start with these settings. It also replaces any self list type set by
        // initMarketType; HomeFragmentContent sets that type again only when its selfTabIndex
        // effect reruns.
        marketViewModel.initMarketType(MarketListType.RankCoinMarket)
        initLangType(requireContext())
        marketViewModel.rankOnHome = true
        // Asked for here without a login check; onHiddenChanged asks for it only when logged in.
        viewModel.getAssetSum()
        marketViewModel.initData()
        marketViewModel.getCoins()
        // Sends the websocket subscription on every refresh, not once per fragment.
        subscribeWholeMarketData()
        // The period "one_hour" and the count 24 are passed to getTopTicker as they stand.
        marketViewModel.getTopTicker("one_hour", 24)
        viewModel.getUserRoute()
	viewModel.getBanner()
	viewModel.getAnnouncements()
        viewModel.getUnreadCount()
        viewModel.requestNewUserActivityInfo()
	viewModel.getRankingsConfig()
        marketViewModel.getPlates()
        marketViewModel.getContracts()
        marketViewModel.getFinancialList()
    }

    /**
     * Creates all four launchers and is called from onCreate. registerForActivityResult must be
     * called before the fragment reaches STARTED, so moving these calls into a click handler or
     * onResume would throw IllegalStateException.
     */
    private fun initResultLauncher() {
        scanStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // Overwrites the code of any earlier scan, so a later cancel always refers to
                    // the most recent scan.
                    uuid = result.data?.getStringExtra("qr_scan_result")
                    uuid?.let {
                        // Reports the scan with LoginScanType.Scanning's ordinal. The reply comes
                        // back through uploadLoginScanLiveEvent, whose observer in onCreateView
                        // opens ScanLoginActivity.
                        viewModel.uploadLoginScan(it, LoginScanType.Scanning.ordinal)
                    }
                }
            }
        scanLoginStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == ScanLoginActivity.SCAN_LOGIN_CANCEL_CODE) {
                    // Only the SCAN_LOGIN_CANCEL_CODE result gets here; any other result from the
                    // login screen is ignored. The code is the one kept by the scanner callback.
                    uuid?.let {
                        // Sends the same code again with CancelLogin's ordinal, so the second
                        // upload names the same login as the first.
                        viewModel.uploadLoginScan(it, LoginScanType.CancelLogin.ordinal)
                    }
                }
            }
        // The result is ignored: returning from MessagesActivity by any path reloads the count.
        messageStartForResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                viewModel.getUnreadCount()
            }

        // Second step of the scan icon: HomeHeader's click passes its login check and then
        // launches this with CAMERA.
        requestPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                if (isGranted) {
                    // activity is null once the fragment is detached, and then the scanner is not
                    // opened.
                    activity?.let {
                        // "is_image_scan" set to false is handed to the scanner as it stands.
                        scanStartForResult?.launch(
                            Intent(it, ScanCodeActivity::class.java)
                                .putExtra("is_image_scan", false)
                        )
                    }
                }
            }

    }

    /**
     * Runs once per fragment instance, so each launcher is registered only once, even when the
     * view is rebuilt later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d("MainActivity", "HomeFragment onCreate")
        // Must stay in onCreate, ahead of any view or click code that launches these launchers.
        initResultLauncher()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // These run on each view creation, not once per fragment, so after the view is rebuilt the
        // message count and login state are read again and addEvent starts its collectors again.
        viewModel.initMessageCount()
        viewModel.initLoginState()
        addEvent()
        // Observes with the activity as lifecycle owner, so delivery follows the activity's
        // lifecycle rather than this fragment's view. Only a reply of type Scanning opens the
        // login screen; other types and a null info are ignored.
        viewModel.uploadLoginScanLiveEvent.observe(requireActivity()) { info ->
            info?.type?.takeIf { it == LoginScanType.Scanning.ordinal }?.let {
                // info goes into the intent as "scan_login_info". The launch goes through
                // scanLoginStartForResult so that a cancel there can be reported with the kept
                // uuid.
                scanLoginStartForResult?.launch(
                    Intent(
                        requireActivity(),
                        ScanLoginActivity::class.java
                    ).putExtra("scan_login_info", info)
                )
                // Zero enter and exit animations make the login screen appear without a
                // transition.
                activity?.overridePendingTransition(0, 0)
            }
        }
        // Any emission, whatever its value, starts a new unread-count load.
        viewModel.messageRefreshLiveData.observe(requireActivity()) {
            viewModel.getUnreadCount()
        }
        // A failed upload shows its message as a toast over the activity's root view; a null
        // message gives an empty toast text.
        viewModel.uploadLoginScanFailedLiveEvent.observe(requireActivity()) { info ->
            showToast(
                requireActivity(), activity?.window?.decorView?.rootView
                        as ViewGroup, info.message ?: ""
            )
        }

        // Uses the application context, so the builder holds no reference to the activity.
        val context = activity?.applicationContext
        context?.let {
            ImageLoader.Builder(it)
                .components {
                    // From Android P (API 28), Coil's ImageDecoderDecoder decodes animated images
                    // through the platform ImageDecoder; older versions fall back to GifDecoder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        add(GifDecoder.Factory())
                    }
                }
                .build()
        }

        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view leaves the window, so remembered state survives while the fragment is
            // only hidden.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )

            setContent {
                GlobalTheme {
                    // Passes the fragment itself so the Composables can call its members and reach
                    // both view models.
                    HomeFragmentContent(this@HomeFragment)
                }
            }
        }
    }

    /**
     * Index 0 selects the spot self list; every other value, such as 1 or 5, selects the contract
     * self list.
     */
    internal fun initMarketType(selfTabIndex: Int) {
        marketViewModel.initMarketType(if (selfTabIndex == 0) MarketListType.SelfCoinMarket else MarketListType.SelfContractMarket)
    }

    /**
     * True when the home spot self list is empty or the login check fails; false only when the
     * user is logged in and has at least one spot item.
     */
    internal fun isShowRecommendView(): Boolean {
        if (viewModel.homeCoinsSelfUI.isEmpty() || !isLoginOrToLogin(false)) {
            return true
        }
        return false
    }

    /**
     * Same rule for contracts, except that the login check is called with its default argument
     * instead of false.
     */
    internal fun isShowContractRecommendView(): Boolean {
        if (viewModel.homeContractSelfUI.isEmpty() || !isLoginOrToLogin()) {
            return true
        }
        return false
    }

    /**
     * Starts two collectors that copy the self-selected lists into HomeViewModel. snapshotFlow
     * reruns its block whenever a snapshot state it read changes and emits only values unequal to
     * the last one; debounce(500) then keeps only the last value of a burst. Example: three list
     * changes 100 ms apart give one emission 500 ms after the third. Both run in the fragment's
     * lifecycleScope, so they last until the fragment is destroyed, not just its view.
     */
    private fun addEvent() {
        lifecycleScope.launch {
            // The value of HomeFragmentAddEventLambda(this@HomeFragment)() is forwarded with true;
            // the second collector forwards the contract list with false.
            snapshotFlow { HomeFragmentAddEventLambda(this@HomeFragment)() }
                .debounce(500)
                .collect {
                    viewModel.updateSelfMarket(it, true)
                    // Runs after each update, so it sees the list just stored.
                    viewModel.checkShowBgAllLogin()
                }
        }

        lifecycleScope.launch {
            // Reading contractSelfUI.list inside the block is what makes the flow emit when that
            // state changes.
            snapshotFlow { marketViewModel.contractSelfUI.list }
                .debounce(500)
                .collect {
                    viewModel.updateSelfMarket(it, false)
                    // checkNotifyState runs after each contract update.
                    viewModel.checkNotifyState()
                }
        }
    }

    /**
     * Show and hide transactions leave the fragment resumed, so onResume does not fire when it is
     * shown again. This callback reloads the asset sum in that case, and only when the user is
     * logged in.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            if (isLoginOrToLogin(false)) {
                viewModel.getAssetSum()
            }
        }
    }

    /**
     * Factory that returns a new fragment with no arguments.
     */
    companion object {
        fun instance(): HomeFragment {
            return HomeFragment()
        }
    }


    /**
     * Self-selected lists: tabIndex 0 shows spot, 1 shows contracts, and any other value shows
     * only the sort bar. The sort bar gets marketViewModel's full self lists and sort info, while
     * the rows come from HomeViewModel's home copies filled by addEvent's collectors, so a change
     * reaches the rows up to 500 ms later.
     */
    @Composable
    fun SelfMarkets(tabIndex: Int) {
        val categoryListState = rememberLazyListState()
        Column(
            modifier = Modifier
                .background(color = subWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sort changes are passed to viewModel.updateSelfSort together with the current tab
            // index, the list and the new sort info.
            NewMarketSortScream(
                if (tabIndex == 0) marketViewModel.coinsSelfUI.list else marketViewModel.contractSelfUI.list,
                tabIndex,
                false,
                true,
                if (tabIndex == 0) viewModel.curCoinSortInfo else viewModel.curContractSortInfo,
                { list, sortInfo -> viewModel.updateSelfSort(tabIndex, list, sortInfo) }
            )

            // Both tabs are hidden while the self-selected coins failed to load
            if (marketViewModel.coinsSelfLoadState !is ViewState.Error) {
                when (tabIndex) {
                    0 -> {
                        // Fixed 500 dp height whatever the number of rows. Rows are keyed by
                        // coinMarket, with null mapped to an empty string; LazyColumn needs unique
                        // keys, so two rows with the same market, or two with none, are not
                        // allowed.
                        LazyColumn(
                            Modifier
                                .fillMaxWidth()
                                .height(500.dp)
                                .background(color = white),
                            content = {
                                val homeCoinsSelfUI = viewModel.homeCoinsSelfUI
                                items(
                                    homeCoinsSelfUI,
                                    key = { it.coinMarket ?: "" }
                                ) { ticker -> CoinsSelfItem(ticker) }

                                //recyclerview脚布局
                                item {
                                    // The last item holds CoinsSelfHeader, which shows the empty
                                    // view only while the home spot list is empty. It gets the
                                    // Column scope because AnimatedVisibility is called on a
                                    // ColumnScope.
                                    CoinsSelfHeader(this@Column)
                                }
                            })
                    }

                    1 -> {
                        // Contract rows follow the same height and key rules as the spot list.
                        LazyColumn(
                            Modifier
                                .fillMaxWidth()
                                .height(500.dp)
                                .background(color = white),
                            content = {
                                val homeContractsSelfUI = viewModel.homeContractSelfUI
                                items(
                                    homeContractsSelfUI,
                                    key = { it.coinMarket ?: "" }
                                ) { ticker -> ContractsSelfItem(ticker) }

                                //recyclerview脚布局
                                item {
                                    // Contract counterpart of the spot footer: the empty view
                                    // appears only while homeContractSelfUI is empty.
                                    ContractsSelfHeader(this@Column)
                                }
                            })
                    }

                    else -> {}
                }
            }
        }
    }


            /**
             * Recommendation panel for an empty self list: a two-column grid of hot spot or
             * contract coins above an add button. getHotCoins_2 or getHotContractCoins_2 is called
             * during composition, so it runs again on each recomposition of this function; the
             * list property is read right after the call.
             */
            @Composable
            fun SelfAllEmptyScream(selfTabIndex: Int) {
                val hotCoins =if (selfTabIndex == 0) {
                    marketViewModel.getHotCoins_2()
                    marketViewModel.hotCoins
                }else{
                    marketViewModel.getHotContractCoins_2()
                    marketViewModel.hotContractCoins
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(25.dp))
                    // Fixed 245 dp height with 10 dp gaps both ways; items beyond that height
                    // scroll inside the grid.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2), // 两列展示
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(245.dp)
                            .padding(horizontal = 15.dp),
                        horizontalArrangement = Arrangement.spacedBy(10.dp), //水平间距
                        verticalArrangement = Arrangement.spacedBy(10.dp) , //垂直间距
                    ) {
                        // isMarket is true on the spot tab, and RecommendCoinItem reacts to taps
                        // only when it is false.
                        items(hotCoins) { coin ->
                            RecommendCoinItem(coin, selfTabIndex == 0)
                        }
                    }
                    Spacer(modifier = Modifier.height(30.dp))
                    // Pill-shaped 134 by 38 dp button with no ripple; the whole box is the tap
                    // target.
                    Box(
                        modifier = Modifier
                            .width(134.dp)
                            .height(38.dp)
                            .background(
                                MainBlue,
                                RoundedCornerShape(20.dp)
                            )
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null
                            ) {
                                // Posts MainTabIndexEntity on the default EventBus: 1 from the
                                // spot tab, 3 from the contract tab. userRoute posts 2 and 3 the
                                // same way for its keys.
                                if (selfTabIndex == 0) {
                                    EventBus.getDefault().post(MainTabIndexEntity(1))
                                } else {
                                    EventBus.getDefault().post(MainTabIndexEntity(3))
                                }
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        // 添加到自选文本
                        common_title(
                            text = stringResource(id = com.galvavex.common.R.string.add_to_self),
                            color = White,
                            style = ComposeAppTheme.typography.txtS14B
                        )
                    }
                    Spacer(modifier = Modifier.height(20.dp))
                }
            }

            //单个币种数据
            @Composable
            fun RecommendCoinItem(item:TickersEntity,isMarket: Boolean){
                // Tap guard: cleared on a tap and set back 1.5 s later, so a second tap within 1.5
                // s opens nothing. It is remembered separately for each item.
                var recommendCoinItemFlag by remember { mutableStateOf(true) }
                ConstraintLayout(
                    modifier = Modifier
                        .size(
                            width = 168.dp,
                            height = 70.dp
                        )
                        .background(
                            IndexBg,
                            RoundedCornerShape(6.dp)
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {
                            // Only contract items (isMarket false) navigate; a tap on a spot item
                            // changes nothing.
                            if(!isMarket && recommendCoinItemFlag){
                                recommendCoinItemFlag = false
                                Log.d("HomeFragment", "首页-热门合约币种列表-币种：${item.coinMarket}")
                                // Opens MainActivity with the market and main_page_index "3",
                                // passed as a String extra.
                                startActivity(Intent(requireActivity(), MainActivity::class.java)
                                    .putExtra("coinMarket", item.coinMarket).putExtra("main_page_index", "3"))
                                // The reset runs in the fragment's lifecycleScope, so it is
                                // cancelled if the fragment is destroyed within the 1.5 s.
                                lifecycleScope.launch {
                                    delay(1500L)
                                    recommendCoinItemFlag = true
                                }
                            }
                        }
                ){
                    // One reference: the Column fills the card between margins of 10 dp at the
                    // start, 15 at the end, 12 at the top and 10 at the bottom.
                    val CoinCode = createRef()
                    Column(
                        verticalArrangement = Arrangement.Center,
                        modifier = Modifier
                            .constrainAs(CoinCode) {
                                start.linkTo(parent.start, margin = 10.dp)
                                end.linkTo(parent.end, margin = 15.dp)
                                top.linkTo(parent.top, margin = 12.dp)
                                bottom.linkTo(parent.bottom, margin = 10.dp)
                                // fillToConstraints makes the size span the linked edges minus the
                                // margins: 168 − 25 = 143 dp wide and 70 − 22 = 48 dp high.
                                height = androidx.constraintlayout.compose.Dimension.fillToConstraints
                                width = androidx.constraintlayout.compose.Dimension.fillToConstraints
                            }
                    ) {
                            // rwaStatus 1 puts the hot-bar icon before the name and replaces the
                            // rate chip with the labelled price and yield block; any other value
                            // gets the chip.
                            if(item.rwaStatus == 1){
                                Image(painter = painterResource(id = R.mipmap.market_hot_bar), contentDescription = "", modifier = Modifier
                                    .width(11.dp)
                                    .height(9.dp))
                            }
                            Text(
                                text = item.coinMarket ?: "",
                                style = ThemeTypography.txtS14M,
                                color = mainTxt,
                                textAlign = TextAlign.Start,
                                overflow = TextOverflow.Ellipsis,
                                modifier = Modifier
                            )
                        Spacer(modifier = Modifier.height(10.dp))
                        // Price text coloured by initMarketChangeTextColor for rangeAbility.
                        Text(
                            text = item.lastPrice ?: "",
                            style = ThemeTypography.txtS18M,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            color = initMarketChangeTextColor(change = item.rangeAbility),
                        )
                        // The chip background takes its colour from the sign of
                        // toPercentage(rangeAbility * 100). With UpAndDownIsRed on, a leading "+"
                        // gives UpColorLight and "-" gives DownColorLight; with it off the two
                        // swap. A result with neither sign, or null, gives IndexUnselectBg.
                        // Example: rangeAbility 0.05 passes 5.0 to toPercentage, and the first
                        // character of its result decides.
                        if (item.rwaStatus != 1){
                            Box(modifier = Modifier
                                .height(21.dp)
                                .width(61.dp)
                                .background(
                                    if (UpAndDownIsRed) {
                                        item.toPercentage(item.rangeAbility * 100)?.let { if (it.startsWith("+")) UpColorLight else if(it.startsWith("-")) DownColorLight else  IndexUnselectBg}?: IndexUnselectBg
                                    }else{item.toPercentage(item.rangeAbility * 100)?.let{if (it.startsWith("+")) DownColorLight else if(it.startsWith("-")) UpColorLight else IndexUnselectBg}?: IndexUnselectBg
                                    },
                                    RoundedCornerShape(2.dp)
                                ),
                                contentAlignment = Alignment.Center
                            ){
                                // CommonRate uses the same sign rule for the text colour and draws
                                // on a background chosen the same way as the box's.
                                CommonRate(modifier = Modifier
                                    .width(71.dp)
                                    .height(23.dp)
                                    .background(
                                        if (UpAndDownIsRed) {
                                            item.toPercentage(item.rangeAbility * 100)?.let { if (it.startsWith("+")) UpColorLight else if(it.startsWith("-")) DownColorLight else  IndexUnselectBg}?: IndexUnselectBg
                                        }else{item.toPercentage(item.rangeAbility * 100)?.let{if (it.startsWith("+")) DownColorLight else if(it.startsWith("-")) UpColorLight else IndexUnselectBg}?: IndexUnselectBg
                                        },
                                        RoundedCornerShape(2.dp)
                                    ),
                                    rate = item.toPercentage(item.rangeAbility * 100) ?: "", )
                            }
                        }else{
                            // Block for rwaStatus 1: two fixed-text labels, each followed by its
                            // value.
                            Column(modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    Color.Transparent,
                                    RoundedCornerShape(6.dp)
                                ),) {
                                    // The label is literal text, not a string resource, so it does
                                    // not follow the app language; the label at the next pair is
                                    // the same.
                                    Text(
                                        text = "最新价格:",
                                        color = subTxt,
                                        fontSize = 11.sp,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,

                                        )
                                    // The price colour uses only the sign: "+" gives UpColor and
                                    // anything else DownColor, without the UpAndDownIsRed swap
                                    // used for the yield below.
                                    Text(
                                        text = item.lastPrice ?: "",
                                        color = if (item.toPercentage(item.rangeAbility * 100)?.startsWith("+") == true) UpColor else DownColor,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,)
                                    Text(
                                        text = "定价收益率:",
                                        color = subTxt,
                                        fontSize = 11.sp,
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,

                                        )
                                    // The yield is coloured with the UpAndDownIsRed swap; a value
                                    // without a sign takes IndexUnselectBg as its text colour.
                                    Text(
                                        text = item.toPercentage(item.rangeAbility * 100),
                                        color = if (UpAndDownIsRed) {
                                            item.toPercentage(item.rangeAbility * 100)?.let { if (it.startsWith("+")) UpColor else if(it.startsWith("-")) DownColor else  IndexUnselectBg}?: IndexUnselectBg
                                        }else{item.toPercentage(item.rangeAbility * 100)?.let{if (it.startsWith("+")) DownColor else if(it.startsWith("-")) UpColor else IndexUnselectBg}?: IndexUnselectBg
                                        },
                                        style = ThemeTypography.txtS11M,
                                        modifier = Modifier,)
                            }
                        }

                    }
                }

            }


    /**
     * Every resume, including the first one after creation, runs refresh, so data reloads whenever
     * the user comes back from another activity.
     */
    override fun onResume() {
        super.onResume()
        Log.d("HomeViewModel","onResume_refresh")
        refresh()
    }

    /**
     * Countdown rows for new listings, shown by MarketTabScream under the RankTab.New tab. An item
     * qualifies when onDealing is 3, newStatus is 1 and tradeTime, in seconds, is still ahead.
     * Example: with now at 1,700,000,000 s, a tradeTime of 1,700,000,600 leaves 600 and is kept,
     * while a null tradeTime counts as 0 and is dropped.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun NewCoinOnline() {
        val market = marketViewModel.coinMarketUI.list
        // New listings whose trading start time (in seconds) is still ahead
        val marketAct = market.filter {
            it.onDealing == 3 && it.newStatus == 1 && (it.tradeTime ?: 0L) - System.currentTimeMillis() / 1000 > 0
        }.toMutableList()

        // Seconds left are stored in the view model by position in this filtered list, so
        // TimeDownView(index) reads its own row's slot. NewCoinScream writes the same slots from
        // its own list, so whichever ran last sets them. The writes happen during composition, on
        // every recomposition.
        marketAct.forEachIndexed { index, item ->
            val remain = (item.tradeTime ?: 0L) - System.currentTimeMillis() / 1000
            marketViewModel.setRemainSecond(index, remain)
        }


        if (marketAct.isNotEmpty()) {
                // maxItemsInEachColumn of Int.MAX_VALUE means the FlowColumn never wraps, so all
                // rows stack in one column.
                FlowColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalArrangement = Arrangement.Start,
                    maxItemsInEachColumn = Int.MAX_VALUE,
                ) {
                    marketAct.forEachIndexed { index, item ->
                        PreReleaseCoinsScream(index, item) {
                            // Tapping a row opens MainActivity with the market, buy_mode true and
                            // main_page_index "2".
                            startActivity(
                                Intent(requireActivity(),MainActivity::class.java)
                                    .putExtra("coinMarket",it)
                                    .putExtra("buy_mode",true)
                                    .putExtra("main_page_index","2")
                            )
                        }
                    }
                }
        }
    }

    /**
     * Fixed 44 dp bar above the refreshable list: profile, search box, help, scan and messages
     * from left to right, with gaps of 10, 22, 20 and 20 dp.
     */
    @Composable
    fun HomeHeader() {
        Row(
            modifier = Modifier.height(44.dp).fillMaxWidth().padding(horizontal = 15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val userSource = remember { MutableInteractionSource() }
            // The profile icon routes to "/user/user_info" only after isLoginOrToLogin(true)
            // passes.
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_user_header_icon),
                contentDescription = "user",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(interactionSource = userSource, indication = null, onClick = { if (isLoginOrToLogin(true)) ARouter.getInstance().build("/user/user_info").navigation() })
            )

            Spacer(modifier = Modifier.width(10.dp))

            val searchSource = remember { MutableInteractionSource() }
            // The search box only opens MarketSearchActivity; "BTC" is fixed hint text, not a
            // query passed on.
            Row(
                Modifier
                    .width(170.dp)
                    .height(36.dp)
                    .clickable(
                        interactionSource = searchSource,
                        indication = null,
                        onClick = {
                            startActivity(Intent(activity, MarketSearchActivity::class.java))
                        }
                    )
                    .background(indexBg, RoundedCornerShape(18.dp)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Spacer(modifier = Modifier.width(10.dp))
                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_contract_search),
                    contentDescription = "search",
                    modifier = Modifier.size(13.dp)
                )

                Spacer(modifier = Modifier.width(6.dp))
                common_title(text = "BTC", color = subTxt, style = ComposeAppTheme.typography.txtS12N)
            }

            Spacer(modifier = Modifier.width(22.dp))
            val customerSource = remember { MutableInteractionSource() }
            // Opens the help centre in BrowserActivity with the title bar shown. The page is a
            // fixed help-centre address followed by getZendeskLangStr(), the same one opened by
            // userRoute's LXKF key and the announcement menu.
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_customer),
                contentDescription = "search",
                modifier = Modifier
                    .size(21.dp)
                    .clickable(interactionSource = customerSource, indication = null, onClick = {
                        startActivity(
                            Intent(activity, BrowserActivity::class.java).apply {
                                putExtra("url", "https://evmevex.zendesk.com/hc/" + getZendeskLangStr())
                                putExtra("show_title_bar", true)
                            }
                        )
                    })
            )

            Spacer(modifier = Modifier.width(20.dp))
            val scanSource = remember { MutableInteractionSource() }
            // Scanning needs login. The permission launcher's callback opens the scanner only on a
            // grant, and the scanner's result then starts the QR login upload.
            Image(
                painter = painterResource(id = com.galvavex.common.R.mipmap.ic_login_scan),
                contentDescription = "search",
                modifier = Modifier
                    .size(21.dp)
                    .padding(1.dp)
                    .clickable(interactionSource = scanSource, indication = null, onClick = {
                        if (isLoginOrToLogin(true)) {
                            requestPermissionLauncher?.launch(android.Manifest.permission.CAMERA)
                        }
                    })
            )

            Spacer(modifier = Modifier.width(20.dp))
            val messageSource = remember { MutableInteractionSource() }
            // The whole 44 dp high box is the tap target, covering both the icon and the badge.
            ConstraintLayout(
                Modifier
                    .wrapContentWidth()
                    .height(44.dp)
                    .clickable(
                        interactionSource = messageSource, indication = null, onClick = {
                            if (isLoginOrToLogin(true)) {
                                // Launched through messageStartForResult, so the unread count
                                // reloads when MessagesActivity returns.
                                messageStartForResult?.launch(Intent(activity, MessagesActivity::class.java))
                            }
                        }
                    ),
            ) {
                val (image, count) = createRefs()
                Image(
                    painter = painterResource(id = com.galvavex.common.R.mipmap.ic_message),
                    contentDescription = "search",
                    modifier = Modifier
                        .size(22.dp)
                        .constrainAs(image) {
                            centerVerticallyTo(parent)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                )

                // The badge is hidden at 0, and counts above 90 are capped in the text: 5 shows
                // "5", 90 shows "90", 91 shows "90+". msgCount reads the first element of
                // viewModel.noticeCounts, so that list must hold at least one entry.
                if (msgCount != 0) {
                    Box(modifier = Modifier
                        .wrapContentWidth()
                        .height(15.dp)
                        .background(cardBg, RoundedCornerShape(7.5.dp))
                        .padding(horizontal = 2.dp)
                        .constrainAs(count) {
                            // The negative end margin places the badge 6 dp beyond the box's end
                            // edge.
                            end.linkTo(parent.end, (-6).dp)
                            top.linkTo(parent.top, 2.dp)
                        },
                        contentAlignment = Alignment.Center
                    ) {
                        common_title(
                            text = if (msgCount > 90) "90+" else msgCount.toString(),
                            color = textColor,
                            style = ComposeAppTheme.typography.txtS10N
                        )
                    }
                }
            }


        }

    }


    /**
     * 新币上线
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun NewCoinScream() {
        // Pager of up to three new coins. Coins still waiting to trade (onDealing 3, newStatus 1,
        // tradeTime ahead of now in seconds) come first; when there are more than three, only the
        // first three are paged.
        val coinMarketUI = marketViewModel.coinMarketUI
        val preReleaseList = coinMarketUI.list.filter {
            it.onDealing==3&&
                    it.newStatus==1&&
                    (it.tradeTime?:0) - System.currentTimeMillis()/1000>0
        }.toMutableList()
        // Coins not yet trading come first; remaining slots up to 3 are filled with other new coins
        var preReleaseListPage = if (preReleaseList.size > 3) {
            preReleaseList.subList(0, 3)
        }else{
            // With three or fewer waiting coins, other new coins (onDealing not 3, newStatus 1)
            // fill the remaining slots, latest tradeTime first; sortedByDescending puts a null
            // tradeTime last. Example: one waiting coin and five others give 1 + 2 = 3 pages;
            // exactly three waiting coins ask for 0 more, so none are added.
            preReleaseList.addAll(coinMarketUI.list.filter {
                it.onDealing!=3&&
                        it.newStatus==1
            }.sortedByDescending { it.tradeTime}.run {
                if(this.size > (3-preReleaseList.size)) this.subList(0, (3-preReleaseList.size))else this
            })
            preReleaseList
        }
        if (preReleaseListPage.isNotEmpty()){
            preReleaseListPage.forEachIndexed { index , it ->
                val tradeTime = it.tradeTime ?: 0
                val timePart = tradeTime - System.currentTimeMillis() / 1000
                // Coins that already trade get zero or negative seconds here, so
                // PreReleaseCoinsScream shows no countdown for them.
                marketViewModel.setRemainSecond(index, timePart)
            }
            // The page count comes from preReleaseListPage, while page n reads preReleaseList[n].
            // That is the same entry, because preReleaseListPage is either preReleaseList itself
            // or its first three items.
            val pagerState = rememberPagerState(0, 0f) { preReleaseListPage.size }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    contentAlignment = Alignment.CenterStart
                ) {
                    common_title(
                        text = stringResource(R.string.new_coin_online),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS18B,
                    )

                }
                HorizontalPager(state = pagerState) { page ->
                    PreReleaseCoinsScream(page, preReleaseList[page]) { }
                }
                Spacer(modifier = Modifier.height(10.dp))
                // The dots follow pagerState.currentPage as the user swipes.
                IndicatorScream(preReleaseListPage.size, pagerState.currentPage)
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }

    /**
     * 预发布币种
     */
    @Composable
    fun PreReleaseCoinsScream(
        index:Int,
        item:TickersEntity,
        onRouterTrade:(String?)->Unit
    ) {
        // Splitting "BTC/USDT" on "/" gives ["BTC", "USDT"], and "BTC" is shown; a code without
        // "/" gives a single part and an empty title, and a null code also gives an empty title.
        val codes = item.coinMarket?.split("/")
        // Reads the seconds that the caller stored for this index.
        val remainSecond = marketViewModel.getRemainSecond(index)
        Row(
            modifier = Modifier
                .background(subWhite)
                .padding(horizontal = 15.dp)
                .fillMaxWidth()
                .height(50.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onRouterTrade(item.coinMarket) }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = item.getIconUrl(),
                contentDescription = "coin",
                modifier = Modifier
                    .size(20.dp)
                    .clip(RoundedCornerShape(10.dp)),
                placeholder = painterResource(id = R.mipmap.ic_coin_default),
                error = painterResource(id = R.mipmap.ic_coin_default)
            )
            common_title(
                modifier = Modifier.padding(start = 6.dp),
                text = (if ((codes?.size ?: 0) > 1) codes?.get(0) else "")?:"",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Shows a countdown only while seconds remain; otherwise it only logs and draws
            // nothing on the right.
            if (remainSecond>0){
                // TimeDownView's finish callback is empty here.
                TimeDownView(index, marketViewModel) { }
            }else{
                Log.d("NewCoinOnline","timePart < 0, onRefresh")
            }
        }
    }


    /**
     * One pre-release coin row: shows a countdown while the coin is not yet listed,
     * otherwise its last price and change.
     */
    @Composable
    fun PreReleaseCoinItem(
        item: TickersEntity,
        index: Int,
        onRouterTrade: (marketCode: String) -> Unit,
        onRouterKChart: (marketCode: String) -> Unit,
        onRefresh: () -> Unit,
    ) {
        // split always yields at least one part, so the title shows the whole code when it has no
        // "/", and "--" only when coinMarket is null.
        val list = item.coinMarket?.split('/')
        val remainSecond = marketViewModel.getRemainSecond(index)
        // 65 dp rounded card; the whole row is the tap target.
        Row(
            modifier = Modifier
                .background(indexBg, RoundedCornerShape(8.dp))
                .padding(horizontal = 15.dp, vertical = 0.dp)
                .fillMaxWidth()
                .height(65.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() }, indication = null,
                    onClick = {
                        if (remainSecond > 0L) {
                            // While counting down, a tap opens the K-line route; once the count is
                            // zero or below, it opens the trade route. Both get an empty string
                            // for a null code.
                            onRouterKChart(item.coinMarket ?: "")
                        } else {
                            onRouterTrade(item.coinMarket ?: "")
                        }
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            AsyncImage(
                model = item.getIconUrl(),
                contentDescription = "coin",
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(17.dp)),
                placeholder = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default),
                error = painterResource(id = com.galvavex.common.R.mipmap.ic_coin_default)
            )
            Spacer(modifier = Modifier.width(10.dp))

            ConstraintLayout(
                modifier = Modifier
                    .wrapContentWidth()
                    .fillMaxHeight(),
            ) {
                // Nine references; lineStart, lineTop and lineBottom are 1 dp spacers that serve
                // only as anchors for line and hot.
                val (coin, leverage, preTag, content, line, lineStart, lineTop, lineBottom, hot) = createRefs()
                Row(modifier = Modifier.constrainAs(coin) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 3.dp)
                    bottom.linkTo(parent.bottom, 3.dp)
                }, verticalAlignment = Alignment.CenterVertically) {
                    common_title(
                        list?.get(0) ?: "--",
                        style = ComposeAppTheme.typography.txtS14B,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.width(2.dp))
                    // "/USDC" is a fixed suffix, whatever the second part of the code is.
                    common_title(
                        "/USDC",
                        style = ComposeAppTheme.typography.txtS12N,
                        color = subTxt,
                        textAlign = TextAlign.Center,
                    )
                }

                Box(modifier = Modifier
                        .height(18.dp)
                        .constrainAs(leverage) {
                        start.linkTo(coin.end, 2.dp)
                        top.linkTo(parent.top, 5.dp)
                        bottom.linkTo(parent.bottom, 5.dp)
                    }
                    .border(
                        width = 1.dp,
                        color = subLine,
                        shape = RoundedCornerShape(2.dp)
                    )
                    .padding(horizontal = 2.dp, vertical = 0.dp)
                    .clip(RoundedCornerShape(2.dp))
                    , contentAlignment = Alignment.Center) {
                    // The leverage label is the string resource followed directly by
                    // item.amountPrecision.
                    common_title(
                        "${stringResource(R.string.Market_Contracts_Leverage)}${item.amountPrecision}",
                        style = ComposeAppTheme.typography.txtS10N,
                        color = subTxt,
                        textAlign = TextAlign.Center,
                    )
                }
                // preTag is centred vertically on the leverage box and pinned to the layout's end.
                Box(modifier = Modifier
                    .background(brush = getDarkBlueBrush(), shape = RoundedCornerShape(2.dp))
                    .padding(horizontal = 4.dp, vertical = 0.dp)
                    .height(18.dp)
                    .constrainAs(preTag) {
                        end.linkTo(parent.end)
                        bottom.linkTo(leverage.bottom)
                        top.linkTo(leverage.top)
                    }
                    .clip(RoundedCornerShape(2.dp)), contentAlignment = Alignment.Center) {
                    common_title(
                        stringResource(com.module.baseapi.R.string.kLinePreTickerTip),
                        style = ComposeAppTheme.typography.txtS10M,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                    )
                }
                // content is a 16 dp strip under the coin row, running from its start to the
                // layout end; lineBottom is aligned to its bottom.
                Spacer(modifier = Modifier
                    .constrainAs(content) {
                        start.linkTo(coin.start)
                        end.linkTo(parent.end)
                        top.linkTo(coin.bottom, 3.dp)
                        width = Dimension.fillToConstraints
                    }
                    .height(16.dp))

                Box(
                    modifier = Modifier
                        .constrainAs(line) {
                            start.linkTo(lineStart.end, 5.dp)
                            end.linkTo(lineStart.end, 5.dp)
                            bottom.linkTo(lineBottom.bottom)
                            top.linkTo(lineTop.top)
                        }
                        .height(1.dp)
                        .fillMaxWidth()
                )
                Spacer(modifier = Modifier
                    .constrainAs(lineStart) {
                        start.linkTo(coin.start)
                        top.linkTo(leverage.bottom, 5.dp)
                    }
                    .width(1.dp)
                    .height(1.dp))
                Spacer(modifier = Modifier
                    .constrainAs(lineTop) {
                        end.linkTo(preTag.start, 2.dp)
                        top.linkTo(leverage.bottom, 5.dp)
                    }
                    .width(1.dp)
                    .height(1.dp))
                Spacer(modifier = Modifier
                    .constrainAs(lineBottom) {
                        start.linkTo(lineStart.start, 2.dp)
                        bottom.linkTo(content.bottom, 5.dp)
                        width = Dimension.fillToConstraints
                    }
                    .width(1.dp)
                    .height(1.dp))

                // The hot row is centred vertically on lineBottom and ends at lineBottom's end.
                Row(modifier = Modifier.constrainAs(hot) {
                    end.linkTo(lineBottom.end)
                    bottom.linkTo(lineBottom.bottom)
                    top.linkTo(lineBottom.top)
                }, verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        painter = painterResource(id = com.galvavex.common.R.mipmap.market_hot_bar),
                        contentDescription = stringResource(id = R.string.nav_back),
                        modifier = Modifier
                            .size(
                                width = 10.dp, height = 12.dp
                            )
                            .background(
                                transWhite,
                                RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp)
                            )
                            .padding(horizontal = 1.dp, vertical = 2.dp), tint = primary
                    )
                    // isHot is shown through toString, so its value prints as it is.
                    common_title(
                        item.isHot.toString(),
                        style = ComposeAppTheme.typography.txtS10N,
                        color = mainTxt,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.background(
                            transWhite,
                            RoundedCornerShape(topEnd = 8.dp, bottomEnd = 8.dp)
                        ).padding(horizontal = 3.dp, vertical = 0.dp)
                    )
                }

            }
            Spacer(modifier = Modifier.weight(1f))
            if (remainSecond > 0L) {
                // TimeDownView calls onRefresh from its callback, and the caller decides what to
                // reload.
                TimeDownView(
                    index = index,
                    viewModel = marketViewModel
                ) {
                    onRefresh()
                }
            } else {
                Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    // Once trading, the last price, with null shown as an empty string, goes
                    // through assetAmountFormat above a change chip coloured by
                    // initMarketChangeBgColor and initMarketChangeTextColor.
                    common_title(
                        text = (item.lastPrice ?: "").assetAmountFormat(),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS16B,
                    )
                    Spacer(modifier = Modifier.height(3.dp))
                    Box(
                        modifier = Modifier
                            .height(18.dp)
                            .background(
                                color = initMarketChangeBgColor(change = item.rangeAbility),
                                RoundedCornerShape(2.dp)
                            )
                            .padding(horizontal = 3.dp, vertical = 0.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        common_title(
                            text = item.toPercentage(item.rangeAbility * 100),
                            style = ComposeAppTheme.typography.txtS12N,
                            color = initMarketChangeTextColor(change = item.rangeAbility),
                        )
                    }
                }
            }
        }
    }

    /**
     * Sign-up prompt, shown in place of AssetScream when viewModel.loginState is false.
     */
    @Composable
    fun LogoutScream() {
        // Two spans on one line: home_newcomer in MainTxt followed by home_newcomer_benefit in
        // MainYellow, clipped to one line with an ellipsis.
        val newcomerText = buildAnnotatedString {
            withStyle(SpanStyle(color = MainTxt)) {
                append(stringResource(id = R.string.home_newcomer))
            }
            withStyle(SpanStyle(color = MainYellow)) {
                append(stringResource(id = R.string.home_newcomer_benefit))
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top,
            ) {
                Image(
                    painter = painterResource(id = R.mipmap.ic_new_user_guide_com),
                    contentDescription = "login",
                    modifier = Modifier.size(width = 200.dp, height = 150.dp)
                )
            }
            //----------------温馨提示--------------------
            clickable_common_text(
                newcomerText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ComposeAppTheme.typography.txtS21B
            )
            Spacer(modifier = Modifier.height(3.dp))
            //----------------------获奖信息提示-----------------------------------
            common_title(
                text = stringResource(id = R.string.register_and_get_new_reward),
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
            Spacer(modifier = Modifier.height(10.dp))
            //----------------注册登陆框-----------------------------------
            val source = remember {
                MutableInteractionSource()
            }
            // 240 by 40 dp button that routes to "/user/Login".
            Box(
                modifier = Modifier
                    .width(240.dp)
                    .height(40.dp)
                    .clickable(
                        interactionSource = source,
                        indication = null,
                        onClick = { ARouter.getInstance().build("/user/Login").navigation() }
                    )
                    .background(
                        color = MainBlue,
                        shape = RoundedCornerShape(20.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                common_title(
                    text = stringResource(id = R.string.home_registr_or_login),
                    color = White,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
        }
    }


    /**
     * Shown only once bannerLoadState is Success. The pager claims Int.MAX_VALUE pages so that
     * auto-scroll can always move forward; bannerConstraints maps a page to page % banners.size,
     * so with 3 banners pages 0 to 5 show banners 0, 1, 2, 0, 1, 2.
     */
    @Composable
    fun BannerScream() {
        if (viewModel.bannerLoadState == ViewState.Success) {
            val pagerState = rememberPagerState(0, 0f) {
                Int.MAX_VALUE
            }
            // Keyed on Unit, the loop starts when this branch enters composition and is cancelled
            // when it leaves, for example when the load state stops being Success.
            LaunchedEffect(Unit) {
                bannerEffect(pagerState)
            }
            // Checked before bannerConstraints is called, because its modulo would divide by zero
            // with no banners.
            if (viewModel.banners.isNotEmpty()) {
                ConstraintLayout {
                    bannerConstraints(pagerState, this@HomeFragment)
                }
            }
        }
    }

    /**
     * Announcement ticker: the same endless-pager scheme as the banners, but vertical and 20 dp
     * high, with page % announcements.size choosing the line.
     */
    @Composable
    fun AnnouncementScream() {
        if (viewModel.announcementLoadState == ViewState.Success) {
            val pagerState = rememberPagerState(0, 0f) {
                Int.MAX_VALUE
            }
            LaunchedEffect(Unit) {
                announcementEffect(pagerState)
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .padding(horizontal = 15.dp, vertical = 0.dp)
                , verticalAlignment = Alignment.CenterVertically){
                Image(painter = painterResource(id = R.mipmap.main_announcement_icon_new), contentDescription = "announce"
                    , Modifier
                        .size(15.dp, 15.dp))
                // The pager takes the row's remaining width, 8 dp after the icon and 50 dp short
                // of the menu image.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier
                        .height(20.dp)
                        .weight(1f)
                        .padding(start = 8.dp, top = 0.dp, end = 50.dp, bottom = 0.dp)
                    ) { page ->
                    if (viewModel.announcements.size > 0) {
                        // pages wrap around the announcement list
                        val index = page % viewModel.announcements.size
                        Box(Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .clickable {
                                // The index is already wrapped into range. announcementClick uses
                                // getOrNull, so a list that shrank in the meantime leads to no
                                // action instead of a crash.
                                announcementClick(index)
                            }, contentAlignment = Alignment.CenterStart) {
                            common_title(viewModel.announcements[index].title?:"", style = ComposeAppTheme.typography.txtS12B, color = mainTxt)
                        }
                    }else{
                        // With no announcements, each page is a blank box of the same size, so the
                        // row keeps its height.
                        Box(Modifier
                            .fillMaxHeight()
                            .fillMaxWidth())
                    }
                }
                Image(painter = painterResource(id = R.mipmap.ic_menu), "menu", Modifier
                    .size(13.dp, 11.dp)
                    .clickable(indication = null, interactionSource = remember {
                        MutableInteractionSource()
                    }) {
                        // The menu opens the help-centre address with getZendeskLangStr();
                        // clickDelay gets the fragment's view together with the action.
                        val url = "https://evmevex.zendesk.com/hc/" + getZendeskLangStr()
                        clickDelay(view){announcementLink(url)}
                    })
            }
        }
    }


    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun HotMarketScream() {
        // Top coins are shown three per pager page
        val list = marketViewModel.topCoinMarketUI.list.chunked(3)
        // The page count follows list.size. Seven coins chunk into pages of 3, 3 and 1, giving 3
        // pages and 3 dots; no coins give no pages.
        val pagerState = rememberPagerState(pageCount = { list.size })
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally 
        ){
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 5.dp)
            ) { page ->
                val tickers = list[page]
                Row(
                    modifier =  Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // A page with one or two items leaves the rest of the row empty, since each
                    // item has a fixed 121.5 dp width.
                    tickers.forEach {
                        HotMarketItem(item = it, onMarketClick = {
                            marketClick(it)
                        })
                    }
                }
            }
            IndicatorScream(list.size, pagerState.currentPage)
        }

    }

    /**
     * Hot coin tile: market and change on top, then the last price, then "≈ $" with coin2Usd.
     */
    @Composable
    fun HotMarketItem(item: TickersEntity, onMarketClick: (t: TickersEntity) -> Unit) {
        Column(
            modifier = Modifier.width(121.5.dp)
                .height(82.dp)
                .padding(start = 10.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onMarketClick(item)
                },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                common_title(item.coinMarket?:"", style = ComposeAppTheme.typography.txtS10N, color = mainTxt)
                Spacer(Modifier.width(3.dp))
                // colorChange receives rangeAbility converted to a String.
                common_title(item.toPercentage(item.rangeAbility * 100), style = ComposeAppTheme.typography.txtS10N,
                    color = colorChange(item.rangeAbility.toString())
                )
            }

            Spacer(Modifier.height(4.dp))
            common_title(assetAmountFormat(item.lastPrice?:""), style = ComposeAppTheme.typography.txtS16B, color = mainTxt)
            Spacer(Modifier.height(3.dp))
            common_title("\u2248 $"+assetAmountFormat(item.coin2Usd()), style = ComposeAppTheme.typography.txtS10N, color = subTxt)
        }

    }


    /**
     * Asset summary with a show/hide toggle. assetScreamFlag starts false, so the figures show as
     * asterisks until the user taps; both the eye icon and the title row flip it.
     */
    @Composable
    fun AssetScream() {
        // whether the asset figures are shown or masked
        var assetScreamFlag by remember { mutableStateOf(false) }

        // collectAsState recomposes this function whenever sumAsset emits.
        val sumAsset = viewModel.sumAsset.collectAsState()

        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .padding(horizontal = 15.dp, vertical = 0.dp)
        ) {

            val (assetNumal, assetTmp, assetLock, layerHead) = this.createRefs()

            // A total at or above zero is shown as it is when visible, and a total below zero
            // takes the other branch. Both branches show eight asterisks while the figures are
            // hidden.
            common_title(
                text = if (sumAsset.value.toBigDecimal().compareTo(BigDecimal.ZERO) >= 0) {
                    if (assetScreamFlag) sumAsset.value.format(8) else "*".repeat(8)
                } else {
                    if (assetScreamFlag) "0".format(8) else "*".repeat(8)
                },
                style = ComposeAppTheme.typography.txtS20B,
                color = mainTxt,
                modifier = Modifier
                    .constrainAs(assetNumal) {

                        top.linkTo(parent.top, margin = 1.dp)
                        start.linkTo(parent.start)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    })

            common_title(
                text = if (assetScreamFlag) "5000000.00" else "****",
                style = ComposeAppTheme.typography.txtS12N,
                color = common_txt,
                modifier = Modifier
                    .constrainAs(assetTmp) {

                        start.linkTo(assetNumal.start)
                        bottom.linkTo(parent.bottom, margin = 1.dp)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    })

            Image(
                contentDescription = null,
                modifier = Modifier
                    .size(10.dp)
                    .constrainAs(assetLock) {

                        start.linkTo(assetTmp.end, margin = 3.dp)
                        top.linkTo(assetTmp.top)
                        bottom.linkTo(assetTmp.bottom)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .clickable {
                        // The eye icon and the title row flip the same flag, so either one toggles
                        // every figure.
                        assetScreamFlag = !assetScreamFlag
                    },
                painter = painterResource(
                    id = if (assetScreamFlag) {
                        // The icon resource changes with the flag.
                        R.drawable.btn_txt_eye_on_uneable
                    } else {
                        R.drawable.btn_txt_eye_on
                    }
                )
            )

            Row(
                modifier = Modifier
                    .height(24.dp)
                    .constrainAs(layerHead) {
                        top.linkTo(parent.top, margin = 1.dp)
                        end.linkTo(parent.end)

                        width = Dimension.wrapContent
                        height = Dimension.wrapContent
                    }
                    .clickable {
                        assetScreamFlag = !assetScreamFlag
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(7.dp)
            ) {
                // The label is literal text, not a string resource, so it does not follow the app
                // language.
                common_title(
                    text = "资产总额(USDT)",
                    style = ComposeAppTheme.typography.txtS14N,
                    color = common_txt
                )

                Image(
                    contentDescription = null,
                    modifier = Modifier.size(7.dp),
                    painter = painterResource(
                        id = R.drawable.btn_home_layer_header_image
                    )
                )
            }

        }
    }

    /**
     * Up to five shortcut icons in one 100 dp row. They are hidden only when the load failed, so
     * while loading, whatever userRoutes holds is drawn.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun UserRouteScream() {

        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .height(100.dp)
                .padding(horizontal = 5.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 5
        ) {


            val userRouteLoadState = viewModel.userRouteLoadState

            if (userRouteLoadState !is ViewState.Error) {
                val userRoutesFlow = viewModel.userRoutes

                // show at most the first five routes
                userRoutesFlow.subList(0, min(userRoutesFlow.size, 5))
                    .forEach {
                        // Example: 3 routes draw 3 items and 8 routes draw the first 5; min keeps
                        // subList in range.
                        this@HomeFragment.UserRouteItem(
                            item = it,
                            onItemClick = { userRoute(it) })
                    }
            }


        }
    }

    /**
     * Shortcut tile, 72 by 100 dp, with the icon above the name.
     */
    @Composable
    fun UserRouteItem(
        item: UserRouteData,
        onItemClick: (item: UserRouteData) -> Unit
    ) {

        val interactionSource = remember { MutableInteractionSource() }

        // The click lambda is remembered with onItemClick and item as keys, so a new one is
        // created only when either changes.
        val itemOnItemClick: () -> Unit = remember(onItemClick, item) {
            { onItemClick(item) }
        }

        Column(
            modifier = Modifier
                .height(100.dp)
                .width(72.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = itemOnItemClick
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // 显示图片
            AsyncImage(
                model = item.appIcon,
                contentDescription = item.appName,
                modifier = Modifier
                    .size(40.dp)
                    .background(color = indexBg, shape = RoundedCornerShape(40.dp / 2))
            )

            Spacer(Modifier.height(7.dp))
            // 显示标题
            common_title(
                text = item.appName ?: "",
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS11N,
            )
        }
    }

    /**
     * Ranking tab strip with a divider, then the new-listing rows when the selected tab maps to
     * RankTab.New, then a sort bar for every tab that is not the self tab.
     */
    @Composable
    fun MarketTabScream(tabIndex: Int, onTabClick: (Int) -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
        ) {
            SimpleTabEndImageWithIndicator(
                modifier = Modifier
                    .padding(horizontal = 15.dp)
                    .height(46.dp)
                    .fillMaxWidth(),
                tabSpacing = 24.dp,
                tabList = MarketTabUtils.getHomeTabList(),
                newFlag = MarketTabUtils.marketShowHomeNewTabList,
                titleStyleNormal = ComposeAppTheme.typography.txtS18B,
                titleStyleSelected = ComposeAppTheme.typography.txtS18B,
                colorSelected = mainTxt,
                selectIndex = tabIndex,
                showDot = true,
            ) { index ->
                onTabClick.invoke(index)
            }

            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = lineColor50P
            )
            //新币上线
            if (MarketTabUtils.getHomeRankTabTypeOrdinal(tabIndex) == RankTab.New.ordinal) {
                NewCoinOnline()
            }

            //排序
            if (!isSelfTab(tabIndex)) {
                // Passes an empty list; sort choices go to marketViewModel.updateSortType, and the
                // list argument is ignored.
                NewMarketSortScream(
                    sortList = ArrayList(),
                    curTab = tabIndex,
                    sortInfo = marketViewModel.curSortInfo
                ) { _, info ->
                    marketViewModel.updateSortType(info)
                }
            }
        }
    }

    /**
     * A tab index counts as the self tab when MarketTabUtils maps it to RankTab.Self's ordinal.
     */
    fun isSelfTab(tabIndex: Int): Boolean {
        return MarketTabUtils.getHomeRankTabTypeOrdinal(tabIndex) == RankTab.Self.ordinal
    }

    /**
     * Page dots: the current one is 8 dp wide and the others 2 dp, all 2 dp high with a 2 dp gap
     * after each. Example: size 3 with current 1 gives dots of 2, 8 and 2 dp; size 0 draws
     * nothing.
     */
    @Composable
    fun IndicatorScream(size: Int, currentIndex: Int) {
        // 底部指示器
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            (0 until size).forEach { index ->
                Divider(
                    modifier = Modifier
                        .width(
                            if (index == currentIndex)
                                16.dp.div(2)
                            else 4.dp.div(2)
                        )
                        .background(
                            if (index == currentIndex) subTxt else subTxtP50,
                            RoundedCornerShape(1.dp)
                        )
                        .height(4.dp.div(2)),
                    color = if (index == currentIndex) subTxt else subTxtP50
                )
                Spacer(Modifier.width(4.dp.div(2)))
            }
        }
    }


    /**
     * Subscribes to the whole-market ticker topic "alpha-market-ticker" with the action "sub"; it
     * is sent on every refresh.
     */
    private fun subscribeWholeMarketData() {
        // all ticker start
        WsManagerHelper.sendMessage(
            WsSbTpEntity<Any>(
                "alpha-market-ticker",
                "sub"
            )
        )
    }


    /**
     * Links containing "ieo" anywhere, case-sensitive, need login. Without it,
     * isLoginOrToLogin(true) is called and the link is dropped, so the user must tap again after
     * logging in.
     */
    private fun bannerRoute(jumpUrl: String) {
        if (jumpUrl.contains("ieo") && !isLoginOrToLogin(false)) {
            isLoginOrToLogin(true)
            return
        }
        RouteHelper.linkJump(jumpUrl)
    }

    /**
     * Handles a shortcut tap. loginStatus 1 requires isLoginOrToLogin(true) to pass first, and a
     * null activity stops here. An appUrl starting with "http" (which covers "https") or "inner"
     * goes to RouteHelper.linkJump; otherwise appKey picks a fixed destination, and an unknown or
     * null key does nothing.
     */
    private fun userRoute(item: UserRouteData) {
        if (item.loginStatus == 1 && !isLoginOrToLogin(true)) {
            return
        }

        val context = activity ?: return
        val appUrl = item.appUrl
        if (appUrl != null && (appUrl.startsWith("http") || appUrl.startsWith("inner"))) {
            RouteHelper.linkJump(appUrl)
        } else {
            // The keys are fixed strings compared exactly, so case or spacing differences fall
            // through to no action.
            when (item.appKey) {
                "CZ" -> {
                    context.startActivity(Intent(context, DepositSelectActivity::class.java))
                    return
                }

                "XHJY" -> {
                    // Posts tab index 2, and HYJY posts 3, on the default EventBus, like the add
                    // button in SelfAllEmptyScream.
                    EventBus.getDefault().post(MainTabIndexEntity(2))
                    return
                }

                "HYJY" -> {
                    EventBus.getDefault().post(MainTabIndexEntity(3))
                    return
                }

                "LXKF" -> {
                    // The same help-centre address as the header icon, with the title bar shown.
                    context.startActivity(
                        Intent(context, BrowserActivity::class.java)
                            .putExtra("url", "https://evmevex.zendesk.com/hc/${getZendeskLangStr()}")
                            .putExtra("show_title_bar", true)
                    )
                    return
                }

                "YQJL" -> {
                    context.startActivity(
                        Intent(context, InvitationRewardActivity::class.java)
                    )
                    return
                }

                "LC" -> {
                    context.startActivity(Intent(context, FinancialProductsActivity::class.java))
                    return
                }

                "FBJY" -> {

                    ARouter.getInstance().build("/otc/OtcHome").navigation()
                    return
                }


                "COUPON" -> {
                    // COUPON checks login again, even when loginStatus already did; if the check
                    // fails, nothing else happens.
                    if (isLoginOrToLogin(true)) {
                        ARouter.getInstance().build("/user/user_coupon_center").navigation()
                        return
                    }
                }
            }
        }
    }

    // ---- Members the screens above call, written from their callers ----

    /** Unread messages of all kinds, shown as the header's badge. */
    val msgCount: Int
        get() = viewModel.noticeCounts[0]

    /** Everything above the market list: assets or the sign-up prompt, banners, notices, shortcuts, hot coins, market tabs. */
    @Composable
    fun HomeHeaderItem(tabIndex: MutableIntState, selfTabIndex: MutableIntState) {
        // Login state picks between the asset summary and the sign-up prompt; the remaining
        // sections always follow in this order.
        Column(modifier = Modifier.fillMaxWidth()) {
            if (viewModel.loginState) AssetScream() else LogoutScream()
            BannerScream()
            AnnouncementScream()
            UserRouteScream()
            HotMarketScream()
            // A tab tap stores the index and passes it to rankTabIndexChange; for tabs other than
            // self, it also loads getRankCoins(index, true) into setRankCoins.
            MarketTabScream(tabIndex.intValue) { index ->
                tabIndex.intValue = index
                marketViewModel.rankTabIndexChange(index)
                if (!isSelfTab(index)) marketViewModel.setRankCoins(marketViewModel.getRankCoins(index, true))
            }
        }
    }

    /** Switches the self-selected list between spot (0) and contracts (1). */
    fun selfTabSelected(selfTabIndex: MutableIntState): (Int) -> Unit = { index ->
        selfTabIndex.intValue = index
        initMarketType(index)
    }

    @Composable
    fun AllEmptyView() {
        // Empty state using icon_no_coin_data and the no_self_coin text.
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin)
    }

    @Composable
    fun CoinsSelfItem(ticker: TickersEntity) {
        MarketItem(marketViewModel, ticker, MarketListType.SelfCoinMarket) {
            // Spot self rows open KChartActivity and contract rows open FuturesKChartActivity;
            // both pass coinMarket.
            startActivity(Intent(activity, KChartActivity::class.java).putExtra("coinMarket", it.coinMarket))
        }
    }

    @Composable
    fun ContractsSelfItem(ticker: TickersEntity) {
        ContractItem(marketViewModel, ticker, MarketListType.SelfContractMarket) {
            startActivity(Intent(activity, FuturesKChartActivity::class.java).putExtra("coinMarket", it.coinMarket))
        }
    }

    /** Below the spot list: the empty view while nothing is self-selected. */
    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun CoinsSelfHeader(scope: ColumnScope) {
        // No enter or exit transition, so the empty view appears and disappears at once.
        scope.AnimatedVisibility(viewModel.homeCoinsSelfUI.isEmpty(), enter = EnterTransition.None, exit = ExitTransition.None) {
            AllEmptyView()
        }
    }

    @OptIn(ExperimentalAnimationApi::class)
    @Composable
    fun ContractsSelfHeader(scope: ColumnScope) {
        scope.AnimatedVisibility(viewModel.homeContractSelfUI.isEmpty(), enter = EnterTransition.None, exit = ExitTransition.None) {
            AllEmptyView()
        }
    }

    /** Turns the banner pager one page every 3 s. */
    suspend fun bannerEffect(pagerState: PagerState) {
        // The loop ends only by cancellation, which delay honours. animateScrollToPage suspends
        // until the scroll finishes, so each 3 s wait starts after the previous animation; with
        // one banner or none, the loop only waits.
        while (true) {
            delay(3000)
            if (viewModel.banners.size > 1) pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    /** The banner pager (pages wrap around the banners); a tap follows the banner's link. */
    @Composable
    fun ConstraintLayoutScope.bannerConstraints(pagerState: PagerState, fragment: HomeFragment) {
        val pager = createRef()
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .constrainAs(pager) { top.linkTo(parent.top); start.linkTo(parent.start) }
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = 15.dp)
        ) { page ->
            val banner = fragment.viewModel.banners[page % fragment.viewModel.banners.size]
            // The banner image is the tap target; a null jumpUrl makes the tap do nothing.
            AsyncImage(
                model = banner.imgUrl,
                contentDescription = banner.bannerName,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(8.dp))
                    .clickable { banner.jumpUrl?.let { bannerRoute(it) } },
                placeholder = painterResource(id = R.mipmap.ic_coin_default),
                error = painterResource(id = R.mipmap.ic_coin_default)
            )
        }
    }

    /** Moves the announcement ticker up one line every 3 s. */
    suspend fun announcementEffect(pagerState: PagerState) {
        // Same timing as bannerEffect, but gated on the announcement count.
        while (true) {
            delay(3000)
            if (viewModel.announcements.size > 1) pagerState.animateScrollToPage(pagerState.currentPage + 1)
        }
    }

    /** Opens an announcement's page in the in-app browser. */
    fun announcementClick(index: Int) {
        // getOrNull turns an out-of-range index into no action, and so does a null or empty url.
        val url = viewModel.announcements.getOrNull(index)?.url
        if (!url.isNullOrEmpty()) announcementLink(url)
    }

    fun announcementLink(url: String) {
        // Opens the "/main/Browser" route with the url and the title bar shown.
        ARouter.getInstance().build("/main/Browser").withString("url", url).withBoolean("show_title_bar", true).navigation()
    }

    /** A hot coin opens its K-line screen. */
    fun marketClick(item: TickersEntity) {
        // Same destination as the spot self rows.
        startActivity(Intent(activity, KChartActivity::class.java).putExtra("coinMarket", item.coinMarket))
    }
}

/** The home screen: the header bar above the pull-to-refresh list. */
@Composable
fun HomeFragmentContent(homeFragment: HomeFragment) {
    // Both indices are remembered only in this composition, so they go back to 0 when the
    // fragment's view is rebuilt.
    val tabIndex = remember { mutableIntStateOf(0) }
    val selfTabIndex = remember { mutableIntStateOf(0) }
    // Runs on the first composition and whenever selfTabIndex changes: both self lists are
    // requested, then the list type is set for the chosen tab.
    LaunchedEffect(selfTabIndex.intValue) {
        homeFragment.marketViewModel.getSelfMarkets(MarketListType.SelfCoinMarket)
        homeFragment.marketViewModel.getSelfMarkets(MarketListType.SelfContractMarket)
        homeFragment.initMarketType(selfTabIndex.intValue)
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The header sits outside RefreshLayout, so it stays fixed while the list is pulled.
        homeFragment.HomeHeader()
        RefreshLayout(onRefresh = { homeFragment.refresh() }) {
            // HomeLazyColumnContent(...) returns a composable lambda, which is invoked here.
            HomeLazyColumnContent(homeFragment, tabIndex, selfTabIndex)()
        }
    }
}

/** A change rate such as "+1.23%", centred, in the up or down colour of its sign. */
@Composable
fun CommonRate(modifier: Modifier, rate: String) {
    // Example: with UpAndDownIsRed true, "+1.2%" gives true == true and UpColor, while "-1.2%"
    // gives DownColor; with it false, "+1.2%" gives DownColor and "-1.2%" gives UpColor. A rate
    // without "+", such as "0.00%" or "", is treated like a minus.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        common_title(
            text = rate,
            color = if (rate.startsWith("+") == UpAndDownIsRed) UpColor else DownColor,
            style = ComposeAppTheme.typography.txtS12M
        )
    }
}
