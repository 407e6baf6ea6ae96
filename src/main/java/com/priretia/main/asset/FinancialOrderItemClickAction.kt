/*
 * Wraps a click callback and one order entity into a no-argument function that, when invoked,
 * passes that entity to the callback.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.entity.FinancialOrderEntity

private class FinancialOrderItemClickAction(
  private val onItemClick: (FinancialOrderEntity) -> Unit,
  private val item: FinancialOrderEntity
) : Function0<Unit> {
  override operator fun invoke() {
    onItemClick(item)
  }
}
