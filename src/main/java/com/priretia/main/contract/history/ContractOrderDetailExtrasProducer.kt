package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A supplied producer runs on every call and its result replaces the activity's defaults entirely.
 */
class ContractOrderDetailExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    // Uses the supplied extras when available, otherwise the activity's defaults
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
