/*
 * Enum of three request types: withdrawal, fiat deal, and fund-password change.
 */
package com.priretia.main.data.entity.request

enum class GoogleVerifyType {
    WITHDRAW,
    FIAT_DEAL,
    CHANGE_FUND_PASSWORD
}
