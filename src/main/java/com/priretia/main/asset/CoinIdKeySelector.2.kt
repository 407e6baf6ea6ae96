package com.priretia.main.asset

import com.priretia.mvvmhabit.entity.CoinAccountListBean
import org.apache.commons.lang3.RandomStringUtils

// List key for an asset item; coins without an id get a random key.
internal object CoinIdKeySelector : Function1<CoinAccountListBean, Any> {
    /**
     * The fallback key is 6 random alphanumeric characters, drawn anew on every call.
     */
    override fun invoke(it: CoinAccountListBean): Any {
        return it.coinId ?: RandomStringUtils.randomAlphanumeric(6)
    }
}
