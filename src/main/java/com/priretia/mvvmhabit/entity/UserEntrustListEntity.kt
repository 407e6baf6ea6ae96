/*
 * Formats numeric text with GM.DF_ZERO; null yields "--", and unparsable text like "abc" comes
 * back unchanged.
 */
package com.priretia.mvvmhabit.entity

import com.priretia.mvvmhabit.game.GM

fun toDealValue(value:String?):String{
    if (value == null){
        return "--"
    }
    try {
        return "${GM.DF_ZERO.format(value.toDouble())}"
    }catch (e:Exception){
        e.printStackTrace()
        return value
    }
}
