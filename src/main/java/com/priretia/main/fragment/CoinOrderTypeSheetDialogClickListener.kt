/*
 * Callbacks from the order-type sheet: the chosen type with its label, and dismissal.
 */
package com.priretia.main.fragment

interface CoinOrderTypeSheetDialogClickListener {
    fun itemClick(type: Int, typeStr: String)

    fun onDismiss()
}
