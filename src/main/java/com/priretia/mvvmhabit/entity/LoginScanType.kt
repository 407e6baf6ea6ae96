/*
 * Enumerates three login-scan states; their declaration order fixes each constant's ordinal value.
 */
package com.priretia.mvvmhabit.entity

enum class LoginScanType {
    Scanning,
    ConfirmLogin,
    CancelLogin
}
