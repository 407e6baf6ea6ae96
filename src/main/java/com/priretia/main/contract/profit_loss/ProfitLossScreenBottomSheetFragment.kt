/*
 * Presents a bottom sheet where take-profit and stop-loss triggers are set for a contract order
 * before it is placed. The caller builds the sheet through the companion factory, which packs the
 * market, ticker, booking setting, profit/loss params and trade side into the fragment arguments.
 * onCreateView connects the view model's toast and keyboard LiveData, sets the trade side, starts
 * the price subscription for the ticker and hosts Compose content. ProfitLossScreen turns the
 * booking setting into a display amount and reference price and draws one operate section for
 * profit and one for loss. On confirm it validates both triggers, records the chosen type ids,
 * passes the result to the listener and dismisses.
 */
package com.priretia.main.contract.profit_loss

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.LineColor
import com.galvavex.common.ui.MainBlue
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.SubWhite
import com.galvavex.common.ui.common_title
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractModule
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.ProfitLossType
import com.priretia.mvvmhabit.entity.SignMarketPriceEntity
import com.priretia.mvvmhabit.entity.TickersEntity
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.showToast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.math.BigDecimal

/**
 * Expects its arguments from instance(); the lazy properties below call requireArguments() and
 * throw if the fragment was created any other way.
 */
class ProfitLossScreenBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * The constants are the Bundle keys that instance() writes and the lazy properties read, so a
     * key must match on both sides.
     */
    companion object {
        const val MARKET_DATA = "market_data"
        const val TICKER = "ticker"
        const val BOOKING_SETTING = "booking_setting"
        const val PROFIT_LOSS_SETTING = "profit_loss_setting"
        const val BUY_SELL_TYPE = "buy_sell_type"

        /**
         * Builds the fragment and packs every value into its arguments, so the values are restored
         * with the fragment when it is recreated.
         */
        fun instance(
            market: SignMarketPriceEntity,
            ticker: TickersEntity,
            bookingSetting: BookingCurrentSetting,
            profitLossSetting: ProfitLossParams,
            buySellIndex: Int?
        ): ProfitLossScreenBottomSheetFragment {
            val fragment = ProfitLossScreenBottomSheetFragment()
            val args = Bundle().apply {
                putParcelable(MARKET_DATA, market)
                putParcelable(TICKER, ticker)
                putParcelable(BOOKING_SETTING, bookingSetting)
                putParcelable(PROFIT_LOSS_SETTING, profitLossSetting)
                // A null side index is stored as 1, which onCreateView maps to Buy; any other
                // stored value maps to Sell.
                putInt(BUY_SELL_TYPE, buySellIndex ?: 1)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Parcelable arguments are read on first access only, after the Bundle has been attached, and
     * may be null if the key was never written.
     */
    private val ticker by lazy { requireArguments().getParcelable<TickersEntity>(TICKER) }
    private val profitLossSetting by lazy { requireArguments().getParcelable<ProfitLossParams>(PROFIT_LOSS_SETTING) }
    /**
     * Internal rather than private, so code elsewhere in the module can read the booking setting
     * the sheet was opened with.
     */
    internal val bookingSetting by lazy { requireArguments().getParcelable<BookingCurrentSetting>(BOOKING_SETTING) }
    /**
     * The view model is scoped to this fragment, so every observer and composable below reads and
     * writes the same instance and its state.
     */
    val viewModel by viewModels<ProfitLossViewModel>(factoryProducer = ContractViewModelFactoryProducer)
    /**
     * getInt returns 0 when the key is absent, and 0 resolves to Sell in onCreateView.
     */
    private val buySellType by lazy { requireArguments().getInt(BUY_SELL_TYPE) }
    /**
     * Receives the confirmed settings; when it is null, confirming only dismisses the sheet.
     */
    var listener: ProfitLossSettingListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers are bound to viewLifecycleOwner and are removed when the fragment's view is
        // destroyed, so views re-created later do not stack duplicate toasts.
        viewModel.toastMessageLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is String -> {
                    showToast(requireActivity(), container, it)
                }

                is Int -> {
                    showToast(requireActivity(), container, it)
                }
            }
        }
        // Resolves a string resource and fills it with the message's datas. When datas is null,
        // one null argument is passed to format.
        viewModel.toastMulMessageLiveData.observe(viewLifecycleOwner) {
            val format: String
            var data = it.res
            // A single argument is passed on its own, otherwise each element is a separate format argument
            format = if (it.datas != null && it.datas!!.size == 1) {
                // With exactly one element, it is passed as a single value, so the format string
                // receives that item itself and not an array.
                resources.getString(data).format(it.datas?.first())
            } else {
                // Spreads the list so each element fills its own placeholder; a list of two values
                // fills two placeholders in order.
                resources.getString(data).format(*(it.datas?.map { d -> d }?.toTypedArray() ?: arrayOf<Any?>(null)))
            }
            showToast(requireActivity(), container, format)
        }
        // The emitted value is ignored. Any post hides the keyboard for this fragment's window,
        // and nothing happens once the view is gone.
        viewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) {
            val imm = requireActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        // Sets the side before any composition reads viewModel.buySellType, because amount
        // conversion and price choice in ProfitLossScreen depend on it.
        viewModel.buySellType = if (buySellType == 1) {
            BuySellType.Buy
        } else {
            BuySellType.Sell
        }
        // Without a ticker, currentTickerCache is left untouched and no market price subscription
        // is started.
        ticker?.let {
            viewModel.currentTickerCache = it
            // A null coinMarket is passed as an empty string instead of being skipped.
            viewModel.initMarketPriceWs(it.coinMarket ?: "")
            viewModel.initSubscribe()
        }
        // Opens the sheet fully expanded. skipCollapsed makes a downward drag dismiss it instead
        // of stopping at the peek height.
        dialog?.let { dialog ->
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            dialog.behavior.skipCollapsed = true
        }
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so it is released when the
            // view is destroyed even while the fragment lives on in the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    BottomSheetHost()
                }

            }
        }
    }

    /**
     * Draws the sheet body from the booking setting. openSheet is called with the selector screen
     * to show for the price-type and market-type choices, and onCancelClick is called by the close
     * icon. Confirming may call the listener and dismiss the fragment directly.
     */
    @Composable
    fun ProfitLossScreen(
        setting: BookingCurrentSetting?,
        openSheet: (ProfitLossBottomSheetScreen) -> Unit,
        onCancelClick: () -> Unit
    ) {
        // The remembered value is overwritten on every recomposition, so the button reflects the
        // most recent clickEnableOpenPosition() result.
        var isClick by remember { mutableStateOf(false) }
        isClick = viewModel.clickEnableOpenPosition()
        // Chooses the order type whose type matches the setting. When the setting is null or
        // nothing matches, Limit is used.
        var orderType =
            ContractOrderType.values().firstOrNull {
                setting?.let { settingData ->
                    it.type == settingData.orderType
                } == true
            } ?: ContractOrderType.Limit

        //回显数值
        var pscAmout = viewModel.unitManager.unit2Psc(
            setting?.inputAmount ?: "", orderType,
            setting?.inputPrice ?: "",
            viewModel.buySellType,
            ContractModule.publicContractData
        )
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                Modifier.fillMaxWidth().height(55.dp).background(color = SubWhite),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The title takes the remaining row width through weight, which keeps the close
                // icon at the right edge.
                common_title(
                    text = stringResource(R.string.stop_profit_loss),
                    modifier = Modifier.weight(1f)
                        .padding(
                            start = 15.dp
                        ),
                    color = MainTxt,
                    style = ComposeAppTheme.typography.txtS18B
                )
                // A fresh interaction source with no indication makes the close icon clickable
                // without a ripple.
                Image(
                    modifier = Modifier.padding(
                        end = 15.dp
                    ).size(12.dp, 12.dp).clickable(
                        interactionSource = remember {
                            MutableInteractionSource()
                        },
                        indication = null
                    ) {
                        onCancelClick.invoke()
                    },
                    painter = painterResource(R.mipmap.icon_close),
                    contentDescription = "close"
                )
            }
            Spacer(
                modifier = Modifier.height(15.dp)
            )
            // Shows the market name and leverage. A level of 20 gives a suffix of "·20X", and a
            // null setting shows the literal text null.
            common_title(
                text = viewModel.currentTickerCache.coinMarket + " "
                        + stringResource(R.string.perpetual_isolated_position) + "·${setting?.level ?: "null"}X",
                modifier = Modifier.padding(start = 15.dp),
                color = MainTxt,
                style = ComposeAppTheme.typography.txtS16B
            )
            Spacer(
                modifier = Modifier.height(12.dp)
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    stringResource(R.string.new_price_u),
                    color = SubTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // Uses the cached ticker, so the value shown is whatever was last stored in
                // currentTickerCache.
                common_title(
                    assetAmountFormat(viewModel.currentTickerCache.lastPrice ?: "--"),
                    color = MainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }
            Spacer(
                modifier = Modifier.height(8.5.dp)
            )
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                common_title(
                    stringResource(R.string.market_price_usdt),
                    color = SubTxt,
                    style = ComposeAppTheme.typography.txtS12N
                )
                Spacer(
                    modifier = Modifier.weight(1f)
                )
                // A null marked price is shown as "--".
                common_title(
                    assetAmountFormat(viewModel.marketData.markedPrice ?: "--"),
                    color = MainTxt,
                    style = ComposeAppTheme.typography.txtS12B
                )
            }

            Spacer(
                modifier = Modifier.height(16.5.dp)
            )
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(35.dp)
                    .padding(horizontal = 15.dp)
                    .background(SubWhite, RoundedCornerShape(2.dp))
            ) {
            }
            Spacer(
                modifier = Modifier.height(10.dp)
            )
            // Picks the reference price for both sections. A Market order uses the opposite side
            // of the book: Buy reads sellOne and Sell reads buyOne. A "--" placeholder falls back
            // to the marked price. A limit order uses the entered price.
            val currentPriceData = setting?.let {
                if (setting.orderType == ContractOrderType.Market.ordinal) {
                    if (viewModel.buySellType == BuySellType.Buy) {
                        // If sellOne is null the result is null, and the marked price is not used
                        // in that case.
                        setting.sellOne?.let { sellOne ->
                            if (sellOne.trustPrice == "--") {
                                viewModel.marketData.markedPrice
                            } else {
                                sellOne.trustPrice
                            }
                        }
                    } else {
                        setting.buyOne?.let { buyOne ->
                            if (buyOne.trustPrice == "--") {
                                viewModel.marketData.markedPrice
                            } else {
                                buyOne.trustPrice
                            }
                        }
                    }
                } else {
                    // Any order type other than Market uses the user's entered price as-is.
                    setting.inputPrice
                }
            }
            //Slider 不等于0的时候
            if (setting?.slider != 0.0f) {
                // When the slider is not zero, the amount comes from the side's usable balance and
                // not from the typed amount. Buy uses usableUpAmount and Sell uses
                // usableDownAmount.
                val sliderAssetAmount = if (viewModel.buySellType == BuySellType.Buy) {
                    setting?.usableUpAmount
                } else {
                    setting?.usableDownAmount
                }
                // Converts the full usable balance first; the slider fraction is applied on the
                // next step.
                pscAmout = viewModel.unitManager.unit2Psc(
                    sliderAssetAmount ?: "", orderType,
                    setting?.inputPrice ?: "",
                    viewModel.buySellType,
                    ContractModule.publicContractData
                )
                // Scales the converted amount by the slider fraction. A converted "10" with slider
                // 0.5 gives "5.00". toPlainString keeps the result out of scientific notation.
                pscAmout = BigDecimal(pscAmout).multiply(
                    BigDecimal("${setting?.slider ?: 0.0f}")
                ).toPlainString()
            }
            //止盈开单ui
            ProfitLossOperateScreen(
                viewModel = viewModel,
                profitLossSetting = profitLossSetting,
                inputAmount = pscAmout,
                inputPrice = currentPriceData,
                type = ProfitLossType.ProfitType,
                onPriceTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet.invoke(
                        ProfitLossBottomSheetScreen.PriceTypeSelectScream(ProfitLossType.ProfitType)
                    )
                },
                onMarketTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet.invoke(
                        ProfitLossBottomSheetScreen.MarketTypeSelectScream(
                            ProfitLossType.ProfitType
                        )
                    )
                }
            )
            //止损ui
            ProfitLossOperateScreen(
                viewModel = viewModel,
                profitLossSetting = profitLossSetting,
                inputAmount = pscAmout,
                inputPrice = currentPriceData,
                type = ProfitLossType.LossType,
                onPriceTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet.invoke(
                        ProfitLossBottomSheetScreen.PriceTypeSelectScream(ProfitLossType.LossType)
                    )
                },
                onMarketTypeClick = {
                    viewModel.hideKeyboardLiveData.postValue(true)
                    openSheet.invoke(
                        ProfitLossBottomSheetScreen.MarketTypeSelectScream(ProfitLossType.LossType)
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            // The handler does nothing while isClick is false. The button colour below tracks the
            // same flag.
            OutlinedButton(
                onClick = {
                    if (isClick) {
                        // Both error flags are cleared before validation, so an error from an
                        // earlier tap does not remain once its input has been corrected.
                        viewModel.profitTriggerError = (false)
                        viewModel.lossTriggerError = (false)
                        // Profit is checked first. An empty trigger skips validation, and a
                        // non-empty trigger that fails the check flags an error and stops before
                        // anything is saved.
                        val checkProfitLoss =
                            viewModel.profitLossSettingData.profitTriggerPrice ?: ""
                        if (checkProfitLoss.isNotEmpty() && !viewModel.checkProfitLossInputError(
                                checkProfitLoss,
                                ProfitLossType.ProfitType, setting
                            )
                        ) {
                            // The early return keeps the listener from receiving data while the
                            // profit trigger is invalid, and the loss trigger is not checked.
                            viewModel.profitTriggerError = (true)
                            return@OutlinedButton
                        }
                        // The loss trigger is checked the same way, and only after the profit
                        // trigger has passed or was left empty.
                        val checkLostLoss = viewModel.profitLossSettingData.lessTriggerPrice ?: ""
                        if (checkLostLoss.isNotEmpty() && !viewModel.checkProfitLossInputError(
                                checkLostLoss,
                                ProfitLossType.LossType, setting
                            )
                        ) {
                            viewModel.lossTriggerError = (true)
                            return@OutlinedButton
                        }
                        // The price-type and market-type ids are copied into the settings only for
                        // a side that has a trigger price, so an empty side keeps its existing
                        // type fields.
                        if (!viewModel.profitLossSettingData.profitTriggerPrice.isNullOrEmpty()) {
                            // Settings are replaced with a copy and not changed in place, so only
                            // the two type fields differ from the previous object.
                            viewModel.profitLossSettingData = (
                                viewModel.profitLossSettingData.copy(
                                    profitTriggerPriceType = viewModel.profitPriceType.id,
                                    profitEntrustPriceType = viewModel.profitMarketType.id
                                )
                            )
                        }
                        if (!viewModel.profitLossSettingData.lessTriggerPrice.isNullOrEmpty()) {
                            viewModel.profitLossSettingData = (
                                viewModel.profitLossSettingData.copy(
                                    lessTriggerPriceType = viewModel.lossPriceType.id,
                                    lessEntrustPriceType = viewModel.lossMarketType.id
                                )
                            )
                        }
                        // The side is passed along with the data, so the receiver can tell which
                        // direction the triggers belong to.
                        listener?.onCallback(viewModel.profitLossSettingData, viewModel.buySellType)
                        // The sheet is dismissed only after a successful validation.
                        dismiss()
                    }

                },
                modifier = Modifier.fillMaxWidth().height(44.dp).padding(
                    horizontal = 15.dp
                ),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (isClick) {
                        // Blue signals an enabled confirm button and the line colour signals a
                        // disabled one, following the same isClick value that gates onClick.
                        MainBlue
                    } else {
                        LineColor
                    }
                ),
                border = null
            ) {
                // The label is always white, whichever container colour the button has.
                common_title(
                    text = stringResource(R.string.btn_confirm),
                    color = Color.White,
                    style = ComposeAppTheme.typography.txtS15N
                )
            }
        }

    }


}
