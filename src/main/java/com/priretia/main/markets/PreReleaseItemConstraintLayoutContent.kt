/*
 * Composable body for a constraint layout that draws a coin pair as two texts. The symbol uses the
 * main title color at 16 sp bold, and the currency part uses the sub color at 10 sp and is
 * anchored to the symbol's end. Each call resets the scope and creates two refs. It then
 * constrains both texts and compares the scope's helper hash with its value from before the reset,
 * calling onHelpersChanged only when the two differ.
 */
package com.priretia.main.markets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.mainTxt
import com.galvavex.common.ui.subTxt

// Coin symbol followed by "/" and its quote currency
class PreReleaseItemConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val coins: List<String?>?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The hash is saved before the reset so that the end of invoke can tell whether this pass
        // changed the layout helpers.
        val helpersHashCode = scope.helpersHashCode
        scope.reset()
        val createRefs = scope.createRefs()
        val coinSymbol = createRefs.component1()
        val coinCurrency = createRefs.component2()
        // Both texts need at least two entries. With null coins, or a list of size 0 or 1, the
        // symbol is empty and the second text shows just "/". For example, ["BTC", "USDT"] gives
        // "BTC" and "/USDT". A null entry also becomes "", and entries after index 1 are ignored.
        common_title(
            text = coins?.takeIf { it.size > 1 }?.get(0) ?: "",
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = coinSymbol,
                    constrainBlock = PreReleaseItemConstraint1
                )
            },
            color = mainTxt,
            style = ComposeAppTheme.typography.txtS16B
        )
        common_title(
            text = "/" + (coins?.takeIf { it.size > 1 }?.get(1) ?: ""),
            modifier = with(scope) {
                Modifier.constrainAs(
                    ref = coinCurrency,
                    constrainBlock = remember(coinSymbol) {
                        // The block is remembered per coinSymbol ref, so it is rebuilt only when
                        // that ref changes. The currency's start sits on the symbol's end with
                        // zero margin, even when the symbol is gone.
                        fun ConstrainScope.() {
                            start.linkTo(
                                anchor = coinSymbol.end,
                                margin = 0.dp,
                                goneMargin = 0.dp
                            )
                        }
                    }
                )
            },
            color = subTxt,
            style = ComposeAppTheme.typography.txtS10N
        )
        // The callback fires only when the helper hash differs from the one taken before reset.
        if (scope.helpersHashCode != helpersHashCode){
            onHelpersChanged();
        }
    }
}
