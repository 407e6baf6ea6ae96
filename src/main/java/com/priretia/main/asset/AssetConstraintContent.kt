/*
 * Builds the asset header inside a ConstraintLayout scope that the caller supplies, reading the
 * amounts from State holders and the hide flag and tab index from the fragment's viewModel. invoke
 * resets the scope, creates seven references and places the title, the eye toggle and the BTC
 * amount first. It then chooses one of two layouts by tab: fiat and sum tabs get only the USD
 * estimate, and every other tab gets the estimate, a profit label and a profit value chained
 * downward. The scope's hash code is compared before and after building, and onHelpersChanged is
 * called when it differs.
 */
package com.priretia.main.asset

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.contract.colorChangeWithRate
import com.priretia.main.ext.formatOtcPrecision
import com.priretia.main.ext.toHideText
import com.priretia.mvvmhabit.utils.assetAmountNumberFormat
import com.priretia.mvvmhabit.utils.assetAmountUnitFormat

/**
 * Content of the asset header ConstraintLayout: title, hide toggle, BTC amount,
 * USD estimate and, for non fiat/sum tabs, the profit label and value.
 */
class AssetConstraintContent(
    private val constraintScope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: MultipleAssetFragment,
    private val btcAmount: State<String>,
    private val usdAmount: State<String>,
    private val todayProfit: State<String>
) {
    /**
     * Must run in composition, because it calls stringResource, painterResource and the
     * constrainAs modifiers; every read of hideAsset and assetTabIndex happens during this call.
     */
    @Composable
    operator fun invoke() {
        // Hash code taken before reset and layout, so the check at the end can detect a change in
        // the scope's helper state.
        val helpersHashCode = constraintScope.hashCode()
        // Clears earlier constraints before the references are created again, so that refs from an
        // earlier tab layout are not carried over.
        constraintScope.reset()
        with(constraintScope) {
            // All seven refs are created on every pass, even if the current tab leaves some of
            // them unplaced: assetCoinUnit is unused on non fiat/sum tabs, and leftTxt, rightTxt
            // and todayValueTv are unused on fiat and sum tabs.
            val (titleText, assetValue, assetCoinUnit, leftTxt, rightTxt, todayValueTv, dETADImageView) = createRefs()

            common_title(
                text = stringResource(id = R.string.property_tips),
                modifier = Modifier.constrainAs(titleText) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )
            // Sits vertically centred on the title, to its right; tapping it flips
            // viewModel.hideAsset, which then picks the closed or open eye icon and masks every
            // amount below.
            Image(
                modifier = Modifier
                    .constrainAs(dETADImageView) {
                        top.linkTo(titleText.top)
                        bottom.linkTo(titleText.bottom)
                        start.linkTo(titleText.end)
                    }
                    .size(16.dp)
                    .clickable(onClick = {
                        fragment.viewModel.hideAsset = !fragment.viewModel.hideAsset
                    }),
                painter = painterResource(
                    if (fragment.viewModel.hideAsset) {
                        R.mipmap.ic_blue_eye_close
                    } else {
                        R.mipmap.ic_blue_eye_open
                    }
                ),
                contentDescription = "record"
            )
            // Receives the hide flag as well, so the formatter decides how the BTC figure is shown
            // when hidden.
            common_title(
                text = assetAmountNumberFormat(btcAmount.value, "BTC/USDT", fragment.viewModel.hideAsset),
                modifier = Modifier.constrainAs(assetValue) {
                    top.linkTo(titleText.bottom)
                    start.linkTo(titleText.start)
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS27B
            )
            // Fiat and sum tabs show only the USD estimate, anchored through the assetCoinUnit ref
            // under the BTC amount.
            if (fragment.viewModel.assetTabIndex == AssetType.FiatAsset.tabIndex
                || fragment.viewModel.assetTabIndex == AssetType.Sum.tabIndex) {
                Box(
                    modifier = Modifier.constrainAs(assetCoinUnit) {
                        top.linkTo(assetValue.bottom)
                        start.linkTo(assetValue.start)
                    }
                ) {
                    // The masking is applied twice: the formatter gets hideAsset, and toHideText
                    // is then called on the whole "≈ …" string with the same flag.
                    common_title(
                        text = (
                            "\u2248 ${
                                assetAmountUnitFormat(
                                    usdAmount.value.formatOtcPrecision(),
                                    "$",
                                    fragment.viewModel.hideAsset
                                )
                            }"
                        ).toHideText(fragment.viewModel.hideAsset),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
            // Every other tab places the same estimate text under the leftTxt ref instead, because
            // rightTxt links to leftTxt.bottom and needs that ref constrained.
            if (fragment.viewModel.assetTabIndex != AssetType.FiatAsset.tabIndex
                && fragment.viewModel.assetTabIndex != AssetType.Sum.tabIndex) {
                Box(
                    modifier = Modifier.constrainAs(leftTxt) {
                        top.linkTo(assetValue.bottom)
                        start.linkTo(assetValue.start)
                    }
                ) {
                    common_title(
                        text = (
                            "\u2248 ${
                                assetAmountUnitFormat(
                                    usdAmount.value.formatOtcPrecision(),
                                    "$",
                                    fragment.viewModel.hideAsset
                                )
                            }"
                        ).toHideText(fragment.viewModel.hideAsset),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
            // Profit label, stacked under the estimate; the tab chooses the label, e.g.
            // FinancialAsset shows last_benefit_no_unit, ContractAsset shows
            // unrealized_profit_and_loss_no_unit, and any other tab falls back to day_profit.
            if (fragment.viewModel.assetTabIndex != AssetType.FiatAsset.tabIndex
                && fragment.viewModel.assetTabIndex != AssetType.Sum.tabIndex) {
                Box(
                    modifier = Modifier.constrainAs(rightTxt) {
                        top.linkTo(leftTxt.bottom)
                        start.linkTo(leftTxt.start)
                    }
                ) {
                    common_title(
                        text = stringResource(id = when(fragment.viewModel.assetTabIndex){
                            AssetType.FinancialAsset.tabIndex->R.string.last_benefit_no_unit
                            AssetType.ContractAsset.tabIndex->R.string.unrealized_profit_and_loss_no_unit
                            else->R.string.day_profit
                        }),
                        color = subTxt,
                        style = ComposeAppTheme.typography.txtS12N
                    )
                }
            }
            // Profit value, under the label.
            if (fragment.viewModel.assetTabIndex != AssetType.FiatAsset.tabIndex
                && fragment.viewModel.assetTabIndex != AssetType.Sum.tabIndex) {
                Box(
                    modifier = Modifier.constrainAs(todayValueTv) {
                        top.linkTo(rightTxt.bottom)
                        start.linkTo(rightTxt.start)
                    }
                ) {
                    // Text and colour both come from todayProfit; colorChangeWithRate works on the
                    // raw string rather than the formatted one, so the colour does not depend on
                    // hideAsset.
                    common_title(
                        text = assetAmountUnitFormat(
                            todayProfit.value.formatOtcPrecision(),
                            "$",
                            fragment.viewModel.hideAsset
                        ),
                        color = todayProfit.value.colorChangeWithRate(),
                        style = ComposeAppTheme.typography.txtS14B
                    )
                }
            }
        }

        // A different hash after building means the scope changed during this pass, so the owner
        // is told through onHelpersChanged.
        if (constraintScope.hashCode() != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
