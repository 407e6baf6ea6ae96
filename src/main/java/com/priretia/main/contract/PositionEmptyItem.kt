/*
 * Shows the positions empty-state placeholder in a full-width slot 400.dp tall inside a lazy list
 * item whenever the given flag is true.
 */
package com.priretia.main.contract

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.PositionEmptyItem(
    columnScope: ColumnScope,
    isShowPositionEmptyView: State<Boolean>,
) {
    columnScope.AnimatedVisibility(
        visible = isShowPositionEmptyView.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        PositionEmptyPlaceholder()
    }
}
