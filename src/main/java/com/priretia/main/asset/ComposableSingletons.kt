/*
 * Holds fixed composable lambdas that can be shared without being rebuilt: two blocks that draw
 * nothing, two list-item placeholders for an empty asset list and an empty order record, and a
 * white row label styled with the theme's txtS16N text.
 */
package com.priretia.main.asset

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galvavex.common.R
import com.galvavex.common.ui.ComposeAppTheme
import com.galvavex.common.ui.common_title
import com.galvavex.common.ui.white
import com.galvavex.common.ui.compose.AssetEmpty
import com.galvavex.common.ui.compose.RecordEmpty

object `ComposableSingletons$MultipleAssetFragmentKt` {

    /**
     * This block and lambda_2 emit no UI, so they serve where a composable is required but nothing
     * should show.
     */
    internal val lambda_1: @Composable () -> Unit = {
    }

    internal val lambda_2: @Composable () -> Unit = {
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as the content of a lazy list item.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        AssetEmpty(R.mipmap.ic_pay_channel_empty, R.string.no_asset)
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        RecordEmpty(R.mipmap.rate_no_record_day, R.string.no_order)
    }

    internal val lambda_5: @Composable RowScope.() -> Unit = {
        common_title(
            stringResource(R.string.know),
            color = white,
            style = ComposeAppTheme.typography.txtS16N,
        )
    }
}
