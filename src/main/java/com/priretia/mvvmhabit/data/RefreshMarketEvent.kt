/*
 * Holds a nullable refresh flag and a tab index that defaults to null.
 */
package com.priretia.mvvmhabit.data

data class RefreshMarketEvent(
    var isRefresh: Boolean?,
    var tabIndex: Int? = null
)
