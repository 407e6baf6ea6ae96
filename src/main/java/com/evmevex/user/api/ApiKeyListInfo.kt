/*
 * Bundles a user's API key list with verification flags and contact details, and any field may be
 * null.
 */
package com.evmevex.user.api

data class ApiKeyListInfo(
    var kycStatus: Int?,
    var createStatus: Int?,
    var apiKeyStatus: Int?,
    var apiKeyList: List<ApiKeyItemInfo>?,
    var googleStatus: Boolean?,
    var emailStatus: Boolean?,
    var phoneStatus: Boolean?,
    var email: String?,
    var phone: String?,
    var phoneAreaCode: String?
)
