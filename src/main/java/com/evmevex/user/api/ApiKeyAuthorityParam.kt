/*
 * Nullable uid and status pair, sent as the API key authority parameter.
 */
package com.evmevex.user.api

data class ApiKeyAuthorityParam(
    var uid: Int?,
    var status: Int?
)
