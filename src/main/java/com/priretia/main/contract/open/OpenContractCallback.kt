package com.priretia.main.contract.open

/**
 * Only success is reported; there is no failure hook.
 */
interface OpenContractCallback {
    // The futures tab's listener handles the steps below; once the account is open it goes on to
    // the confirmation (onOpenConfirm).
    fun onSuccess() = onOpenConfirm()

    fun onProtocolStateChanged() {}

    fun onOpenConfirm() {}

    fun onShowLoading() {}

    fun onProtocolClick() {}
}
