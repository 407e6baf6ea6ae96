/*
 * Callback that writes whatever index it receives straight into the shared selected-index state,
 * with no range check.
 */
package com.priretia.main.markets

import androidx.compose.runtime.MutableIntState

class SelectedTabIndexSetter(private val selectedTabIndexDelegate: MutableIntState) :
  (Int) -> Unit {
  override fun invoke(it: Int) {
    selectedTabIndexDelegate.intValue = it
  }
}
