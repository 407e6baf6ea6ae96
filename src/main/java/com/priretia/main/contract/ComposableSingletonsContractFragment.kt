/*
 * Holds seven ready-made composable lambdas: an empty one, two identical no-record placeholders,
 * two 20dp images, and two identical empty-market placeholders. The placeholder lambdas take an
 * AnimatedVisibilityScope receiver, so callers must supply that scope, as an AnimatedVisibility
 * content block does.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.galvavex.common.R
import com.galvavex.common.ui.compose.MarketEmpty
import com.galvavex.common.ui.compose.RecordEmpty

object `ComposableSingletons$ContractFragmentKt` {

    // Intentionally renders nothing
    internal val `lambda-1`: @Composable () -> Unit = {
    }

    /**
     * Passes 60.dp as the third RecordEmpty argument, and lambda-3 repeats this call exactly.
     */
    internal val `lambda-2`: @Composable AnimatedVisibilityScope.() -> Unit = {
        RecordEmpty(R.mipmap.ic_spot_empty, R.string.no_record, 60.dp)
    }

    internal val `lambda-3`: @Composable AnimatedVisibilityScope.() -> Unit = {
        RecordEmpty(R.mipmap.ic_spot_empty, R.string.no_record, 60.dp)
    }

    /**
     * The fixed 20dp size gives this image and the setting image in lambda-5 the same footprint,
     * and contentDescription supplies their accessibility label.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.mipmap.ic_spot_top_market), contentDescription = "chart", modifier = Modifier.size(20.dp))
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.mipmap.ic_spot_top_setting), contentDescription = "setting", modifier = Modifier.size(20.dp))
    }

    internal val `lambda-6`: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin)
    }

    internal val `lambda-7`: @Composable AnimatedVisibilityScope.() -> Unit = {
        MarketEmpty(R.mipmap.icon_no_coin_data, R.string.no_self_coin)
    }
}
