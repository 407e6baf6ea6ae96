/*
 * Returns the activity's ViewModelStore, looking it up each time it is invoked rather than at
 * construction.
 */
package com.priretia.main.contract.setting

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
