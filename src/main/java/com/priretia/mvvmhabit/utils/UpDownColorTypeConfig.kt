/*
 * Mutable holder pairing an integer type with an isUpdate flag.
 */
package com.priretia.mvvmhabit.utils

data class UpDownColorTypeConfig(var type: Int, var isUpdate: Boolean)
