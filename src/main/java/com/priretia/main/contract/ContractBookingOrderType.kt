package com.priretia.main.contract

// 下单类型 1,限价开仓 2，市价开仓 3，限价平仓 4，市价平仓
enum class ContractBookingOrderType(val type:Int){

    /**
     * Each type code equals ordinal plus one; read type, not ordinal, for the code.
     */
    LimitOpen(1), //限价开仓
    MarketOpen(2),//市价开仓
    LimitClose(3),//限价平仓
    MarketClose(4);//市价平仓


}
