/*
 * Draws one branch, stop-profit or stop-loss, of the take-profit/stop-loss form for a held
 * position, and keeps that branch's fields in step with the view model's profitLossSettingData.
 * Each recomposition runs a fixed sequence before any layout. It resets the inputs when the view
 * model's trigger price type changes, then recomputes the maximum amount from the position. On the
 * first pass that has an existing order it prefills the fields. It mirrors the error flags and the
 * limit/market choice, and clears everything while the branch is unchecked. The layout is a
 * checkbox header, trigger price and range fields, an entrust price field or a label next to a
 * market type dropdown, then an amount field, a slider and a coloured summary sentence. Edits go
 * to triggerPriceChanged, rangeChanged, amountChanged, amountChangedSecondary and sliderChanged,
 * which receive the MutableState holders so they can write results back into this screen's state.
 */
package com.priretia.main.contract.profit_loss

import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.AutoAllTextField
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.CommonSelectItem
import com.galvavex.common.ui.compose.MarketSlider
import com.galvavex.common.ui.compose.PullButton
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.lineColor
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.galvavex.common.ui.white
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.MarketTypeDropDown
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossPriceType
import com.priretia.main.contract.ProfitLossType
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.page2Slider
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.integerAndDecimalAndPercentPattern
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern
import com.priretia.mvvmhabit.utils.integerAndDecimalPatternOne
import com.priretia.mvvmhabit.utils.integerPattern
import com.priretia.mvvmhabit.utils.isNum
import java.math.BigDecimal

/**
 * 止盈止损 保存到仓位的分支
 */
