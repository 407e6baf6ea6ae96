package com.priretia.main.view

/**
 * Receives the booking type picked in BookingTypePopupWindow: 0 for count, 1 for amount.
 */
interface SelectBookingTypeListener {
    fun onSelect(type: Int)
}
