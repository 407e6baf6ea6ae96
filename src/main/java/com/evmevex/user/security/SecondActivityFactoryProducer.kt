/*
 * Gives the activity's default ViewModel provider factory, looked up from the activity each time
 * it is invoked.
 */
package com.evmevex.user.security

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SecondActivityFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
