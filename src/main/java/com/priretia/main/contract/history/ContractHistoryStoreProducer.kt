/*
 * Gives ViewModel lookups the activity's ViewModelStore, so those ViewModels share the activity's
 * lifetime.
 */
package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContractHistoryStoreProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
