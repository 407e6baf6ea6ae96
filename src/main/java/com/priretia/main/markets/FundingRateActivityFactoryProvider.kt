/*
 * Wraps the activity's default ViewModel factory in a no-argument function for callers expecting a
 * factory producer.
 */
package com.priretia.main.markets

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FundingRateActivityFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
