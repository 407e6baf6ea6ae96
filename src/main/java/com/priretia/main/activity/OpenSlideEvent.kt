/*
 * Carries a tab index and an optional coin market, both mutable.
 */
package com.priretia.main.activity

data class OpenSlideEvent(var openTabIndex: Int,var coinMarket: String?)
