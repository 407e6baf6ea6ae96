package com.pp.otc.fragment

/**
 * Receives the chosen pay type, or null when none is selected.
 */
interface AdPaymentFilterListener {
    fun onPayChannel(type: Int?)
}
