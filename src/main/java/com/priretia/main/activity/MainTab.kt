/*
 * Fixes the bottom tabs' order, each entry holding its position, title and icons; positions equal
 * ordinals, which MainActivity relies on in values()[index].
 */
package com.priretia.main.activity

import com.priretia.main.R

enum class MainTab(val tabIndex: Int, val tabName: Int, val tabSelectBm: Int, val tabDefaultBm: Int) {
    Home(0, R.string.home, R.mipmap.icon_home_selected, R.mipmap.icon_home),
    Market(1, R.string.market_quotations, R.mipmap.icon_market_selected, R.mipmap.icon_market),
    Trade(2, R.string.trade, R.mipmap.icon_trade_selected, R.mipmap.icon_trade),
    Future(3, R.string.contract, R.mipmap.icon_contract_selected, R.mipmap.icon_contract),
    Asset(4, R.string.asset, R.mipmap.icon_asset_selected, R.mipmap.icon_asset);
}
