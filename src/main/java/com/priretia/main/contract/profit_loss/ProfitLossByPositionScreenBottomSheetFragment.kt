/*
 * Shows a bottom-sheet form for setting take-profit and stop-loss orders on an open contract
 * position, either adding new ones or editing an existing set. The fragment reads the position,
 * the ticker and an optional existing order from its arguments, and pushes them into a
 * ProfitLossViewModel. It also links the view model's toast and keyboard LiveData to the UI and
 * hosts a Compose tree. ProfitLossByPositionSheetContent wraps the form in a modal sheet whose
 * content openSheet chooses, so the price-type and order-type pickers slide over the form while it
 * stays composed. On submit the code checks trigger prices and amounts in a fixed order, copies
 * the chosen type ids into the settings, then sends an add or edit request and dismisses on
 * success.
 */
package com.priretia.main.contract.profit_loss

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import kotlinx.coroutines.launch
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.mainWhite
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.galvavex.common.ui.upColor
import com.blankj.utilcode.util.KeyboardUtils
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.formatDepositMode
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal

/** 持仓止盈止损设置底部弹框 */
class ProfitLossByPositionScreenBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Public so the top-level sheet composable can reach it; one instance scoped to this fragment
     * is shared by the form, both operate sections and the picker sheets.
     */
    val viewModel by viewModels<ProfitLossViewModel>(factoryProducer = ContractViewModelFactoryProducer)
    /**
     * The argument reads are lazy and call requireArguments, so they throw if the fragment was
     * created without a bundle; each value is null when instance received null for it.
     */
    private val position by lazy {
        requireArguments().getParcelable<ContractKeepPositionEntity>(POSITION_DATA)
    }
    /**
     * A non-null value switches the submit path from adding a new order to editing this order's
     * id.
     */
    private val editProfitLoss by lazy {
        requireArguments().getParcelable<ProfitLossPosition>(POSITION_EDIT_DATA)
    }
    private val ticker by lazy {
        requireArguments().getParcelable<TickersEntity>(TICKER)
    }
    /**
     * Read under a literal key rather than one of the companion constants; it is handed to
     * checkProfitLossInputError and is null when the bundle lacks the key.
     */
    private val bookingSetting by lazy {
        requireArguments().getParcelable<BookingCurrentSetting>("booking_setting")
    }
    /**
     * Called on a successful add or edit, just before the dialog dismisses itself; set by the
     * caller after instance.
     */
    var listener: ProfitLossOperateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The toast payload is either literal text or an Int string resource id; a value of any
        // other type is ignored.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            if (it is String) {
                showToast(
                    requireActivity(),
                    container,
                    it
                )
            } else if (it is Int) {
                showToast(requireActivity(), container, it)
            }
        }
        // Fills the resource's format string with the first entry of datas; when datas is null,
        // null is passed as the argument.
        viewModel.toastMulMessageLiveData.observe(viewLifecycleOwner) { res ->
            showToast(
                requireActivity(),
                container,
                String.format(resources.getString(res.res), res.datas?.get(0))
            )
        }
        // Posted by the operate-section callbacks before a picker sheet opens, so the soft
        // keyboard does not cover the sheet.
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) {
            KeyboardUtils.hideSoftInput(requireActivity())
        }
        // Runs whether or not a ticker argument exists; when one exists, the lines below then
        // replace the cache with the passed ticker and subscribe to that market.
        viewModel.getCurrentTicker()
        if (ticker != null) {
            viewModel.currentTickerCache = ticker!!
            // An empty market string is passed when the ticker has no coinMarket.
            viewModel.initMarketPriceWs(ticker?.coinMarket?:"")
            viewModel.initSubscribe()
        }
        if (position != null) {
            viewModel.position = position
            // Only an exact match with BuySellType.Buy.type counts as long; every other direction
            // value is treated as Sell.
            viewModel.buySellType = (if (position!!.positionDirection == BuySellType.Buy.type) {
                BuySellType.Buy
            } else {
                BuySellType.Sell

            })
        }
        (dialog as BottomSheetDialog?)?.let {
            // Opens the dialog fully expanded, and skipCollapsed means that dragging it down hides
            // it without stopping at the peek height.
            val behavior = it.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.skipCollapsed = true
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than with the
            // window, so it does not outlive the view across a view recreation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    // The fragment itself is passed in so the content can call its
                    // ProfitLossScreen, read its viewModel and dismiss it.
                    ProfitLossByPositionSheetContent(
                        this@ProfitLossByPositionScreenBottomSheetFragment
                    )
                }
            }
        }
    }



    /**
     * Lays out the form from top to bottom: a title bar, the position summary rows, two operate
     * sections for profit and loss, and the submit button. openSheet is forwarded to the operate
     * sections to show a picker, and onCancelClick runs from the close icon.
     */
    @Composable
    fun ProfitLossScreen(
        openSheet: (ProfitLossBottomSheetScreen) -> Unit,
        onCancelClick: () -> Unit,
    ) {
        var submitClickEnable = remember{ mutableStateOf(false) }
        // Recomputed on every recomposition of this function, so the button's colour and the
        // submit check follow viewModel.clickEnable() only as of the last recomposition.
        submitClickEnable.value = viewModel.clickEnable()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(55.dp)
                    .background(subWhite),
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(
                    text = stringResource(id = R.string.stop_profit_loss),
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 15.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS18B,
                )
                // Passing this source with a null indication makes the close icon clickable
                // without a ripple.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    modifier = Modifier
                        .padding(end = 15.dp)
                        .size(12.dp)
                        .clickable(interactionSource, null, onClick = onCancelClick),
                    painter = painterResource(id = R.mipmap.icon_close),
                    contentDescription = "close"
                )
            }
            Spacer(modifier = Modifier.height(15.dp))
            Row(
                verticalAlignment = Alignment.Top,
            ) {
                // The title joins the market, the perpetual label and the deposit mode, each
                // separated by a middle dot; the direction label that follows completes the line.
                common_title(
                    text = viewModel.currentTickerCache.coinMarket + " " + stringResource(
                        id = com.galvavex.common.R.string.sustainable
                    )
                            + "·" + stringResource(id = formatDepositMode(position?.positionType)) + "·",
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B,
                    modifier = Modifier.padding(start = 15.dp)
                )
                // Long positions show the buy-high label in upColor, and every other direction
                // shows buy-low in downColor; the leverage is appended with an X, so 20 shows
                // "·20X".
                common_title(
                    text = stringResource(
                        id = if (viewModel.position?.positionDirection == BuySellType.Buy.type) com.galvavex.common.R.string.buy_high else com.galvavex.common.R.string.buy_low
                    ) + "·" + viewModel.position?.leverTimes + "X",
                    style = ComposeAppTheme.typography.txtS16B,
                    color = if (viewModel.position?.positionDirection == BuySellType.Buy.type) upColor else downColor
                )
            }
            Spacer(Modifier.height(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.position_ave_price),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.weight(1f))
                // A missing value sends "--" through assetAmountFormat rather than bypassing the
                // formatter.
                common_title(
                    text = assetAmountFormat(position?.positionAveragePrice ?: "--"),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }
            Spacer(Modifier.height(8.5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.new_price_u),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.weight(1f))
                common_title(
                    text = assetAmountFormat(viewModel.currentTickerCache.lastPrice ?: "--"),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }
            Spacer(Modifier.height(8.5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.market_price_usdt),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.weight(1f))
                common_title(
                    text = assetAmountFormat(viewModel.marketData.markedPrice ?: "--"),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }
            Spacer(Modifier.height(8.5.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    text = stringResource(id = com.galvavex.common.R.string.estimate_force_price_),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(modifier = Modifier.weight(1f))
                // A numeric price at or below zero shows "--": "0" or "-3" gives "--", while
                // "12.5" goes to assetAmountFormat. A null price is formatted as an empty string,
                // and isNum guards the BigDecimal parse.
                common_title(
                    text = if (isNum(position?.strongPrice ?: "") && (BigDecimal(position?.strongPrice).compareTo(BigDecimal("0")) <= 0)) "--" else assetAmountFormat(
                            position?.strongPrice ?: ""),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }
            Spacer(Modifier.height(10.dp))
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .padding(horizontal = 15.dp),
                color = lineColor50P
            )
            Spacer(Modifier.height(10.dp))
            // Both sections receive the same existing order and position, and differ only in type.
            // Each callback hides the keyboard and then opens a picker tagged with its own type,
            // so the chosen value goes to the matching side.
            ProfitLossOperateByPositionScreen(
                viewModel = viewModel,
                position = editProfitLoss,
                entity = position,
                type = ProfitLossType.ProfitType,
                onPriceTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet(ProfitLossBottomSheetScreen.PriceTypeSelectScream(type = ProfitLossType.ProfitType))
                },
                onMarketTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet(ProfitLossBottomSheetScreen.MarketTypeSelectScream(type = ProfitLossType.ProfitType))
                }, )
            // The stop-loss section, mirroring the profit section above with LossType.
            ProfitLossOperateByPositionScreen(
                viewModel = viewModel,
                position = editProfitLoss,
                entity = position,
                type = ProfitLossType.LossType,
                onPriceTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet(ProfitLossBottomSheetScreen.PriceTypeSelectScream(type = ProfitLossType.LossType))
                },
                onMarketTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet(ProfitLossBottomSheetScreen.MarketTypeSelectScream(type = ProfitLossType.LossType))
                }, )
            Spacer(Modifier.height(5.dp))
            // The amount error flags are cleared on every tap, even when the button is disabled,
            // while the trigger error flags are left as they were. Nothing below runs unless
            // clickEnable was true at the last recomposition.
            OutlinedButton(
                onClick = {
                    viewModel.profitAmountError = false
                    viewModel.lossAmountError = false
                    if (submitClickEnable.value) {
                        // takeIf followed by isNullOrEmpty is true only for null or "". So a
                        // filled-in profit trigger that fails checkProfitLossInputError sets
                        // profitTriggerError and stops the submit, before the loss side is looked
                        // at.
                        if (!viewModel.profitLossSettingData.profitTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()
                            && !viewModel.checkProfitLossInputError(
                                viewModel.profitLossSettingData.profitTriggerPrice ?: "",
                                ProfitLossType.ProfitType,
                                bookingSetting
                            )
                        ) {
                            Log.d("ProfitLossPosition", "check: " + !viewModel.checkProfitLossInputError(
                                viewModel.profitLossSettingData.profitTriggerPrice ?: "",
                                ProfitLossType.ProfitType,
                                bookingSetting
                            ))
                            viewModel.profitTriggerError = true
                            return@OutlinedButton
                        }

                        // The same check for the stop-loss trigger; because it runs second, at
                        // most one trigger error is raised per tap.
                        if (!viewModel.profitLossSettingData.lessTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()
                            && !viewModel.checkProfitLossInputError(
                                viewModel.profitLossSettingData.lessTriggerPrice ?: "",
                                ProfitLossType.LossType,
                                bookingSetting
                            )
                        ) {
                            viewModel.lossTriggerError = true
                            return@OutlinedButton
                        }
                        // The amount is needed only when the profit trigger is filled in. It fails
                        // when null, when empty, or when it parses as a number equal to zero. For
                        // example "0.00" is rejected, while a non-numeric string passes this step.
                        if (!viewModel.profitLossSettingData.profitTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()) {
                            if (viewModel.profitLossSettingData.profitEntrustAmount == null) {//数量为空
                                viewModel.profitAmountError = true
                                return@OutlinedButton
                            }
                            if (viewModel.profitLossSettingData.profitEntrustAmount?.takeIf { it.isNotEmpty() }
                                    .isNullOrEmpty()) {//数量为空
                                viewModel.profitAmountError = true
                                return@OutlinedButton
                            }
                            // compareTo is used instead of equals, so "0", "0.0" and "0.00" all
                            // count as zero despite their different scales.
                            if (isNum(viewModel.profitLossSettingData.profitEntrustAmount ?: "") && BigDecimal(
                                    viewModel.profitLossSettingData.profitEntrustAmount ?: ""
                                ).compareTo(BigDecimal(0)) == 0
                            ) {
                                viewModel.profitAmountError = true
                                return@OutlinedButton
                            }
                        }
                        // The same three amount checks for the stop-loss side, setting
                        // lossAmountError.
                        if (!viewModel.profitLossSettingData.lessTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()) {
                            if (viewModel.profitLossSettingData.lessEntrustAmount == null) {//数量为空
                                viewModel.lossAmountError = true
                                return@OutlinedButton
                            }
                            if (viewModel.profitLossSettingData.lessEntrustAmount?.takeIf { it.isNotEmpty() }
                                    .isNullOrEmpty()) {//数量为空
                                viewModel.lossAmountError = true
                                return@OutlinedButton
                            }
                            if (isNum(viewModel.profitLossSettingData.lessEntrustAmount ?: "") && BigDecimal(
                                    viewModel.profitLossSettingData.lessEntrustAmount ?: ""
                                ).compareTo(BigDecimal(0)) == 0
                            ) {
                                viewModel.lossAmountError = true
                                return@OutlinedButton
                            }
                        }
                        // Only a side whose trigger is filled in gets the selected trigger-price
                        // and order-type ids copied into the settings. Each copy replaces the
                        // whole settings object, so the second copy builds on the first.
                        if (!viewModel.profitLossSettingData.profitTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()) {
                            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                                profitTriggerPriceType = viewModel.profitPriceType.id,
                                profitEntrustPriceType = viewModel.profitMarketType.id
                            )
                        }
                        if (!viewModel.profitLossSettingData.lessTriggerPrice?.takeIf { it.isNotEmpty() }
                                .isNullOrEmpty()) {
                            viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                                lessTriggerPriceType = viewModel.lossPriceType.id,
                                lessEntrustPriceType = viewModel.lossMarketType.id
                            )
                        }
                        // Without an existing order a new one is added against the position id and
                        // market; otherwise the existing order id is edited. In both cases the
                        // success callback notifies the listener and then closes the dialog.
                        if (editProfitLoss == null) {
                            Log.d("ProfitLossToPosition", "addProfitLossToPosition")
                            viewModel.addProfitLossToPosition(
                                position?.id.toString(),
                                position?.coinMarket ?: "") {
                                listener?.onSuccess(); dismiss()
                            }
                        } else {
                            Log.d("ProfitLossToPosition", "editProfitLossToPosition")
                            viewModel.editProfitLossToPosition(
                                editProfitLoss?.id.toString()) {
                                listener?.onSuccess(); dismiss()
                            }
                        }
                    }
                },
                modifier = Modifier
                    .height(44.dp)
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (submitClickEnable.value) mainBlue else lineColor,
                ),
                shape = RoundedCornerShape(4.dp),
                border = null
            ) {
                // The label is always white, while the button's container colour switches between
                // mainBlue and lineColor with submitClickEnable.
                Text(
                    text = stringResource(id = com.galvavex.common.R.string.submit_),
                    color = mainWhite,
                )
            }
        }
    }

    /**
     * Argument keys shared by instance and the lazy reads above.
     */
    companion object {
        /** 持仓数据 */
        const val POSITION_DATA = "position_data"
        /** 修改持仓止盈止损时的传参 */
        const val POSITION_EDIT_DATA = "position_edit_data"
        /** ticker */
        const val TICKER = "ticker"

        /**
         * 创建弹框实例
         */
        fun instance(
            position: ContractKeepPositionEntity?,
            ticker: TickersEntity?,
            editPosition: ProfitLossPosition? = null
        ): ProfitLossByPositionScreenBottomSheetFragment {
            // Puts the three arguments into the bundle even when they are null; leaving
            // editPosition null puts the sheet in add mode.
            val fragment = ProfitLossByPositionScreenBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(POSITION_DATA, position)
                putParcelable(TICKER, ticker)
                putParcelable(POSITION_EDIT_DATA, editPosition)
            }
            return fragment
        }
    }
}

