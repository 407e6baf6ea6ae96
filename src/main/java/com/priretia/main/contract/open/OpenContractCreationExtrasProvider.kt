/*
 * Yields the ViewModel creation extras from the given producer, and falls back to the activity's
 * default extras when the producer is null or returns null.
 */
package com.priretia.main.contract.open

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class OpenContractCreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
