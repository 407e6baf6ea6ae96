/*
 * Holds a nullable flag for whether something on the home screen is shown.
 */
package com.pp.otc.entity

data class OtcHomeStatus(var isShow : Boolean?)
