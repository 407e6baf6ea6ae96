/*
 * Builds the Futures tab's scrolling body and its order entry form. ContractOrderList puts the
 * header, the positions/orders bar and the chosen tab's rows into one LazyColumn, and shows three
 * dialogs from remembered flags that the bar's and rows' handlers set. ContractOperateEntry shows
 * either the offer to open an account or OrderForm, which keeps its text fields and error flags in
 * remembered state and forwards each edit to the view model. The order buttons check the input,
 * record the side and the booking type on the view model, and then bookWithConfirm books at once
 * or through the confirmation sheet, depending on the setting for the order type.
 */
package com.priretia.main.contract

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.SimpleTextField
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.white
import com.priretia.main.contract.unit_switch.BASE_COIN
import com.priretia.main.contract.unit_switch.EDUtil
import com.priretia.main.contract.unit_switch.UnitSwitchBottomSheetFragment
import com.priretia.main.contract.unit_switch.ppfId
import com.priretia.main.contract.unit_switch.symbolStr
import com.priretia.main.notice.SettingSwitch
import com.priretia.main.units.isLoginOrToLogin

/**
 * The Futures tab below its header: [header] (the operate area) first, then the positions/orders
 * bar (OrderScream) and the rows of the chosen tab, with the dialogs the bar and the rows open.
 */
@Composable
internal fun ContractFragment.ContractOrderList(header: @Composable () -> Unit) {
    // Index 0 shows the positions; any other value shows the orders.
    val tabIndex = remember { mutableIntStateOf(0) }
    // Each of these three flags shows one dialog below the list; the handlers set a flag to true,
    // and the dismiss lambdas set it back to false.
    val cancelAllOrderDialog = remember { mutableStateOf(false) }
    val closingAllPositionDialog = remember { mutableStateOf(false) }
    val closePositionQuicklyDialog = remember { mutableStateOf(false) }
    val fragment = this
    val market = ContractModule.currentTickerCache.coinMarket
    // With hide-other off, every position passes; with it on, only those whose coinMarket equals
    // the current market pass.
    val positions = viewModel.positionUI.list.filter { !viewModel.isHideOtherContract || it.coinMarket == market }
    // Orders use the same filter as positions.
    val orders = viewModel.ordersUI.list.filter { !viewModel.isHideOtherContract || it.coinMarket == market }
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        // The header is the first lazy item, so it scrolls away together with the rows.
        item { header() }
        item {
            OrderScream(
                tabIndex.intValue,
                viewModel.isHideOtherContract,
                ContractTabIndexSelect(tabIndex),
                ContractHideOtherSetter(fragment),
                ShowCancelAllOrderDialog(cancelAllOrderDialog),
                ClosingAllPositionHandler(fragment, closingAllPositionDialog)
            )
        }
        if (tabIndex.intValue == 0) {
            // Switching market looks up the row's coinMarket among the view model's contracts;
            // when nothing matches, the click does nothing.
            items(positions.size) { index ->
                CurrentPositionItemScream(
                    positions[index],
                    unitManager = viewModel.unitManager,
                    onClosePositionClick = ClosePositionSheetOpener(fragment),
                    onSwitchCoinMarketClick = { coinMarket ->
                        viewModel.contracts.firstOrNull { it.coinMarket == coinMarket }?.let { viewModel.switchCoinMarket(it) }
                    },
                    onClosePositionQuicklyClick = QuickClosePositionHandler(fragment, closePositionQuicklyDialog),
                    onAdjustClick = ShowAdjustDepositSheet(fragment),
                    onProfitLossClick = ShowProfitLossByPositionSheet(fragment),
                    onRouteProfitLossPositionsClick = OpenProfitLossPositions(fragment),
                    onSharePositionClick = SharePositionClickHandler(fragment),
                )
            }
        } else {
            // Each row gets the whole filtered list and its own index.
            items(orders.size) { index -> ContractOrderItemContent(orders, index, fragment) }
        }
    }
    // The dialogs are drawn after the LazyColumn, outside the scrolling content.
    if (cancelAllOrderDialog.value) {
        CancelAllDialog({ cancelAllOrderDialog.value = false }, CancelAllOrderConfirmAction(fragment, cancelAllOrderDialog))
    }
    if (closingAllPositionDialog.value) {
        ClosingAllPositionDialog({ closingAllPositionDialog.value = false }, ClosingAllConfirmAction(fragment, closingAllPositionDialog))
    }
    if (closePositionQuicklyDialog.value) {
        // The quick-close title reads the position stored in clickPosition: its market, two fixed
        // strings, then buy_high when the direction equals Buy's type, otherwise buy_low.
        val position = viewModel.clickPosition
        ClosePositionQuicklyDialog(
            "${position?.coinMarket}${stringResource(R.string.empty_txt)}${stringResource(R.string.sustainable)}·" +
                stringResource(if (position?.positionDirection == BuySellType.Buy.type) R.string.buy_high else R.string.buy_low),
            { closePositionQuicklyDialog.value = false },
            CloseQuicklyConfirmAction(fragment, closePositionQuicklyDialog)
        )
    }
}

