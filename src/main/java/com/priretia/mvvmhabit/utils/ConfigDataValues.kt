package com.priretia.mvvmhabit.utils

import com.priretia.mvvmhabit.entity.OtcCoinInfosEntity
import com.priretia.mvvmhabit.entity.OtcPayTypeEntity
import com.priretia.mvvmhabit.entity.TickersEntity

// The cached configuration lists of ConfigDataUtils, read as values; each read sees the latest cache.

/** Spot tickers cached under COIN_TICKERS. */
val coinTickers: ArrayList<TickersEntity>? get() = getCoinTickers()

/** Contract tickers cached under CONTRACT_TICKERS. */
val contractTickers: ArrayList<TickersEntity>? get() = getContractTickers()

/** OTC coin settings cached under OTC_COIN_CONFIG. */
val configOtcCoinInfo: ArrayList<OtcCoinInfosEntity>? get() = getConfigOtcCoinInfo()

/** OTC fiat units cached under OTC_UNIT. */
val otcUnit: ArrayList<OtcPayTypeEntity>? get() = getOtcUnit()
