/*
 * Supplies the activity's default ViewModel factory as a zero-argument function, usable wherever a
 * factory producer is expected.
 */
package com.evmevex.user.api

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
