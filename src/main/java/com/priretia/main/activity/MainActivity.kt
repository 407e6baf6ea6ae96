package com.priretia.main.activity

import com.priretia.mvvmhabit.entity.WsSbTpEntity
import com.priretia.mvvmhabit.game.store.wsmanager.WsManagerHelper

const val INVITE_INFO = "invite_info"

fun subscribeWholeMarketData(open: Boolean = true) {
    WsManagerHelper.sendMessage(WsSbTpEntity("alpha-market-ticker", open))
}

/**
 * Contract tickers use their own topic and their own send path, apart from spot.
 */
fun subscribeContractMarketData(open: Boolean =true){
    WsManagerHelper.sendContractMessage(WsSbTpEntity("alpha-market-ticker-contract", open))
}
