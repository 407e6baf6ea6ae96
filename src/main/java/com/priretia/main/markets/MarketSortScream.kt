/*
 * Holds three shared composable lambdas. Each is built once by composableLambdaInstance and cast
 * to a Function3 that takes an AnimatedVisibilityScope receiver, a Composer and an Int. All three
 * draw the same MarketEmpty state with the no-coin-data icon and text, so callers can pass one as
 * animated-visibility content without building a new lambda on each recomposition.
 */
package com.priretia.main.markets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty

// Shared composable lambdas used by the market sort screen.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MarketSortScreamKt` {

    /**
     * The receiver is named _ because only the fixed icon and string resources decide what is
     * drawn.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1516214171, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_coin_data,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Draws exactly what lambda_1 and lambda_3 draw.
     */
    internal val lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(-315340300, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_coin_data,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(136295580, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_coin_data,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
