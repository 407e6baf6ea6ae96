/*
 * Generic wrapper pairing a nullable records list with nullable pages and current values.
 */
package com.priretia.mvvmhabit.entity

data class ListResponseEntity<T>(var records: List<T>?, var pages: Int?, var current: Int?)
