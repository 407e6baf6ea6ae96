/*
 * Defines a closed set of two singleton cases, areaScream and coinsScream.
 */
package com.evmevex.user.security

sealed class UnbindSecurityBottomSheetType{
    object areaScream: UnbindSecurityBottomSheetType()
    object coinsScream: UnbindSecurityBottomSheetType()
}
