/*
 * Hands a ViewModel lookup the activity's own default factory, read afresh on each call.
 */
package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContractHistoryFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
      activity.defaultViewModelProviderFactory
}
