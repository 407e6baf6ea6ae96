package com.pp.otc.viewmodel

//广告类型 1：卖， 2：买，
enum class AdType(val type: Int) {
    /**
     * Ordinal and type differ here (CanBuy is 2), so compare by type.
     */
    CanBuy(2),
    CanSale(1)
}