/** The sheet's content: the TP/SL form, with the price-type and order-type selectors as a modal sheet over it. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProfitLossByPositionSheetContent(fragment: ProfitLossByPositionScreenBottomSheetFragment) {
    // Tied to the composition, so the show and hide coroutines are cancelled when the content
    // leaves the composition.
    val scope = rememberCoroutineScope()
    val state =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    // Holds which picker the modal sheet shows; it stays set after the sheet hides, so the hiding
    // animation still has content.
    val currentBottomSheet = remember { mutableStateOf<ProfitLossBottomSheetScreen?>(null) }
    // Checked on each composition: whenever the picker sheet is not visible, the view model's show
    // state is reset to -1.
    if (!state.isVisible) {
        fragment.viewModel.bottomSheetShowState = (-1)
    }
    // Passed to the picker screens so that a selection can slide the sheet away.
    val closeSheet: () -> Unit = {
        scope.launch {
            state.hide()
        }
    }
    // The screen is set before show() is called, so the sheet opens with the requested picker
    // already in place.
    val openSheet: (ProfitLossBottomSheetScreen) -> Unit = {
        scope.launch {
            currentBottomSheet.value = it
            state.show()
        }
    }

    // The form is the layout's main content and the chosen picker is its sheet; the sheet draws
    // nothing until a screen has been chosen.
    ModalBottomSheetLayout(
        sheetContent = {
            currentBottomSheet.value?.let { it1 ->
                BottomSheetScream(it1, fragment.viewModel, closeSheet)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(), sheetState = state,
    ) {
        // The close icon dismisses the whole dialog fragment, not just the picker sheet.
        fragment.ProfitLossScreen(openSheet) { fragment.dismiss() }
    }

}
