/*
 * Holds three prebuilt composable blocks, each run inside an AnimatedVisibilityScope. The first
 * two show the same empty state, with the no-coin image and the no-self-coin text, passing 200.dp.
 * The third draws the checked-language icon at 12 by 8.7 dp.
 */
package com.priretia.main.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty

object ComposableSingletonsSelfMarketComposeKt {
    internal val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin, 200.dp)
    }

    internal val lambda_2: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin, 200.dp)
    }

    internal val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.mipmap.lang_checked),
            contentDescription = "choose",
            modifier = Modifier.size(12.dp, 8.7f.dp)
        )
    }
}
