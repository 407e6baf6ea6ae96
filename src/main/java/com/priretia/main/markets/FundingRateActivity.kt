package com.priretia.main.markets

/**
 * Top-level constants, so any file in this package can use them without an instance.
 */
const val DEFAULT_SIZE = 7

const val COIN_MARKET = "coin_market"
