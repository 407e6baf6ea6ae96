/*
 * Returns the activity's ViewModelStore through a no-argument function, scoping ViewModels to that
 * activity.
 */
package com.priretia.main.markets

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FundingRateActivityStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
