/*
 * Receives the chosen amount filter; amount defaults to null.
 */
package com.pp.otc.fragment

interface SelfChooseFilterListener {

    fun onFilter(type: FaitAmount?, amount: String? = null)
}
