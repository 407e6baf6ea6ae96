/*
 * Holds one mutable isSelectCoins flag, which equality and copies compare.
 */
package com.priretia.mvvmhabit.entity.rxentity

data class SelfOptionalEvent(var isSelectCoins: Boolean)
