/*
 * Groups five nullable counts, msgPlatform through all, into one data-class value.
 */
package com.priretia.mvvmhabit.entity

data class NoticeCount(
    val msgPlatform: Int?,
    val msgFinance: Int?,
    val msgTrade: Int?,
    val msgSys: Int?,
    val all: Int?
)
