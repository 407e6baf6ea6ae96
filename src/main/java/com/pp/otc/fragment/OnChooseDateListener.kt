/*
 * Receives the chosen start and end dates as strings.
 */
package com.pp.otc.fragment

interface OnChooseDateListener {
    fun onChooseDateClick(startDate: String, endDate: String)
}
