/*
 * Holds a nullable buy fee string and a nullable sell fee string.
 */
package com.priretia.mvvmhabit.entity

data class OTC365FeeEntity(var out365BuyFee:String?,var out365SellFee:String?)
