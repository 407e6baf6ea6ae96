/*
 * Suspends two seconds without blocking the thread, then calls refresh on the view model.
 */
package com.priretia.main.contract

import kotlinx.coroutines.delay

private suspend fun ContractOperateViewModel.refreshAfterDelay() {
    delay(2000)
    refresh()
}
