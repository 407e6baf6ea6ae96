/*
 * Names five sort keys, from 24h amount and price to name.
 */
package com.priretia.main.markets

enum class SortChannel {
    Amount24h, LastPrice, Change24h, Normal, Name
}
