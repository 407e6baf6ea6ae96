package com.priretia.main.contract

/**
 * Declaration order fixes the ordinals, so reordering changes ordinal values.
 */
enum class MarketListType(){
    //合约
    ContractMarket,
    //币币
    CoinMarket,
    //自选合约
    SelfContractMarket,
    //自选币币
    SelfCoinMarket,
    //市场币币
    RankCoinMarket,
    //板块币币
    PlateCoinMarket,
    //热榜币币
    HotTopCoinMarket,
    //搜索
    SearchMarket
}
