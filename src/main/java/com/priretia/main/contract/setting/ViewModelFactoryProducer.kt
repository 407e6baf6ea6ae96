/*
 * Returns the activity's default ViewModel factory, reading it when invoked rather than when this
 * object is constructed.
 */
package com.priretia.main.contract.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
