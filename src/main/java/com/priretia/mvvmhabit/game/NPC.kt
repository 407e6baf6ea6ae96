package com.priretia.mvvmhabit.game

import me.goldze.mvvmhabit.utils.SPUtils

/**
 * Server addresses. They are built from the setting `evmevex.server` (Java system property,
 * host:port, default 127.0.0.1:18080), so every build talks to the stand-in server of that setting.
 */
object NPC {
    private val SERVER: String = System.getProperty("evmevex.server", "127.0.0.1:18080")!!

    /** The environment chosen in the URL dialog (SPUtils "URL_TYPE"), release when none is stored. */
    val urlType: String
        get() = SPUtils.getInstance().getString("URL_TYPE", UrlType.ReleaseUrl.key)

    val URL = "http://$SERVER/"
    val R_URL = URL
    val D_URL = URL
    val UAT_URL = URL
    val URL_H5 = "http://$SERVER/h5/"
    val BASE_WS_URL = "ws://$SERVER/ws/"
    val WS_URL = "ws://$SERVER/ws/spot"
    val WS_CONTRACT_URL = "ws://$SERVER/ws/contract"

    /** Spot socket topic of the user's order deals; its payload is a UserEntrustListEntity. */
    const val DEAL_WS_CMD2 = "alpha-market-order-deal"

    /** FileProvider authority of the app (the same one UnbindApplyActivity uses). */
    const val AUTHORITY_PROVIDER = "com.talvalor.evmevex.provider"

    // H5 pages; callers append "&locale=..." so each already carries a query.
    val NEW_USER_GUIDE_US = "${URL_H5}newUserGuide?lang=en"
    val FINANCIAL_AGREEMENT = "${URL_H5}agreement?type=financial"
    val PROTOCOL_REGISTRATION = "${URL_H5}agreement?type=registration"
    val USER_AGREEMENT_URL = "${URL_H5}agreement?type=user"
    val REGION_LIMIT_PROTOCOL = "${URL_H5}agreement?type=region_limit"
    val FUTURE_AGREEMENT = "${URL_H5}agreement?type=future"
    val APP_USER_INVESTMENT_URL = "${URL_H5}agreement?type=investment"
    val OTC_MERCHANT_AGREEMENT_URL = "${URL_H5}agreement?type=otc_merchant"
    val TP_MEMBER_CENTER_RULE_URL = "${URL_H5}agreement?type=member_center_rule"
}
