package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.RateLevelInfo
import java.math.BigDecimal

class TradeFeesHandler : (List<RateLevelInfo>?) -> Unit {
    override fun invoke(info: List<RateLevelInfo>?) {
        // A null list keeps the stored fee levels, but takerRate below still resets to "".
        if (info != null) {
            setContractOpenState(info.toMutableList())
        }
        // Sorted as BigDecimal, so "0.001" beats "0.0005" numerically. Null or empty gives "".
        ContractModule.publicContractData.takerRate =
            info?.sortedBy { it: RateLevelInfo -> BigDecimal(it.takerFee) }?.lastOrNull()?.takerFee ?: ""
    }
}
