/*
 * Shows a bottom sheet for closing an open contract position at a limit or market price, with the
 * amount chosen by typing or by dragging a slider. The position and UI data come in as parcelable
 * arguments written by instance() and are read lazily. onCreateView wires the view-model toasts
 * and a last-price observer, then hosts a Compose screen whose price, closable amount and chosen
 * amount live in remembered state. Each edit (price, mode switch, amount, slider) recomputes those
 * values and the estimated revenue through operateViewModel.unitManager and estimatedRevenue. The
 * submit button passes the amount through unit2PscForOrder and hands it, with the mode and price,
 * to the click callback.
 */
package com.priretia.main.contract.close_position

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.DownColor
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.LineColor
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainRed
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.SubWhite
import com.galvavex.common.ui.TipLimitValueTextField
import com.galvavex.common.ui.TipTextField
import com.galvavex.common.ui.UpColor
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.MarketSlider
import com.priretia.main.R
import com.priretia.main.contract.ContractOperateViewModel
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader
import com.priretia.main.contract.getContractConfigs
import com.priretia.main.contract.page2Slider
import com.priretia.main.contract.unit_switch.ContractUnitType
import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.integerAndDecimalAndPercentPattern
import com.priretia.mvvmhabit.utils.integerAndDecimalPattern
import com.priretia.mvvmhabit.utils.integerPattern
import com.priretia.mvvmhabit.utils.isNum
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal
import java.math.RoundingMode

class ClosePositionBottomSheetFragment : BottomSheetDialogFragment() {
    var listener: ClosePositionResultListener? = null
    /**
     * Both view models are scoped to this fragment and come from the same factory provider, so
     * they live and die with the sheet rather than being shared with the host screen.
     */
    val viewModel: ClosePositionViewModel by viewModels { ClosePositionFactoryProvider() }
    val operateViewModel: ContractOperateViewModel by viewModels { ClosePositionFactoryProvider() }

    /**
     * Read once, on first access, from the bundle written by instance(); requireArguments() throws
     * if the fragment was created without arguments, so build it through instance().
     */
    internal val positionInfo: ContractKeepPositionEntity? by lazy {
        requireArguments().getParcelable(CLOSE_POSITION)
    }
    /**
     * Read lazily from the same bundle under its own key; it stays null if instance() was bypassed
     * and the bundle lacks the key.
     */
    internal val positionUiData: ClosePositionUiData? by lazy {
        requireArguments().getParcelable(CLOSE_POSITION_UI_DATA)
    }

    /**
     * Plain field, not Compose state, so it survives recompositions and lets the initial fill in
     * ClosePositionScream run once per fragment instance; setting it does not trigger a
     * recomposition by itself.
     */
    var isFirst = true

