/*
 * Callback through which the withdraw type sheet reports the chosen channel.
 */
package com.priretia.main.fragment

interface WithdrawTypeSelectListener {
    fun onSelect(type: WithdrawType)
}
