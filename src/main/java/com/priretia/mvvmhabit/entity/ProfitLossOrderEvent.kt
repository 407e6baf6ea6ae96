/*
 * Wraps a single mutable refresh flag; as a data class, equality compares that flag.
 */
package com.priretia.mvvmhabit.entity

data class ProfitLossOrderEvent(var isRefresh: Boolean)
