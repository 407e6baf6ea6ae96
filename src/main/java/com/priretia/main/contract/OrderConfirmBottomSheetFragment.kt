/*
 * Shows a bottom-sheet confirmation panel for a contract order, drawn with Compose inside a
 * ComposeView. A caller builds it through instance(), which puts the order details and optional
 * take-profit/stop-loss parameters into the arguments, and the fragment reads them back lazily on
 * first use. The panel shows a title row, a box with price, count and order type, and trigger rows
 * only when trigger prices are set. Pressing confirm with the checkbox ticked first switches off
 * the confirmation setting for that order type through the settings view model, then calls the
 * confirm callback.
 */
package com.priretia.main.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.GlobalTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.compose.DoubleConfirmView
import com.galvavex.common.ui.mainBlue
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.subWhite
import com.priretia.main.R
import com.priretia.main.contract.adjust_deposit.BottomSheetHeader
import com.priretia.main.contract.profit_loss.ProfitLossParams
import com.priretia.main.contract.setting.PreferenceSettingViewModel
import com.priretia.main.contract.unit_switch.UnitSwitchViewModel
import com.priretia.main.notice.SettingSwitch
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @notes: 二次确认面板
 */
class OrderConfirmBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Read once, on first access; requireArguments throws if the fragment was not created with
     * arguments, so instance() is the expected way to build it.
     */
    private val orderConfirmInfo: OrderConfirmInfo? by lazy { requireArguments().getParcelable(ORDER_CONFIRM_INFO) }
    /**
     * Null when instance() was given no profit/loss parameters, which hides the whole trigger
     * section below.
     */
    private val profitLossData: ProfitLossParams? by lazy { requireArguments().getParcelable(PROFIT_LOSS_DATA) }

    var listener: OrderConfirmListener? = null
    /**
     * Both view models are scoped to this fragment through viewModels and built by the same
     * contract factory, so they live only as long as this sheet.
     */
    val settingViewModel: PreferenceSettingViewModel by viewModels { ContractModule.ContractFactory() }
    val unitViewModel: UnitSwitchViewModel by viewModels { ContractModule.ContractFactory() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Ties the composition to the view lifecycle, so it is disposed when the sheet's view
            // is destroyed even if the fragment object itself is kept.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                GlobalTheme {
                    // The content composable gets the fragment instance itself as its only input.
                    OrderConfirmContent(this@OrderConfirmBottomSheetFragment)
                }
            }
        }

    /**
     * Builds the whole sheet from confirmInfo. The close callback goes to the header. The confirm
     * callback runs on every press of the bottom button, after the optional settings change in
     * setConfirmState.
     */
    @Composable
    fun OrderConfirmScream(
        confirmInfo: OrderConfirmInfo,
        onCloseClick: () -> Unit,
        onConfirmClick: () -> Unit,
    ) {
        // Mirrors the "don't ask again" checkbox. It is remembered only for this composition, so
        // it starts unchecked each time the sheet is built.
        var isClick by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
        ) {
            BottomSheetHeader(stringResource(R.string.booking_confirm), onCloseClick = onCloseClick)
            Spacer(modifier = Modifier.height(20.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 15.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Right-aligned first half of the title: market name, the empty_txt and
                // sustainable strings, then the current deposit mode label from
                // ContractModule.publicContractData, with a "·" after the sustainable label and
                // another after the deposit mode label.
                common_title(
                    text = confirmInfo.coinMarket + stringResource(R.string.empty_txt) + stringResource(R.string.sustainable) + "·" + stringResource(
                        ContractModule.publicContractData.depositMode.res
                    ) + "·",
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS16B,
                    textAlign = TextAlign.End
                )
                // Second half of the title, tinted with a Color built from
                // confirmInfo.colorResource. For example, a leverage of 20 ends the text with
                // "·20X".
                common_title(
                    text = stringResource(confirmInfo.operateResource) + "·" + confirmInfo.leverage + "X",
                    color = Color(confirmInfo.colorResource),
                    style = ComposeAppTheme.typography.txtS16B
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            // The outer padding insets the grey subWhite box 15dp from the sheet edges, and the
            // inner padding spaces the rows inside it. Swapping them around background would
            // change which area is painted.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(subWhite)
                    .padding(horizontal = 15.dp, vertical = 10.dp)
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    common_title(
                        text = stringResource(R.string.price),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS14N
                    )
                    // Any orderType other than Market's ordinal shows the formatted price followed
                    // by " USDT". A market order shows the market-price label instead. weight(1f)
                    // lets the value fill the rest of the row so TextAlign.End pins it to the
                    // right.
                    common_title(
                        text = if (confirmInfo.orderType != ContractOrderType.Market.ordinal) confirmInfo.price.assetAmountFormat() + " USDT" else stringResource(
                            R.string.market_price
                        ),
                        modifier = Modifier.weight(1f),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS14B,
                        textAlign = TextAlign.End
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    common_title(
                        text = stringResource(R.string.count),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS14N
                    )
                    // The count is formatted with assetAmountFormat, then a space and a unit
                    // suffix. The order type found from orderConfirmInfo, defaulting to Limit,
                    // ends in a single else branch, so the suffix depends only on the unit
                    // manager.
                    common_title(
                        text = confirmInfo.page.assetAmountFormat() + " " + when (ContractOrderType.values()
                            .firstOrNull { orderConfirmInfo != null && it.type == orderConfirmInfo?.orderType } ?: ContractOrderType.Limit) {
                            else -> {
                                // When unitResShow() returns -10, the suffix is built from the
                                // cached ticker's coinMarket instead of a string resource.
                                if (unitViewModel.unitManager.unitResShow() == -10) {
                                    ContractModule.currentTickerCache.coinMarket?.let {
                                        val startLen = it.length
                                        // Drops the last four characters of coinMarket. A
                                        // 7-character name keeps its first 3 characters, a name of
                                        // 4 or fewer characters gives an empty suffix, and a null
                                        // coinMarket also gives "".
                                        if (startLen > 4) ContractModule.currentTickerCache.coinMarket?.substring(
                                            0, startLen - 4
                                        ) ?: ""
                                        else ""
                                    } ?: ""
                                } else {
                                    // Otherwise unitResShow() is used directly as a string
                                    // resource id.
                                    stringResource(unitViewModel.unitManager.unitResShow())
                                }
                            }
                        },
                        modifier = Modifier.weight(1f),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS14B,
                        textAlign = TextAlign.End
                    )
                }
                Spacer(modifier = Modifier.height(15.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    common_title(
                        text = stringResource(R.string.entrust_type),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS14N
                    )
                    // The order type label comes from confirmInfo.orderTypeResource, not from the
                    // ContractOrderType lookup used for the count.
                    common_title(
                        text = stringResource(confirmInfo.orderTypeResource),
                        modifier = Modifier.weight(1f),
                        color = mainTxt,
                        style = ComposeAppTheme.typography.txtS14B,
                        textAlign = TextAlign.End
                    )
                }
            }
            //止盈止损
            AnimatedVisibility(
                visible = profitLossData?.profitTriggerPrice != null || profitLossData?.lessTriggerPrice != null,
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // The outer section is shown when either trigger price is non-null. It appears and
                // disappears without animation because both transitions are None.
                Column {
                    Spacer(modifier = Modifier.height(15.dp))
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 15.dp)
                            .background(subWhite)
                            .padding(horizontal = 15.dp, vertical = 10.dp)
                    ) {
                        // Each trigger row has a stricter test than the section: the price must be
                        // non-null and non-empty. A non-null empty price therefore shows the grey
                        // box without that row.
                        AnimatedVisibility(
                            visible = !profitLossData?.profitTriggerPrice.isNullOrEmpty(),
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            // The take-profit row composable receives the fragment instance. The
                            // stop-loss row below is built the same way.
                            OrderConfirmProfitTrigger(this@OrderConfirmBottomSheetFragment)
                        }
                        AnimatedVisibility(
                            visible = !profitLossData?.lessTriggerPrice.isNullOrEmpty(),
                            enter = EnterTransition.None,
                            exit = ExitTransition.None
                        ) {
                            OrderConfirmLessTrigger(this@OrderConfirmBottomSheetFragment)
                        }
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The checkbox reports each change straight into isClick, which the confirm button
            // reads.
            DoubleConfirmView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp),
                onCheckedClick = { isClick = it })
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(64.dp),
                contentAlignment = Alignment.Center
            ) {
                // If the box is ticked, the saved confirmation switch for this order type is
                // turned off before onConfirmClick runs. If it is not ticked, only onConfirmClick
                // runs.
                OutlinedButton(
                    onClick = {
                        if (isClick) {
                            setConfirmState()
                        }
                        onConfirmClick()
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(44.dp)
                        .padding(horizontal = 15.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = mainBlue),
                    border = null
                ) {
                    OrderConfirmButtonLabel()
                }
            }
        }
    }

    //设置状态
    private fun setConfirmState() {
        // Matches the argument's orderType against each ContractOrderType.type. Limit and Market
        // each close their own switch. Every other value, including a null orderConfirmInfo,
        // closes the advance-limit switch.
        when (orderConfirmInfo?.orderType) {
            ContractOrderType.Limit.type -> {
                settingViewModel.setLimitOrderConfirmState(SettingSwitch.Close)
            }

            ContractOrderType.Market.type -> {
                settingViewModel.setMarketOrderConfirmState(SettingSwitch.Close)
            }

            else -> {
                settingViewModel.setAdvanceLimitOrderConfirmState(SettingSwitch.Close)
            }
        }
    }

    companion object {
        /**
         * Bundle keys shared by instance(), which writes the values, and the lazy properties,
         * which read them.
         */
        const val ORDER_CONFIRM_INFO = "order_confirm_info"
        const val PROFIT_LOSS_DATA = "profit_loss_data"

        /**
         * Stores both values as parcelables. A null profitLossParams is stored as null and read
         * back as null, so the sheet shows no trigger section.
         */
        fun instance(info: OrderConfirmInfo, profitLossParams: ProfitLossParams?) =
            OrderConfirmBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ORDER_CONFIRM_INFO, info)
                    putParcelable(PROFIT_LOSS_DATA, profitLossParams)
                }
            }
    }

}
