/*
 * Carries one nullable integer status code as a plain data class.
 */
package com.priretia.main.active

data class NewerRewardGetStatus(var status: Int?) {
}
