/*
 * Generic bridge message pairing a nullable event name with typed, nullable data.
 */
package com.priretia.main.units.webviewhelper

data class JSBridgeEntry<T>(

    var event:String?,

    var data:T?

)
