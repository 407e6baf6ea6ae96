/*
 * Callback contract for the price type sheet: a chosen type, then dismissal.
 */
package com.priretia.main.fragment

interface CoinPriceTypeSheetDialogClickListener {
    fun itemClick(type:Int)
    fun onDismiss()
}
