package com.priretia.main.contract

import android.content.Context
import android.content.Intent

/**
 * The last step of opening a futures account, after the risk agreement: the knowledge quiz and
 * its confirmation, which is OpenContractActivity's screen. It finishes with RESULT_OK once the
 * account is open, so the futures tab reloads the user's state. The screen is named by class
 * name, so this step builds while the quiz screen's own dependencies (the in-app browser for the
 * agreement link) are still being brought in.
 */
class ContractConfirmActivity {

    companion object {
        private const val OPEN_CONTRACT_SCREEN = "com.priretia.main.contract.open.OpenContractActivity"
        const val EXTRA_IS_OPEN = "contract_is_open"
        const val EXTRA_COIN_MARKET = "contract_coin_market"
        const val EXTRA_IS_ISOLATED = "contract_is_isolated"

        fun instance(context: Context, isOpen: Boolean, coinMarket: String?, isIsolated: Boolean): Intent =
            Intent().setClassName(context, OPEN_CONTRACT_SCREEN)
                .putExtra(EXTRA_IS_OPEN, isOpen)
                .putExtra(EXTRA_COIN_MARKET, coinMarket)
                .putExtra(EXTRA_IS_ISOLATED, isIsolated)
    }
}
