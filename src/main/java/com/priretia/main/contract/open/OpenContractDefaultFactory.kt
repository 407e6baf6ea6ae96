/*
 * On each call, returns the activity's default ViewModel provider factory, serving as a lazily
 * invoked factory supplier.
 */
package com.priretia.main.contract.open

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class OpenContractDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
