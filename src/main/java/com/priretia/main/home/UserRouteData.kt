/*
 * One route entry returned by getUserRoute; every field except loginStatus may be null.
 */
package com.priretia.main.home

data class UserRouteData(
    val appName: String?,
    val appUrl: String?,
    val appIcon: String?,
    val appBlackIcon: String?,
    val appKey: String?,
    val loginStatus: Int,
    val appEnUrl: String?,
)
