/*
 * Topic names for WebSocket subscriptions, one per kind of market or user data stream.
 */
package com.priretia.mvvmhabit.game.store.wsmanager

enum class WsTopic(val topic: String) {
    MARKET("alpha-market-ticker"), //币市行情
    /**
     * Names ending in a hyphen are prefixes, not complete topics.
     */
    SPOT_KLINE("spot-kline-"), //币币K线
    FUTURE_KLINE("future-kline-"), //合约K线
    DEPTH_SPOT("depth-spot-"), //币币市场深度
    DEPTH_FUTURE("depth-future-"), //合约市场深度
    USER_ASSET("user-asset"), //用户资产
    USER_TRIGGER("user-trigger"),
}
