/*
 * Compose wrapper that keeps the activity and, when invoked, renders that activity's
 * OpenContractTradeScream screen content.
 */
package com.priretia.main.contract.open

import androidx.compose.runtime.Composable

internal class OpenContractContent(activity: OpenContractActivity) {
    private val activity: OpenContractActivity

    @Composable
    operator fun invoke() {
        activity.OpenContractTradeScream()
    }

    init {
        this.activity = activity
    }
}
