/*
 * Callback interface with a single success notification that takes no arguments; no failure hook
 * is declared.
 */
package com.priretia.main.contract.close_position

interface ClosePositionResultListener {
    fun onSuccess()
}
