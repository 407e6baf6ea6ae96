package com.priretia.main.contract.calculate

import com.priretia.main.contract.DepositMode
import com.priretia.main.contract.PositionMode
import com.priretia.main.contract.StepGear
import com.priretia.mvvmhabit.entity.AsksBean

/**
 * 通用数据
 */
data class PublicContractData(
            var coinMarket: String ="",
            var lastPrice: String ="",
            var marketPrice: String ="",
            var indexPrice: String ="",
            var faceValue: String ="",
            var level: Int =10,
            var takerRate: String ="", // 吃单手续费率
            val sellDepthRevenueList: MutableList<AsksBean> = mutableListOf(),
            val buyDepthRevenueList: MutableList<AsksBean> = mutableListOf(),
            //步长
            var stepGear: MutableList<StepGear> = mutableListOf(),
            var amountPrecision: Int = 4,
            var pricePrecision: Int = 4,
            var depositMode: DepositMode = DepositMode.FullPosition,
            var positionMode: PositionMode = PositionMode.ClosePosition,

            // 当前保证金模式下的可用资产
            var availableAsset: String = "", //可用资产

            var totalBalance: String = "", //总资产

            //当前档位 张数
            var maxPageCurrentLevel: String = "",
            var maxFullAllowAvailablePage: Long = 0L, // 全仓当前 可下张数
            var maxIsolatedAllowAvailablePage: Long = 0L, // 逐仓当前 可下张数

            )
