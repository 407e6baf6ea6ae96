/*
 * Implementers supply a text string and an id string through two methods.
 */
package com.priretia.mvvmhabit.entity

interface CommonListSelectedBeanImpl {
    fun text(): String
    fun id(): String
}
