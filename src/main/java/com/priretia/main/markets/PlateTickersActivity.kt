package com.priretia.main.markets

/**
 * Sender and receiver must both use this one constant so the key always matches.
 */
const val PLATE_DETAIL = "plate_detail"
