package com.priretia.main.asset

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

// Initial state factory for the financial sub-tab index
internal object FinancialTabIndexState : () -> MutableIntState {
  /**
   * Each call yields a fresh state that starts on the first sub-tab, index 0.
   */
  override fun invoke(): MutableIntState = mutableIntStateOf(0)
}
