/*
 * Returns a click handler that does nothing when invoked.
 */
package com.priretia.main.contract

fun MarketTypeDropDownEmptyClick(): () -> Unit {
    return {}
}
