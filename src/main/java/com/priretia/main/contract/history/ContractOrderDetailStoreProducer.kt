/*
 * Returns the activity's ViewModelStore when invoked, so the store is looked up only when this
 * function is called.
 */
package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ContractOrderDetailStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
