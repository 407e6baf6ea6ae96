/*
 * Wraps an activity so that each invocation returns its default ViewModel provider factory.
 */
package com.priretia.main.markets

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class RanksActivityViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
