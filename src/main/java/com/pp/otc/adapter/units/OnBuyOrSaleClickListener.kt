/*
 * Callbacks for buy and sell taps, carrying the row index and advertisement id, plus routing.
 */
package com.pp.otc.adapter.units

interface OnBuyOrSaleClickListener {
    fun onBuyClick(index: Int, advertId: String)
    fun onSaleClick(index: Int, advertId: String)
    fun routeBusiness(index: Int)
}
