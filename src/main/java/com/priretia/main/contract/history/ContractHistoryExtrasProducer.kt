/*
 * Supplies CreationExtras for a ViewModel lookup. It uses the given producer's result when a
 * producer exists, and otherwise the activity's default extras.
 */
package com.priretia.main.contract.history

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ContractHistoryExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
      // Null only when no producer was passed, and then the activity defaults apply.
      val factoryPromise = extrasProducer?.invoke()
      return factoryPromise ?: activity.defaultViewModelCreationExtras
    }
}
