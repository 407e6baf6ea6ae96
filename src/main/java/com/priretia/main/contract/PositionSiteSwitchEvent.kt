/*
 * Holds one boolean flag, isRefresh, as a data class with value equality.
 */
package com.priretia.main.contract

data class PositionSiteSwitchEvent(
    var isRefresh: Boolean
)
