/*
 * Two argument-free callbacks with the same shape as UpdateDepositModeListener.
 */
package com.priretia.main.contract.adjust_level

interface UpdateLeverageListener {
    fun updateCallback()
    fun onDismiss()
}
