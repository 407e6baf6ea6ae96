/*
 * Applies a received list of contract configurations by first storing it through setCoinConfigs.
 * If isLoginOrToLogin(false) is true, it copies the entry matching coinMarket into
 * ContractModule.publicContractData. Otherwise it resets the view model's leverage range from
 * getContractConfigs. In the first branch the stepGear list is cleared and refilled.
 * maxPageCurrentLevel comes from the first gear, in StepGearLeverOrderComparator order, whose
 * lever is at least the current default leverage. A null list changes nothing.
 */
package com.priretia.main.contract

import android.util.Log
import com.priretia.main.units.isLoginOrToLogin

class ContractConfigLoadedHandler12(
    private val coinMarket: String,
    private val viewModel: ContractOperateViewModel
) : (List<MarketContractsInfo>?) -> Unit {
    override fun invoke(configs: List<MarketContractsInfo>?) {
        Log.d("getContractConfig", "configs: $configs")
        if (configs != null) {
            setCoinConfigs(configs.toMutableList())

            if (isLoginOrToLogin(false)) {
                // Cleared before the lookup, so if no config matches coinMarket the list stays
                // empty while the other fields keep their earlier values.
                ContractModule.publicContractData.stepGear.clear()
                Log.d("getContractConfig", "coinMarket: ${coinMarket}")
                configs.firstOrNull { item ->
                    coinMarket == item.coinMarket
                }?.let { info ->
                    Log.d(
                        "getContractConfig",
                        "coinMarket: ${info.coinMarket}, faceValue: ${info.faceValue}"
                    )
                    // Missing values fall back to an empty face value, precision 4 and limits of
                    // 0.
                    ContractModule.publicContractData.faceValue = info.faceValue ?: ""
                    ContractModule.publicContractData.amountPrecision =
                        info.amountPrecision ?: 4
                    ContractModule.publicContractData.pricePrecision =
                        info.pricePrecision ?: 4
                    ContractModule.publicContractData.maxFullAllowAvailablePage =
                        info.muchLimitNumber ?: 0L
                    ContractModule.publicContractData.maxIsolatedAllowAvailablePage =
                        info.shotLimitNumber ?: 0L
                    info.stepGear?.let { stepGear: List<StepGear> ->
                        ContractModule.publicContractData.stepGear.addAll(stepGear)

                        Log.d(
                            "calculate",
                            "sort: ${stepGear.sortedWith(StepGearLeverComparator())}}"
                        )
                        // If no gear's lever reaches the default, maxPageCurrentLevel keeps its
                        // previous value. With gears visited as levers 20, 50, 100 and a default
                        // of 30, the loop stops at the 50 gear and stores its number as text.
                        for (item in stepGear.sortedWith(StepGearLeverOrderComparator())) {
                            // A null lever or null default counts as 0, so a null default matches
                            // the first gear visited.
                            if ((item.lever ?: 0) >= (viewModel.leverageState.value.defaultValue ?: 0)) {
                                ContractModule.publicContractData.maxPageCurrentLevel =
                                    (item.number ?: 0).toString()
                                Log.d(
                                    "calculate",
                                    "maxPageCurrentLevel: ${ContractModule.publicContractData.maxPageCurrentLevel}, level: ${item.lever}"
                                )
                                break
                            }
                        }
                        Log.d(
                            "calculate",
                            "getContractConfig_maxPageCurrentLevel: ${ContractModule.publicContractData.maxPageCurrentLevel}"
                        )
                    }
                }
            } else {
                // Max comes from the first gear's lever and min from the last, falling back to 125
                // and 1 when the config, its gears or the lever is missing.
                val max = getContractConfigs()?.get(coinMarket)?.stepGear?.firstOrNull()?.lever ?: 125
                val min = getContractConfigs()?.get(coinMarket)?.stepGear?.lastOrNull()?.lever ?: 1
                viewModel.leverageState.value = LeverageInfo(min, max, 5)
            }
        }
    }
}
