/*
 * Wraps another owner-producing function and forwards each call to it, so the owner is only
 * resolved when invoked.
 */
package com.priretia.main.contract.close_position

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class OwnerProducer2(private val `$ownerProducer`: () -> ViewModelStoreOwner) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner = `$ownerProducer`.invoke()
}
