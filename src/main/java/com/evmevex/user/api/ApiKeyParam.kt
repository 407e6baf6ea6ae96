/*
 * Carries a key id with verification type and code for key requests.
 */
package com.evmevex.user.api

data class ApiKeyParam(
    var id: Int?,
    var verifyType: Int?,
    var code: String?
)
