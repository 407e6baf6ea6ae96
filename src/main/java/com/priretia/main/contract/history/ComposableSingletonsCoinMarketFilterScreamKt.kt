package com.priretia.main.contract.history

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.priretia.main.R

// Kept in its own scope so it does not clash with the contract history lambdas of the same package.
internal object ComposableSingletonsCoinMarketFilterScreamKt {
    /**
     * Check mark shown inside AnimatedVisibility content at a fixed 14x10 dp; "check" is the
     * description read out by accessibility services.
     */
    val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painterResource(id = R.mipmap.lang_checked),
            "check",
            modifier = Modifier
                .size(
                    width = 14.dp,
                    height = 10.dp,
                )
        )
    }
}
