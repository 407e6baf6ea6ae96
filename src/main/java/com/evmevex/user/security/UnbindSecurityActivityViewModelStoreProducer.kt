/*
 * Function object that returns the held activity's ViewModelStore when invoked, so view models are
 * kept in that activity's store.
 */
package com.evmevex.user.security

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class UnbindSecurityActivityViewModelStoreProducer(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
