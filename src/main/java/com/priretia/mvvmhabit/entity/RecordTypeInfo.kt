/*
 * Data class for one record type option: number, label, selected flag.
 */
package com.priretia.mvvmhabit.entity

data class RecordTypeInfo(var type: Int?, var typeStr: String?, var select: Boolean?)
