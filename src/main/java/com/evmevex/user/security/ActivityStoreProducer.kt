/*
 * Returns the activity's ViewModel store, read from the activity on every invocation instead of
 * cached.
 */
package com.evmevex.user.security

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
