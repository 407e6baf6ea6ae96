/*
 * Callback that receives a BookingType picked by its caller.
 */
package com.pp.otc.fragment

interface BookingTypeListener {
    fun onBookType(type: BookingType)
}
