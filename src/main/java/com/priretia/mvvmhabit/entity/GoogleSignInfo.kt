/*
 * Mutable holder of sign-in fields; every property is nullable, with no defaults.
 */
package com.priretia.mvvmhabit.entity

data class GoogleSignInfo(
    var appId: String?,
    var isNewUser: Int?,
    var token: String?,
    var theme: Int?,
)
