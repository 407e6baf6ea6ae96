/*
 * Supplies CreationExtras for view model creation, using the given producer's result when one is
 * passed and otherwise the activity's default extras.
 */
package com.priretia.main.contract.profit_loss

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

public class ProfitLossViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
