/*
 * Adapts a MutableIntState into an (Int) -> Unit callback that stores each selected contract tab
 * index.
 */
package com.priretia.main.asset

import androidx.compose.runtime.MutableIntState

class ContractTabIndexSetter(private val contractTabIndexState: MutableIntState) : (Int) -> Unit {
    override fun invoke(index: Int) {
        contractTabIndexState.intValue = index
    }
}
