/*
 * Decides whether the current-positions tab shows its empty view, and always answers false on any
 * other tab.
 */
package com.priretia.main.contract

import androidx.compose.runtime.MutableIntState

internal class IsShowPositionEmptyViewCheck(
        private val fragment: ContractFragment,
        private val tabIndex: MutableIntState,
) : () -> Boolean {
    override fun invoke(): Boolean {
        if (tabIndex.intValue != 0) {
            return false
        }

        // With other contracts hidden, the list counts as empty when no position matches the
        // public contract's coinMarket; otherwise any position makes it non-empty.
        return if (fragment.viewModel.isHideOtherContract) {
            val ordersUI = fragment.viewModel.positionUI
            val list = ordersUI.list
            // The Collection check lets an empty collection return true without scanning.
            if (list is Collection<*> && list.isEmpty()) {
                true
            } else {
                // Empty only when no position belongs to the current contract
                val iterator = list.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().coinMarket == ContractModule.publicContractData.coinMarket) {
                        return false
                    }
                }
                true
            }
        } else {
            val list2 = fragment.viewModel.positionUI.list
            list2.isEmpty()
        }
    }
}
