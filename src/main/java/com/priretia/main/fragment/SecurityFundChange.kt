/*
 * EventBus message that carries the position type the user just saved in the security fund dialog.
 */
package com.priretia.main.fragment

data class SecurityFundChange(var positionType: Int?)
