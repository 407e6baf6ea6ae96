package com.priretia.main.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.ui.compose.MarketEmpty

/**
 * Cached composable lambdas used as content of `AnimatedVisibility` on the home screen.
 *
 * Keeping them in a singleton lets the same lambda instances be reused across recompositions
 * instead of being recreated each time they are passed as arguments to composable functions.
 */
internal object ComposableSingletonsHomeFragmentKt {
    // Empty placeholder shown when there is no coin data
    internal var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(com.galvavex.common.R.mipmap.icon_no_coin_data, com.galvavex.common.R.string.no_self_coin)
    }

    // Empty placeholder shown when there is no coin data
    internal var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(com.galvavex.common.R.mipmap.icon_no_coin_data, com.galvavex.common.R.string.no_self_coin)
    }

    // Check mark of the selected language
    internal var lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = com.galvavex.common.R.mipmap.lang_checked),
            contentDescription = "choose",
            modifier = Modifier
                .size(12.dp, 8.7.dp)
        )
    }
}
