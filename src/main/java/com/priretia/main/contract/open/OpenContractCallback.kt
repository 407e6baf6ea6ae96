package com.priretia.main.contract.open

/**
 * Only success is reported; there is no failure hook.
 */
interface OpenContractCallback {
    fun onSuccess()
}
