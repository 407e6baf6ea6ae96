/*
 * Keeps two process-wide mutable values in a singleton object and provides a
 * ViewModelProvider.Factory for the contract screens. The factory compares the requested class
 * with each supported view model in turn and builds the one that matches. It passes that view
 * model new service and unit-manager instances made for that call. Only the two object fields hold
 * state shared between screens, and any view model class the factory does not handle throws.
 */
package com.priretia.main.contract

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.priretia.main.contract.adjust_deposit.AdjustSecurityDepositViewModel
import com.priretia.main.contract.adjust_level.UpdatePositionConfigViewModel
import com.priretia.main.contract.calculate.PublicContractData
import com.priretia.main.contract.close_position.ClosePositionViewModel
import com.priretia.main.contract.follow_orders.FollowOrdersService
import com.priretia.main.contract.follow_orders.FollowOrdersViewModel
import com.priretia.main.contract.history.ContractHistoryService
import com.priretia.main.contract.history.ContractHistoryViewModel
import com.priretia.main.contract.open.OpenContractTradeViewModel
import com.priretia.main.contract.profit_loss.ProfitLossService
import com.priretia.main.contract.profit_loss.ProfitLossViewModel
import com.priretia.main.contract.setting.PreferenceSettingViewModel
import com.priretia.main.contract.unit_switch.AmountUnitManager
import com.priretia.main.contract.unit_switch.IUnitManager
import com.priretia.main.contract.unit_switch.UnitSwitchViewModel
import com.priretia.main.markets.MarketContractService
import com.priretia.main.user.UserConfigService
import com.priretia.mvvmhabit.entity.TickersEntity

object ContractModule {

    /**
     * Starts as a default-constructed TickersEntity rather than null, so code that reads it before
     * any assignment still gets an object.
     */
    var currentTickerCache: TickersEntity = TickersEntity()
    /**
     * Shared by every caller of ContractModule, like the ticker cache; a reassignment from one
     * screen is seen by all the others.
     */
    var publicContractData: PublicContractData = PublicContractData()


    /**
     * Passed to ViewModelProvider so that view models with constructor arguments can be created;
     * the provider calls create only when it has no cached instance for the class.
     */
    class ContractFactory : ViewModelProvider.Factory {
        // The final cast is unchecked because of erasure; it matches because each branch
        // constructs exactly the class it compared against.
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            var newViewModel: ViewModel
            // Matching uses exact Class equality, so a subclass of a listed view model is not
            // matched and reaches the throw at the end.
            if (modelClass == ContractOperateViewModel::class.java) {
                val marketService = MarketContractService()
                val contractService = ContractOperateService()
                val profitLossService = ProfitLossService()

                // Declared as the IUnitManager interface, so a different implementation only needs
                // to change here and in the matching lines of the other branches.
                val unitManager: IUnitManager = AmountUnitManager()

                // Arguments go in the constructor's positional order: market, contract,
                // profit-loss, then unit manager.
                newViewModel = ContractOperateViewModel(marketService, contractService, profitLossService, unitManager)
            } else if (modelClass == OpenContractTradeViewModel::class.java) {
                val contractService = ContractOperateService()
                newViewModel = OpenContractTradeViewModel(contractService)
            } else if (modelClass == AdjustSecurityDepositViewModel::class.java) {
                val contractService = ContractOperateService()
                val marketService = MarketContractService()
                newViewModel = AdjustSecurityDepositViewModel(marketService, contractService)
            } else if (modelClass == UpdatePositionConfigViewModel::class.java) {
                val contractService = ContractOperateService()
                newViewModel = UpdatePositionConfigViewModel(contractService)
            } else if (modelClass == ClosePositionViewModel::class.java) {
                val contractService = ContractOperateService()
                val marketService = MarketContractService()
                newViewModel = ClosePositionViewModel(contractService, marketService)
            } else if (modelClass == ContractHistoryViewModel::class.java) {
                val contractService = ContractOperateService()
                val marketService = MarketContractService()
                val historyService = ContractHistoryService()
                val profitLossService = ProfitLossService()

                val unitManager: IUnitManager = AmountUnitManager()
                // ContractHistoryViewModel takes the longest list of dependencies of all the
                // branches, with the history service between the contract and profit-loss
                // services.
                newViewModel = ContractHistoryViewModel(marketService, contractService, historyService, profitLossService, unitManager)
            } else if (modelClass == PreferenceSettingViewModel::class.java) {
                val contractService = ContractOperateService()

                val userConfigService = UserConfigService()

                newViewModel = PreferenceSettingViewModel(contractService, userConfigService)
            } else if (modelClass == ProfitLossViewModel::class.java) {
                val unitManager: IUnitManager = AmountUnitManager()
                val contractService = ContractOperateService()
                val marketService = MarketContractService()
                val profitLossService = ProfitLossService()

                newViewModel = ProfitLossViewModel(contractService, marketService, profitLossService, unitManager)

            } else if (modelClass == UnitSwitchViewModel::class.java) {

                val unitManager: IUnitManager = AmountUnitManager()

                newViewModel = UnitSwitchViewModel(unitManager)
            } else if (modelClass == FollowOrdersViewModel::class.java) {

                val followService = FollowOrdersService()

                newViewModel = FollowOrdersViewModel(followService)
            } else {
                // Requesting an unlisted view model through this factory fails at creation time,
                // not when the provider is built.
                throw ClassNotFoundException()
            }
            // Assigned once in every branch that does not throw, so the value is always set by
            // this point.
            return newViewModel as T
        }
    }

}
