/*
 * Pairs a response callback with an optional integer type.
 */
package com.priretia.main.viewmodel

import com.priretia.main.verity.ResponseCallback

data class VeritySendCodeResponse(
    var data: ResponseCallback,
    var type: Int?
)
