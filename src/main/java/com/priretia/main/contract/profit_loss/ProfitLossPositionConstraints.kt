/*
 * Lays out a stop-loss position's six texts inside a ConstraintLayout scope: three small labels,
 * each paired with a bold value for trigger price, entrust price and amount. Each call records the
 * scope's hash, resets the scope and creates fresh references. It then places each value relative
 * to its label through constraint objects. If the hash differs afterwards, onHelpersChanged runs.
 */
package com.priretia.main.contract.profit_loss

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.ComposeAppTheme
import com.priretia.main.R
import com.priretia.main.contract.ProfitLossPosition
import com.priretia.main.contract.ProfitLossPriceType

internal class ProfitLossPositionConstraints(
    val scope: ConstraintLayoutScope,
    val onHelpersChanged: () -> Unit,
    val item: ProfitLossPosition,
    val viewModel: ProfitLossViewModel
) {
    @Composable
    operator fun invoke() {
        // The hash is captured before reset so the check at the end can tell whether building
        // these constraints altered the scope.
        val helpersHashCode = scope.hashCode()
        scope.reset()
        // Each of the six references is the layout target of exactly one text below.
        val (titleRef, stopLossTitleRef, investCountRef, valueRef, stopLossValueRef, amountRef) = scope.createRefs()

        with(scope) {
            common_title(
                text = stringResource(id = R.string.loss_price),
                modifier = Modifier.constrainAs(titleRef, ProfitLossPositionTopStartConstraint),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )

            // The prefix depends on the trigger price type: the MarketPrice type selects the sign
            // string and any other type the newest string, followed by a space and the trigger
            // price.
            common_title(
                text = (when (item.lessTriggerPriceType) {
                    //价格类型
                    ProfitLossPriceType.MarketPrice.type -> {
                        stringResource(id = R.string.sign)
                    }
                    else -> {
                        stringResource(id = R.string.newest)
                    }
                } + " ") + item.lessTriggerPrice,
                modifier = Modifier.constrainAs(valueRef, TriggerPriceConstraint(titleRef)),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )

            common_title(
                text = stringResource(id = R.string.stop_loss_entrust_price),
                modifier = Modifier.constrainAs(stopLossTitleRef, ProfitLossPositionMiddleConstraint),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )

            common_title(
                text = when (item.lessEntrustPriceType){
                    // Type 4 shows the market-price label in place of a number; otherwise the
                    // entrust price is shown, with null becoming empty.
                    4 -> stringResource(id = R.string.market_price)
                    else -> item.lessEntrustPrice ?: ""
                },
                modifier = Modifier.constrainAs(stopLossValueRef, EntrustPriceConstraint(stopLossTitleRef)),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )


            common_title(
                text = String.format(stringResource(id = R.string.invest_count_),
                    when(viewModel.unitManager.unitResShow()) {
                        -10 -> if ((item.coinMarket?.length ?: 0) > 4) item.coinMarket?.substring(0, (item.coinMarket?.length ?: 0) - 4) ?: "" else ""
                        else -> stringResource(id = viewModel.unitManager.unitResShow())
                    }
                ),
                modifier = Modifier.constrainAs(investCountRef, ProfitLossPositionEndConstraint),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS12N
            )

            common_title(
                text = viewModel.unitManager.psc2UnitForOrder(
                    page = item.lessEntrustAmount ?: "",
                    price = when (item.lessEntrustPriceType) {
                        // Type 4 feeds the trigger price into the amount conversion, matching the
                        // market-price display above; nulls become empty strings.
                        4 -> (item.lessTriggerPrice ?: "")
                        else -> (item.lessEntrustPrice ?: "")
                    },
                    coinMarket = item.coinMarket ?: ""
                ),
                modifier = Modifier.constrainAs(amountRef, AmountConstraint(investCountRef)),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
        }

        // 如果 helpersHashCode 有变化，就调用 onHelpersChanged 回调
        if (scope.hashCode() != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
