/*
 * Lays out one plate row inside a ConstraintLayout: the plate name with up/down counts beneath it,
 * the symbol's first part with its change beneath that, and the plate's change at the right edge.
 * Run as the layout's content, it resets the scope, rebuilds all refs and constraints, then calls
 * onHelpersChanged if the scope's hash changed.
 */
package com.priretia.main.markets

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.clickable_common_text
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainGreen
import com.galvavex.common.ui.mainRed
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt
import com.galvavex.common.ui.compose.initMarketChangeColor

private class PlateItemConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: PlateDetailInfo
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
    // Captured before reset so the comparison at the end spans the whole rebuild.
    val helpersHashCode = scope.hashCode()
    // Drops refs from the previous pass before createRefs runs again.
    scope.reset()
    with(scope) {
        val (nameRef, cycleRef, changeRef, symbolRef, countRef) = createRefs()
        // For "BTC/USDT" the first part "BTC" is shown; a symbol with no slash, or a null one,
        // shows empty text.
        val split = item.symbol?.split('/')
        // 板块名称
        common_title(
            text = item.plateName ?: "",
            modifier = Modifier
                .width(120.dp)
                .constrainAs(nameRef) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )
        //涨/跌数量
        val upDownAnnotatedString = buildAnnotatedString {
            // Counts render only when the list has two or more entries: [12, 5] gives "12" in
            // mainGreen, "/" in subTxt and "5" in mainRed; otherwise the text is empty.
            item.marketCount?.let {
                if (it.size > 1) {
                    withStyle(
                        style = SpanStyle(
                            color = mainGreen
                        )
                    ) {
                        append(it[0].toString())
                    }
                    withStyle(
                        style = SpanStyle(
                            color = subTxt
                        )
                    ) {
                        append("/")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = mainRed
                        )
                    ) {
                        append(it[1].toString())
                    }
                }
            }
        }
        clickable_common_text(
            upDownAnnotatedString,
            modifier = Modifier.constrainAs(countRef) {
                start.linkTo(nameRef.start)
                top.linkTo(nameRef.bottom)
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = ComposeAppTheme.typography.txtS11N
        )
        // 币种
        common_title(
            text = split?.takeIf { it.size > 1 }?.get(0) ?: "",
            modifier = Modifier
                .constrainAs(cycleRef) {
                    // The fixed 148.5dp offset places this column just past the 120dp name column.
                    start.linkTo(parent.start, 148.5.dp)
                    top.linkTo(parent.top)
                }, color = mainTxt,
            style = ComposeAppTheme.typography.txtS14B
        )
        // 币种涨跌幅
        common_title(
            item.toPercentage((item.symbolRangeAbility ?: 0.0) * 100),
            modifier = Modifier
                .constrainAs(symbolRef) {
                    // The ratio is scaled by 100 before toPercentage, so 0.25 becomes 25.0; a null
                    // ratio counts as 0.0 for both text and color.
                    start.linkTo(cycleRef.start)
                    top.linkTo(cycleRef.bottom)
                },
            color = initMarketChangeColor(item.symbolRangeAbility ?: 0.0),
            style = ComposeAppTheme.typography.txtS11N
        )
        // 涨跌幅
        common_title(
            item.toPercentage((item.rangeAbility ?: 0.0) * 100),
            modifier = Modifier.constrainAs(changeRef) {
                // Linking top and bottom to cycleRef centres the plate change vertically on the
                // symbol text.
                end.linkTo(parent.end)
                top.linkTo(cycleRef.top)
                bottom.linkTo(cycleRef.bottom)
            },
            color = initMarketChangeColor(item.rangeAbility ?: 0.0),
            style = ComposeAppTheme.typography.txtS14B
        )
    }
    // Fires only on a hash difference, so a rebuild that leaves the hash unchanged stays silent.
    if (scope.hashCode() != helpersHashCode) {
        onHelpersChanged()
    }
    }
}