    // The amount shown in the sheet, in the display unit, once the initial fill has run.
    private var selectedAmountTxt: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The closing type and market are set on the view model before the subscription and before
        // the screen reads viewModel.isLimit or marketPrice.
        viewModel.initClosingType()
        viewModel.closePositionCoinMarket = (positionInfo?.coinMarket) ?: ""
        positionInfo?.coinMarket?.let { viewModel.initSubscribe(it) }
        // The payload type picks the showToast overload at runtime; a value that is neither String
        // nor Int is dropped silently.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) { data ->
            if (data is String) {
                showToast(requireActivity(), container, data)
            } else if (data is Int) {
                showToast(requireActivity(), container, data)
            }
        }
        // Same toast handling for the operate view model, which reports its own messages
        // separately.
        operateViewModel.toastMessageLiveData.observe(viewLifecycleOwner) { data ->
            if (data is String) {
                showToast(requireActivity(), container, data)
            } else if (data is Int) {
                showToast(requireActivity(), container, data)
            }
        }

        // Revenue is re-estimated on each last-price event only in market mode, because limit mode
        // keeps the user's price. The amount shown in the sheet is used; before the initial fill,
        // the full flatAmount is converted to the unit at the last price, then back at the cost price.
        viewModel.lastPriceEvent.observe(viewLifecycleOwner) {
            // Without an average cost price no revenue can be estimated, so the event is ignored
            // for positions missing it.
            positionInfo?.positionAveragePrice?.let { costPrice ->
                if (!viewModel.isLimit) {
                    // A missing last price becomes an empty string, which is passed on as is to
                    // the unit conversion and revenue estimate.
                    val lastPrice = it.lastPrice ?: ""
                    val pscAmount = selectedAmountTxt?.let { amountTxt ->
                        operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                    } ?: run {
                        // Fallback path, taken while selectedAmountTxt is still null; rounding
                        // DOWN keeps the converted amount from exceeding what the position holds.
                        val amount = operateViewModel.unitManager.psc2UnitForOrder(positionInfo?.flatAmount ?: "", lastPrice, positionInfo?.coinMarket ?: "", RoundingMode.DOWN)
                        operateViewModel.unitManager.unit2PscForOrder(amount, costPrice, positionInfo?.coinMarket ?: "")
                    }
                    operateViewModel.estimatedRevenue(pscAmount, lastPrice, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
                }
            }
        }
        // Started after the observers above are attached and before the Compose content is set, so
        // the screen reads an operate view model whose events are already running.
        operateViewModel.initSubscribeEvent()

        val view = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so remembered
            // state and effects are released when the sheet's view is destroyed, not merely
            // detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                GlobalTheme {
                    // Price state starts from viewModel.marketPrice; the callback object receives
                    // this fragment and a remembered boolean state that starts true.
                    ClosePositionScream(viewModel.marketPrice, ClosePositionSubmitAction(this@ClosePositionBottomSheetFragment, remember { mutableStateOf(true) }))
                }
            }
        }
        return view
    }

    /**
     * Chooses the price used to convert amounts. In limit mode a typed price wins and an empty
     * field falls back to marketPrice; in market mode the ticker's last price is used, or an empty
     * string if the cache has none. Example: limit with "" returns marketPrice, limit with "25.1"
     * returns "25.1".
     */
    internal fun priceSwitch(priceTxt: String, isLimit: Boolean): String {
        return if (isLimit) {
            if (priceTxt.isEmpty()) {
                viewModel.marketPrice
            } else {
                priceTxt
            }
        } else {
            viewModel.currentTickerCache.lastPrice ?: ""
        }
    }

    /**
     * Renders the sheet and owns its editable state. Price starts from the price argument, the
     * slider at 1f (full position), and the closable and chosen amounts empty. Every handler below
     * repeats one recipe: convert the position's flatAmount at the current price into the display
     * unit, scale it by the slider fraction, truncate to the unit precision, and re-estimate
     * revenue against the average cost price. The state lives in remember, so it is kept across
     * recompositions but reset if the composition is disposed.
     */
    @Composable
    fun ClosePositionScream(
        price: String,
        onClick: (amount: String, isLimitPrice: Boolean, priceTxt: String) -> Unit
    ) {
        var priceTxt by remember { mutableStateOf(price) }
        var sliderPositions by remember { mutableStateOf(1f) }
        var flatAmount by remember { mutableStateOf("") }
        var amountTxt by remember { mutableStateOf("") }
        // The initial fill waits for a ticker last price; until one exists the amounts stay empty,
        // and the fill runs in the first composition that sees one.
        if (isFirst && !viewModel.currentTickerCache.lastPrice.isNullOrEmpty()) {
            val calculatePrice = priceSwitch(priceTxt, viewModel.isLimit)
            flatAmount = operateViewModel.unitManager.psc2UnitForOrder(
                positionInfo?.flatAmount ?: "",
                calculatePrice,
                positionInfo?.coinMarket ?: "",
                RoundingMode.DOWN
            )
            // Float to String to BigDecimal avoids the binary expansion of the float: 0.5f becomes
            // exactly 0.5. Example: flatAmount "1.237", slider 0.5, precision 2 gives 0.6185,
            // truncated DOWN to "0.61". A non-numeric flatAmount, such as the empty string from a
            // failed conversion, yields "0".
            amountTxt = if (flatAmount.isNum()) {
                BigDecimal(flatAmount)
                    .multiply(BigDecimal(sliderPositions.toString()))
                    .setScale(operateViewModel.unitManager.getPrecision(positionInfo?.coinMarket ?: ""), RoundingMode.DOWN)
                    .toPlainString()
            } else "0"
            positionInfo?.positionAveragePrice?.let { costPrice ->
                val pscAmount = operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                // Revenue here uses priceTxt, the field value, while the amount was computed at
                // calculatePrice; in market mode these can be different prices.
                operateViewModel.estimatedRevenue(pscAmount, priceTxt, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
            }
            Log.d(
                "ClosePositionScream",
                "flatAmount: $flatAmount, amountTxt: $amountTxt, calculatePrice: $calculatePrice"
            )
            isFirst = false
        }
        // Mirrors the chosen amount into the fragment on every composition after the fill, so the
        // last-price observer in onCreateView, which runs outside Compose, can read it.
        if (!isFirst) selectedAmountTxt = amountTxt
        var inputAmountError by remember { mutableStateOf(false) }
        // Fixed height keeps the sheet the same size whichever price mode is shown.
        Column(modifier = Modifier.height(534.dp).fillMaxWidth()) {
            BottomSheetHeader(stringResource(R.string.close_position)) {
                dismiss()
            }
            Column(modifier = Modifier.padding(horizontal = 15.dp)) {
                Spacer(modifier = Modifier.height(20.dp))
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(130.dp)
                        .background(SubWhite)
                        .padding(horizontal = 15.dp, vertical = 15.dp)
                ) {
                    val coinMarketRef = createRef()
                    common_title(
                        text = positionInfo?.coinMarket ?: "",
                        modifier = Modifier.constrainAs(coinMarketRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        },
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS16B
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                Row(modifier = Modifier.fillMaxWidth().height(44.dp)) {
                    // Both price views are always composed and only one is visible; with no
                    // transitions the swap happens instantly when isLimit flips.
                    AnimatedVisibility(
                        modifier = Modifier.weight(1f),
                        visible = viewModel.isLimit,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        // Price decimals come from the contract config for this market and default
                        // to 4 when the market or config is missing; the value shapes the input
                        // filter regex below.
                        val pricePrecision = getContractConfigs()?.get(positionInfo?.coinMarket)?.pricePrecision ?: 4
                        TipTextField(
                            Modifier.border(
                                BorderStroke(0.5.dp, LineColor),
                                RoundedCornerShape(4.dp)
                            ).padding(horizontal = 10.dp),
                            stringResource(R.string.price),
                            priceTxt,
                            KeyboardOptions(keyboardType = KeyboardType.Number),
                            ComposeAppTheme.typography.txtS16N,
                            ComposeAppTheme.typography.txtS16B,
                            {
                                // Editing the price re-derives the closable amount at the new
                                // price and keeps the slider fraction, so the chosen amount
                                // follows the price. Clearing the field makes priceSwitch fall
                                // back to marketPrice for the conversion, while revenue still gets
                                // the empty priceTxt.
                                priceTxt = it
                                flatAmount = operateViewModel.unitManager.psc2UnitForOrder(
                                    positionInfo?.flatAmount ?: "",
                                    priceSwitch(priceTxt, viewModel.isLimit),
                                    positionInfo?.coinMarket ?: "",
                                    RoundingMode.DOWN
                                )
                                amountTxt = if (flatAmount.isNum()) {
                                    BigDecimal(flatAmount)
                                        .multiply(BigDecimal(sliderPositions.toString()))
                                        .setScale(operateViewModel.unitManager.getPrecision(positionInfo?.coinMarket ?: ""), RoundingMode.DOWN)
                                        .toPlainString()
                                } else "0"
                                positionInfo?.positionAveragePrice?.let { costPrice ->
                                    val pscAmount = operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                                    operateViewModel.estimatedRevenue(pscAmount, priceTxt, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
                                }
                            },
                            Regex(integerAndDecimalPattern(pricePrecision))
                        ) { }
                    }
                    AnimatedVisibility(
                        modifier = Modifier.weight(1f),
                        visible = !viewModel.isLimit,
                        enter = EnterTransition.None,
                        exit = ExitTransition.None,
                    ) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .fillMaxHeight()
                                .border(BorderStroke(0.5.dp, LineColor), RoundedCornerShape(4.dp))
                                .padding(horizontal = 10.dp),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            common_title(
                                text = stringResource(R.string.market_price),
                                color = SubTxt,
                                style = ComposeAppTheme.typography.txtS16N
                            )
                        }
                    }
                    Spacer(modifier = Modifier.width(10.dp))
                    val interactionSource = remember {
                        MutableInteractionSource()
                    }
                    Row(
                        modifier = Modifier.clickable(interactionSource = interactionSource, indication = null) {
                            // Flips the mode and stores it through setClosingType before anything
                            // is recomputed, so priceSwitch below already sees the new mode.
                            viewModel.isLimit = !viewModel.isLimit
                            viewModel.setClosingType(viewModel.isLimit)
                            // Two prices on purpose: revenue uses priceTxt or marketPrice, while
                            // the closable amount uses priceSwitch, which in market mode takes the
                            // ticker last price instead of marketPrice.
                            val calculatePrice = if (viewModel.isLimit) priceTxt else viewModel.marketPrice
                            val priceTxt1 = priceSwitch(priceTxt, viewModel.isLimit)
                            flatAmount = operateViewModel.unitManager.psc2UnitForOrder(
                                positionInfo?.flatAmount ?: "",
                                priceTxt1,
                                positionInfo?.coinMarket ?: "",
                                RoundingMode.DOWN
                            )
                            // Same recipe as the initial fill: the slider fraction is kept and the
                            // result truncated DOWN to the unit precision; a non-numeric closable
                            // amount resets the chosen amount to "0".
                            if (flatAmount.isNum()) {
                                amountTxt =
                                    BigDecimal(flatAmount)
                                        .multiply(
                                            BigDecimal(
                                                sliderPositions.toString()
                                            )
                                        )
                                        .setScale(
                                            operateViewModel.unitManager.getPrecision(
                                                positionInfo?.coinMarket ?: ""
                                            ),
                                            RoundingMode.DOWN
                                        ).toPlainString()
                            } else {
                                amountTxt = "0"
                            }
                            positionInfo?.positionAveragePrice?.let { costPrice ->
                                val pscAmount = operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                                operateViewModel.estimatedRevenue(pscAmount, calculatePrice, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
                            }
                        }.height(44.dp).border(
                            BorderStroke(0.5.dp, LineColor),
                            RoundedCornerShape(4.dp)
                        ).padding(horizontal = 15.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(painterResource(R.mipmap.ic_close_position_switch), "switch", modifier = Modifier.size(14.dp, 12.5.dp))
                        Spacer(modifier = Modifier.width(5.dp))
                        common_title(
                            text = stringResource(if (viewModel.isLimit) R.string.limit_price else R.string.market_price),
                            color = MainTxt,
                            style = ComposeAppTheme.typography.txtS14N,
                        )
                    }
                }
                Spacer(modifier = Modifier.height(15.dp))
                //数量
                TipLimitValueTextField(
                    Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .border(
                            BorderStroke(0.5.dp, if (inputAmountError) MainRed else LineColor),
                            RoundedCornerShape(4.dp)
                        )
                        .padding(horizontal = 10.dp),
                    stringResource(R.string.count),
                    amountTxt,
                    KeyboardOptions(keyboardType = KeyboardType.Number),
                    ComposeAppTheme.typography.txtS16N,
                    ComposeAppTheme.typography.txtS16B,
                    flatAmount,
                    {
                        // A typed amount replaces the derived one and clears the error border. In
                        // market mode the price state is overwritten with marketPrice, so
                        // switching back to limit shows that price in the field.
                        amountTxt = it
                        inputAmountError = false
                        priceTxt =
                            if (viewModel.isLimit) priceTxt else viewModel.marketPrice
                        positionInfo?.positionAveragePrice?.let { costPrice ->
                            val pscAmount = operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                            operateViewModel.estimatedRevenue(pscAmount, priceTxt, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
                        }
                    },
                    Regex(if (operateViewModel.unitManager.currentUnit == ContractUnitType.Psc)
                        integerPattern() else integerAndDecimalAndPercentPattern(operateViewModel.unitManager.getPrecision(positionInfo?.coinMarket ?: "")))
                ) {
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                        // -10: show the market name without its 4-character quote suffix
                        val unitText = if (operateViewModel.unitManager.unitResShow() == -10) {
                            // Example: "BTCUSDT" has length 7, so the first 3 characters, "BTC",
                            // are shown; a market name of 4 characters or fewer shows nothing.
                            val length = positionInfo?.coinMarket?.length ?: 0
                            if (length > 4) positionInfo?.coinMarket?.substring(0, length - 4) ?: "" else ""
                        } else {
                            stringResource(operateViewModel.unitManager.unitResShow())
                        }
                        common_title(
                            text = unitText,
                            color = SubTxt,
                            style = ComposeAppTheme.typography.txtS14N
                        )
                    }
                }
                Spacer(modifier = Modifier.height(3.dp))
                AnimatedVisibility(
                    visible = inputAmountError,
                    enter = EnterTransition.None,
                    exit = ExitTransition.None,
                ) { }
                Spacer(modifier = Modifier.height(15.dp))
                // The slider position is derived from the current and closable amounts, so typing
                // an amount moves the thumb as well.
                MarketSlider(
                    Modifier.fillMaxWidth().height(20.dp),
                    page2Slider(amountTxt, flatAmount),
                    8.5.dp,
                    6.5.dp,
                    12.dp,
                    10.dp
                ) { position ->
                    sliderPositions = position
                    // Dragging sets the fraction and recomputes the amount from the already
                    // converted flatAmount, with no new conversion at the latest price. Example:
                    // flatAmount "2.5", position 0.4, precision 3 gives "1.000".
                    amountTxt = if (flatAmount.isNum()) {
                        BigDecimal(flatAmount)
                            .multiply(BigDecimal(sliderPositions.toString()))
                            .setScale(operateViewModel.unitManager.getPrecision(positionInfo?.coinMarket ?: ""), RoundingMode.DOWN)
                            .toPlainString()
                    } else "0"
                    positionInfo?.positionAveragePrice?.let { costPrice ->
                        priceTxt = if (viewModel.isLimit) priceTxt else viewModel.currentTickerCache.lastPrice ?: ""
                        val pscAmount = operateViewModel.unitManager.unit2PscForOrder(amountTxt, costPrice, positionInfo?.coinMarket ?: "")
                        Log.d("MarketSlider", "page: $pscAmount")
                        operateViewModel.estimatedRevenue(pscAmount, priceTxt, positionInfo?.positionDirection, costPrice, positionInfo?.coinMarket ?: "")
                    }
                    Log.d("MarketSlider", "amountTxt: $amountTxt")
                }
                Spacer(modifier = Modifier.height(10.dp))
                //可用数量
                Row(
                    modifier = Modifier.fillMaxWidth().height(30.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Same unit label as the amount field: the market name minus its last 4
                    // characters, or the string resource for the current unit, fills the
                    // placeholder of usable_close.
                    common_title(
                        text = stringResource(R.string.usable_close).format(if (operateViewModel.unitManager.unitResShow() ==
                            -10) {
                            val length = positionInfo?.coinMarket?.length ?: 0
                            if (length > 4) positionInfo?.coinMarket?.substring(0, length - 4) ?: "" else ""
                        } else stringResource(operateViewModel.unitManager.unitResShow())
                        ),
                        color = SubTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                    common_title(
                        text = flatAmount.assetAmountFormat(),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        color = MainTxt,
                        style = ComposeAppTheme.typography.txtS12B
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth().height(30.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    //预估收益
                    common_title(
                        text = stringResource(R.string.estimated_revenue),
                        color = SubTxt,
                        style = ComposeAppTheme.typography.txtS12N,
                    )
                    val revenueText = operateViewModel.estimatedRevenue.assetAmountFormat()
                    // compareTo is used instead of equals so values like "0.00" count as zero
                    // despite their scale. Zero and non-numeric text use the main text color,
                    // positive uses UpColor, negative DownColor.
                    val textColor = if (operateViewModel.estimatedRevenue.isNum()) {
                        if (BigDecimal(operateViewModel.estimatedRevenue).compareTo(BigDecimal(0)) == 0) {
                            MainTxt
                        } else {
                            if (BigDecimal(operateViewModel.estimatedRevenue) > BigDecimal(0)) {
                                UpColor
                            } else {
                                DownColor
                            }
                        }
                    } else {
                        MainTxt
                    }
                    common_title(
                        text = revenueText,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        color = textColor,
                        style = ComposeAppTheme.typography.txtS12B
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
                // Limit mode needs both a price and an amount to show the active color; market
                // mode only dims after a failed submit. The color is visual only, since onClick
                // runs in either case.
                val bgColor = if (viewModel.isLimit) {
                    if (priceTxt.isNotEmpty() && amountTxt.isNotEmpty()) {
                        MainBlue
                    } else {
                        LineColor
                    }
                } else {
                    if (!inputAmountError) {
                        MainBlue
                    } else {
                        LineColor
                    }
                }
                OutlinedButton(
                    modifier = Modifier.fillMaxWidth().height(44.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = bgColor
                    ),
                    border = null,
                    onClick = {
                        if (amountTxt.isEmpty() || amountTxt.isNum() && BigDecimal(amountTxt).compareTo(BigDecimal(0)) == 0) {
                            // 显示错误提示
                            inputAmountError = true
                            return@OutlinedButton
                        }
                        onClick.invoke(
                            operateViewModel.unitManager.unit2PscForOrder(amountTxt, priceSwitch(priceTxt, viewModel.isLimit), positionInfo?.coinMarket ?: ""),
                            viewModel.isLimit,
                            priceTxt
                        )
                    }
                ) {
                    common_title(
                        text = stringResource(R.string.close_position),
                        color = Color.White,
                        style = ComposeAppTheme.typography.txtS16B
                    )
                }
                Spacer(modifier = Modifier.height(20.dp))
            }
        }
    }

    companion object {
        const val CLOSE_POSITION = "close_position"
        const val CLOSE_POSITION_UI_DATA = "close_position_ui_data"
        const val MARKET_PRICE = "market_price"

        /**
         * Builds the sheet with both parcelables under the keys that positionInfo and
         * positionUiData read; use this instead of the constructor so requireArguments() succeeds.
         */
        fun instance(
            data: ClosePositionUiData,
            positionData: ContractKeepPositionEntity
        ): ClosePositionBottomSheetFragment {
            val fragment = ClosePositionBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(CLOSE_POSITION, positionData)
            bundle.putParcelable(CLOSE_POSITION_UI_DATA, data)
            fragment.arguments = bundle
            return fragment
        }
    }
}
