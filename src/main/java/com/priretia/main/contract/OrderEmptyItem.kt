/*
 * Shows the orders empty-state placeholder in a full-width, 400.dp tall slot of a lazy list item
 * while the given flag is true.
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
fun LazyItemScope.OrderEmptyItem(
    columnScope: ColumnScope,
    isShowOrderEmptyView: State<Boolean>
) {
    columnScope.AnimatedVisibility(
        visible = isShowOrderEmptyView.value,
        modifier = Modifier
            .fillMaxWidth()
            .height(400.dp),
        enter = EnterTransition.None,
        exit = ExitTransition.None,
    ) {
        OrderEmptyPlaceholder()
    }
}
