/*
 * Callback that receives the ContractCoinMarketEntity of the clicked trading pair.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.ContractCoinMarketEntity

/**
 * 交易对点击事件回调
 */
interface OnTradingPairListener {
    fun onTradingPairClick(item: ContractCoinMarketEntity)
}
