package com.priretia.main.contract.setting

/**
 * The string values, not the constant names, are what lookups by these keys match.
 */
const val CONFIRM_MARKET_ORDER = "confirm_market_order"
const val CONFIRM_LIMIT_ORDER = "confirm_limit_order"
const val CONFIRM_CLOSING_ALL_POSITION = "confirm_closing_all_position"
const val CONFIRM_QUICK_CANCEL_ORDER = "confirm_quick_cancel_order"
const val CONFIRM_ADVANCE_LIMIT_ORDER = "confirm_advance_limit_order"
