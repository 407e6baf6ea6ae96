/*
 * Callback pair: one receives a level as a String, the other a message to show.
 */
package com.priretia.main.fragment

interface OnContractLevelChangeListener {
    fun onLevelChange(level: String)
    fun onShowToast(message: String)
}
