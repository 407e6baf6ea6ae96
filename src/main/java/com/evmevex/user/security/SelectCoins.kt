/*
 * Holds a mutable list of CoinConfig entries as a single value.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.entity.CoinConfig

data class  SelectCoins(
    var list : List<CoinConfig>
)
