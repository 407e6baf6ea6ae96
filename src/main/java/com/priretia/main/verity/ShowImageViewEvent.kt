/*
 * Holds the account, area code and type needed to show the image-code step.
 */
package com.priretia.main.verity

data class ShowImageViewEvent(
    val account: String,
    val areaCode: String?,
    val type: Int
)
