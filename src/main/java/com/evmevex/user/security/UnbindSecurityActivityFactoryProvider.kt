/*
 * Zero-argument function object that builds a new SecurityModule.SecurityFactory on every call,
 * for use as a view model factory.
 */
package com.evmevex.user.security

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

internal object UnbindSecurityActivityFactoryProvider : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return SecurityModule.SecurityFactory()
    }
}
