/*
 * Hands out view model factories as a function object, building a new AssetModule.AssetFactory on
 * every call.
 */
package com.priretia.main.asset

import androidx.lifecycle.ViewModelProvider

// by viewModels()
internal object AssetFactoryProvider : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = AssetModule.AssetFactory()
}
