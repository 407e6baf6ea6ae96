/*
 * Holds the scheme prefixes and inner base URL that RouteHelper matches jump links against, plus
 * the LOGIN_EXTRA route flag.
 */
package com.priretia.mvvmhabit.module.router

class RouteConst {
    companion object {
        /** 协议头 */
        const val HTTP = "http://"
        const val HTTPS = "https://"
        const val INNER_AGREEMENT_HEADER = "inner://"
        const val BASE_INNER_URL = "inner://nexus.example"
        const val LOGIN_EXTRA = 100
    }
}
