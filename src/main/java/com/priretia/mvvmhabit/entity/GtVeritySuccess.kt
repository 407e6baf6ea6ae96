/*
 * Carries a nullable success flag plus a nullable type string that has a default.
 */
package com.priretia.mvvmhabit.entity

data class GtVeritySuccess(
    var isSuccess:Boolean?,
    var type:String? = "",
)
