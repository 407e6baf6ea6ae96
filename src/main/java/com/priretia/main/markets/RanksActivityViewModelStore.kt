/*
 * Wraps an activity so that each invocation returns that activity's current ViewModelStore.
 */
package com.priretia.main.markets

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class RanksActivityViewModelStore(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
