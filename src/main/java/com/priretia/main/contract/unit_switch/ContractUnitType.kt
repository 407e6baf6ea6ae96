package com.priretia.main.contract.unit_switch

/**
 * 合约交易单位切换相关功能
 */
enum class ContractUnitType {
    /**
     * Ordinals are persisted by setAmountUnit, so new entries belong only at the end.
     */
    BaseCoin,   //基础货币
    Psc,      //page
    Usdt,      //保证金价值
    LevelUsdt  //名义价值
}
