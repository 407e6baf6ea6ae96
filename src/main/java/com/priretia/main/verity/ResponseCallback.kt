/*
 * Result handed to send callbacks; data is set when an image code is required.
 */
package com.priretia.main.verity

data class ResponseCallback(
    val isSuccess: Boolean,
    val code:Int? = 1,
    val message: String,
    val data: ShowImageViewEvent? = null
)
