/*
 * Two withdrawal channels reported by the withdraw type selection sheet.
 */
package com.priretia.main.fragment

enum class WithdrawType {
    outNet,
    innerNet
}
