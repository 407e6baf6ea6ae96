/*
 * Holds one index value; equality and hashCode depend only on it.
 */
package com.pp.otc.activity

data class OtcIndexRefresh(val index: Int) {

}
