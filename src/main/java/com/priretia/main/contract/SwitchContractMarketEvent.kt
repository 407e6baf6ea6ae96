/*
 * Carries a nullable market string as a type distinct from the coin switch event.
 */
package com.priretia.main.contract

data class SwitchContractMarketEvent(
        var coinMarket: String?
)
