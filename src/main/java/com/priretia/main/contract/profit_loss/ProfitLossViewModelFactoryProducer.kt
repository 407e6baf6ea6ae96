/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, serving as a
 * factory producer function.
 */
package com.priretia.main.contract.profit_loss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

public class ProfitLossViewModelFactoryProducer(private val activity: ComponentActivity) : () ->
ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
