/*
 * Returns the activity's ViewModelStore, so view models kept there are scoped to that activity.
 */
package com.priretia.main.contract.profit_loss

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

public class ProfitLossViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
