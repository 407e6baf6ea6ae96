/*
 * Wraps AccountApi for callers. getCoins passes straight through with an empty body. resetSecurity
 * flattens a ResetSecurity object into a map whose keys are the server's JSON field names.
 */
package com.evmevex.user.security

import com.priretia.mvvmhabit.entity.CoinConfig
import com.priretia.mvvmhabit.game.store.CommonResponse
import com.priretia.mvvmhabit.utils.RetrofitClient

class AccountService {
    /**
     * Each AccountService instance creates its own Retrofit proxy.
     */
    private val accountService = RetrofitClient.create(AccountApi::class.java)

    suspend fun getCoins(): CommonResponse<List<CoinConfig>> = accountService.coins()

    suspend fun resetSecurity(resetSecurity: ResetSecurity): CommonResponse<Any> = accountService.resetSecurity(
        mapOf(
            "loginPhoneOrEmail" to resetSecurity.loginPhoneOrEmail,                                 //当前登录用户的邮箱或手机号
            "googleStatus" to resetSecurity.googleStatus,
            "emailStatus" to resetSecurity.emailStatus,
            "phoneStatus" to resetSecurity.phoneStatus,
            "lastLoginTime" to resetSecurity.lastLoginTime,
            "phoneStatus" to resetSecurity.phoneStatus,
            "nationality" to resetSecurity.nationality,
            "market" to resetSecurity.market,
            "contractMarket" to resetSecurity.contractMarket,
            "userAccountInfo" to resetSecurity.userAccountInfo,
            "email" to resetSecurity.email,                 //当前登录的邮箱
            "emailVerifyCode" to resetSecurity.emailVerifyCode,
            "phone" to resetSecurity.phone,                        //当前登录的手机号
            "phoneAreaCode" to resetSecurity.phoneAreaCode,                 //区域代码
            "phoneVerifyCode" to resetSecurity.phoneVerifyCode,
            "handUrl" to resetSecurity.handUrl
        )
    )
}
