/*
 * Mutable ad filter: amount, its FaitAmount type, and payment channel id and name.
 */
package com.pp.otc.viewmodel

import com.pp.otc.fragment.FaitAmount

data class SelfChooseAdFilter(var amount: String?, var amountType: FaitAmount?, var payChannel: Int?, var payName: String?)
