package com.priretia.main.contract.calculate

import com.priretia.main.contract.BuySellType
import com.priretia.main.contract.ContractOrderType
import com.priretia.main.contract.unit_switch.ContractUnitType

/**
 *
 * @param amountType 单位选择
 * @param limitInputPrice 限价输入的金额
 * @param inputPsc 输入的张数
 */
data class OperateConfigData(var coinMarket: String?,
                             var orderType: ContractOrderType? = ContractOrderType.Limit,
                             var buySellType: BuySellType? = BuySellType.Buy,
                             var amountType: ContractUnitType? = ContractUnitType.BaseCoin, // 单位选择（计价币），交易币
                             var limitInputPrice: String?, //限价输入框的价格
                             var inputPsc: String? // 输入的张数
)
