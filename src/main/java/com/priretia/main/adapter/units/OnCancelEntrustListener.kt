/*
 * Callback for cancel clicks; both the entrust number and the type may be null.
 */
package com.priretia.main.adapter.units

interface OnCancelEntrustListener {
    fun onCancelClick(entrustNo:String?,orderType:Int?)
}
