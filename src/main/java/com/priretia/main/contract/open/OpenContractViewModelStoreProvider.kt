/*
 * Hands back the activity's ViewModelStore when invoked, so ViewModels are kept in that activity's
 * store.
 */
package com.priretia.main.contract.open

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class OpenContractViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
