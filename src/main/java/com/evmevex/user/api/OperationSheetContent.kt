/*
 * Composable sheet body that delegates to the activity's OperationBottomSheetScream, passing the
 * closeSheet callback through unchanged.
 */
package com.evmevex.user.api

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

internal class OperationSheetContent(
    private val activity: ApiManagerActivity,
    private val closeSheet: () -> Unit,
) {
    /**
     * Declared as a ColumnScope extension, so it can only be invoked inside a column-scoped
     * content lambda.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        activity.OperationBottomSheetScream(closeSheet)
    }
}
