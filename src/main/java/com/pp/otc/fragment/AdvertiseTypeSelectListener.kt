package com.pp.otc.fragment

/**
 * Receives the chosen ad type, or null for all types.
 */
interface AdvertiseTypeSelectListener {
    fun onSelect(type: Int?)
}
