/*
 * Supplies CreationExtras for view model creation: each call returns the extras from an optional
 * caller-given producer, or the held activity's default creation extras when no producer is given.
 */
package com.evmevex.user.security

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class UnbindSecurityActivityCreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val function = this.extrasProducer
        // Without a custom producer, fall back to the activity's default extras
        return if (function != null) {
            // The custom producer's extras are returned as they are; the activity's default extras
            // are not merged into them.
            function.invoke()
        } else {
            this.activity.defaultViewModelCreationExtras
        }
    }
}