/**
 * The order entry in the operate area: the open/close switch, order type, price, amount with its
 * unit (it opens the unit sheet), the TP/SL sheet's link, usable margin with its transfer link,
 * and the two order buttons; the book beside it. A user without a futures account is offered to
 * open one instead.
 */
@Composable
internal fun ContractFragment.ContractOperateEntry() {
    // One child for the operate area's ConstraintLayout, whichever of the two it shows.
    Column(Modifier.fillMaxWidth()) {
        // The open state is compared with the ordinal of ShowOpenContract, so any other value
        // shows the form.
        if (viewModel.contractOpenState == ContractOpenUIState.ShowOpenContract.ordinal) OpenContractOffer() else OrderForm()
    }
}

@Composable
private fun ContractFragment.OpenContractOffer() {

        // The horizontal padding comes before the background and click, so it stays outside the
        // blue area. The vertical padding comes after them, so it sits inside. The
        // OpenContractTrade launch is sent only once login passes.
        common_title(
            stringResource(R.string.open_contract_trad),
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(mainBlue, RoundedCornerShape(4.dp))
                .clickable { if (isLoginOrToLogin(true)) viewModel.sendUiLaunch(ContractLaunchType.OpenContractTrade) }
                .padding(vertical = 12.dp),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center,
            color = white,
            style = ComposeAppTheme.typography.txtS14B
        )
}

