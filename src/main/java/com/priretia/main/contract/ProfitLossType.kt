package com.priretia.main.contract

//止盈 损枚举
enum class ProfitLossType {
    /**
     * No code is attached, so only the name or ordinal identifies a value. Reordering the
     * constants changes their ordinals.
     */
    ProfitType, //止盈
    LossType,  //止损
}
