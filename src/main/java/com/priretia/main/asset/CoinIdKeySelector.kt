/*
 * Keys a coin account by its coinId, or by a new random six-character alphanumeric string when
 * coinId is null.
 */
package com.priretia.main.asset

import com.priretia.mvvmhabit.entity.CoinAccountListBean
import org.apache.commons.lang3.RandomStringUtils

/*
* 合约资产币种key选择器
* */
internal object CoinIdKeySelector : Function1<CoinAccountListBean, Any> {
    override fun invoke(coinAccount: CoinAccountListBean): Any = coinAccount.coinId?:RandomStringUtils.randomAlphanumeric(6)
}
