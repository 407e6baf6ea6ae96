/*
 * Receives a confirmed chain choice; the fragment passes null for the other kind.
 */
package com.priretia.main.fragment

import com.priretia.mvvmhabit.entity.DepositChainInfo
import com.priretia.mvvmhabit.entity.WithdrawChainInfo

interface ChainChooseListener {
    fun onChooseChain(depositItem: DepositChainInfo?,withdrawChoose: WithdrawChainInfo?)
}
