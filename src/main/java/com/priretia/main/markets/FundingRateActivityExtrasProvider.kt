/*
 * Supplies ViewModel creation extras for an activity as a callable.
 */
package com.priretia.main.markets

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FundingRateActivityExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras> {
    /**
     * A null producer falls back to the activity's default extras.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
