/*
 * Builds the stop-profit and stop-loss controls for a contract order, plus the bottom sheets that
 * pick a trigger price type or an order type for either side. BottomSheetScream writes the chosen
 * item into the shared view model for the side named by the sheet. ProfitLossOperateScreen keeps
 * local text and focus state for one side and reconciles it with the view model on every
 * composition. It clears inputs when the trigger price type or buy/sell direction changes, and
 * fills them once from saved settings. Each edit is pushed into viewModel.profitLossSettingData,
 * and a coloured summary sentence is rebuilt from the current values.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.galvavex.common.R as CommonR
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.PullButton
import com.galvavex.common.ui.compose.SelectBottomSheetScream
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.MarketTypeDropDown
import com.priretia.main.contract.ProfitLossPriceType
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.getContractConfigs
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern
import com.priretia.mvvmhabit.utils.isNum

import java.math.BigDecimal

/**
 * Renders the selection sheet for the current sheet screen and routes the selection to the profit
 * or loss fields of the view model according to currentScream.type; every selection and every
 * cancel ends by calling closeSheet.
 */
@Composable
fun BottomSheetScream(
    currentScream: ProfitLossBottomSheetScreen,
    viewModel: ProfitLossViewModel,
    closeSheet: () -> Unit
) {
    // Only the price type and market type screens draw anything; any other
    // ProfitLossBottomSheetScreen variant renders an empty branch, so the sheet shows no content
    // for it.
    when (currentScream) {
        is ProfitLossBottomSheetScreen.PriceTypeSelectScream -> {
            // The type argument is the id of the side's currently selected price type, so the
            // sheet opens with the active choice marked.
            SelectBottomSheetScream(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                list = viewModel.priceTypeSelects,
                type = if (currentScream.type == ProfitLossType.ProfitType) viewModel.profitPriceType.id else viewModel.lossPriceType.id,
                onSelect = { item ->
                    if (currentScream.type == ProfitLossType.ProfitType) {
                        // The side's selected item drives the labels on the operate screen, while
                        // the settings object carries the id that is stored; both are updated so
                        // they stay in agreement.
                        viewModel.profitPriceType = item
                        // Replaces the settings object with a copy carrying the new trigger price
                        // type id, leaving the other side's fields untouched.
                        viewModel.profitLossSettingData =
                            viewModel.profitLossSettingData.copy(profitTriggerPriceType = item.id)
                    } else {
                        viewModel.lossPriceType = item
                        viewModel.profitLossSettingData =
                            viewModel.profitLossSettingData.copy(lessTriggerPriceType = item.id)
                    }
                    closeSheet()
                },
                onCancel = remember(closeSheet) { { closeSheet() } }
            )
        }

        is ProfitLossBottomSheetScreen.MarketTypeSelectScream -> {
            // Same flow as the price type sheet, but over marketTypeSelects and the side's entrust
            // (order) type.
            SelectBottomSheetScream(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                list = viewModel.marketTypeSelects,
                type = if (currentScream.type == ProfitLossType.ProfitType) viewModel.profitMarketType.id else viewModel.lossMarketType.id,
                onSelect = { item ->
                    if (currentScream.type == ProfitLossType.ProfitType) {
                        viewModel.profitMarketType = item
                        // Sets the entrust type id as a field on the existing settings object
                        // rather than assigning a new copy to profitLossSettingData.
                        viewModel.profitLossSettingData.profitEntrustPriceType = item.id
                    } else {
                        viewModel.lossMarketType = item
                        viewModel.profitLossSettingData.lessEntrustPriceType = item.id
                    }
                    closeSheet()
                },
                onCancel = remember(closeSheet) {
                    {
                        // The cancel lambda is remembered keyed on closeSheet, so a new lambda is
                        // only created when the caller passes a different closeSheet.
                        closeSheet()
                    }
                }
            )
        }

        else -> {

        }
    }
}

