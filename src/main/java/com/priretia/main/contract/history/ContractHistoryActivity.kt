/*
 * Shows a contract's order history in Compose, with five tabs: current orders, entrust history,
 * position history, trade history and fund history. The selected tab comes from
 * viewModel.tabSelectFlow, and tab clicks are sent back through updateTabSelectIndex. A modal
 * bottom sheet shows either a type filter or a date range picker. Which one depends on
 * viewModel.currentSheetContent, which openSheet sets before showing the sheet. Every list reads a
 * paging flow from the view model, and the filter and date handlers are given those paging items.
 * The activity can also render a closed position, with the invite code and QR code, into a PNG and
 * pass it to a share dialog.
 */
package com.priretia.main.contract.history

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule
import androidx.paging.compose.collectAsLazyPagingItems
import com.galvavex.common.core.BaseActivity2
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.LineColor50P
import com.galvavex.common.ui.White
import com.galvavex.common.ui.compose.AppBar
import com.galvavex.common.ui.compose.DatePickerBottomSheetScream
import com.galvavex.common.ui.compose.DateType
import com.galvavex.common.ui.compose.RefreshLayout
import com.galvavex.common.ui.compose.ScrollTab
import com.galvavex.common.ui.compose.SelectBottomSheetScream
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.ImageUtils
import com.priretia.main.R
import com.priretia.main.contract.CancelAllDialog
import com.priretia.main.contract.EntrustOrder
import com.priretia.main.contract.HistoryOrderType
import com.priretia.main.contract.PositionHistoryItemEntity
import com.priretia.main.contract.formatSignPrice
import com.priretia.main.databinding.LayoutPositionShareBinding
import com.priretia.main.fragment.ShareDialogFragment
import com.priretia.main.units.textColorChangeByRange
import com.priretia.mvvmhabit.entity.InviteEntity
import com.priretia.mvvmhabit.game.equip.QRCodeUtil
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat
import com.priretia.mvvmhabit.utils.downColor
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.showToast
import com.priretia.mvvmhabit.utils.upColor
import io.reactivex.disposables.CompositeDisposable
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.launch
import me.goldze.mvvmhabit.utils.ConvertUtils

class ContractHistoryActivity : BaseActivity2() {
    companion object {
        /**
         * Intent extra key for the tab to open first; defaultTabIndex reads it and checks its
         * range.
         */
        const val DF_TAB_INDEX = "df_tab_index"
    }

    /**
     * Kept in a field so the listeners in the custom picker layout can reach the built picker; it
     * is assigned before show() is called.
     */
    private var iosTimePickerView: TimePickerView? = null

    val viewModel: ContractHistoryViewModel by viewModels { ContractModule.ContractFactory() }

    private val disposables = CompositeDisposable()

    /**
     * Read once, on first use. Any value outside 0..4 falls back to the first tab, so an extra of
     * 7 opens tab 0 and an extra of 3 opens tab 3.
     */
    val defaultTabIndex by lazy {
        val index = intent.getIntExtra(DF_TAB_INDEX, 0)
        if (index in 0..4) index else 0
    }

    /**
     * Lazy, so loadInviteInfo runs at most once, when the first share image is built; the result
     * may be null.
     */
    private val inviteInfo : InviteEntity? by lazy {
        loadInviteInfo()
    }


