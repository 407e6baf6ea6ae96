/*
 * Declares one no-argument callback, onBookingClick, for listeners to implement.
 */
package com.priretia.main.contract

interface OrderConfirmListener {
    fun onBookingClick()
}
