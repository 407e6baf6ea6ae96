/*
 * Holds one nullable flag, false by default, named for whether markets are non-empty.
 */
package com.priretia.mvvmhabit.entity

class MarketsNotEmpty(var isNotEmpty: Boolean? = false) {
}