/**
 * Draws the trigger price, range, order type and entrust price inputs for one side (chosen by
 * type) with a summary line below them. The body before the layout runs on every recomposition and
 * keeps the local text in step with the view model. profitLossSetting is applied only once, on the
 * first composition where it is non-null. inputAmount and inputPrice are the order's amount and
 * price, passed to the revenue and price/range conversions.
 */
@Composable
fun ProfitLossOperateScreen(
    viewModel: ProfitLossViewModel,
    profitLossSetting: ProfitLossParams?,
    inputAmount: String?,
    inputPrice: String?,
    type: ProfitLossType,
    onPriceTypeClick: () -> Unit,
    onMarketTypeClick: () -> Unit
) {
    // Toggled by the checkbox icon and the title; when false, the price type button and the whole
    // input block are hidden.
    var isSelect by remember { mutableStateOf(true) }
    var isTriggerPriceFocused by remember { mutableStateOf(false) }
    var isEntrustPriceFocused by remember { mutableStateOf(false) }
    var isRangeFocused by remember { mutableStateOf(false) }
    var triggerPriceTxt by remember { mutableStateOf("") }
    var rangeTxt by remember { mutableStateOf("") }
    var entrustPriceTxt by remember { mutableStateOf("") }
    // True when the side's market type id is 3; in that case the editable limit (entrust) price
    // field is shown instead of the fixed market-price label.
    var isLimitOrderType by remember { mutableStateOf(true) }
    // Direction seen in the previous composition, compared with viewModel.buySellType to detect a
    // direction change.
    var buySellTypeCache by remember { mutableStateOf(BuySellType.Buy) }
    var triggerPriceTextError by remember { mutableStateOf(false) }
    // Last trigger price type id this screen has acted on, starting at the MarketPrice type. The
    // comparison below uses it to notice a new selection from the sheet.
    val priceType = remember { mutableIntStateOf(ProfitLossPriceType.MarketPrice.type) }
    // Guards the one-time fill from profitLossSetting; kept in remember so it survives
    // recompositions.
    val isFirstOpen = remember { mutableStateOf(true) }
    // Displayed profit or loss; "--" stands for no value and is coloured mainTxt because it is not
    // numeric.
    var revenue by remember { mutableStateOf("--") }


    // Price type changed: clear the inputs
    val ptCache = priceType.intValue
    // Reads the side's current price type id from the view model, which the bottom sheet updates.
    val ptNew =
        (if (type == ProfitLossType.ProfitType) viewModel.profitPriceType else viewModel.lossPriceType).id
    // When the id differs from the cached one, the cache takes the new id (or -1 for null), and
    // trigger, range and revenue are cleared. For example, a cached MarketPrice id followed by a
    // different pick in the sheet empties both fields on the next composition. A null id keeps
    // this condition true, so the fields are cleared on every composition.
    if (ptNew == null || ptCache != ptNew) {
        priceType.intValue =
            if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.id ?: -1
            else viewModel.lossPriceType.id ?: -1
        triggerPriceTxt = ""
        rangeTxt = ""
        revenue = "--"
    }
    // Reassigned from the view model on every composition, so the view model's error flag is what
    // finally decides the red border.
    triggerPriceTextError =
        if (type == ProfitLossType.ProfitType) viewModel.profitTriggerError else viewModel.lossTriggerError

    //change bsType
    if (triggerPriceTxt.isNotEmpty() && rangeTxt.isNotEmpty() && buySellTypeCache != viewModel.buySellType) {
        rangeTxt = ""
        triggerPriceTxt = ""
        entrustPriceTxt = ""
        viewModel.profitLossSettingData = ProfitLossParams()
    }
    // Updated after the comparison so the next composition compares against this one's direction.
    buySellTypeCache = viewModel.buySellType

    val mtNew =
        (if (type == ProfitLossType.ProfitType) viewModel.profitMarketType else viewModel.lossMarketType).id
    // Revenue is recomputed here only when the limit/market mode flips. For example, switching the
    // order type to id 3 turns isLimitOrderType from false to true and triggers one recompute.
    if (isLimitOrderType != (mtNew != null && mtNew == 3)) {
        revenue = viewModel.profitLossRevenue(
            type,
            buySellTypeCache.type,
            inputAmount,
            inputPrice
        )
    }
    isLimitOrderType = mtNew != null && mtNew == 3

    // Fill in the saved setting once on first display
    val params = profitLossSetting
    // isFirstOpen is cleared before filling, so the fill runs exactly once even when some saved
    // fields are null.
    if (params != null && isFirstOpen.value) {
        isFirstOpen.value = false
        if (type == ProfitLossType.ProfitType) {
            // The saved trigger type becomes both the cached priceType and the selected item. This
            // way the clearing check above sees no change on the next composition, and the label
            // reads sign_price for the MarketPrice type and new_price otherwise.
            if (params.profitTriggerPriceType != null) {
                priceType.intValue = params.profitTriggerPriceType!!
                viewModel.profitPriceType = CommonSelectItem(
                    id = params.profitTriggerPriceType!!,
                    nameResource = if (params.profitTriggerPriceType!! == ProfitLossPriceType.MarketPrice.type) R.string.sign_price else R.string.new_price
                )
            }
            if (params.profitEntrustPriceType != null) {
                // Saved entrust type 4 is labelled as market price, any other id as limit price.
                viewModel.profitMarketType = CommonSelectItem(
                    id = params.profitEntrustPriceType!!, nameResource = if (params.profitEntrustPriceType == 4)
                        R.string.market_price else CommonR.string.limit_price
                )
            }
            // Only fills an empty field, so text already present is kept. The saved entrust type
            // and price are copied into the settings object together.
            if (entrustPriceTxt.isEmpty()) {
                entrustPriceTxt = params.profitEntrustPrice ?: ""
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    profitEntrustPriceType = params.profitEntrustPriceType,
                    profitEntrustPrice = entrustPriceTxt
                )
            }
            // The range is derived from the restored trigger price through price2Range with the
            // order price and current direction, so both fields show matching values from the
            // start.
            if (triggerPriceTxt.isEmpty()) {
                triggerPriceTxt = params.profitTriggerPrice ?: ""
                rangeTxt =
                    viewModel.price2Range(triggerPriceTxt, inputPrice, type, viewModel.buySellType)
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    profitTriggerPriceType = params.profitTriggerPriceType,
                    profitTriggerPrice = triggerPriceTxt
                )
            }
        } else {
            // Loss side mirrors the profit branch, using the less* fields of the saved settings
            // and the loss selections in the view model.
            if (params.lessTriggerPriceType != null) {
                priceType.intValue = params.lessTriggerPriceType!!
                viewModel.lossPriceType = CommonSelectItem(
                    id = params.lessTriggerPriceType!!, nameResource = if (params.lessTriggerPriceType!! == ProfitLossPriceType.MarketPrice.type)
                        R.string.sign_price else R.string.new_price
                )
            }
            // Same id-4 rule as the profit side for choosing the market or limit label.
            if (params.lessEntrustPriceType != null) {
                viewModel.lossMarketType = CommonSelectItem(
                    id = params.lessEntrustPriceType!!, nameResource = if (params.lessEntrustPriceType == 4)
                        CommonR.string.market_price else CommonR.string.limit_price
                )
            }
            // Fills the loss entrust price only when the field is still empty.
            if (entrustPriceTxt.isEmpty()) {
                entrustPriceTxt = params.lessEntrustPrice ?: ""
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    lessEntrustPriceType = params.lessEntrustPriceType,
                    lessEntrustPrice = entrustPriceTxt
                )
            }
            // Restores the loss trigger price and derives its range the same way as the profit
            // side.
            if (triggerPriceTxt.isEmpty()) {
                triggerPriceTxt = params.lessTriggerPrice ?: ""
                rangeTxt =
                    viewModel.price2Range(triggerPriceTxt, inputPrice, type, viewModel.buySellType)
                viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                    lessTriggerPriceType = params.lessTriggerPriceType,
                    lessTriggerPrice = triggerPriceTxt
                )
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon and the title share one remembered toggle lambda, so tapping either flips
            // isSelect.
            val selectIcon = if (isSelect) CommonR.mipmap.ic_register_selected
                else CommonR.mipmap.ic_register_unselect
            val selectIConInteraction = remember { MutableInteractionSource() }
            val back = remember {
                {
                    isSelect = !isSelect
                }
            }
            // indication = null removes the press ripple from the checkbox icon.
            Image(
                painter = painterResource(selectIcon),
                contentDescription = "",
                modifier = Modifier
                    .size(15.dp)
                    .clickable(interactionSource = selectIConInteraction, indication = null, onClick = back)
            )
            common_title(
                text = stringResource(if (type == ProfitLossType.ProfitType) R.string.stop_profit else R.string.stop_loss),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = back),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
            Spacer(modifier = Modifier.weight(1f))
            // Shows the side's trigger price type name; tapping calls onPriceTypeClick. The button
            // is hidden together with the inputs when isSelect is false.
            AnimatedVisibility(
                visible = isSelect,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                PullButton(
                    modifier = Modifier.wrapContentWidth(),
                    text = stringResource(
                        (if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.nameResource
                        else viewModel.lossPriceType.nameResource) ?: -1
                    ),
                    textColor = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B,
                    onClick = remember(onPriceTypeClick) { { onPriceTypeClick() } }
                )
            }
        }
        AnimatedVisibility(
            visible = isSelect,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
                ) {
                    // Trigger price input. The border is red when the error flag is set, blue when
                    // focused, and the line colour otherwise, with the error taking priority. Each
                    // edit stores the text in the side's trigger price field and recomputes
                    // rangeTxt through price2Range. The input regex allows as many decimals as the
                    // current ticker's contract pricePrecision, or 4 when no config is found.
                    TipTextField(
                        modifier = Modifier
                            .width(245.dp)
                            .height(40.dp)
                            .border(
                                BorderStroke(
                                    0.5.dp,
                                    if (triggerPriceTextError) mainRed else if (isTriggerPriceFocused) mainBlue else lineColor
                                ),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 10.dp)
                            .onFocusChanged(remember {
                                { state: FocusState -> isTriggerPriceFocused = state.isFocused }
                            }),
                        hint = stringResource(if (type == ProfitLossType.ProfitType) R.string.profit_price else R.string.loss_price),
                        txt = triggerPriceTxt,
                        style = ComposeAppTheme.typography.txtS14N,
                        placeholderStyle = ComposeAppTheme.typography.txtS14B,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onTextChange = { value ->
                            triggerPriceTxt = value
                            triggerPriceTextError = false
                            rangeTxt = viewModel.price2Range(value, inputPrice, type, viewModel.buySellType)
                            viewModel.profitLossSettingData = if (type == ProfitLossType.ProfitType)
                                viewModel.profitLossSettingData.copy(profitTriggerPrice = value)
                            else viewModel.profitLossSettingData.copy(lessTriggerPrice = value)
                        },
                        inputRegex = Regex(integerAndDecimalPattern(getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)?.pricePrecision ?: 4)), tipContent = {}
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // Range input, limited to two decimals. Each edit converts the range back to a
                    // trigger price with range2Price, and stores that price (not the range) in the
                    // side's trigger price setting, so the two fields remain linked in both
                    // directions.
                    TipTextField(
                        modifier = Modifier
                            .width(95.dp)
                            .height(40.dp)
                            .border(
                                BorderStroke(0.5.dp, if (isRangeFocused) mainBlue else lineColor),
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 10.dp)
                            .onFocusChanged(remember {
                                { state: FocusState -> isRangeFocused = state.isFocused }
                            }),
                        hint = stringResource(
                            when (type) {
                                // The hint depends on side and direction: profit with Buy and loss
                                // with Sell show rang_change, while profit with Sell and loss with
                                // Buy show decline.
                                ProfitLossType.ProfitType -> {
                                    if (viewModel.buySellType == BuySellType.Buy)
                                        R.string.rang_change else R.string.decline
                                }

                                else -> {
                                    if (viewModel.buySellType == BuySellType.Buy)
                                        R.string.decline else R.string.rang_change
                                }
                            }
                        ),
                        txt = rangeTxt,
                        style = ComposeAppTheme.typography.txtS14N,
                        placeholderStyle = ComposeAppTheme.typography.txtS14B,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        onTextChange = { value ->
                            rangeTxt = value
                            triggerPriceTxt = viewModel.range2Price(value, inputPrice, type, viewModel.buySellType.type)
                            viewModel.profitLossSettingData = if (type == ProfitLossType.ProfitType)
                                viewModel.profitLossSettingData.copy(profitTriggerPrice = triggerPriceTxt)
                            else viewModel.profitLossSettingData.copy(lessTriggerPrice = triggerPriceTxt)
                        },
                        inputRegex = Regex(integerAndDecimalPattern(2)), tipContent = {}
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Exactly one of the market-price label and the limit price field is visible,
                    // because the two visibility conditions are opposites of isLimitOrderType.
                    AnimatedVisibility(
                        visible = !isLimitOrderType,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                        Box(
                            modifier = Modifier
                                .width(245.dp)
                                .height(40.dp)
                                .border(BorderStroke(0.5.dp, lineColor), shape = RoundedCornerShape(4.dp))
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Fixed, non-editable label shown for market orders; nothing is
                            // written to the settings from it.
                            common_title(
                                text = stringResource(if (type == ProfitLossType.ProfitType) R.string.market_price else CommonR.string.market_price),
                                modifier = Modifier,
                                color = mainTxt,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }
                    }
                    AnimatedVisibility(
                        visible = isLimitOrderType,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                        // Limit price input. Its edits go to profitEntrustPrice or
                        // lessEntrustPrice, using the same precision rule as the trigger price
                        // field.
                        TipTextField(
                            modifier = Modifier
                                .width(245.dp)
                                .height(40.dp)
                                .border(
                                    BorderStroke(0.5.dp, if (isEntrustPriceFocused) mainBlue else lineColor),
                                    shape = RoundedCornerShape(4.dp)
                                )
                                .padding(horizontal = 10.dp)
                                .onFocusChanged(remember {
                                    { state: FocusState -> isEntrustPriceFocused = state.isFocused }
                                }),
                            hint = stringResource(CommonR.string.limit_price),
                            txt = entrustPriceTxt,
                            style = ComposeAppTheme.typography.txtS14N,
                            placeholderStyle = ComposeAppTheme.typography.txtS14B,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            onTextChange = { value ->
                                entrustPriceTxt = value
                                viewModel.profitLossSettingData = if (type == ProfitLossType.ProfitType)
                                    viewModel.profitLossSettingData.copy(profitEntrustPrice = value)
                                else viewModel.profitLossSettingData.copy(lessEntrustPrice = value)
                            },
                            inputRegex = Regex(integerAndDecimalPattern(getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)?.pricePrecision ?: 4)), tipContent = {}
                        )
                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    // Shows the side's current order type; a tap is forwarded to
                    // onMarketTypeClick, and the other strategy callback does nothing here.
                    MarketTypeDropDown(
                        modifier = Modifier
                            .width(95.dp)
                            .height(40.dp)
                            .background(white)
                            .border(
                                BorderStroke(
                                    0.5.dp,
                                    lineColor
                                ),
                                shape = RoundedCornerShape(4.dp)
                            ),
                        isCrossBroker = false,
                        marketType = if (type == ProfitLossType.ProfitType) viewModel.profitMarketType else viewModel.lossMarketType,
                        onMarketTypeClick = remember(onMarketTypeClick) {
                            { onMarketTypeClick() }
                        },
                        otherStrategyClick = {}
                    )
                }
                Spacer(modifier = Modifier.height(3.dp))
                // Names of the side's trigger price type and order type, inserted into the summary
                // sentence.
                val triggerTypeContent = stringResource(
                    (if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.nameResource
                        ?: 0 else viewModel.lossPriceType.nameResource ?: 0)
                )
                val orderTypeContent = stringResource(
                    (if (type == ProfitLossType.ProfitType) viewModel.profitMarketType.nameResource
                        ?: 0 else viewModel.lossMarketType.nameResource ?: 0)
                )
                // "--" replaces an empty trigger price so the summary always has a value to insert
                // and split on.
                val triggerPriceContent =
                    if (triggerPriceTxt.isEmpty()) "--" else triggerPriceTxt
                // Recomputed on every composition of the visible block, from the side, the cached
                // direction, the order amount and the order price.
                revenue = viewModel.profitLossRevenue(
                    type,
                    buySellTypeCache.type,
                    inputAmount,
                    inputPrice
                )

                // Positive revenue uses upColor and negative uses downColor, while zero or a
                // non-numeric value such as "--" uses mainTxt. For example, "12.5" is coloured
                // upColor.
                val resultColor = if (isNum(revenue)) {
                    if (revenue.toBigDecimal() > BigDecimal(0))
                        upColor else if (
                        revenue.toBigDecimal() < BigDecimal(0)
                    ) downColor else mainTxt
                } else mainTxt
                // Fills the tip template with, in order, the trigger type name, the trigger price,
                // the order type name and the revenue.
                val resultContent = String.format(
                    stringResource(R.string.profit_loss_operate_tip),
                    triggerTypeContent,
                    triggerPriceContent,
                    orderTypeContent,
                    revenue
                )
                // Rebuilds the sentence in coloured pieces by splitting resultContent at each
                // inserted value: literal template text in subTxt, the values in mainTxt, and the
                // revenue in resultColor. Each split takes the text before or after the first
                // match, so a value that also occurs earlier in the template would cut the
                // sentence at that earlier point.
                val contentBuilder: AnnotatedString.Builder.() -> Unit = {
                    withStyle(SpanStyle(color = subTxt)) {
                        append(resultContent.split(triggerTypeContent)[0])
                    }
                    withStyle(SpanStyle(color = mainTxt)) {
                        append(triggerTypeContent)
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        append(resultContent.split(triggerTypeContent)[1].split(triggerPriceContent)[0])
                    }
                    withStyle(SpanStyle(color = mainTxt)) {
                        // The split above matched the raw trigger price text, but the displayed
                        // value is passed through assetAmountFormat.
                        append(triggerPriceContent.assetAmountFormat())
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        // The piece between the trigger price and the order type name is taken
                        // from after the first occurrence of the trigger price.
                        append(
                            resultContent.split(triggerTypeContent)[1].substringAfter(triggerPriceContent)
                                .split(orderTypeContent)[0]
                        )
                    }
                    withStyle(SpanStyle(color = mainTxt)) {
                        append(orderTypeContent)
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        // Template text between the order type name and the revenue; only the part
                        // before the revenue is appended.
                        append(
                            resultContent.split(triggerTypeContent)[1].substringAfter(triggerPriceContent)
                                .split(orderTypeContent)[1]
                                .split(revenue)[0]
                        )
                    }
                    withStyle(SpanStyle(color = resultColor)) {
                        // Revenue is shown formatted, with a fixed " USDT" suffix added after it.
                        append((revenue).assetAmountFormat() + " USDT")
                    }
                }
                // The box is fixed at 32dp while the text allows up to 10 lines with visible
                // overflow, so extra lines are drawn beyond the box.
                Box(
                    modifier = Modifier.fillMaxWidth().height(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    clickable_common_text(
                        text = buildAnnotatedString(builder = contentBuilder),
                        modifier = Modifier.fillMaxWidth(),
                        overflow = TextOverflow.Visible,
                        maxLines = 10,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
            }
        }
    }
}
