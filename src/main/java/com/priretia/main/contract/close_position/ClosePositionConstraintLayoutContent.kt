/*
 * Draws the header of the close-position sheet inside a ConstraintLayout: a top row with the
 * contract label, market name, and a side/leverage text colored by direction, then two label/value
 * lines for average position price and market price. Each value is read from the fragment's
 * positionInfo, positionUiData or viewModel every time the content runs. invoke resets the scope,
 * runs the content, and calls onHelpersChanged when the scope's hash differs afterwards.
 */
package com.priretia.main.contract.close_position

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.downColor
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.upColor
import com.priretia.main.R
import com.priretia.main.contract.BuySellType
import com.priretia.mvvmhabit.utils.assetAmountFormat

/**
 * Its fragment is only read from, and only while the content composes, so it must already hold its
 * position data by then.
 */
class ClosePositionConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val fragment: ClosePositionBottomSheetFragment
) : Function2<Composer, Int, Unit> {
    /**
     * Runs inside the scope that invoke has just reset, so the references below are created fresh
     * on each pass.
     */
    private val content: @Composable () -> Unit = {
        with(scope) {
            // createRefs hands out references in order; the five names are bound by position, so
            // adding an element means adding a name here.
            val (rowRef,
                avePriceLabelRef,
                avePriceValueRef,
                marketPriceLabelRef,
                marketPriceValueRef
            ) = createRefs()
            // Pinned only to the parent top and stretched to full width; every other element hangs
            // below this row through rowRef.
            Row(
                modifier = Modifier
                    .constrainAs(
                        ref = rowRef,
                        constrainBlock = {
                            top.linkTo(parent.top)
                        }
                    )
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                common_title(
                    text = stringResource(R.string.contract),
                    color = subTxt,
                    style = ComposeAppTheme.typography.txtS14N
                )
                // weight(1f) gives this text all width the two other titles leave, and End
                // alignment pushes it against the side/leverage text.
                common_title(
                    text = "${fragment.positionInfo?.coinMarket}${stringResource(R.string.empty_txt)}${stringResource(R.string.sustainable)}·",
                    color = mainTxt,
                    style = ComposeAppTheme.typography.txtS14B,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(1f)
                )
                // upColor is used only when positionDirection equals BuySellType.Buy.type; any
                // other direction, or a missing positionInfo, gets downColor.
                common_title(
                    text = stringResource(fragment.positionUiData?.operateResource ?: -1) + "·" + "${fragment.positionUiData?.leverage}X",
                    color = if (fragment.positionInfo?.positionDirection == BuySellType.Buy.type) upColor else downColor,
                    style = ComposeAppTheme.typography.txtS14B
                )
            }
            // Starts the first label/value line under the row, at the parent's start edge.
            common_title(
                modifier = Modifier.wrapContentWidth().constrainAs(avePriceLabelRef) {
                    start.linkTo(parent.start)
                    top.linkTo(rowRef.bottom)
                },
                text = stringResource(R.string.position_ave_price),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // Shares the label's top edge and is pinned to the parent end, so the label and value
            // share one line at opposite edges.
            common_title(
                modifier = Modifier.wrapContentWidth().constrainAs(avePriceValueRef) {
                    top.linkTo(avePriceLabelRef.top)
                    end.linkTo(parent.end)
                },
                text = assetAmountFormat(
                    fragment.positionInfo?.positionAveragePrice ?: ""
                ),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
            // Placed under the average-price label, so the two lines stack in that order.
            common_title(
                modifier = Modifier.wrapContentWidth().constrainAs(marketPriceLabelRef) {
                    start.linkTo(parent.start)
                    top.linkTo(avePriceLabelRef.bottom)
                },
                text = stringResource(R.string.market_price_usdt),
                color = subTxt,
                style = ComposeAppTheme.typography.txtS14N
            )
            // marketPrice is read from the view model during composition, so the shown value is
            // whatever the view model holds at that moment.
            common_title(
                modifier = Modifier.wrapContentWidth().constrainAs(marketPriceValueRef) {
                    top.linkTo(marketPriceLabelRef.top)
                    end.linkTo(parent.end)
                },
                text = assetAmountFormat(fragment.viewModel.marketPrice),
                color = mainTxt,
                style = ComposeAppTheme.typography.txtS14B
            )
        }
    }

    /**
     * Lets the class serve as a composable function: the composer and change flags come in, and
     * the content is either skipped or run.
     */
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the masked flags equal 2 and the composer allows skipping; for example 2
        // and 11 is 2, so it skips, while 3 and 11 is 3, so it runs.
        if ((p2 and 11) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            // The hash is taken before reset so it can be compared with the hash after the content
            // has rebuilt the references.
            val helpersHashCode = scope.hashCode()
            scope.reset()
            // A composable lambda runs as a function of the composer and its change flags
            @Suppress("UNCHECKED_CAST")
            val composable = content as (Composer, Int) -> Unit
            // Passes 0 as the flags, so the inner content never skips on its own.
            composable(p1, 0)
            // A different hash means the content changed the scope's helpers, so the owner is told
            // through onHelpersChanged.
            if (scope.hashCode() != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
