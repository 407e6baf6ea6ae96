/*
 * Zero-argument function that resolves the CreationExtras for ViewModel creation. A
 * caller-supplied producer wins when it yields non-null extras; otherwise the lazily resolved
 * owner supplies its default extras.
 */
package com.priretia.main.contract.close_position

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProvider2(
    private val `$extrasProducer`: (() -> CreationExtras?)?,
    private val `$ownerDelegate`: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val `$extrasProducer` = `$extrasProducer`
        // If the producer is absent or returns null, control falls through, and only then is the
        // owner delegate read and initialized.
        if (`$extrasProducer` != null) {
            val it = `$extrasProducer`.invoke()
            if (it != null) {
                return it
            }
        }
        // Falls back to the owner's default extras, or empty extras when the owner has none
        val owner = `$ownerDelegate`.value
        return (owner as? HasDefaultViewModelProviderFactory)
            ?.let { it.defaultViewModelCreationExtras }
            ?: CreationExtras.Empty
    }
}
