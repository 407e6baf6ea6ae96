package com.galvavex.common.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * A text that is either a string resource (translated when shown) or a fixed string.
 */
sealed class TranslatableString {
    class ResString(@StringRes val id: Int) : TranslatableString()
    class PlainString(val text: String) : TranslatableString()

    @Composable
    fun getString(): String = when (this) {
        is ResString -> stringResource(id)
        is PlainString -> text
    }
}
