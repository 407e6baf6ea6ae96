/*
 * Suspends for 500 ms before dismissing the sheet; cancelling the coroutine during the delay skips
 * the dismiss.
 */
package com.priretia.main.contract.unit_switch

import kotlinx.coroutines.delay

internal suspend fun dismissAfterDelayForPscOrLevelUsdt(fragment: UnitSwitchBottomSheetFragment) {
    delay(500)
    fragment.dismiss()
}
