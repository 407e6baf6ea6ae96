/*
 * Pairs a nullable target url with a nullable type string.
 */
package com.priretia.main.units.webviewhelper

data class UrlEntry(
    /**
     * 跳转的地址
     */
    var url:String?,

    var type:String?


)
