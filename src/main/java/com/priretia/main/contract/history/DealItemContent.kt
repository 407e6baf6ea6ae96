/*
 * Renders one fill record of a contract order as label and value rows inside a ConstraintLayout
 * owned by the caller. The caller supplies the layout scope, a change callback, the record and the
 * host activity. Invoking the object resets the scope, creates fresh references and lays out rows
 * for date, price, quantity, amount, role and a divider. Which amount rows show and where the
 * quantity and role rows attach depend on whether the activity's orderItem has priceType 6. After
 * layout, a hash of the scope is compared with the one taken before the reset, and
 * onHelpersChanged runs only if they differ.
 */
package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.lineColor50P
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.priretia.main.R
import com.priretia.main.contract.ContractEntrustRecordEntity
import com.priretia.main.contract.getRoleTxt
import com.priretia.mvvmhabit.utils.assetAmountFormat
import com.priretia.mvvmhabit.utils.dateFormat

/**
 * Holds everything one record row needs. The scope is shared with the enclosing ConstraintLayout,
 * so invoke must be called from inside that layout's content. Texts and units are read from the
 * activity's orderItem and viewModel at composition time.
 */
class DealItemContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: ContractEntrustRecordEntity,
    private val activity: ContractOrderDetailActivity
) {
    @Composable
    operator fun invoke() {
        val currentHelpersHashCode = scope.hashCode()
        // Clears the references and helpers recorded in the previous pass, so that createRefs and
        // constrainAs below rebuild the constraint set from scratch on every recomposition.
        scope.reset()
        // createRefs supports destructuring up to sixteen references. Fifteen are taken here, so
        // at most one more row could be added through this call.
        val (dealTimeLab, dealTime, amountLab, marketPriceOrAverage, spotQuantity, spotQuantityValue, amountMarket, marketValue, countTopLab, countTopValue, limitOnlyBodyMt, limitOnlyBodyValue, role, roleValue, dividerLine) = scope.createRefs()
        with(scope) {
            common_title(
                text = stringResource(R.string.date),
                modifier = Modifier.constrainAs(dealTimeLab) {
                    start.linkTo(parent.start)
                    // The first row hangs from the parent top with a 10.5dp gap, and every later
                    // row chains downward from it.
                    top.linkTo(parent.top, 10.5.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            common_title(
                text = (item.createTime ?: 0L).dateFormat("yyyy-MM-dd HH:mm:ss"),
                modifier = Modifier.constrainAs(dealTime) {
                    start.linkTo(dealTimeLab.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(dealTimeLab.top)
                    // fillToConstraints makes the value span from 16dp past its label to the
                    // parent end, so long text is bounded by that space rather than by its own
                    // width.
                    width = Dimension.fillToConstraints
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // priceType 6 switches both the label and the value of this row: it shows the trigger
            // mark price and marketPrice. Any other type, including a null orderItem, shows the
            // price label and dealPrice.
            common_title(
                text = stringResource(if (activity.orderItem?.priceType == 6) R.string.trigger_mark_price else R.string.price),
                modifier = Modifier.constrainAs(amountLab) {
                    start.linkTo(parent.start)
                    top.linkTo(dealTimeLab.bottom, 18.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            common_title(
                text = ((if (activity.orderItem?.priceType == 6) item.marketPrice else item.dealPrice) ?: "").assetAmountFormat(),
                modifier = Modifier.constrainAs(marketPriceOrAverage) {
                    start.linkTo(amountLab.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(amountLab.top)
                    width = Dimension.fillToConstraints
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // 触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType == 6,
                modifier = Modifier.constrainAs(amountMarket) {
                    // This pair shows only when priceType is 6 and sits 8dp under the price row.
                    // With no enter or exit transition, it appears and disappears at once.
                    start.linkTo(parent.start)
                    top.linkTo(amountLab.bottom, 8.dp)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                // Uses the unfilled_labels_buy label, and its value shows item.amount in the
                // secondary color. The same pair is repeated below for the other order types.
                common_title(
                    text = stringResource(R.string.unfilled_labels_buy),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            // 触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType == 6,
                modifier = Modifier.constrainAs(marketValue) {
                    start.linkTo(amountMarket.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(amountMarket.top)
                    width = Dimension.fillToConstraints
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = item.amount ?: "",
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            common_title(
                text = String.format(
                    stringResource(id = R.string.transaction_count_page),
                    if (activity.viewModel.unitManager.unitResShow() == -10) {
                        // 取币对名去掉末尾4个字符
                        activity.orderItem?.coinMarket.let {
                            // Drops the last four characters of coinMarket, so "XYZUSDT" becomes
                            // "XYZ". A name of four or fewer characters, or a null one, yields an
                            // empty unit.
                            if ((it?.length ?: 0) > 4){
                                it?.substring(0,it.length - 4) ?: ""
                            }else{
                                ""
                            }
                        }

                    } else
                        stringResource(
                            id = activity.viewModel.unitManager.unitResShow()
                        )
                ),
                modifier = Modifier.constrainAs(spotQuantity) {
                    start.linkTo(parent.start)
                    // In trigger mode the quantity row sits under the trigger-only amount row.
                    // Otherwise it sits under the price row, so the 18dp gap always follows the
                    // last visible row above it.
                    top.linkTo(if (activity.orderItem?.priceType == 6) amountMarket.bottom else amountLab.bottom, 18.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            common_title(
                text = activity.viewModel.unitManager.psc2UnitForOrder(
                    item.amount ?: "",
                    (if (activity.orderItem?.priceType == 6) item.marketPrice else item.dealPrice) ?: "",
                    activity.orderItem?.coinMarket ?: "",
                ).assetAmountFormat(),
                modifier = Modifier.constrainAs(spotQuantityValue) {
                    start.linkTo(spotQuantity.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(spotQuantity.top)
                    width = Dimension.fillToConstraints
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // 非触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType != 6,
                modifier = Modifier.constrainAs(countTopLab) {
                    // Shown only for types other than 6. This row hangs 8dp under the quantity row
                    // and aligns with its start.
                    start.linkTo(spotQuantity.start)
                    top.linkTo(spotQuantity.bottom, 8.dp)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = stringResource(R.string.unfilled_labels_buy),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            // 非触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType != 6,
                modifier = Modifier.constrainAs(countTopValue) {
                    // Mirrors the value column of the other rows: it starts 16dp after its own
                    // label and stretches to the parent end.
                    start.linkTo(countTopLab.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(countTopLab.top)
                    width = Dimension.fillToConstraints
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = item.amount ?: "",
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            // 非触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType != 6,
                modifier = Modifier.constrainAs(limitOnlyBodyMt) {
                    // The sell row is stacked directly under the buy row with no margin, so the
                    // two read as one block.
                    start.linkTo(countTopLab.start)
                    top.linkTo(countTopLab.bottom)
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = stringResource(R.string.unfilled_labels_sell),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            // 非触发价格/委托价格
            AnimatedVisibility(
                visible = activity.orderItem?.priceType != 6,
                modifier = Modifier.constrainAs(limitOnlyBodyValue) {
                    start.linkTo(limitOnlyBodyMt.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(limitOnlyBodyMt.top)
                    width = Dimension.fillToConstraints
                },
                enter = EnterTransition.None,
                exit = ExitTransition.None
            ) {
                common_title(
                    text = item.amount ?: "",
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
            }
            common_title(
                text = stringResource(R.string.role),
                modifier = Modifier.constrainAs(role) {
                    start.linkTo(parent.start)
                    // The role row attaches to whichever row is last for the current type: the
                    // quantity row in trigger mode, or the sell row otherwise.
                    top.linkTo(if (activity.orderItem?.priceType == 6) spotQuantity.bottom else limitOnlyBodyMt.bottom, 18.dp)
                },
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            common_title(
                text = getRoleTxt(item.takerType ?: 1),
                modifier = Modifier.constrainAs(roleValue) {
                    start.linkTo(role.end, 16.dp)
                    end.linkTo(parent.end)
                    top.linkTo(role.top)
                    width = Dimension.fillToConstraints
                },
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // The empty constraint block registers the divider's reference without linking it to
            // any row. Its full width and 0.5dp height come from the modifiers that follow.
            Divider(
                modifier = Modifier
                    .constrainAs(
                        dividerLine
                    ) {}
                    .fillMaxWidth()
                    .height(0.5.dp), color = lineColor50P
            )
        }
        // Runs only when the rebuilt constraints differ from the previous pass, so the owner is
        // told to re-measure just then. Reading the hash before the constrainAs calls above
        // would always match and skip the update.
        if (scope.hashCode() != currentHelpersHashCode) onHelpersChanged()
    }
}
