/*
 * Holds one nullable messageComing flag, with data-class equality, copy and toString.
 */
package com.priretia.mvvmhabit.entity

data class NewMessageEvent(
    val messageComing: Boolean?
)
