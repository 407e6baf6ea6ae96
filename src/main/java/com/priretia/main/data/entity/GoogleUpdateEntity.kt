/*
 * Holds an Int strongUpdate flag and a version string, both mutable.
 */
package com.priretia.main.data.entity

data class GoogleUpdateEntity(
    var strongUpdate: Int,
    var version: String
)
