/*
 * Subtracts each entrusted amount from the position amount, reading a null amount as zero, and
 * calls onProfitLossClick only when either remainder is positive.
 */
package com.priretia.main.contract

import com.priretia.mvvmhabit.entity.ContractKeepPositionEntity
import java.math.BigDecimal

internal class ProfitLossCheckAction(
    private val item: ContractKeepPositionEntity,
    private val onProfitLossClick: (ContractKeepPositionEntity) -> Unit,
) : () -> Unit {
    override fun invoke() {
        //剩余止盈量
        val profitLossCanClose =
            BigDecimal(item.positionAmount).subtract(BigDecimal(item.profitEntrustAmount ?: 0))
        //剩余止损量
        val stoppageLossCanClose =
            BigDecimal(item.positionAmount).subtract(BigDecimal(item.lessEntrustAmount ?: 0))
        // For example, a position amount of 10 with 10 and 4 entrusted leaves 0 and 6, so the
        // callback runs, while 10 and 10 leave nothing.
        if (profitLossCanClose > BigDecimal(0) || stoppageLossCanClose > BigDecimal(0)) {
            onProfitLossClick(item)
        }
    }
}
