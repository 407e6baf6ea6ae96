/*
 * Returns a new HomeModule.HomeFactory each time it is invoked, as a no-argument view model
 * factory producer.
 */
package com.priretia.main.home

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal object HomeViewModelFactoryProvider : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return HomeModule.HomeFactory()
    }
}
