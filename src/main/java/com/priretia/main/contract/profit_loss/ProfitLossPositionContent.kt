/*
 * Renders one profit/loss position as three label-over-value columns inside a ConstraintLayout
 * scope it is given, serving as that layout's content lambda. Each composition resets the scope
 * and creates six references. Each text is attached through a constraint object from this package:
 * labels are pinned to the parent's top, and values hang 1 dp below their label. The scope's hash
 * code is compared before and after building so that onHelpersChanged fires only when the scope
 * changed.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.MainTxt
import com.galvavex.common.ui.SubTxt
import com.galvavex.common.ui.common_title
import com.priretia.main.R
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossPriceType

class ProfitLossPositionContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged : () -> Unit,
    private val item: ProfitLossPosition,
    private val viewModel: ProfitLossViewModel
): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Snapshot taken before any reference is created, so the check at the end can see whether
        // building the layout changed the scope.
        val helpersHashCode = scope.hashCode()
        // Clearing first gives each recomposition a fresh set of references instead of adding to
        // the previous ones.
        scope.reset()
        val (lossTriggerTip, lossEntrustTip, investTip, lossTriggerPrice, lossEntrustPrice, investVal) = scope.createRefs()
        common_title(
            modifier = with(scope) { Modifier.constrainAs(lossTriggerTip, ProfitLabelConstraint) },
            color = SubTxt,
            text = stringResource(id = R.string.profit_price), style = ComposeAppTheme.typography.txtS12N
        )
        // Uses the newest string as the prefix unless the trigger type equals the market-price
        // type, in which case the sign string is used; the prefix and the price are joined by one
        // space.
        common_title(
            modifier = with(scope) {
                // Keying remember on the label reference reuses one constraint instance until that
                // reference changes.
                Modifier.constrainAs(lossTriggerPrice,
                    remember(lossTriggerTip) { TriggerPriceConstraint(lossTriggerTip) })
            },
            color = MainTxt,
            text = (if (item.profitTriggerPriceType != ProfitLossPriceType.MarketPrice.type) stringResource(
                id = R.string.newest
            ) else stringResource(id = R.string.sign)) + " " + item.profitTriggerPrice,
            style = ComposeAppTheme.typography.txtS14B
        )
        common_title(
            modifier = with(scope) { Modifier.constrainAs(lossEntrustTip, StopProfitLabelConstraint) },
            color = SubTxt,
            text = stringResource(id = R.string.stop_profit_entrust_price),
            style = ComposeAppTheme.typography.txtS12N
        )
        // Entrust type 4 shows the market-price string instead of a number; otherwise a null
        // entrust price shows as empty text.
        common_title(
            modifier = with(scope) {
                Modifier.constrainAs(lossEntrustPrice,
                    remember(lossEntrustTip) { EntrustPriceConstraint(lossEntrustTip) })
            },
            color = MainTxt,
            text = if (item.profitEntrustPriceType == 4) stringResource(id = R.string.market_price) else item.profitEntrustPrice
                ?: "", style = ComposeAppTheme.typography.txtS14B
        )
        // -10: the unit is the coin part of the market name, i.e. without its last 4 characters
        val unit = if (viewModel.unitManager.unitResShow() == -10) {
            // A null market name or one of 4 characters or fewer gives an empty unit; for example,
            // a 7-character name keeps its first 3 characters.
            val coinMarket = if ((item.coinMarket?.length ?: 0) > 4) item.coinMarket!!.substring(
                0, (item.coinMarket ?: "").length - 4
            ) else ""
            coinMarket
        } else stringResource(viewModel.unitManager.unitResShow())
        // Fills the format placeholder of the invest-count resource with the unit worked out
        // above.
        common_title(
            modifier = with(scope) { Modifier.constrainAs(investTip, InvestLabelConstraint) },
            color = SubTxt,
            text = String.format(stringResource(id = R.string.invest_count_), unit),
            style = ComposeAppTheme.typography.txtS12N
        )
        // Converts the amount using the trigger price when the entrust type is 4 and the entrust
        // price otherwise; null fields are passed as empty strings.
        common_title(
            modifier = with(scope) {
                Modifier.constrainAs(investVal, remember(investTip) { AmountConstraint(investTip) })
            },
            color = MainTxt,
            text = viewModel.unitManager.psc2UnitForOrder(
                item.profitEntrustAmount ?: "",
                if (item.profitEntrustPriceType == 4) item.profitTriggerPrice ?: "" else item.profitEntrustPrice ?: "",
                item.coinMarket ?: ""
            ), style = ComposeAppTheme.typography.txtS14B
        )
        // The owner is notified only for compositions whose scope hash differs from the snapshot.
        if (scope.hashCode() != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