@Composable
private fun ContractFragment.OrderForm() {
    val fragment = this
    // Both fields are seeded once from the view model's input state. The remember has no key, so
    // later changes to that state do not reset what is typed.
    val priceTxt = remember { mutableStateOf(viewModel.inputPriceState.value) }
    val amountTxt = remember { mutableStateOf(viewModel.inputAmountState.value) }
    val priceError = remember { mutableStateOf(false) }
    val amountError = remember { mutableStateOf(false) }
    val profitError = remember { mutableStateOf(false) }
    val lossError = remember { mutableStateOf(false) }
    // The slider value starts at 0 and is handed only to the sell-side handlers.
    val slider = remember { mutableFloatStateOf(0f) }
    // The open/close tab is also seeded once, from the view model's operate type.
    val isOpenType = remember { mutableStateOf(viewModel.operateTypeState.value == OperateType.Open) }
    val onPriceAmount = OperateScreamPriceAmountChange(fragment)
    // Any order type other than Market counts as a limit here, so AdvanceLimit also shows the
    // price field and books as a limit type.
    val isLimit = viewModel.orderTypeState.value.id != ContractOrderType.Market.type
    // The booking callback ignores its argument; the buy button passes null.
    val book: (String?) -> Unit = { bookWithConfirm() }
    // The book beside the form takes the form's height, at least the operate height its depth rows
    // are counted for (depthMaxSize): the asks take their rows whole, the bids what is left.
    val formHeight = remember { mutableIntStateOf(0) }
    Row(modifier = Modifier.fillMaxWidth().padding(start = 15.dp)) {
        // The measured height is in pixels; the book beside the form converts it to dp.
        Column(modifier = Modifier.weight(1f).onSizeChanged { formHeight.intValue = it.height }, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row {
                // A switch sets the view model's operate type first and then refreshes the usable
                // balance for that type.
                val onSwitch: (Boolean) -> Unit = {
                    viewModel.operateTypeState.value = if (it) OperateType.Open else OperateType.Close
                    viewModel.updateUsable()
                }
                // Each tab's click handler gets both the switch callback and the local open/close
                // flag.
                OperateTab(stringResource(R.string.open_position), isOpenType.value, SwitchOperateTypeViewOpenClick(onSwitch, isOpenType))
                OperateTab(stringResource(R.string.close_position), !isOpenType.value, SwitchOperateTypeViewCloseClick(onSwitch, isOpenType))
            }
            // A null name resource falls back to the Limit label.
            common_title(
                stringResource(viewModel.orderTypeState.value.nameResource ?: ContractOrderType.Limit.resource),
                Modifier.clickable(onClick = OperateScreamOrderTypeClick(fragment)),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // For market orders the price field is hidden, but priceTxt keeps its last value and
            // is still passed along with each amount edit.
            if (isLimit) {
                EntryField(stringResource(R.string.price), priceTxt.value, priceError.value,
                    PriceChangeHandler(onPriceAmount, priceError, priceTxt, amountTxt))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    // An amount edit clears its error flag, stores the text and passes the current
                    // price together with the new amount.
                    EntryField(stringResource(R.string.amount), amountTxt.value, amountError.value) {
                        amountError.value = false
                        amountTxt.value = it
                        onPriceAmount(priceTxt.value, it)
                    }
                }
                // The amount's unit; a click opens the unit sheet (the amount is cleared first).
                val unitRes = remember(viewModel.amountTypeState.value) { viewModel.unitManager.unitResShow() }
                // unitRes is recomputed only when the amount type changes. BASE_COIN shows the
                // base coin that EDUtil gives for the market, using symbolStr when the market
                // state is empty; any other unit shows its string resource.
                common_title(
                    if (unitRes == BASE_COIN) EDUtil.getEDBaseCoin(ppfId, viewModel.coinMarketState.value.ifEmpty { symbolStr }) else stringResource(unitRes),
                    Modifier
                        .clickable {
                            // A new handler is built on each click and called with true. Its
                            // lambda opens the unit sheet, whose listener is bound to this
                            // fragment.
                            AmountTypeClickHandler(viewModel, onPriceAmount, {
                                val sheet = UnitSwitchBottomSheetFragment.instance()
                                sheet.listener = UnitSelectListenerImpl(fragment)
                                sheet.show(childFragmentManager, "unit")
                            }, amountTxt, priceTxt)(true)
                        }
                        .padding(horizontal = 8.dp),
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
            common_title(
                stringResource(R.string.add_stop_profit_loss),
                Modifier.clickable(onClick = OperateScreamProfitLossClick(fragment)),
                color = mainBlue,
                style = ComposeAppTheme.typography.txtS12N
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Shows, for example, the label, then "12.5 USDT", on at most two lines. Weight 1
                // leaves the transfer link its own width.
                common_title(
                    stringResource(R.string.usable_balance) + " " + viewModel.assetUsdtState.value + " USDT",
                    Modifier.weight(1f),
                    maxLines = 2,
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                common_title(
                    stringResource(R.string.transfer_coin),
                    Modifier.clickable(onClick = UsableBalanceTransferClick { viewModel.sendUiLaunch(ContractLaunchType.ContractTransfer) }),
                    color = mainBlue,
                    style = ComposeAppTheme.typography.txtS12N
                )
            }
            // The side is set before the checks, because bookWithConfirm reads it from the view
            // model.
            OrderButton(stringResource(formatOperateTxt(viewModel.operateTypeState.value, true)), upColor) {
                viewModel.sellBuyTypeState.value = BuySellType.Buy
                // Login is checked before the input. The booking type is set only when both the
                // amount and price checks pass.
                if (isLoginOrToLogin(true) && checkBuyOrder(amountTxt, amountError, priceTxt, priceError)) {
                    viewModel.bookingOrderTypeState.value = bookingType(isLimit, isOpenType.value)
                    book(null)
                }
            }
            // The sell side is likewise recorded before any check runs.
            OrderButton(stringResource(formatOperateTxt(viewModel.operateTypeState.value, false)), downColor) {
                viewModel.sellBuyTypeState.value = BuySellType.Sell
                // Opening sends every field and flag to ClickSellOrderValidate. Closing first
                // needs login and a valid sell amount, and then goes to ClickSellOrderCheck with
                // an empty string.
                if (isOpenType.value) {
                    ClickSellOrderValidate(viewModel, isLimit, book, amountTxt, amountError, priceTxt, priceError, profitError, lossError, slider)()
                } else if (isLoginOrToLogin(true) && viewModel.amountCheckWithBooking(BuySellType.Sell, amountTxt.value)) {
                    ClickSellOrderCheck(isLimit, viewModel, book, "", slider, amountTxt, isOpenType, profitError, lossError)()
                }
            }
        }
        // The book is 160dp wide, and its height is the larger of the measured form height and
        // initOperateHeight. For example, 300px at density 2 gives 150dp, which is used unless
        // initOperateHeight is larger. A price click in the book goes to OperateScreamPriceChange.
        StockMarketScream(Modifier.width(160.dp).height(maxOf(with(LocalDensity.current) { formHeight.intValue.toDp() }, viewModel.initOperateHeight())), viewModel, OperateScreamPriceChange(fragment))
    }
}

@Composable
private fun OperateTab(text: String, selected: Boolean, onClick: () -> Unit) {
    // The selected tab uses mainTxt, the other subTxt.
    common_title(
        text,
        Modifier.clickable(onClick = onClick).padding(end = 15.dp),
        color = if (selected) mainTxt else subTxt,
        style = ComposeAppTheme.typography.txtS14B
    )
}

@Composable
private fun EntryField(hint: String, txt: String, error: Boolean, onTextChange: (String) -> Unit) {
    // An error tints the field downColor at 10% alpha; otherwise it is lineColor at 30%. The
    // decimal keyboard is offered for every field.
    SimpleTextField(
        Modifier
            .fillMaxWidth()
            .height(36.dp)
            .background(if (error) downColor.copy(alpha = 0.1f) else lineColor.copy(alpha = 0.3f), RoundedCornerShape(4.dp))
            .padding(horizontal = 8.dp),
        hint = hint,
        textStyle = ComposeAppTheme.typography.txtS14N,
        txt = txt,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        onTextChange = onTextChange
    )
}

@Composable
private fun OrderButton(text: String, color: androidx.compose.ui.graphics.Color, onClick: () -> Unit) {
    common_title(
        text,
        Modifier
            .fillMaxWidth()
            .background(color, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(vertical = 10.dp),
        textAlign = androidx.compose.ui.text.style.TextAlign.Center,
        color = white,
        style = ComposeAppTheme.typography.txtS14B
    )
    // A 2dp gap follows each button.
    Spacer(Modifier.height(2.dp))
}

/**
 * Limit and open give LimitOpen, limit and close LimitClose, market and open MarketOpen, and
 * market and close MarketClose.
 */
private fun bookingType(isLimit: Boolean, isOpen: Boolean) = when {
    isLimit && isOpen -> ContractBookingOrderType.LimitOpen
    isLimit -> ContractBookingOrderType.LimitClose
    isOpen -> ContractBookingOrderType.MarketOpen
    else -> ContractBookingOrderType.MarketClose
}

/** The buy side's checks, as the sell side's: amount (unless the slider gives it), then price. */
private fun ContractFragment.checkBuyOrder(
    amountTxt: MutableState<String>, amountError: MutableState<Boolean>,
    priceTxt: MutableState<String>, priceError: MutableState<Boolean>
): Boolean {
    // The amount is checked only while the slider percent is 0. The first failing check sets its
    // own flag and returns, so a bad amount leaves the price flag unset.
    if (viewModel.sliderPercentState.value == 0f && !viewModel.amountCheckWithBooking(BuySellType.Buy, amountTxt.value)) {
        amountError.value = true
        return false
    }
    // The price is checked whatever the order type.
    if (!viewModel.priceCheckWithBooking(priceTxt.value)) {
        priceError.value = true
        return false
    }
    return true
}

/**
 * Books the order the form holds: its contract count is worked out first, then the order goes
 * out, through the confirmation sheet while the preference for its order type asks for one.
 */
private fun ContractFragment.bookWithConfirm() {
    // The side was stored by whichever order button was pressed.
    val side = viewModel.sellBuyTypeState.value
    // The booking page is worked out and stored before either booking path runs.
    viewModel.pageState.value = viewModel.calculateBookingPage(side)
    // An id that matches no order type is treated as Limit.
    val orderType = ContractOrderType.values().firstOrNull { it.type == viewModel.orderTypeState.value.id } ?: ContractOrderType.Limit
    // Each of the three order types reads its own setting; a confirmation is asked for only when
    // that setting equals Open's ordinal.
    val confirm = when (orderType) {
        ContractOrderType.Limit -> settingViewModel.limitOrderConfirmState
        ContractOrderType.Market -> settingViewModel.marketOrderConfirmState
        ContractOrderType.AdvanceLimit -> settingViewModel.advanceLimitOrderConfirmState
    } == SettingSwitch.Open.ordinal
    // Without a confirmation the order is booked at once for the stored side.
    if (!confirm) {
        viewModel.bookingOrder(side)
        return
    }
    // The sheet gets a snapshot of the current market, amount type, operate label, side colour,
    // leverage (1 if none), price, amount, side and the order type's resource and type.
    val info = OrderConfirmInfo(
        ContractModule.currentTickerCache.coinMarket ?: "",
        viewModel.amountTypeState.value.ordinal,
        formatOperateTxt(viewModel.operateTypeState.value, side == BuySellType.Buy),
        (if (side == BuySellType.Buy) upColor else downColor).toArgb(),
        viewModel.leverageState.value.defaultValue ?: 1,
        viewModel.inputPriceState.value,
        viewModel.inputAmountState.value,
        side,
        orderType.resource,
        orderType.type
    )
    // The primary TP/SL data is sent while isPrimaryProfitLoss is true, otherwise the setting
    // data.
    val sheet = OrderConfirmBottomSheetFragment.instance(
        info, if (viewModel.isPrimaryProfitLoss) viewModel.profitLossPrimaryData else viewModel.profitLossSettingData
    )
    // A confirm in the sheet books with the side captured here, not whatever the state holds
    // later.
    sheet.listener = object : OrderConfirmListener {
        override fun onBookingClick() = viewModel.bookingOrder(side)
    }
    sheet.show(childFragmentManager, "orderConfirm")
}
