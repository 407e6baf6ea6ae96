/*
 * Saves taker and maker fees through setContractTradeFee, and a null entity passes both as null.
 */
package com.priretia.main.contract

class TradeFeeRefreshHandler : (TradeFeeEntity?) -> Unit {
    override fun invoke(info: TradeFeeEntity?) {
        setContractTradeFee(TradeFee(info?.takerFee, info?.makerFee))
    }
}
