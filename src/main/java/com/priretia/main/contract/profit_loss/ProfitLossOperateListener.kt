/*
 * Declares a single callback, onSuccess, taking no arguments and returning nothing.
 */
package com.priretia.main.contract.profit_loss

interface ProfitLossOperateListener {

    fun onSuccess()

}
