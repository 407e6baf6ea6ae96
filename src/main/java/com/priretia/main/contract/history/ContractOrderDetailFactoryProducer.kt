/*
 * Hands out the activity's default ViewModel factory, read from the activity at each call rather
 * than captured at construction.
 */
package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ContractOrderDetailFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
