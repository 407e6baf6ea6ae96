/*
 * Wraps one nullable flag, so data class equality compares only that flag.
 */
package com.priretia.mvvmhabit.entity

data class HideDataEvent(
    var isHide:Boolean?
)
