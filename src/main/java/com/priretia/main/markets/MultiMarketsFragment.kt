package com.priretia.main.markets

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty

// Shared composable lambdas used by the multi markets fragment.
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$MultiMarketsFragmentKt` {

    /**
     * Empty state pairing the no-coin icon with the no_self_coin message. The AnimatedVisibility
     * scope is unused.
     */
    internal val lambda_1: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(956586861, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_self_coin,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Identical to lambda_1 but held as a separate instance under its own key.
     */
    internal val lambda_2: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1690573526, false, @Composable { _: AnimatedVisibilityScope ->
            MarketEmpty(
                R.mipmap.icon_no_coin_data,
                R.string.no_self_coin,
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>

    /**
     * Shows the lang_checked image at a fixed 12 by 8.7 dp rather than its own size. "choose" is
     * the content description that accessibility services read aloud.
     */
    internal val lambda_3: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
        composableLambdaInstance(1069073915, false, @Composable { _: AnimatedVisibilityScope ->

            Image(
                painterResource(R.mipmap.lang_checked),
                "choose",
                Modifier.size(
                    12.dp,
                    8.7.dp,
                ),
            )
        }) as Function3<AnimatedVisibilityScope, Composer, Int, Unit>
}
