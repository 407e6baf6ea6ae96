/*
 * A singleton producer that builds a new ContractModule.ContractFactory on every call instead of
 * reusing one.
 */
package com.priretia.main.contract.history

import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.ContractModule

internal object ContractHistoryViewModelFactoryLambda : () -> ViewModelProvider.Factory {
  override operator fun invoke(): ViewModelProvider.Factory =
      ContractModule.ContractFactory()
}
