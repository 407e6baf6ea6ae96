package com.priretia.main.contract

import android.content.Context
import android.content.Intent
import com.priretia.main.contract.open.OpenContractActivity

/**
 * The last step of opening a futures account, after the risk agreement: the knowledge quiz and
 * its confirmation (OpenContractActivity's screen). Finishes with RESULT_OK once the account is
 * open, so the futures tab reloads the user's state.
 */
class ContractConfirmActivity : OpenContractActivity() {

    companion object {
        const val EXTRA_IS_OPEN = "contract_is_open"
        const val EXTRA_COIN_MARKET = "contract_coin_market"
        const val EXTRA_IS_ISOLATED = "contract_is_isolated"

        fun instance(context: Context, isOpen: Boolean, coinMarket: String?, isIsolated: Boolean): Intent =
            Intent(context, ContractConfirmActivity::class.java)
                .putExtra(EXTRA_IS_OPEN, isOpen)
                .putExtra(EXTRA_COIN_MARKET, coinMarket)
                .putExtra(EXTRA_IS_ISOLATED, isIsolated)
    }
}
