/*
 * Value holder for a level name and its maker and taker fee strings.
 */
package com.priretia.mvvmhabit.entity

data class TradeRateLevel(var levelName: String?, var makerFee: String?, var takerFee: String?)