    @OptIn(ExperimentalAnimationApi::class, ExperimentalMaterialApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTransparent()
        // Toast messages arrive as either a String or an Int, and each goes to the matching
        // showToast overload; values of any other type are ignored.
        viewModel.toastMessageLiveData.observe(this) {
            when (it) {
                is String -> showToast(
                    this,
                    window.decorView.rootView as ViewGroup,
                    it
                )

                is Int -> showToast(
                    this,
                    window.decorView.rootView as ViewGroup,
                    it
                )
            }
        }
        setContent {
            GlobalTheme {
                // The initial value makes the first frame show the tab from the intent before
                // tabSelectFlow emits anything.
                val pagerState by viewModel.tabSelectFlow.collectAsState(initial = defaultTabIndex)
                val currentSheetContent = viewModel.currentSheetContent
                val sheetState = rememberModalBottomSheetState(
                    initialValue = ModalBottomSheetValue.Hidden,
                    skipHalfExpanded = false,
                )
                val scope = rememberCoroutineScope()
                // The content is set before show() so that the sheet composes the new screen as it
                // opens.
                val openSheet: (HistoryBottomSheetScreen) -> Unit =
                    { screen ->
                        currentSheetContent.value = screen
                        scope.launch {
                            sheetState.show()
                        }
                    }
                // Hiding leaves currentSheetContent unchanged; the next openSheet call replaces
                // it.
                val closeSheet: () -> Unit = {
                    scope.launch {
                        sheetState.hide()
                    }
                }
                // Back closes an open sheet first, and only finishes the activity when no sheet is
                // visible.
                BackHandler {
                    if (sheetState.isVisible) {
                        closeSheet()
                    } else {
                        finish()
                    }
                }
                ModalBottomSheetLayout(
                    sheetState = sheetState,
                    sheetShape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp),
                    sheetContent = {
                        BottomSheetScream(currentSheetContent.value, pagerState, closeSheet)
                    }
                ) {
                    // The displayed tab is not kept as local state: clicks go to the view model,
                    // and pagerState follows tabSelectFlow.
                    ContractHistoryScream(pagerState, openSheet) {
                        viewModel.updateTabSelectIndex(it)
                    }
                }
            }
        }
        // The contract list is requested once, after the UI has been set up.
        viewModel.getContracts()
    }


    @OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
    @Composable
    fun BottomSheetScream(
        currentScream: HistoryBottomSheetScreen,
        tabIndex: Int,
        closeSheet: () -> Unit
    ) {
        val currentFundOrdersPagingItems = viewModel.ordersPagingDataSource.collectAsLazyPagingItems()
        val profitLossOrdersPagingItems = viewModel.profitLossOrdersPagingDataSource.collectAsLazyPagingItems()
        val entrustHistoryPagingItems = viewModel.entrustHistoryPagingDataSource.collectAsLazyPagingItems()
        val positionHistoryPagingItems = viewModel.positionHistoryPagingDataSource.collectAsLazyPagingItems()
        val tradeHistoryPagingItems = viewModel.tradeHistoryPagingDataSource.collectAsLazyPagingItems()
        val fundHistoryPagingItems = viewModel.fundHistoryPagingDataSource.collectAsLazyPagingItems()
        // 通用类型选择
        if (currentScream == HistoryBottomSheetScreen.commonTypeSelectScream) {
            // Both the options and the current selection depend on the tab, so the same sheet
            // works as the filter for every tab that has one.
            val types = viewModel.getCurrentTypes(tabIndex)
            SelectBottomSheetScream(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                list = types,
                type = viewModel.getCurrentType(tabIndex),
                onSelect = {
                    onCommonTypeSelected(tabIndex, profitLossOrdersPagingItems,currentFundOrdersPagingItems,entrustHistoryPagingItems,fundHistoryPagingItems,closeSheet,it)
                },
                onCancel = { closeSheet() },
            )
            return
        }
        if (currentScream == HistoryBottomSheetScreen.timePickerScream) {
            // startTime and endTime are epoch milliseconds, formatted as days in the default time
            // zone. A null value shows the start_time or end_time string as a placeholder instead.
            val formatter = SimpleDateFormat("yyyy-MM-dd")
            val startDate = if (viewModel.startTime != null) formatter.format(viewModel.startTime) else stringResource(id = R.string.start_time)
            val endDate = if (viewModel.endTime != null) formatter.format(viewModel.endTime) else stringResource(id = R.string.end_time)
            // In order, the lambdas close the sheet, confirm the range, reset the dates through
            // DateType.Reset, open the wheel picker for the start or end date, and apply a preset
            // DateType.
            DatePickerBottomSheetScream(
                startDate,
                endDate,
                { closeSheet() },
                {
                    onDatePickerConfirm(
                        tabIndex,
                        profitLossOrdersPagingItems,
                        currentFundOrdersPagingItems,
                        entrustHistoryPagingItems,
                        positionHistoryPagingItems,
                        tradeHistoryPagingItems,
                        fundHistoryPagingItems,
                        closeSheet
                    )
                },
                { viewModel.dateSelect(DateType.Reset) },
                { this.showDateDialog(it) },
                { viewModel.dateSelect(it) }
            )
            return
        }
    }
    /**
     * Builds a new wheel picker on each call. The chosen day is stretched to its first second for
     * a start date and its last second for an end date. For example, choosing 5 March gives
     * 00:00:00 for a start and 23:59:59 for an end, stored as epoch millis.
     */
    private fun showDateDialog(isStart: Boolean) {
        iosTimePickerView = TimePickerBuilder(this) { date, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar[Calendar.HOUR_OF_DAY] = if (isStart) 0 else 23
            calendar[Calendar.MINUTE] = if (isStart) 0 else 59
            calendar[Calendar.SECOND] = if (isStart) 0 else 59
            if (isStart) {
                // The value is written only when it is null or differs from the new time, which
                // means every changed selection is stored.
                if (viewModel.startTime == null || viewModel.startTime != calendar.timeInMillis) {
                    viewModel.startTime = calendar.timeInMillis
                }
            } else {
                if (viewModel.endTime == null || viewModel.endTime != calendar.timeInMillis) {
                    viewModel.endTime = calendar.timeInMillis
                }
            }
        }.setItemVisibleCount(7).setLayoutRes(R.layout.ios_pickerview_time) {
            it.findViewById<ViewGroup>(R.id.header_layout)?.setOnClickListener {}
            it.findViewById<ViewGroup>(R.id.timepicker)?.setOnClickListener {}
            it.setOnClickListener {}
            // returnData passes the current wheel selection to the callback above before the
            // picker is dismissed; the close icon only dismisses, so the stored time stays as it
            // was.
            it.findViewById<TextView>(R.id.confirm_verify)?.setOnClickListener {
                iosTimePickerView?.returnData()
                iosTimePickerView?.dismiss()
            }
            it.findViewById<ImageView>(R.id.ios_pick_close)?.setOnClickListener {
                iosTimePickerView?.dismiss()
            }
        }.build()
        iosTimePickerView?.show()
    }

    /**
     * Draws the app bar, the tab strip, the filter row for each tab and the list for each tab. It
     * also shows the cancel-all confirmation dialog, which is driven by a boolean state shared
     * with ContractHistoryTabRow.
     */
    @OptIn(ExperimentalAnimationApi::class, ExperimentalFoundationApi::class)
    @Composable
    fun ContractHistoryScream(
        tabIndex: Int,
        openSheet: (HistoryBottomSheetScreen) -> Unit,
        onTabIndexClick: (Int) -> Unit
    ) {
        val fundOrdersPagingItems = viewModel.ordersPagingDataSource.collectAsLazyPagingItems()
        val entrustHistoryPagingItems = viewModel.entrustHistoryPagingDataSource.collectAsLazyPagingItems()
        val fundHistoryPagingItems = viewModel.fundHistoryPagingDataSource.collectAsLazyPagingItems()
        val profitLossOrdersPagingItems = viewModel.profitLossOrdersPagingDataSource.collectAsLazyPagingItems()

        val cancelAllDialogState = remember { mutableStateOf(false) }
        var cancelAllDialog by cancelAllDialogState
        if (cancelAllDialog) {
            CancelAllDialog({ cancelAllDialog = false }, {
                cancelAllDialog = false
                // Cancel-all is limited to viewModel.coinMarketCurrentEntrust when that is a
                // non-empty market name. When it is null or empty, null is passed, which cancels
                // without a market filter. In both cases onCancelAllDone gets the current and
                // profit-loss order lists.
                if (!viewModel.coinMarketCurrentEntrust.isNullOrEmpty()) {
                    if (viewModel.coinMarketCurrentEntrust != null) {
                        viewModel.cancelAllContractOrder(viewModel.coinMarketCurrentEntrust) {
                            onCancelAllDone(profitLossOrdersPagingItems,fundOrdersPagingItems)
                        }
                    }
                } else {
                    viewModel.cancelAllContractOrder(null) {
                        onCancelAllDone(profitLossOrdersPagingItems,fundOrdersPagingItems)
                    }
                }
            })
        }
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .background(White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Tab 0 has no filter icon. On the other tabs the icon opens the common type selection
            // sheet.
            AppBar(
                leftImg = R.mipmap.ic_back,
                title = stringResource(id = R.string.contract_history),
                rightImg = if (tabIndex == 0) null else R.mipmap.ic_filter,
                onLeftClick = { finish() },
                onRightClick = { openSheet(HistoryBottomSheetScreen.commonTypeSelectScream) })
            ScrollTab(
                currentIndex = tabIndex,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp),
                tabItemList = viewModel.tabNames.map { resources.getString(it) },
                indicatorWidth = 24.dp,
                tabHeight = 46.dp,
                selectedTabContent = { title, _ ->
                    Text(text = title, fontWeight = FontWeight.Bold)
                },
                unselectedTabContent = { title, _ ->
                    Text(text = title)
                },
                onTabItemClick = { onTabIndexClick(it) }
            )
            // Position and trade history have no filter bar
            val showFilterBar = tabIndex != 2 && tabIndex != 3
            AnimatedVisibility(visible = showFilterBar, enter = EnterTransition.None, exit = ExitTransition.None) {
                ContractHistoryTabRow(
                    tabIndex,
                    this@ContractHistoryActivity,
                    fundOrdersPagingItems,
                    profitLossOrdersPagingItems,
                    entrustHistoryPagingItems,
                    fundHistoryPagingItems,
                    openSheet,
                    cancelAllDialogState
                )
            }
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp),
                color = LineColor50P
            )
            Log.d("ContractHistory", "tabIndex: $tabIndex, orderTypeHistoryEntrust: ${viewModel.orderTypeHistoryEntrust}")
            // Tabs 0 and 1 each have two lists that exclude each other, chosen by the order type
            // in the view model. With no transitions, AnimatedVisibility simply shows or removes
            // content, so exactly one list is visible for any tab from 0 to 4.
            AnimatedVisibility(visible = tabIndex == 0 && viewModel.entrustTypeCurrentEntrust != EntrustOrder.ProfitLoss, enter = EnterTransition.None, exit = ExitTransition.None) {
                CurrentOrder()
            }
            AnimatedVisibility(visible = tabIndex == 0 && viewModel.entrustTypeCurrentEntrust == EntrustOrder.ProfitLoss, enter = EnterTransition.None, exit = ExitTransition.None) {
                CurrentProfitLossOrder()
            }
            AnimatedVisibility(visible = tabIndex == 1 && viewModel.orderTypeHistoryEntrust != HistoryOrderType.ProfitLoss, enter = EnterTransition.None, exit = ExitTransition.None) {
                EntrustHistory()
            }
            AnimatedVisibility(visible = tabIndex == 1 && viewModel.orderTypeHistoryEntrust == HistoryOrderType.ProfitLoss, enter = EnterTransition.None, exit = ExitTransition.None) {
                HistoryProfitLossOrder()
            }
            AnimatedVisibility(visible = tabIndex == 2, enter = EnterTransition.None, exit = ExitTransition.None) {
                PositionHistory()
            }
            AnimatedVisibility(visible = tabIndex == 3, enter = EnterTransition.None, exit = ExitTransition.None) {
                TradeHistory()
            }
            AnimatedVisibility(visible = tabIndex == 4, enter = EnterTransition.None, exit = ExitTransition.None) {
                FundHistory()
            }
        }
    }


    /**
     * Each list composable collects its own paging flow, and pulling to refresh reloads only that
     * flow. FundHistoryContent returns a composable lambda, which is called at once with the
     * RefreshLayout receiver.
     */
    @Composable
    fun FundHistory() {
        val fundHistoryPagingItems = viewModel.fundHistoryPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { fundHistoryPagingItems.refresh() }) {
            FundHistoryContent(fundHistoryPagingItems, this)()
        }
    }

    /**
     * Built the same way as FundHistory: a trade history paging flow whose content lambda is
     * called with the refresh scope.
     */
    @Composable
    fun TradeHistory() {
        val tradeHistoryPagingItems = viewModel.tradeHistoryPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { tradeHistoryPagingItems.refresh() }) {
            TradeHistoryContent(tradeHistoryPagingItems, this)()
        }
    }
    /**
     * Position history list; its content also takes the RefreshLayout receiver.
     */
    @Composable
    fun PositionHistory() {
        val positionHistoryPagingItems =
            viewModel.positionHistoryPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { positionHistoryPagingItems.refresh() }) {
            PositionHistoryContent(positionHistoryPagingItems, this)()
        }
    }
    /**
     * Unlike the history lists above, EntrustHistoryContent is called directly and gets no scope.
     */
    @Composable
    fun EntrustHistory() {
        val entrustHistoryPagingItems =
            viewModel.entrustHistoryPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { entrustHistoryPagingItems.refresh() }) {
            EntrustHistoryContent(entrustHistoryPagingItems)
        }
    }

    /**
     * Shown on tab 0 unless the entrust type is ProfitLoss.
     */
    @Composable
    private fun CurrentOrder() {
        val fundOrdersPagingItems =
            viewModel.ordersPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { fundOrdersPagingItems.refresh() }) {
            CurrentOrderContent(fundOrdersPagingItems)
        }
    }
    /**
     * The same profit-loss paging flow backs both this current view and the history view below;
     * the order type decides which one is shown.
     */
    @Composable
    private fun CurrentProfitLossOrder() {
        val profitLossOrdersPagingItems =
            viewModel.profitLossOrdersPagingDataSource.collectAsLazyPagingItems()
        RefreshLayout(onRefresh = { profitLossOrdersPagingItems.refresh() }) {
            CurrentProfitLossOrderContent(profitLossOrdersPagingItems)
        }
    }
    /**
     * The item count is logged when this composes, before any refresh.
     */
    @Composable
    private fun HistoryProfitLossOrder() {
        val profitLossOrders = viewModel.profitLossOrdersPagingDataSource.collectAsLazyPagingItems()
        Log.d("ContractHistory", "profitLossOrders: ${profitLossOrders.itemCount}}")
        RefreshLayout(onRefresh = { profitLossOrders.refresh() }) {
            HistoryProfitLossOrderContent(profitLossOrders)
        }
    }


    /**
     * Pending Rx subscriptions in disposables are dropped when the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Every resource lookup here goes through AdaptScreenUtils with a design width of 414. This
     * includes the tab titles and the share layout, so their sizes scale with the screen width.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtils.adaptWidth(super.getResources(), 414)
    }


    /**
     * Inflates the share layout without attaching it to the window and fills it from the position.
     * It then renders the layout to a bitmap and opens ShareDialogFragment with the PNG bytes.
     * Text colors change only when profitLoss is numeric. Direction 1 uses the up color and the
     * buy_high label, and any other direction uses the down color and buy_low.
     */
    fun createSharePositionView(position: PositionHistoryItemEntity) {
        val binding = LayoutPositionShareBinding.inflate(LayoutInflater.from(this))
        // 右侧涨跌颜色处理
        position.profitLoss?.also {
            if (it.isNum()) {
                // The profit or loss value decides the color of the range text through
                // textColorChangeByRange.
                val rangeVal = BigDecimal(it).toDouble()
                binding.rangeValue.textColorChangeByRange(rangeVal)
                // 涨跌颜色
                val color = when (position.positionDirection) {
                    1 -> upColor
                    else -> downColor
                }
                binding.level.setTextColor(ContextCompat.getColor(this, color))
                binding.orderType.setTextColor(ContextCompat.getColor(this, color))
            }
        }
        binding.level.text = "${position.leverage}X"
        // The title joins the market name, the empty_txt separator and the sustainable label.
        binding.title.text = position.coinMarket + resources.getString(com.galvavex.common.R.string.empty_txt) + resources.getString(com.galvavex.common.R.string.sustainable)
        binding.orderType.text = resources.getString(if (position.positionDirection == 1) R.string.buy_high else R.string.buy_low)
        // A missing price is formatted from an empty string, and a missing createTime is formatted
        // as 0L.
        binding.openPrice.text = (position.positionAveragePrice ?: "").assetAmountFormat()
        binding.marketPriceTip.text = resources.getString(R.string.close_ave_price)
        binding.marketPrice.text = (position.closingAveragePrice ?: "").assetAmountFormat()
        binding.rangeValue.text = (position.profitLoss ?: "").formatSignPrice()
        binding.rangeTip.text = resources.getString(R.string.earnings_)
        binding.inviteCode.text = resources.getString(com.galvavex.common.R.string.invite_code_) + " " + inviteInfo?.inviteCode
        binding.time.text = (position.createTime ?: 0L).dateFormat("yyyy/MM/dd HH:mm:ss")
        // The QR code is 63 pt square, converted to pixels with the adapted scale. It encodes the
        // invite link in black on the EBF2FA color resource.
        val qrCodeSize = AdaptScreenUtils.pt2Px(63f)
        val qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(
            inviteInfo?.inviteLink,
            qrCodeSize,
            qrCodeSize,
            "UTF-8",
            "M",
            "0",
            Color.BLACK,
            ContextCompat.getColor(this, com.galvavex.common.R.color.EBF2FA),
            null,
            0f,
            null
        )
        binding.qrCode.setImageBitmap(qrCodeBitmap)

        // The filled layout is drawn into a bitmap and compressed to PNG bytes. The dialog is then
        // shown with the tag "share".
        val bitmap = ImageUtils.view2Bitmap(binding.root)
        ShareDialogFragment.newInstance(ConvertUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG))
            .show(supportFragmentManager, "share")
    }

}