@Composable
fun ProfitLossOperateByPositionScreen(
    viewModel: ProfitLossViewModel,
    position: ProfitLossPosition?,
    entity: ContractKeepPositionEntity?,
    type: ProfitLossType,
    onPriceTypeClick: () -> Unit,
    onMarketTypeClick: () -> Unit,
) {
    /**
     * 是否是p单位 true p false u  非psc 用来区分是U 还是 币数量 用于精度显示
     */
    val isPscAmountType = viewModel.unitManager.currentUnit == ContractUnitType.Psc

    /**
     * 是否选中
     */
    val isSelect = remember { mutableStateOf(true) }

    //焦点过滤
    val isTriggerPriceFocused: MutableState<Boolean> = remember {
        // Focus flags only pick border colours: blue while focused. On the trigger price field a
        // red error border overrides focus.
        mutableStateOf(false)
    }
    // Drives the entrust price border. There red comes from the shared amount error flag, not from
    // a separate price error.
    val isEntrustPriceFocused: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }

    // The range field has no error state, so this flag chooses between only the blue and the line
    // colour.
    val isRangeFocused = remember {
        mutableStateOf(false)
    }

    // Trigger price text. It is written by its own field callback, by the one-time prefill and by
    // the reset when the price type changes.
    val triggerPriceTxt = remember { mutableStateOf("") }

    // Range text, kept paired with the trigger price: the prefill derives it with price2Range, and
    // the price type reset clears both together.
    val rangeTxt = remember { mutableStateOf("") }

    // Amount in the unit currently chosen in unitManager. The revenue step converts it back with
    // unit2PscForOrder before computing profit or loss.
    val amountTxt = remember {
        mutableStateOf("")
    }

    // Entrust price text. priceSwitch reads it together with isLimitOrderType whenever a
    // conversion price is needed.
    val entrustPriceTxt = remember {
        mutableStateOf("")
    }

    // Overwritten from the market type on every pass further down. The max-amount block runs
    // before that assignment, so it sees the previous pass's value, which is true on the first
    // pass.
    val isLimitOrderType = remember { mutableStateOf(true) }

    // One-shot guard for the prefill. Because it is remembered and set false inside the block, the
    // position's values are copied in only once, on the first pass where position is non-null.
    val isinit = remember { mutableStateOf(true) }

    /**
     * 最大可开多少单位
     */
    val maxAmount = remember {
        // Starts at "0". It is recomputed on every pass only when the position amount is numeric,
        // otherwise it keeps its last value. The amount field's limit, the slider and the change
        // handlers all read it.
        mutableStateOf("0")
    }
    // Error flags are mirrored from the view model on every pass, so the view model stays the
    // source of truth and these copies only feed the borders and the amount field.
    val triggerPriceTextError = remember { mutableStateOf(false) }
    val amountInputError = remember { mutableStateOf(false) }
    /**
     * 收益
     */
    val revenue = remember {
        // Placeholder "--" until the summary block computes a value. The summary block runs only
        // while the branch is checked, and the price type reset sets it back to "--".
        mutableStateOf("--")
    }

    /**
     * 价格类型取id  价格类型col状态跟着切换
     */
    val priceTypeId = remember { mutableIntStateOf(ProfitLossPriceType.MarketPrice.type) }


    // This branch's trigger price type id as chosen in the view model, possibly null. It is
    // compared with the remembered copy just below.
    val priceTypeSelectId = if (type == ProfitLossType.ProfitType) {
        viewModel.profitPriceType.id
    } else {
        viewModel.lossPriceType.id

    }
    //iniTypeSelect
    if (priceTypeId.intValue != (priceTypeSelectId ?: -1)) {
        // The remembered id differs from the view model's (null counts as -1), so copy it over and
        // drop the trigger price, range and revenue entered for the old type. If the view model id
        // is null and the copy is already -1, nothing is reset.
        priceTypeId.intValue = if (type == ProfitLossType.ProfitType) {
            viewModel.profitPriceType.id ?: -1
        } else {
            viewModel.lossPriceType.id ?: -1
        }
        triggerPriceTxt.value = ""
        rangeTxt.value = ""
        revenue.value = "--"
    }
    // Profit branch of the maximum amount calculation. The loss branch below is identical but
    // reads the less* fields.
    if (type == ProfitLossType.ProfitType) {
        // A null position amount becomes "", and the whole calculation is skipped unless isNum
        // accepts the value.
        val mEntrustWarning = entity?.positionAmount ?: ""
        // With no existing order, the remaining amount is the position amount minus what is
        // already entrusted for profit, with null counting as 0. For example, 10 minus 6 leaves 4.
        if (isNum(mEntrustWarning)) {
            //最大可开多少币
            val ppl =
                if (position == null) BigDecimal(entity?.positionAmount).subtract(
                    BigDecimal(
                        entity?.profitEntrustAmount ?: 0
                    )
                ).toPlainString() else {
                    // When editing an existing order, its own entrusted amount is added back so it
                    // does not count against its own limit. For example, 10 - 6 + 4 = 8. An empty
                    // or non-numeric own amount makes the remaining amount "0".
                    if (position.profitEntrustAmount.isNullOrEmpty()) "0" else
                        if (!isNum(position.profitEntrustAmount ?: "")) "0"
                        else
                            BigDecimal(entity?.positionAmount).subtract(
                                BigDecimal(
                                    entity?.profitEntrustAmount ?: 0
                                )
                            ).add(BigDecimal(position.profitEntrustAmount)).toPlainString()
                }
            // The conversion price comes from priceSwitch using the saved settings, the entrust
            // price text and the limit flag. A null price is passed on as "".
            val price = viewModel.priceSwitch(
                type, viewModel.profitLossSettingData,
                entrustPriceTxt.value, isLimitOrderType.value
            )

            //换算成币
            val ctpc =
                viewModel.unitManager.psc2UnitForOrder(
                    ppl,
                    price ?: "",
                    entity?.coinMarket ?: ""
                )

            // psc2UnitForOrder expresses the remaining position amount in the display unit at that
            // price and coin market, so the limit matches what the user types.
            maxAmount.value = ctpc
        }
    } else {
        // Loss counterpart. Here the price is computed before the remaining amount, which does not
        // change the result because the remaining amount does not use the price.
        val mEntrustWarning = entity?.positionAmount ?: ""
        if (isNum(mEntrustWarning)) {
            //最大可开多少币
            val price =
                viewModel.priceSwitch(
                    type, viewModel.profitLossSettingData,
                    entrustPriceTxt.value, isLimitOrderType.value
                )
            // Example with the less* fields: position 10, already entrusted for loss 3, and this
            // order's own 2 when editing, giving 10 - 3 + 2 = 9. Without an existing order the
            // result is 7.
            val ppl =
                if (position == null) BigDecimal(entity?.positionAmount).subtract(
                    BigDecimal(
                        entity?.lessEntrustAmount ?: 0
                    )
                ).toPlainString() else {
                    if (position.lessEntrustAmount.isNullOrEmpty()) "0" else
                        if (!isNum(position.lessEntrustAmount ?: "")) "0"
                        else
                            BigDecimal(entity?.positionAmount).subtract(
                                BigDecimal(
                                    entity?.lessEntrustAmount ?: 0
                                )
                            ).add(BigDecimal(position.lessEntrustAmount)).toPlainString()
                }
            // Converted exactly as in the profit branch, so both branches report their limits in
            // the same display unit.
            val ctpc =
                viewModel.unitManager.psc2UnitForOrder(
                    ppl,
                    price ?: "",
                    entity?.coinMarket ?: ""
                )
            maxAmount.value = ctpc
        }
    }
    //同步错误状态
    triggerPriceTextError.value =
        if (type == ProfitLossType.ProfitType) viewModel.profitTriggerError else viewModel.lossTriggerError
    // Both the trigger error and the amount error are read back from this branch's view model
    // flags. Anything that sets those flags outside this screen shows up on the next
    // recomposition.
    amountInputError.value =
        if (type == ProfitLossType.ProfitType) viewModel.profitAmountError else viewModel.lossAmountError
    // Prefill happens only when an existing order is being edited. A new order starts with empty
    // fields.
    if (position != null) {
        if (isinit.value) {
            // Cleared before the copying starts, so the block cannot run again on a later pass,
            // even one that follows a reset.
            isinit.value = false
            if (type == ProfitLossType.ProfitType) {
                // Adopts the position's trigger price type into the view model as well, so the
                // type check above sees no change and keeps the prefilled trigger price. A missing
                // type keeps the view model's. An entrust price type of 4 gets the market-price
                // label. Any other value, including a missing one, gets the limit-price label.
                position.profitTriggerPriceType?.let {
                    viewModel.profitPriceType = CommonSelectItem(
                        id = it,
                        nameResource = if (it == ProfitLossPriceType.MarketPrice.type) R.string.sign_price else R.string.new_price
                    )
                }
                // Uses the same -1 fallback as the change check above, so a missing id on both
                // sides still compares equal and causes no reset.
                priceTypeId.intValue = viewModel.profitPriceType.id ?: -1
                // A null entrust price type becomes id -1. Since that is not 3, the branch then
                // counts as non-limit and shows the label box instead of the entrust price field.
                viewModel.profitMarketType = (
                    CommonSelectItem(
                        id = position.profitEntrustPriceType ?: -1,
                        nameResource = if (position.profitEntrustPriceType == 4) com.galvavex.common.R.string.market_price else com.galvavex.common.R.string.limit_price
                    )
                )
                // Each field is filled only if it is still empty, and the same value is copied
                // into profitLossSettingData so what is shown matches what will be saved.
                if (entrustPriceTxt.value.isEmpty()) {
                    entrustPriceTxt.value = position.profitEntrustPrice ?: ""
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(
                            profitEntrustPriceType = position.profitEntrustPriceType,
                            profitEntrustPrice = entrustPriceTxt.value
                        )
                }
                if (triggerPriceTxt.value.isEmpty()) {
                    triggerPriceTxt.value = position.profitTriggerPrice ?: ""
                    // The range is derived from the prefilled trigger price against the entity's
                    // market price and the buy or sell side, so the two fields start out
                    // consistent.
                    rangeTxt.value = viewModel.price2Range(
                        triggerPriceTxt.value,
                        entity?.marketPrice,
                        type,
                        viewModel.buySellType
                    )
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(
                            profitTriggerPriceType = position.profitTriggerPriceType,
                            profitTriggerPrice = triggerPriceTxt.value
                        )
                }
                if (amountTxt.value.isEmpty()) {
                    // Uses profitMarketType.id == 3 directly, because isLimitOrderType is not
                    // refreshed from the market type just set until later in this pass.
                    val price = viewModel.priceSwitch(
                        type, viewModel.profitLossSettingData,
                        entrustPriceTxt.value, viewModel.profitMarketType.id == 3
                    )
                    // The display field gets the entrusted amount converted into the current unit,
                    // while the settings keep the position's raw amount string.
                    val ctpc =
                        viewModel.unitManager.psc2UnitForOrder(
                            position.profitEntrustAmount ?: "",
                            price ?: "",
                            entity?.coinMarket ?: ""
                        )
                    amountTxt.value = ctpc
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(profitEntrustAmount = position.profitEntrustAmount ?: "")
                }
            } else {
                // Loss counterpart of the prefill, the same steps on the less* fields,
                // lossPriceType and lossMarketType.
                position.lessTriggerPriceType?.let {
                    viewModel.lossPriceType = CommonSelectItem(
                        id = it,
                        nameResource = if (it == ProfitLossPriceType.MarketPrice.type) R.string.sign_price else R.string.new_price
                    )
                }
                priceTypeId.intValue = viewModel.lossPriceType.id ?: -1
                // As for profit, a missing loss entrust type gives id -1 and the limit-price
                // label.
                viewModel.lossMarketType = (
                    CommonSelectItem(
                        id = position.lessEntrustPriceType ?: -1,
                        nameResource = if (position.lessEntrustPriceType == 4) com.galvavex.common.R.string.market_price else com.galvavex.common.R.string.limit_price
                    )
                )
                // Entrust price prefill for loss, saved with its type into the less* settings
                // fields.
                if (entrustPriceTxt.value.isEmpty()) {
                    entrustPriceTxt.value = position.lessEntrustPrice ?: ""
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(
                            lessEntrustPriceType = position.lessEntrustPriceType,
                            lessEntrustPrice = entrustPriceTxt.value
                        )
                }
                // Trigger price and derived range prefill for loss, mirrored into the settings
                // with the trigger price type.
                if (triggerPriceTxt.value.isEmpty()) {
                    triggerPriceTxt.value = position.lessTriggerPrice ?: ""
                    rangeTxt.value = viewModel.price2Range(
                        triggerPriceTxt.value,
                        entity?.marketPrice,
                        type,
                        viewModel.buySellType
                    )
                    viewModel.profitLossSettingData =
                        viewModel.profitLossSettingData.copy(
                            lessTriggerPriceType = position.lessTriggerPriceType,
                            lessTriggerPrice = triggerPriceTxt.value
                        )
                }
                // Amount prefill for loss, priced with lossMarketType.id == 3 for the same
                // ordering reason as the profit branch.
                if (amountTxt.value.isEmpty()) {
                    val price = viewModel.priceSwitch(
                        type, viewModel.profitLossSettingData,
                        entrustPriceTxt.value, viewModel.lossMarketType.id == 3
                    )
                    val ctpc =
                        viewModel.unitManager.psc2UnitForOrder(
                            position.lessEntrustAmount ?: "",
                            price ?: "",
                            entity?.coinMarket ?: ""
                        )
                    amountTxt.value = ctpc
                    viewModel.profitLossSettingData = viewModel.profitLossSettingData.copy(
                        lessEntrustAmount = position.lessEntrustAmount ?: ""
                    )

                }
            }
        }
    }
    //双向绑定委托类型
    val isLimitType = if (type == ProfitLossType.ProfitType)
        // A market type id of 3 marks a limit order. Copying it into local state on every pass
        // lets a change made through onMarketTypeClick in the view model swap the entrust price
        // field and the label box.
        viewModel.profitMarketType.id == 3
    else
        viewModel.lossMarketType.id == 3
    isLimitOrderType.value = isLimitType
    //不选中 输入值全部清空
    if (!isSelect.value) {
        // While unchecked, every pass empties the four texts and nulls this branch's five settings
        // fields. Because the prefill flag is already spent, checking the box again does not bring
        // back the position's values.
        triggerPriceTxt.value = ""
        entrustPriceTxt.value = ""
        rangeTxt.value = ""
        amountTxt.value = ""
        if (type == ProfitLossType.ProfitType) {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(
                    profitTriggerPriceType = null,
                    profitTriggerPrice = null,
                    profitEntrustPriceType = null,
                    profitEntrustPrice = null,
                    profitEntrustAmount = null,
                )
        } else {
            viewModel.profitLossSettingData =
                viewModel.profitLossSettingData.copy(
                    lessTriggerPriceType = null,
                    lessTriggerPrice = null,
                    lessEntrustPriceType = null,
                    lessEntrustPrice = null,
                    lessEntrustAmount = null
                )
        }
    }
    // The layout below reads only the state prepared above. Price conversions and the revenue are
    // computed again inside the operation area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header row. The checkbox image and the title both toggle selection, each with its own
        // remembered interaction source and no ripple.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            //单选框
            Image(
                painter = painterResource(
                    id = if (isSelect.value) com.galvavex.common.R.mipmap.ic_register_selected
                    else com.galvavex.common.R.mipmap.ic_register_unselect
                ),
                contentDescription = "",
                modifier = Modifier
                    .size(15.dp)
                    .clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null, onClick = {
                        isSelect.value = !isSelect.value
                    })
            )
            //止盈 止损文案
            common_title(
                text = stringResource(if (type == ProfitLossType.ProfitType) R.string.stop_profit else R.string.stop_loss),
                modifier = Modifier
                    .padding(start = 5.dp)
                    .clickable(interactionSource = remember {
                        MutableInteractionSource()
                    }, indication = null, onClick = {
                        isSelect.value = !isSelect.value
                    }),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B,

                )
            // The weighted spacer pushes the price type button to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            // The price type button is shown only while the branch is checked. A tap calls
            // onPriceTypeClick, and the new type chosen in the view model is picked up by the
            // change check on the next pass.
            AnimatedVisibility(
                visible = isSelect.value,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                PullButton(
                    modifier = Modifier.wrapContentWidth(),
                    text = if (type == ProfitLossType.ProfitType) {
                        stringResource(
                            id = viewModel.profitPriceType.nameResource ?: -1
                        )
                    } else {
                        stringResource(
                            id = viewModel.lossPriceType.nameResource ?: -1
                        )
                    },
                    textColor = mainTxt,
                    style = ComposeAppTheme.typography.txtS12B,
                    onClick = { onPriceTypeClick.invoke() })
            }
        }
        // The whole operation area is hidden when unchecked, with no animation in either
        // direction.
        AnimatedVisibility(
            visible = isSelect.value,
            enter = EnterTransition.None,
            exit = ExitTransition.None
        ) {
            //操作区
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // First row: a 245 dp trigger price field beside a 95 dp range field.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    //触发价格
                    val trNormal = BorderStroke(
                        0.5.dp, if (triggerPriceTextError.value) {
                            // Border priority is error red first, then focus blue, then the plain
                            // line colour.
                            mainRed
                        } else if (isTriggerPriceFocused.value) {
                            mainBlue
                        } else lineColor
                    )
                    // Input is limited by a regex built from the ticker's price precision in the
                    // contract configs, defaulting to 4 decimals. Each change goes to
                    // triggerPriceChanged with the state holders, so that call can update the
                    // related fields.
                    TipTextField(
                        modifier = Modifier
                            .width(245.dp)
                            .height(40.dp)
                            .border(trNormal, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 10.dp)
                            .onFocusChanged {
                                isTriggerPriceFocused.value = it.isFocused
                            }, hint = stringResource(id = if (type == ProfitLossType.ProfitType) R.string.profit_price else R.string.loss_price),
                        txt = triggerPriceTxt.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        placeholderStyle = ComposeAppTheme.typography.txtS14N,
                        style = ComposeAppTheme.typography.txtS14B,
                        onTextChange = { value ->
                            triggerPriceChanged(
                                viewModel,
                                entity,
                                type,
                                position,
                                triggerPriceTextError,
                                triggerPriceTxt,
                                rangeTxt,
                                entrustPriceTxt,
                                isLimitOrderType,
                                maxAmount,
                                amountTxt,
                                value
                            )
                        }, inputRegex = Regex(
                            integerAndDecimalPattern(
                                getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)
                                    ?.pricePrecision
                                    ?: 4
                            )
                        ),
                        tipContent = {
                            tipLabel2()
                        })
                    Spacer(modifier = Modifier.width(5.dp))

                    // The range border has only a focused and an unfocused colour.
                    val rgNormal = BorderStroke(
                        0.5.dp, if (isRangeFocused.value) {
                            mainBlue
                        } else lineColor
                    )
                    // The hint depends on side and branch: profit on a buy and loss on a sell show
                    // rang_change, while the other two cases show decline. Edits go to
                    // rangeChanged, which receives rangeTxt before triggerPriceTxt.
                    TipTextField(
                        modifier = Modifier
                            .width(95.dp)
                            .height(40.dp)
                            .border(rgNormal, shape = RoundedCornerShape(4.dp))
                            .padding(horizontal = 10.dp)
                            .onFocusChanged {
                                isRangeFocused.value = it.isFocused
                            }, hint = stringResource(
                            id = when (type) {
                                // Loss on a buy shows decline, and loss on a sell shows
                                // rang_change.
                                ProfitLossType.ProfitType -> if (viewModel.buySellType == BuySellType.Buy) R.string.rang_change else R.string.decline
                                else -> if (viewModel.buySellType == BuySellType.Buy) R.string.decline else R.string.rang_change
                            }
                        ),
                        txt = rangeTxt.value,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                        placeholderStyle = ComposeAppTheme.typography.txtS14N,
                        style = ComposeAppTheme.typography.txtS14B,
                        onTextChange = { value ->
                            rangeChanged(
                                viewModel,
                                entity,
                                type,
                                position,
                                rangeTxt,
                                triggerPriceTxt,
                                entrustPriceTxt,
                                isLimitOrderType,
                                maxAmount,
                                amountTxt,
                                value
                            )
                        }, inputRegex = Regex(integerAndDecimalPatternOne(1)), tipContent = {
                            tipLabel3()
                        })


                }

                Spacer(modifier = Modifier.height(10.dp))


                // Second row: either a static price label or the entrust price field, depending on
                // the limit flag, followed by the market type dropdown.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp), horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Non-limit orders show only a read-only label box here, so there is no
                    // entrust price to type.
                    AnimatedVisibility(
                        visible = !isLimitOrderType.value,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                        val trNormal = BorderStroke(
                            0.5.dp,
                            lineColor
                        )
                        Box(
                            modifier = Modifier
                                .width(100.dp)
                                .height(40.dp)
                                .background(white)
                                .border(trNormal, shape = RoundedCornerShape(4.dp))
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            val priceLabel =
                                stringResource(id = if (type == ProfitLossType.ProfitType) R.string.profit_price else R.string.loss_price)
                            common_title(
                                text = priceLabel,
                                color = subTxt,
                                style = ComposeAppTheme.typography.txtS14N
                            )
                        }

                    }
                    // Limit orders get an editable entrust price with the same precision regex as
                    // the trigger price.
                    AnimatedVisibility(
                        visible = isLimitOrderType.value,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None
                    ) {
                        //委托类型选择 limit 价格
                        val trNormal = BorderStroke(
                            0.5.dp, if (amountInputError.value) {
                                // This border uses the amount error flag, so an empty entrust
                                // price also marks the amount field as an error.
                                mainRed
                            } else if (isEntrustPriceFocused.value) {
                                mainBlue
                            } else lineColor
                        )
                        TipTextField(
                            modifier = Modifier
                                .width(100.dp)
                                .height(40.dp)
                                .border(trNormal, shape = RoundedCornerShape(4.dp))
                                .padding(horizontal = 10.dp)
                                .onFocusChanged {
                                    isEntrustPriceFocused.value = it.isFocused
                                }, hint =
                            stringResource(id = if (type == ProfitLossType.ProfitType) R.string.profit_price else R.string.loss_price),
                            txt = entrustPriceTxt.value,
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                            placeholderStyle = ComposeAppTheme.typography.txtS14N,
                            style = ComposeAppTheme.typography.txtS14B,
                            onTextChange = { value ->
                                if (value.isNotEmpty()) {
                                    // Non-empty text clears the branch's amount error and empty
                                    // text sets it. Both the local flag and the view model flag
                                    // are written, so the mirror near the top keeps the same value
                                    // on the next pass.
                                    amountInputError.value = false
                                    if (type == ProfitLossType.ProfitType) {
                                        viewModel.profitAmountError = false
                                    } else {
                                        viewModel.lossAmountError = false
                                    }

                                } else {
                                    amountInputError.value = true
                                    if (type == ProfitLossType.ProfitType) {
                                        viewModel.profitAmountError = true
                                    } else {
                                        viewModel.lossAmountError = true
                                    }
                                }
                                entrustPriceTxt.value = value
                                if (type == ProfitLossType.ProfitType) {
                                    // The entrust price is saved on every keystroke, into
                                    // profitEntrustPrice or lessEntrustPrice according to the
                                    // branch.
                                    viewModel.profitLossSettingData =
                                        viewModel.profitLossSettingData.copy(
                                            profitEntrustPrice = entrustPriceTxt.value
                                        )
                                } else {
                                    viewModel.profitLossSettingData =
                                        viewModel.profitLossSettingData.copy(lessEntrustPrice = entrustPriceTxt.value)
                                }
                            }, inputRegex = Regex(
                                integerAndDecimalPattern(
                                    getContractConfigs()?.get(viewModel.currentTickerCache.coinMarket)
                                        ?.pricePrecision
                                        ?: 4
                                )
                            ),
                            tipContent = {
                                tipLabel3()
                            }
                        )

                    }
                    Spacer(modifier = Modifier.width(5.dp))
                    // The dropdown shows this branch's market type. A tap goes to
                    // onMarketTypeClick, while otherStrategyClick does nothing and isCrossBroker
                    // is fixed to false.
                    val marketSelect =
                        if (type == ProfitLossType.ProfitType) viewModel.profitMarketType else viewModel.lossMarketType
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
                        marketType = marketSelect,
                        onMarketTypeClick = { onMarketTypeClick.invoke() }, otherStrategyClick = {
                        }
                    )
                }

                // The amount field's "all" action calls amountChanged to fill in the maximum, and
                // typing goes through amountChangedSecondary. The Psc unit accepts integers only,
                // and other units accept decimals or a percent at the unit's precision.
                Spacer(modifier = Modifier.height(10.dp))
                //张 滑竿
                AutoAllTextField(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    txt = amountTxt.value,
                    tip = if (viewModel.unitManager.unitResShow() == -10) {
                        // When unitResShow() returns -10, the unit tip is built from the coin
                        // market instead of a string resource.
                        val coinM = entity?.coinMarket ?: ""
                        // Drops the last four characters of the coin market, so "ETHUSDT" gives
                        // "ETH". Names of four characters or fewer give an empty tip.
                        if (coinM.length > 4) entity?.coinMarket?.substring(
                            0,
                            coinM.length - 4
                        )
                            ?: "" else ""
                    } else stringResource(viewModel.unitManager.unitResShow()),
                    isError = amountInputError.value,
                    errorTip = "",
                    maxLimit = maxAmount.value,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    onAutoAllClick = {
                        amountChanged(type, viewModel, maxAmount, amountTxt, entrustPriceTxt, isLimitOrderType)
                    }, onTextChange = { value ->
                        amountChangedSecondary(type, viewModel, amountTxt, entrustPriceTxt, isLimitOrderType, value)
                    },
                    inputRegex = Regex(
                        if (isPscAmountType)
                            integerPattern()
                        else
                            integerAndDecimalAndPercentPattern(
                                viewModel.unitManager.getPrecision(entity?.coinMarket ?: "")
                            )
                    )

                )
                Spacer(modifier = Modifier.height(10.dp))
                // The slider position comes from page2Slider applied to the current amount and the
                // maximum. Dragging goes to sliderChanged with the same state holders as the other
                // handlers.
                MarketSlider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    page2Slider(amountTxt.value, maxAmount.value),
                    thumbOutR = 12.dp,
                    thumbInR = 8.5.dp,
                    trackIn = 6.5.dp,
                    trackOutR = 10.dp
                ) {
                    sliderChanged(viewModel, entity, type, maxAmount, amountTxt, entrustPriceTxt, isLimitOrderType, it)
                }
                Spacer(modifier = Modifier.height(5.dp))

                // Revenue is recomputed on every pass of this area. The typed amount is converted
                // back to a position amount at the current price, using the coin market from
                // viewModel.config rather than the entity's.
                val price = viewModel.priceSwitch(
                    type, viewModel.profitLossSettingData,
                    entrustPriceTxt.value, isLimitOrderType.value
                )
                val rangePosition =
                    viewModel.unitManager.unit2PscForOrder(
                        amountTxt.value,
                        price ?: "",
                        viewModel.config?.coinMarket ?: ""
                    )
                // Debug log of the price, the typed amount and the converted amount used for the
                // revenue.
                Log.d(
                    "ProfitLossPosition",
                    "price: $price, amountTxt: ${amountTxt.value}, page: $rangePosition"
                )
                // Uses the entity's position direction, defaulting to 1, and its average opening
                // price. The result replaces the revenue state shown in the summary.
                revenue.value = viewModel.profitLossRevenue(
                    type,
                    entity?.positionDirection ?: 1,
                    rangePosition,
                    entity?.positionAveragePrice
                )
                // Positive revenue uses upColor, negative uses downColor, and zero or a
                // non-numeric value such as "--" uses mainTxt. For example, "-3.2" is drawn in
                // downColor.
                val sTxtColor =
                    if (isNum(revenue.value)) if (BigDecimal(revenue.value) > BigDecimal(0)) upColor else if (BigDecimal(
                            revenue.value
                        ) < BigDecimal(0)
                    ) downColor else mainTxt
                    else mainTxt
                // The template is filled with the price type name, the trigger price or "--", the
                // market type name and the revenue, in that order.
                val operateTips = String.format(
                    stringResource(id = R.string.profit_loss_operate_tip),
                    stringResource(id = if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.nameResource ?: 0 else viewModel.lossPriceType.nameResource ?: 0),
                    triggerPriceTxt.value.ifEmpty { "--" },
                    stringResource(id = if (type == ProfitLossType.ProfitType) viewModel.profitMarketType.nameResource ?: 0 else viewModel.lossMarketType.nameResource ?: 0),
                    revenue.value
                )
                //拆分文本
                val knownText = operateTips
                // The filled sentence is cut at each inserted value so the template pieces and the
                // values can be styled differently. split[0] is the text before the price type
                // name.
                val split = knownText.split(
                    stringResource(
                        id = if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.nameResource ?: 0 else viewModel.lossPriceType.nameResource ?: 0
                    )
                )
                // Splitting on the trigger price uses limit = 2, so only the first occurrence is
                // cut even if the same text appears again later in the sentence.
                val split2 = split[1].split(triggerPriceTxt.value.ifEmpty { "--" }, limit = 2)
                // Cuts the remaining text at the market type name. Its first part is the template
                // text between the trigger price and that name.
                val split3 = split2[1].split(
                    stringResource(
                        id = if (type == ProfitLossType.ProfitType) viewModel.profitMarketType.nameResource ?: 0 else viewModel.lossMarketType.nameResource ?: 0
                    )
                )
                // Cuts at the revenue value. Its first part is the template text between the
                // market type name and the revenue.
                val split4 = split3[1].split(revenue.value)
                // Template pieces are drawn in subTxt and the inserted values in mainTxt, except
                // the revenue, which uses the sign colour computed above.
                val splitText = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = subTxt
                        )
                    ) {
                        append(split[0])
                    }
                    withStyle(
                        SpanStyle(
                            color = mainTxt
                        )
                    ) {
                        append(
                            stringResource(
                                id = if (type == ProfitLossType.ProfitType) viewModel.profitPriceType.nameResource ?: 0 else viewModel.lossPriceType.nameResource ?: 0
                            )
                        )
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        append(split2[0])
                    }
                    withStyle(
                        SpanStyle(
                            color = mainTxt
                        )

                    ) {
                        // The trigger price is shown through assetAmountFormat, while the split
                        // above used the raw text.
                        append(assetAmountFormat(triggerPriceTxt.value.ifEmpty { "--" }))
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        append(split3[0])
                    }
                    withStyle(
                        SpanStyle(
                            color = mainTxt
                        )
                    ) {
                        append(
                            stringResource(
                                id = if (type == ProfitLossType.ProfitType) viewModel.profitMarketType.nameResource
                                    ?: 0 else viewModel.lossMarketType.nameResource ?: 0
                            )
                        )
                    }
                    withStyle(SpanStyle(color = subTxt)) {
                        append(split4[0])
                    }
                    withStyle(
                        SpanStyle(
                            color = sTxtColor
                        )
                    ) {
                        // The revenue is formatted with assetAmountFormat and followed by a
                        // literal " USDT".
                        append(assetAmountFormat(revenue.value) + " USDT")
                    }


                }
                // The summary sits in a fixed 32 dp box and uses visible overflow, so a long
                // sentence can run past the box.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    clickable_common_text(
                        splitText,
                        Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        TextOverflow.Visible, 10, ComposeAppTheme.typography.txtS12N
                    )

                }
            }
        }
    }

}
